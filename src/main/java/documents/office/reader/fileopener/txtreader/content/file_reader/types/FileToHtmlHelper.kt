/*
 * Turns a local text, Word or Excel file into an HTML page in the app's data folder and returns
 * that page's absolute path. convertDocument chooses a converter from the extension. Every
 * converter names its page after the part of the file name before the first dot, and creates that
 * file before filling it. Word and Excel files go through POI converters that build a DOM, which
 * is then serialized as HTML. Plain text is escaped line by line, and presentations only get an
 * empty page. Images from Word files are saved into the same folder as the page.
 */
package documents.office.reader.fileopener.txtreader.content.file_reader.types

import android.os.Environment
import android.text.TextUtils
import android.util.Log
import documents.office.reader.fileopener.txtreader.common.reader.excel.ExcelReadHelper
import fr.opensagres.poi.xwpf.converter.core.BasicURIResolver
import fr.opensagres.poi.xwpf.converter.core.FileImageExtractor
import fr.opensagres.poi.xwpf.converter.xhtml.XHTMLConverter
import fr.opensagres.poi.xwpf.converter.xhtml.XHTMLOptions
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import javax.xml.parsers.DocumentBuilderFactory
import javax.xml.transform.OutputKeys
import javax.xml.transform.TransformerFactory
import javax.xml.transform.dom.DOMSource
import javax.xml.transform.stream.StreamResult
import org.apache.poi.hssf.converter.ExcelToHtmlConverter
import org.apache.poi.hssf.usermodel.HSSFWorkbook
import org.apache.poi.hwpf.HWPFDocument
import org.apache.poi.hwpf.converter.PicturesManager
import org.apache.poi.hwpf.converter.WordToHtmlConverter
import org.apache.poi.xwpf.usermodel.XWPFDocument

/**
 * Converts a local document into an HTML file in the app's data folder and returns that file's
 * absolute path. Returns "" when the extension is not listed, the file cannot be created or a Word
 * or Excel document fails to convert.
 */
object FileToHtmlHelper {
    /**
     * The extension is compared in upper case, so "Report.Docx" and "report.DOCX" both match. A
     * name without a dot has an empty extension, falls through and returns "". So every converter
     * below gets a name that has at least one dot. PPT and PPTX share one handler.
     */
    fun convertDocument(file: File): String {
        var htmlPath = ""
        when (file.extension.uppercase()) {
            "TXT" -> {
                htmlPath = getHtmlFromTxt(file)
            }
            "DOC" -> {
                htmlPath = getHtmlFromDoc(file)
            }
            "DOCX" -> {
                htmlPath = getHtmlFromDocx(file)
            }
            "XLS" -> {
                htmlPath = getHtmlFromXls(file)
            }
            "XLSX" -> {
                htmlPath = getHtmlFromXlsx(file)
            }
            "PPT" -> {
                htmlPath = getHtmlFromPpt(file)
            }
            "PPTX" -> {
                htmlPath = getHtmlFromPpt(file)
            }
        }
        return htmlPath

    }

    private fun getHtmlFromTxt(file: File): String {
        // The base name ends at the first dot, so "notes.v2.txt" gives "notes". Files whose names
        // start the same, such as "notes.txt" and "notes.doc", write to the same "notes.html", and
        // the later conversion replaces the earlier one's output.
        val baseName = file.name.substring(0, file.name.indexOf("."))
        val htmlFile = File("${tempFolderPath()}/$baseName.html")
        if (!htmlFile.exists()) {
            try {
                // A failure here is only printed. The FileOutputStream opened below creates the
                // file anyway if the folder exists.
                htmlFile.createNewFile()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }

        var bufferedReader: BufferedReader? = null
        var bufferedWriter: BufferedWriter? = null
        var outputStream: FileOutputStream? = null
        var inputStreamReader: InputStreamReader? = null
        var writer: OutputStreamWriter? = null

        try {
            inputStreamReader = InputStreamReader(FileInputStream(file))
            bufferedReader = BufferedReader(inputStreamReader)
            // Opening the output stream truncates an existing page, so an earlier conversion's
            // content is replaced, not appended to.
            outputStream = FileOutputStream(htmlFile)
            writer = OutputStreamWriter(outputStream, "UTF-8")
            bufferedWriter = BufferedWriter(writer)
            while (true) {
                val line: String? = bufferedReader.readLine()
                if (line == null) {
                    break
                }
                // Every line break becomes a "</br>" tag, and the line itself is escaped so it
                // shows as text. The input is read in the platform default charset but written as
                // UTF-8.
                bufferedWriter.write(TextUtils.htmlEncode(line) + "</br>")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                if (bufferedWriter != null && writer != null && outputStream != null && inputStreamReader != null) {
                    bufferedWriter.close()
                    writer.close()
                    outputStream.close()
                    inputStreamReader.close()
                }
            } catch (e: Exception) {

            }
        }

        // A read or write error is only printed, so the page made above still exists and its path
        // is returned. That page may hold only the lines written before the error.
        return if (htmlFile.exists()) htmlFile.absolutePath else ""
    }

    private fun tempFolderPath(): String {
        // Pages and extracted images all go into one folder under the system data directory, named
        // after the app's package.
        return Environment.getDataDirectory().absolutePath + "/data/documents.office.reader.fileopener.txtreader"
    }

    private fun getHtmlFromDoc(file: File): String {
        val fileName = file.name.substring(0, file.name.indexOf("."))
        val htmlFile = File("${tempFolderPath()}/$fileName.html")
        if (!htmlFile.exists()) {
            try {
                htmlFile.createNewFile()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        try {
            // HWPFDocument reads only the older binary Word format. A .doc file in any other
            // format throws and ends in the catch below.
            val wordDocument = HWPFDocument(FileInputStream(file))
            val wordToHtmlConverter =
                WordToHtmlConverter(DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument())
            // Pictures are written next to the HTML file and referenced by their file name
            wordToHtmlConverter.picturesManager =
                PicturesManager { content, pictureType, suggestedName, widthInches, heightInches ->
                    try {
                        // Each picture is saved as the base name followed by the converter's
                        // suggested name; for example, "notes" and "pic.png" give "notespic.png".
                        // The returned name becomes the relative src in the HTML, which resolves
                        // because the picture sits beside the page. A failed write is only
                        // printed, and the name is still returned.
                        FileOutputStream("${tempFolderPath()}/${fileName}${suggestedName}").use { outputStream ->
                            outputStream.write(content)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    "${fileName}${suggestedName}"
                }

            // processDocument fills the converter's own DOM document, which is read back on the
            // next line and serialized.
            wordToHtmlConverter.processDocument(wordDocument)

            val htmlDocument = wordToHtmlConverter.document
            val domSource = DOMSource(htmlDocument)
            val streamResult = StreamResult(htmlFile)
            val transformerFactory = TransformerFactory.newInstance()
            val serializer = transformerFactory.newTransformer()
            serializer.setOutputProperty(OutputKeys.ENCODING, "UTF-8")
            serializer.setOutputProperty(OutputKeys.INDENT, "yes")
            // The "html" output method writes HTML syntax instead of XML. The page is encoded as
            // UTF-8 with indented tags.
            serializer.setOutputProperty(OutputKeys.METHOD, "html")
            serializer.transform(domSource, streamResult)

        } catch (e: Exception) {
            e.printStackTrace()
            // No page is shown for a document that failed to convert
            htmlFile.delete()
        }
        return if (htmlFile.exists()) htmlFile.absolutePath else ""
    }

    private fun getHtmlFromDocx(file: File): String {
        val fileName = file.name.substring(0, file.name.indexOf("."))
        val htmlFile = File("${tempFolderPath()}/$fileName.html")
        if (!htmlFile.exists()) {
            try {
                htmlFile.createNewFile()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        val imageFolderPath = tempFolderPath()

        var streamWriter: OutputStreamWriter? = null
        try {
            // The document is read whole, so its stream is closed at once.
            val document = FileInputStream(file.absolutePath).use { XWPFDocument(it) }
            // Image sources in the page are resolved against the data folder. FileImageExtractor
            // writes the images to that same folder, so the links and the image files meet in one
            // place.
            val options = XHTMLOptions.create().URIResolver(BasicURIResolver(tempFolderPath()))
            options.setExtractor(FileImageExtractor(File(imageFolderPath)))

            streamWriter = OutputStreamWriter(FileOutputStream(htmlFile), "UTF-8")
            val xhtmlConverter = XHTMLConverter.getInstance() as XHTMLConverter

            xhtmlConverter.convert(document, streamWriter, options)
        } catch (e: Exception) {
            // No page is shown for a document that failed to convert
            htmlFile.delete()
        } finally {
            try {
                // Closing the writer flushes its buffer; without this, the end of the page might
                // never reach the file. Errors while closing are ignored.
                streamWriter?.close()
            } catch (e: Exception) {
            }
        }
        return if (htmlFile.exists()) htmlFile.absolutePath else ""
    }

    private fun getHtmlFromXls(file: File): String {
        val baseName = file.name.substring(0, file.name.indexOf("."))
        val htmlFile = File("${tempFolderPath()}/$baseName.html")
        if (!htmlFile.exists()) {
            try {
                htmlFile.createNewFile()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        try {
            // HSSFWorkbook reads only the older binary Excel format, which is why .xlsx files take
            // the copying path below.
            val workbook = HSSFWorkbook(FileInputStream(file))
            val excelToHtmlConverter =
                ExcelToHtmlConverter(DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument())
            excelToHtmlConverter.processWorkbook(workbook)
            val htmlDocument = excelToHtmlConverter.document
            val domSource = DOMSource(htmlDocument)
            val streamResult = StreamResult(htmlFile)
            val transformerFactory = TransformerFactory.newInstance()
            val serializer = transformerFactory.newTransformer()
            serializer.setOutputProperty(OutputKeys.ENCODING, "UTF-8")
            serializer.setOutputProperty(OutputKeys.INDENT, "yes")
            serializer.setOutputProperty(OutputKeys.METHOD, "html")
            serializer.transform(domSource, streamResult)
        } catch (e: Exception) {
            // A workbook that failed to convert gives "", not the empty file made above.
            htmlFile.delete()
        }
        return if (htmlFile.exists()) htmlFile.absolutePath else ""
    }

    private fun getHtmlFromXlsx(file: File): String {
        val baseName = file.name.substring(0, file.name.indexOf("."))
        val htmlFile = File("${tempFolderPath()}/$baseName.html")
        if (!htmlFile.exists()) {
            try {
                htmlFile.createNewFile()
            } catch (e: IOException) {
                htmlFile.delete()
                htmlFile.createNewFile()
                e.printStackTrace()
            }
        }

        try {
            // ExcelToHtmlConverter reads only the old format, so each cell's shown value is copied
            // into an old-format workbook first.
            val workbook = HSSFWorkbook()
            // Rows and cells are placed at the positions ExcelReadHelper reports, so the copy
            // keeps the source's layout instead of packing cells together. Only text values are
            // set, so styles, formulas and merged regions are not carried over.
            ExcelReadHelper.getAllSheetsFromWorkBook(ExcelReadHelper.ejectWorkBookFromFile(file.absolutePath)).forEach { sheet ->
                val sheetCopy = workbook.createSheet(sheet.name)
                sheet.rows.forEach { row ->
                    val rowCopy = sheetCopy.createRow(row.position)
                    row.cells.forEach { cell -> rowCopy.createCell(cell.position).setCellValue(cell.name) }
                }
            }
            val excelToHtmlConverter =
                ExcelToHtmlConverter(DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument())
            excelToHtmlConverter.processWorkbook(workbook)
            val htmlDocument = excelToHtmlConverter.document
            val domSource = DOMSource(htmlDocument)
            val streamResult = StreamResult(htmlFile)
            val transformerFactory = TransformerFactory.newInstance()
            val serializer = transformerFactory.newTransformer()
            serializer.setOutputProperty(OutputKeys.ENCODING, "UTF-8")
            serializer.setOutputProperty(OutputKeys.INDENT, "yes")
            serializer.setOutputProperty(OutputKeys.METHOD, "html")
            serializer.transform(domSource, streamResult)
        } catch (e: Exception) {
            // The failure is only logged at debug level. The empty page is then deleted, so "" is
            // returned.
            Log.d("hzzz", e.toString())
            htmlFile.delete()
        }
        return if (htmlFile.exists()) htmlFile.absolutePath else ""
    }

    // Presentations are not converted; an empty HTML file is returned
    private fun getHtmlFromPpt(file: File): String {
        val baseName = file.name.substring(0, file.name.indexOf("."))
        val htmlFile = File("${tempFolderPath()}/$baseName.html")
        if (!htmlFile.exists()) {
            try {
                htmlFile.createNewFile()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        } else {
            // A page left from an earlier conversion is replaced by an empty file, so the returned
            // page is empty.
            htmlFile.delete()
            htmlFile.createNewFile()
        }
        return if (htmlFile.exists()) htmlFile.absolutePath else ""
    }

}
