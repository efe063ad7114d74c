/*
 * Display data for one category. title and filesCount are mutable so the list can be updated in
 * place.
 */
package documents.office.reader.fileopener.txtreader.common.utils.categories

data class CategoriesItem(
    val item: CategoryItem,
    val iconResource: Int,
    val backgroundColor: String,
    var title: String,
    var filesCount: Int? = null,
    val isSoon: Boolean = false
)
