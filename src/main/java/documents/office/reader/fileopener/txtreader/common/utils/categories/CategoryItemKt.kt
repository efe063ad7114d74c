/*
 * Maps categories to button backgrounds and converts stored names back into CategoryItem values.
 */
@file:JvmName("CategoryItemKt")

package documents.office.reader.fileopener.txtreader.common.utils.categories

import android.view.View
import androidx.core.content.res.ResourcesCompat
import documents.office.reader.fileopener.txtreader.R

/**
 * The when has no else branch, so every CategoryItem must be listed here. Adding an enum constant
 * without a mapping stops compilation. The null theme loads the drawable without theme attributes.
 */
fun View.setBackgroundForCategory(categoryItem: CategoryItem) {
    background = ResourcesCompat.getDrawable(
        resources, when (categoryItem) {
            CategoryItem.ALL, CategoryItem.RECENT -> R.drawable.background_native_yellow_button
            CategoryItem.WORD, CategoryItem.TXT -> R.drawable.background_native_blue_button
            CategoryItem.EXCEL, CategoryItem.IMAGE_TO_PDF, CategoryItem.IMAGE -> R.drawable.background_native_green_button
            CategoryItem.PDF, CategoryItem.PPT, CategoryItem.PDF_TO_IMAGE -> R.drawable.background_native_red_button
            CategoryItem.FAVORITE -> R.drawable.background_native_purple_button
        },
        null,
    )
}

/**
 * Matches the exact, case-sensitive constant name. Unlike CategoryItem.valueOf, an unknown string
 * such as "pdf" or "" returns ALL instead of throwing.
 */
fun String.getCategoryItem(): CategoryItem = when (this) {
    CategoryItem.ALL.name -> CategoryItem.ALL
    CategoryItem.PDF.name -> CategoryItem.PDF
    CategoryItem.WORD.name -> CategoryItem.WORD
    CategoryItem.PPT.name -> CategoryItem.PPT
    CategoryItem.TXT.name -> CategoryItem.TXT
    CategoryItem.EXCEL.name -> CategoryItem.EXCEL
    CategoryItem.RECENT.name -> CategoryItem.RECENT
    CategoryItem.FAVORITE.name -> CategoryItem.FAVORITE
    CategoryItem.IMAGE.name -> CategoryItem.IMAGE
    CategoryItem.IMAGE_TO_PDF.name -> CategoryItem.IMAGE_TO_PDF
    CategoryItem.PDF_TO_IMAGE.name -> CategoryItem.PDF_TO_IMAGE
    else -> CategoryItem.ALL
}
