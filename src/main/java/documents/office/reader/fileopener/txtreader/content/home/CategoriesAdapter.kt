/*
 * Shows a list of category tiles in a RecyclerView and passes each tap to the callback given to
 * the constructor. addCategories replaces the whole backing list and redraws every row.
 * onBindViewHolder hands the entry and that same callback to CategoriesHolder.bind, which sets the
 * click listener, icon background, title, spinner and "soon" label. Each holder looks up its child
 * views once, when it is created from item_category.
 */
package documents.office.reader.fileopener.txtreader.content.home

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import documents.office.reader.fileopener.txtreader.R
import documents.office.reader.fileopener.txtreader.common.utils.categories.CategoriesItem
import documents.office.reader.fileopener.txtreader.common.utils.categories.CategoryItem

class CategoriesAdapter(private var action: (CategoryItem) -> Unit) :
    RecyclerView.Adapter<CategoriesAdapter.CategoriesHolder>() {

    private val categories = arrayListOf<CategoriesItem>()

    fun addCategories(categories: List<CategoriesItem>) {
        this.categories.clear()
        this.categories.addAll(categories)
        // The list is replaced wholesale, so a full refresh is used rather than per-item change
        // notifications.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoriesHolder {
        val itemLayoutView: View =
           LayoutInflater.from(parent.context).inflate(R.layout.item_category, parent, false)

        return CategoriesHolder(
           itemLayoutView
        )
    }

    override fun onBindViewHolder(holder: CategoriesHolder, position: Int) {
        holder.bind(categories[position], action)
    }

    override fun getItemCount() = categories.size

    /**
     * Views are found once per holder and reused across every bind; a missing id in item_category
     * would make the lookup fail here.
     */
    class CategoriesHolder(val root: View): RecyclerView.ViewHolder(root) {

        private val title = root.findViewById<AppCompatTextView>(R.id.category_text)
        private val icon = root.findViewById<AppCompatImageView>(R.id.category_icon)
        private val progressBar = root.findViewById<ProgressBar>(R.id.progress_bar)
        private val isSoon = root.findViewById<AppCompatTextView>(R.id.soon_capture)


        fun bind(category: CategoriesItem, action: (CategoryItem) -> Unit) {
            // The listener is set again on each bind so a recycled row reports the item it
            // currently shows, not an earlier one.
            root.setOnClickListener {
                Log.d("COLOR_TAG", "Category: $category")
                action(category.item)
            }

            // Two items get a fixed two-colour horizontal gradient; every other item gets a solid
            // fill from its backgroundColor string, which Color.parseColor rejects with an
            // exception if it is malformed.
            when (category.item){
                CategoryItem.IMAGE_TO_PDF ->{
                    icon.background = GradientDrawable(
                                GradientDrawable.Orientation.RIGHT_LEFT,
                                intArrayOf( Color.parseColor("#73F5A5"), Color.parseColor("#A9FED1"))
                            ).apply {
                                cornerRadius = 12f
                            }
                }
                CategoryItem.PDF_TO_IMAGE ->{
                    icon.background = GradientDrawable(
                                GradientDrawable.Orientation.RIGHT_LEFT,
                                intArrayOf( Color.parseColor("#F04040"), Color.parseColor("#FFAAAA"))
                            ).apply {
                                cornerRadius = 12f
                            }
                }
                else -> {
                    icon.background = GradientDrawable().apply {
                        cornerRadius = 12f
                        setColor(Color.parseColor(category.backgroundColor))
                    }
                }
            }

            // A null count means it is still loading, so the spinner shows beside the bare title;
            // a count of 3 yields "Title (3)" and hides the spinner. Both branches set both views
            // because holders are reused.
            category.filesCount?.let {
                progressBar.visibility = View.GONE
                title.text = "${category.title} ($it)"
            } ?: run {
                progressBar.visibility = View.VISIBLE
                title.text = category.title
            }

            // Always set explicitly, so a recycled row never keeps the label from an earlier item.
            isSoon.visibility =  if (category.isSoon) View.VISIBLE else View.GONE

            icon.setImageDrawable(ContextCompat.getDrawable(root.context, category.iconResource))
        }
    }
}
