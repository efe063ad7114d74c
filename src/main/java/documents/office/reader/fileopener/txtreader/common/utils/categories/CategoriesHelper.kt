/*
 * Builds the list of home-screen categories. Each entry pairs a CategoryItem with an icon, a
 * tinted background color string and a title.
 */
package documents.office.reader.fileopener.txtreader.common.utils.categories

import android.content.Context
import documents.office.reader.fileopener.txtreader.R

object CategoriesHelper {

    /**
     * A new list is built on every call, so callers may change title or filesCount without
     * affecting other callers. The entries appear in a fixed order that differs from
     * CategoryItem's declaration order, with IMAGE_TO_PDF before PDF_TO_IMAGE. ALL, RECENT,
     * FAVORITE, IMAGE and the two conversion entries take their titles from the context's string
     * resources, so they follow the locale. The format entries use literal titles. filesCount
     * stays null and isSoon stays false for every entry. The background colors are eight-digit hex
     * strings.
     */
    fun getCategoryList(context: Context): ArrayList<CategoriesItem> = arrayListOf(
        CategoriesItem(
            item = CategoryItem.ALL,
            iconResource = R.drawable.ic_all,
            backgroundColor = "#33FECE6B",
            title = context.getString(R.string.all)
        ),
        CategoriesItem(
            item = CategoryItem.PDF,
            iconResource = R.drawable.ic_pdf,
            backgroundColor = "#33FA8585",
            title = "PDF"
        ),
        CategoriesItem(
            item = CategoryItem.WORD,
            iconResource = R.drawable.ic_word,
            backgroundColor = "#337DBFF9",
            title = "WORD"
        ),
        CategoriesItem(
            item = CategoryItem.PPT,
            iconResource = R.drawable.ic_power_point,
            backgroundColor = "#33F48A6E",
            title = "Power Point"
        ),
        CategoriesItem(
            item = CategoryItem.EXCEL,
            iconResource = R.drawable.ic_excel,
            backgroundColor = "#337AF9A2",
            title = "Excel"
        ),
        CategoriesItem(
            item = CategoryItem.TXT,
            iconResource = R.drawable.ic_txt,
            backgroundColor = "#337DBFF9",
            title = "TXT"
        ),
        CategoriesItem(
            item = CategoryItem.RECENT,
            iconResource = R.drawable.ic_recent,
            backgroundColor = "#33FECE6B",
            title = context.getString(R.string.recent)
        ),
        CategoriesItem(
            item = CategoryItem.FAVORITE,
            iconResource = R.drawable.ic_favorite,
            backgroundColor = "#33B177FE",
            title = context.getString(R.string.favorite)
        ),
        CategoriesItem(
            item = CategoryItem.IMAGE,
            iconResource = R.drawable.ic_images,
            backgroundColor = "#337AF9A2",
            title = context.getString(R.string.image)
        ),
        CategoriesItem(
            item = CategoryItem.IMAGE_TO_PDF,
            iconResource = R.drawable.ic_image_to_pdf,
            backgroundColor = "#337AF9A2",
            title = context.getString(R.string.image_to_pdf)
        ),
        CategoriesItem(
            item = CategoryItem.PDF_TO_IMAGE,
            iconResource = R.drawable.ic_pdf_to_image,
            backgroundColor = "#33FA8585",
            title = context.getString(R.string.pdf_to_image)
        ),
    )

}
