/*
 * Maps file extensions to FilesType kinds and to yes/no readability checks, and maps each
 * CategoryItem back to its extension list. Every match is made on the uppercased string, so
 * callers pass a bare extension without the leading dot, in any case.
 */
package documents.office.reader.fileopener.txtreader.common.files

import documents.office.reader.fileopener.txtreader.common.utils.categories.CategoryItem
import java.util.Locale

object MimeTypeHelper {

    fun requestMimeType(ext: String): FilesType {
        // Uppercasing makes the match case-insensitive: "jpeg" becomes "JPEG" and yields IMAGE,
        // while "mp3" falls through to UNKNOWN.
        return when (ext.uppercase(Locale.getDefault())) {
            "JPG", "JPEG", "PNG", "WEBP", "BMP", "TIF" -> FilesType.IMAGE
            "DOC", "DOCX", "RTF" -> FilesType.DOC
            "XLS", "XLSX" -> FilesType.XLS
            "PPT", "PPTX" -> FilesType.PPT
            "PDF" -> FilesType.PDF
            "TXT" -> FilesType.TXT
            else -> FilesType.UNKNOWN
        }
    }

    /**
     * Accepts exactly the extensions that requestMimeType maps to a known type, so it returns
     * false for anything that would be UNKNOWN.
     */
    fun checkFileToRead(ext: String): Boolean {
        return when (ext.uppercase(Locale.getDefault())) {
            "JPG", "JPEG", "PNG", "DOC", "RTF", "WEBP", "BMP", "TIF",
            "DOCX", "XLS", "XLSX", "PPT", "PPTX", "PDF" -> true

            "TXT" -> true
            else -> false
        }
    }

    fun checkFileIsXLSX(name: String): Boolean {
        return when (name.uppercase()) {
            "XLSX" -> true
            else -> false
        }
    }

    /**
     * True for every non-image extension that requestMimeType knows: word, spreadsheet, slide, PDF
     * and text.
     */
    fun checkFileIsDoc(ext: String): Boolean {
        return when (ext.uppercase()) {
            "DOC", "DOCX", "XLS", "RTF", "XLSX", "PPT", "PPTX", "PDF" -> true
            "TXT" -> true
            else -> false
        }
    }

    /**
     * Returns the same extension groups that requestMimeType uses for each category; any other
     * CategoryItem gets an empty list.
     */
    fun getMimeTypeByCategoryType(type: CategoryItem): List<String> {
        return when (type) {
            CategoryItem.IMAGE -> listOf("JPG", "JPEG", "PNG", "WEBP", "BMP", "TIF")
            CategoryItem.WORD -> listOf("DOC", "DOCX", "RTF")
            CategoryItem.EXCEL -> listOf("XLS", "XLSX")
            CategoryItem.PPT -> listOf("PPT", "PPTX")
            CategoryItem.PDF -> listOf("PDF")
            CategoryItem.TXT -> listOf("TXT")
            else -> emptyList()
        }
    }
}
