/*
 * Shows one onboarding page, choosing its layout from a position stored in the fragment arguments.
 */
package documents.office.reader.fileopener.txtreader.content.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

import documents.office.reader.fileopener.txtreader.R

class TutorFragment(private var position: Int = 0) :
    Fragment() {

    init {
        // Kept in the arguments, which a re-created fragment gets back; the constructor's default
        // is all it would have otherwise.
        arguments = bundleOf("position" to position)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // requireArguments throws if there are no arguments, but the init block always sets them.
        position = requireArguments().getInt("position")
        // Position 0 inflates the first page layout and position 1 the second. Any other position
        // returns null, which leaves the fragment with no view.
        return when (position) {
            0 -> inflater.inflate(
                R.layout.fragment_first_on_boarding,
                container,
                false
            )
            1 -> inflater.inflate(
                R.layout.fragment_second_on_boarding,
                container,
                false
            )
            else -> null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

    }
}
