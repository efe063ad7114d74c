/*
 * Pairs a document category with the number of files counted for it.
 */
package documents.office.reader.fileopener.txtreader.common.files

import documents.office.reader.fileopener.txtreader.common.utils.categories.CategoryItem

data class FilesCount(
    val type: CategoryItem,
    val count: Int
)
