package documents.office.reader.fileopener.txtreader.content.full_screen_feedback

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import documents.office.reader.fileopener.txtreader.R
import documents.office.reader.fileopener.txtreader.common.view.BaseFragment
import documents.office.reader.fileopener.txtreader.common.view.viewBinding
import documents.office.reader.fileopener.txtreader.databinding.FragmentFullScreenFeedbackBinding

/**
 * A full-screen editor for a feedback text. Submit hands the text back to the screen that opened
 * it, under "inputMessage" in its saved state, and returns there; back returns without it.
 */
class FullScreenFeedbackFragment : BaseFragment(R.layout.fragment_full_screen_feedback) {
    private val binding by viewBinding(FragmentFullScreenFeedbackBinding::bind)
    private val args by navArgs<FullScreenFeedbackFragmentArgs>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.editTextFeedback.setText(args.inputMessage)
        binding.editTextFeedback.setSelection(args.inputMessage.length)
        binding.editTextFeedback.requestFocus()

        binding.btnSubmit.setOnClickListener {
            findNavController().previousBackStackEntry?.savedStateHandle
                ?.set("inputMessage", binding.editTextFeedback.text.toString())
            findNavController().popBackStack()
        }
        binding.backBt.setOnClickListener {
            findNavController().popBackStack()
        }
    }
}
