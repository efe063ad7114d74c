/*
 * Categories that the list and the lookups are keyed by.
 */
package documents.office.reader.fileopener.txtreader.common.utils.categories

enum class CategoryItem {
    ALL, PDF, WORD, PPT, EXCEL, TXT, RECENT, FAVORITE, IMAGE, PDF_TO_IMAGE, IMAGE_TO_PDF
}
