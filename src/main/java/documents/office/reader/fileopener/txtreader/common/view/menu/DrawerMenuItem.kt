/*
 * Describes one drawer entry: an enum identifier, an icon resource id and its display title.
 */
package documents.office.reader.fileopener.txtreader.common.view.menu

data class DrawerMenuItem(val id: MenuItem,
                          val iconRes: Int,
                          val title: String
) {
    enum class MenuItem {
        HOME,
        RATE_US,
        FEEDBACK,
        CONTACT_US,
        MORE_APPS,
        PRIVACY,
        SHARE
    }
}
