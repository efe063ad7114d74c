/*
 * Supplies the onboarding ViewPager2 with two pages, each a TutorFragment built from its page
 * position; getItemCount bounds the positions FragmentStateAdapter asks createFragment for.
 */
package documents.office.reader.fileopener.txtreader.content.onboarding.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import documents.office.reader.fileopener.txtreader.content.onboarding.TutorFragment

open class ViewPagerOnBoardAdapter(
    activity: FragmentActivity,
    private val widgetsListPosition: Int
) : FragmentStateAdapter(activity) {


    private val widgetsCount = 2

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            // Page index is passed straight through to TutorFragment.
            0 -> TutorFragment(position)
            1 -> TutorFragment(position)
            else -> {
                TutorFragment(widgetsListPosition)
            }
        }
    }

    override fun getItemCount(): Int {
        return widgetsCount
    }

}
