/*
 * Builds the fixed drawer list for MenuAdapter, resolving each title from the given Context's
 * string resources. Entries keep the enum's order, home first and share last, so the adapter shows
 * them in that order.
 */
package documents.office.reader.fileopener.txtreader.common.view.menu

import android.content.Context
import documents.office.reader.fileopener.txtreader.R

object MenuItemHelper {
    fun getMenuItemList(context: Context): List<DrawerMenuItem> {
        // A new list is built on each call; only the titles depend on the context, while ids and
        // icons are fixed.
        return listOf(
            DrawerMenuItem(DrawerMenuItem.MenuItem.HOME, R.drawable.ic_home,context.getString(R.string.home_page)),
            DrawerMenuItem(DrawerMenuItem.MenuItem.RATE_US, R.drawable.ic_rate_us, context.getString(R.string.rate_us_nav)),
            DrawerMenuItem(DrawerMenuItem.MenuItem.FEEDBACK, R.drawable.ic_feedback, context.getString(R.string.feedback)),
            DrawerMenuItem(DrawerMenuItem.MenuItem.CONTACT_US, R.drawable.ic_contact_us, context.getString(R.string.contact_us)),
            DrawerMenuItem(DrawerMenuItem.MenuItem.MORE_APPS, R.drawable.ic_more_apps, context.getString(R.string.more_apps)),
            DrawerMenuItem(DrawerMenuItem.MenuItem.PRIVACY, R.drawable.ic_privacy, context.getString(R.string.privacy)),
            DrawerMenuItem(DrawerMenuItem.MenuItem.SHARE, R.drawable.ic_share, context.getString(R.string.share))
        )
    }
}
