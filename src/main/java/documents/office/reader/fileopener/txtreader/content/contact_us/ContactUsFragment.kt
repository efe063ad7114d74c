/*
 * A contact screen that collects an email address and a problem description and mails them through
 * the injected GMailSender. On view creation it hides the keyboard and listens for description
 * text returned from the full-screen feedback screen. It also hides the premium button for premium
 * users and wires the click and focus listeners. Tapping or focusing the description opens that
 * full-screen editor rather than editing in place. Sending validates both fields, marks the
 * invalid ones, then starts the mail in lifecycleScope and leaves the screen.
 */
package documents.office.reader.fileopener.txtreader.content.contact_us

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import documents.office.reader.fileopener.txtreader.R
import documents.office.reader.fileopener.txtreader.ReaderApp
import documents.office.reader.fileopener.txtreader.common.utils.FeedbackUtils
import documents.office.reader.fileopener.txtreader.common.utils.GMailSender
import documents.office.reader.fileopener.txtreader.common.view.BaseFragment
import documents.office.reader.fileopener.txtreader.common.view.viewBinding
import documents.office.reader.fileopener.txtreader.databinding.FragmentContactUsBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

class ContactUsFragment : BaseFragment(R.layout.fragment_contact_us) {

    /**
     * Resolved lazily from Koin the first time sendMessage touches it.
     */
    private val gMailSender: GMailSender by inject()
    private val binding by viewBinding(FragmentContactUsBinding::bind)


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupScreen()
    }

    private fun setupScreen() {
        initView()
        setupPremiumButton()
        setupListeners()
    }

    private fun initView() {
        FeedbackUtils.hideKeyBoard(requireActivity())
        // Text entered on the full-screen feedback screen is passed back through the saved state handle
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<String>("inputMessage")
            ?.observe(viewLifecycleOwner) { inputMessage ->
                binding.troubleDesc.setText(inputMessage)
            }
    }

    private fun setupListeners() {
        binding.toolbarPremium.setOnClickListener {
            sendAnalyticEvent("premium_icon_tap")
            navigateTo(
                R.id.action_contactUsFragment_to_premiumFragment
            )
        }

        binding.toolbarBack.setOnClickListener {
            requireActivity().onBackPressed()
        }

        binding.sendButton.setOnClickListener {
            sendMessage()
        }

        // Focusing the email field clears any earlier error state, so the error text and red
        // background go away as soon as the user returns to correct it.
        binding.userName.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                setEmailDefaultBackground()
            }
        }

        binding.troubleDesc.setOnClickListener {
            navigateTo(
                R.id.action_contactUsFragment_to_fullScreenFeedbackFragment
            )
        }

        // Gaining focus by any means, not only a tap, also opens the full-screen editor, so the
        // description is always edited there.
        binding.troubleDesc.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                navigateTo(
                    R.id.action_contactUsFragment_to_fullScreenFeedbackFragment
                )
            }
        }
    }

    private fun sendMessage() {
        if (!checkFields()) return

        // The send is launched but not awaited: the toast, keyboard hiding and popBackStack below
        // run at once. The coroutine belongs to the fragment's lifecycleScope, so it is cancelled
        // with that lifecycle.
        lifecycleScope.launch {
            gMailSender.sendMail(
                binding.userName.text.toString(),
                "message: ${binding.troubleDesc.text}"
            )
            delay(500)
        }

        Toast.makeText(requireContext(), getString(R.string.feed_msg), Toast.LENGTH_LONG).show()
        FeedbackUtils.hideKeyBoard(requireActivity())
        findNavController().popBackStack()
    }

    /**
     * Both validations run and both fields are restyled before the result is combined, so every
     * invalid field is shown at once. For example, a valid email with an invalid description
     * resets the email field, marks the description and returns false.
     */
    private fun checkFields(): Boolean {
        val email: Boolean =
            FeedbackUtils.validateEmail(
                binding.userName.text.toString()
            )
        val feedback: Boolean =
            FeedbackUtils.validateFeedback(
                binding.troubleDesc.text.toString()
            )

        if (email) {
            setEmailDefaultBackground()
        } else {
            setEmailErrorBackground()
        }
        if (feedback) {
            setFeedbackDefaultBackground()
        } else {
            setFeedbackErrorBackground()
        }

        return email && feedback
    }


    private fun setEmailDefaultBackground() {
        // INVISIBLE rather than GONE keeps the error text's space in the layout, so the form does
        // not shift when the error appears.
        binding.emailErrorText.visibility = View.INVISIBLE
        binding.userName.background = ContextCompat.getDrawable(
            requireContext(), R.drawable.button_bg_white_gradient
        )
    }

    private fun setEmailErrorBackground() {
        binding.emailErrorText.visibility = View.VISIBLE
        FeedbackUtils.startAnimationException(binding.userName)
        binding.userName.background = ContextCompat.getDrawable(
            requireContext(), R.drawable.bg_edit_text_error
        )
    }

    private fun setFeedbackDefaultBackground() {
        binding.troubleDesc.background = ContextCompat.getDrawable(
            requireContext(), R.drawable.button_bg_white_gradient
        )
    }

    private fun setFeedbackErrorBackground() {
        FeedbackUtils.startAnimationException(binding.troubleDesc)
        binding.troubleDesc.background = ContextCompat.getDrawable(
            requireContext(), R.drawable.bg_edit_text_error
        )
    }

    private fun setupPremiumButton() {
        // The button is only ever hidden here, never shown, so non-premium users see whatever
        // visibility the layout sets.
        if (ReaderApp.isPremiumUser()) binding.toolbarPremium.visibility = View.GONE
    }
}
