/*
 * Runs the feedback screen, where the user picks one of four preset problems, enters an email and
 * sends a message. Picking a preset highlights its chip, fills the description with that preset's
 * text and stores its number in currentTrouble. Tapping or focusing the description opens a
 * full-screen editor, and the edited text comes back through the saved-state key "inputMessage"
 * observed in initView. On send, both fields are validated and marked. Only when both pass is the
 * mail launched on lifecycleScope, followed at once by a toast and popping this screen.
 */
package documents.office.reader.fileopener.txtreader.content.feedback

import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import documents.office.reader.fileopener.txtreader.R
import documents.office.reader.fileopener.txtreader.ReaderApp
import documents.office.reader.fileopener.txtreader.common.utils.FeedbackUtils
import documents.office.reader.fileopener.txtreader.common.utils.GMailSender
import documents.office.reader.fileopener.txtreader.common.utils.setSingleClickListener
import documents.office.reader.fileopener.txtreader.common.view.BaseFragment
import documents.office.reader.fileopener.txtreader.common.view.viewBinding
import documents.office.reader.fileopener.txtreader.databinding.FragmentFeedbackBinding

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.koin.android.ext.android.inject

class FeedBackFragment :
    BaseFragment(
        R.layout.fragment_feedback
    ) {

    private val binding by viewBinding(FragmentFeedbackBinding::bind)
    private val gMailSender: GMailSender by inject()

    /**
     * Starts outside the 1..4 preset range, so no chip is highlighted and getTroubleTextById takes
     * its else branch until a chip is tapped.
     */
    private var currentTrouble = 5

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupScreen()
    }

    private fun setupScreen() {
        // initView registers the saved-state observer before any listener can navigate to the
        // full-screen editor.
        initView()
        setupPremiumButton()
        setupListeners()
    }

    private fun initView() {
        // Hides any keyboard still open from the previous screen, since the description field
        // hands editing off to another screen.
        FeedbackUtils.hideKeyBoard(requireActivity())
        // Text edited on the full screen feedback page comes back through the saved state
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<String>(
            "inputMessage",
        )?.observe(viewLifecycleOwner) { message ->
            binding.troubleDesc.setText(message)
        }

    }

    private fun setupListeners() {
        binding.toolbarPremium.setSingleClickListener {
            sendAnalyticEvent(eventName = "premium_icon_tap")
            navigateTo(
                dest = R.id.action_feedBackFragment_to_premiumFragment,
            )
        }

        binding.toolbarBack.setOnClickListener {
            requireActivity().onBackPressed()
        }

        binding.trouble1.setOnClickListener {
            selectTroubleView(1)
        }

        binding.trouble2.setOnClickListener {
            selectTroubleView(2)
        }

        binding.trouble3.setOnClickListener {
            selectTroubleView(3)
        }
        binding.trouble4.setOnClickListener {
            selectTroubleView(4)
        }

        binding.sendButton.setOnClickListener {
            sendMessage()
        }

        // Clears a shown email error as soon as the user returns to the field, without waiting for
        // the next send.
        binding.userName.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                setEmailDefaultBackground()
            }
        }

        // The bundle carries the preset text for currentTrouble, not the field's current contents,
        // so the editor opens with the preset text (for example "Too many ads" after chip 2).
        binding.troubleDesc.setOnClickListener {
            navigateTo(
                dest = R.id.action_feedBackFragment_to_fullScreenFeedbackFragment,
                bundle = bundleOf(
                    "inputMessage" to getTroubleTextById(id = currentTrouble),
                ),
            )
        }

        // Focus also navigates, so reaching the field by keyboard or focus traversal opens the
        // same full-screen editor as a tap.
        binding.troubleDesc.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                navigateTo(
                    dest = R.id.action_feedBackFragment_to_fullScreenFeedbackFragment,
                    bundle = bundleOf(
                        "inputMessage" to getTroubleTextById(id = currentTrouble),
                    ),
                )
            }
        }
    }

    private fun sendMessage() {
        // checkFields paints error or default states on both fields before this early return, so a
        // failed send leaves visible markers.
        if (!checkFields()) return
        // The coroutine is launched and not awaited, so the toast, keyboard hiding and
        // popBackStack below run without waiting for sendMail.
        lifecycleScope.launch {
            gMailSender.sendMail(
                userEmail = binding.userName.text.toString(),
                message = "message: " + binding.troubleDesc.text.toString()
            )
            // This delay runs after sendMail inside the coroutine and does not hold back the
            // navigation below.
            delay(500)
        }
        Toast.makeText(requireContext(), getString(R.string.feed_msg), Toast.LENGTH_LONG).show()
        FeedbackUtils.hideKeyBoard(requireActivity())
        findNavController().popBackStack()
    }

    private fun checkFields(): Boolean {
        // Both validations run up front, unlike a short-circuiting &&, so an invalid email does
        // not stop the feedback field from being checked and marked.
        val (isValidEmail, isValidFeedback) = Pair(
            FeedbackUtils.validateEmail(binding.userName.text.toString()),
            FeedbackUtils.validateFeedback(binding.troubleDesc.text.toString()),
        )

        if (isValidEmail) {
            setEmailDefaultBackground()
        } else {
            setEmailErrorBackground()
        }

        if (isValidFeedback) {
            setFeedbackDefaultBackground()
        } else {
            setFeedbackErrorBackground()
        }

        // True only when both fields are valid, which is the only case in which sendMessage goes
        // on to send.
        return isValidEmail && isValidFeedback
    }

    private fun setEmailDefaultBackground() {
        // INVISIBLE rather than GONE keeps the error text's space, so the layout does not shift
        // when the error toggles.
        binding.emailErrorText.visibility = View.INVISIBLE
        binding.userName.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.button_bg_white_gradient)
    }

    private fun setEmailErrorBackground() {
        binding.emailErrorText.visibility = View.VISIBLE
        // Plays the error animation each time validation fails, even if the field already shows
        // the error background.
        FeedbackUtils.startAnimationException(binding.userName)
        binding.userName.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.bg_edit_text_error)
    }

    private fun setFeedbackDefaultBackground() {
        binding.troubleDesc.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.button_bg_white_gradient)
    }

    private fun setFeedbackErrorBackground() {
        FeedbackUtils.startAnimationException(binding.troubleDesc)
        binding.troubleDesc.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.bg_edit_text_error)
    }

    private fun setupPremiumButton() {
        // The premium toolbar icon stays visible for non-premium users and is removed for premium
        // users.
        if (ReaderApp.isPremiumUser()) {
            binding.toolbarPremium.visibility = View.GONE
        }
    }

    @Suppress("ResourceType")
    private fun selectTroubleView(trouble: Int) {
        // All four chips are first reset to the gray style, and then only the chosen one is
        // repainted. For trouble = 3, chips 1, 2 and 4 end up gray and chip 3 blue with white
        // text.
        binding.trouble1.background =
            resources.getDrawable(R.drawable.button_bg_white_gradient)
        binding.trouble1.setTextColor(resources.getColor(R.color.text_color_gray))

        binding.trouble2.background =
            resources.getDrawable(R.drawable.button_bg_white_gradient)
        binding.trouble2.setTextColor(resources.getColor(R.color.text_color_gray))

        binding.trouble3.background =
            resources.getDrawable(R.drawable.button_bg_white_gradient)
        binding.trouble3.setTextColor(resources.getColor(R.color.text_color_gray))

        binding.trouble4.background =
            resources.getDrawable(R.drawable.button_bg_white_gradient)
        binding.trouble4.setTextColor(resources.getColor(R.color.text_color_gray))

        when (trouble) {
            1 -> {
                binding.trouble1.background =
                    resources.getDrawable(R.drawable.button_bg_blue_gradient)
                binding.trouble1.setTextColor(resources.getColor(R.color.white))
            }

            2 -> {
                binding.trouble2.background =
                    resources.getDrawable(R.drawable.button_bg_blue_gradient)
                binding.trouble2.setTextColor(resources.getColor(R.color.white))

            }

            3 -> {
                binding.trouble3.background =
                    resources.getDrawable(R.drawable.button_bg_blue_gradient)
                binding.trouble3.setTextColor(resources.getColor(R.color.white))
            }

            4 -> {
                binding.trouble4.background =
                    resources.getDrawable(R.drawable.button_bg_blue_gradient)
                binding.trouble4.setTextColor(resources.getColor(R.color.white))
            }

        }
        // Replaces whatever is in the description, including text returned from the full-screen
        // editor, with the chosen preset's text.
        binding.troubleDesc.setText(getTroubleTextById(id = trouble))
        // Saved after the UI update so that later description taps pass this preset to the
        // full-screen editor.
        currentTrouble = trouble
    }

    /**
     * Maps preset numbers 1..4 to fixed English texts. Any other number, including the initial 5,
     * gives an empty string.
     */
    private fun getTroubleTextById(id: Int): String {
        return when (id) {
            1 -> "Can't open document"
            2 -> "Too many ads"
            3 -> "Can't find document"
            4 -> "Bad file sorting"
            else -> ""
        }
    }
}
