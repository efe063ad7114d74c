package documents.office.reader.fileopener.txtreader.common.utils.categories

/**
 * Six-digit hex colors keyed by category. The constants match CategoryItem's names, and several
 * categories share a color, such as ALL and RECENT.
 */
enum class CategoryBackgroundColors(val color: String) {
    ALL("#FED075"),
    PDF("#FA8585"),
    WORD("#7ABCF9"),
    PPT("#F9957B"),
    EXCEL("#80FAA6"),
    TXT("#7ABCF9"),
    RECENT("#FED075"),
    FAVORITE("#AC71FE"),
    IMAGE("#80FAA6"),
    IMAGE_TO_PDF("#80FAA6"),
    PDF_TO_IMAGE("#FA8585")
}
