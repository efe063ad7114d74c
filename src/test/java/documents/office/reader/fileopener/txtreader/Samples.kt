package documents.office.reader.fileopener.txtreader

import android.graphics.Bitmap
import android.graphics.Color
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.PDPage
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream
import java.awt.Rectangle
import java.io.File
import org.apache.poi.hslf.usermodel.HSLFSlideShow
import org.apache.poi.sl.usermodel.SlideShow
import org.apache.poi.xslf.usermodel.XMLSlideShow
import org.apache.poi.hssf.usermodel.HSSFWorkbook
import org.apache.poi.ss.usermodel.Workbook
import org.apache.poi.xssf.usermodel.XSSFWorkbook

/** Documents made for the tests, written into a folder. */
class Samples(private val folder: File) {

    fun pdf(name: String, pages: Int): File = File(folder, name).also { file ->
        PDDocument().use { doc ->
            repeat(pages) { page ->
                val pdPage = PDPage()
                doc.addPage(pdPage)
                PDPageContentStream(doc, pdPage).use { content ->
                    content.addRect(50f + page * 20, 500f, 200f, 100f)
                    content.fill()
                }
            }
            doc.save(file)
        }
    }

    fun text(name: String, vararg lines: String): File = File(folder, name).also { it.writeText(lines.joinToString("\n"), Charsets.UTF_8) }

    /** Word files made with LibreOffice: plan.docx (the heading "Project plan" and "Milestones come
     * first.") and heading.doc, a Word 97 file (the heading "Quarterly notes" and "The word reader
     * shows this paragraph."). */
    fun word(resource: String, name: String): File = File(folder, name).also { file ->
        javaClass.getResourceAsStream("/samples/$resource")!!.use { input -> file.outputStream().use { input.copyTo(it) } }
    }

    /** Two sheets: "Prices" with a 3x3 table and "Totals" with one row. */
    fun xlsx(name: String): File = workbook(File(folder, name), XSSFWorkbook())

    fun xls(name: String): File = workbook(File(folder, name), HSSFWorkbook())

    private fun workbook(file: File, book: Workbook): File {
        val prices = book.createSheet("Prices")
        listOf(listOf("Item", "Price", "Count"), listOf("Pen", "2", "10"), listOf("Book", "12", "3")).forEachIndexed { r, cells ->
            val row = prices.createRow(r)
            cells.forEachIndexed { c, value -> row.createCell(c).setCellValue(value) }
        }
        book.createSheet("Totals").createRow(0).apply { createCell(0).setCellValue("Sum"); createCell(1).setCellValue("56") }
        file.outputStream().use { book.write(it) }
        book.close()
        return file
    }

    /** A presentation of as many slides as titles, one title on each: .pptx or .ppt by the name. */
    fun slides(name: String, vararg titles: String): File = File(folder, name).also { file ->
        val show: SlideShow<*, *> = if (name.endsWith(".pptx")) XMLSlideShow() else HSLFSlideShow()
        titles.forEach { title ->
            show.createSlide().createTextBox().apply {
                anchor = Rectangle(40, 40, 500, 80)
                setText(title)
            }
        }
        file.outputStream().use { show.write(it) }
        show.close()
    }

    fun jpg(name: String, color: Int = Color.RED): File = File(folder, name).also { file ->
        val bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
    }
}
