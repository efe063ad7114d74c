/*
 * Shows drawer entries in a RecyclerView and passes each tap back to the host activity.
 * addMenuItems replaces the list, onBindViewHolder hands each row its DrawerMenuItem and the
 * activity, and the holder routes clicks to openMenuItem with the entry's id.
 */
package documents.office.reader.fileopener.txtreader.common.view.menu

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import documents.office.reader.fileopener.txtreader.R
import documents.office.reader.fileopener.txtreader.content.FoundationActivity

class MenuAdapter(private var callback : FoundationActivity): RecyclerView.Adapter<MenuAdapter.MenuItemHolder>() {

    private val menuItems = ArrayList<DrawerMenuItem>()
    fun addMenuItems(menuItems: List<DrawerMenuItem>) {
        // Clearing first makes a repeated call replace the list rather than append to it, so
        // entries are not duplicated.
        this.menuItems.clear()
        this.menuItems.addAll(menuItems)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuItemHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_menu_drawer, parent, false)
        return MenuItemHolder(view)
    }

    override fun onBindViewHolder(holder: MenuItemHolder, position: Int) {
        holder.bind(menuItems [position], callback )
    }

    override fun getItemCount(): Int = menuItems.size

    class MenuItemHolder(val root: View): RecyclerView.ViewHolder(root) {
        private val title: AppCompatTextView = root.findViewById(R.id.menu_item_title)
        private val icon: AppCompatImageView = root.findViewById(R.id.menu_item_icon)

        fun bind(menuItem: DrawerMenuItem, callback:FoundationActivity) {
            // The listener is set again on every bind, so a recycled row reports the entry it
            // currently shows.
            root.setOnClickListener {
                callback.openMenuItem(menuItem.id)
            }
            
            // The icon is resolved through the activity's resources; an iconRes that names no
            // drawable makes this call throw.
            icon.setImageDrawable(callback.resources.getDrawable(menuItem.iconRes))
            title.text = menuItem.title
        }
    }


}
