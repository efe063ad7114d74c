/*
 * Shows the premium purchase screen: on view creation it binds the price text to a
 * PremiumViewModel shared with the activity, wires the close, buy and restore buttons, and logs an
 * open event. Buy and restore are not performed here; they are posted as Proclamation messages on
 * proclamationTransporter. A flag set on a buy tap and cleared in onResume allows one buy request
 * until the screen resumes again.
 */
package documents.office.reader.fileopener.txtreader.content.premium

import android.os.Bundle
import android.view.View

import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

import documents.office.reader.fileopener.txtreader.R
import documents.office.reader.fileopener.txtreader.common.proclamation.Proclamation
import documents.office.reader.fileopener.txtreader.common.proclamation.ProclamationList
import documents.office.reader.fileopener.txtreader.common.view.BaseFragment
import documents.office.reader.fileopener.txtreader.common.view.viewBinding
import documents.office.reader.fileopener.txtreader.content.onboarding.MainOnBoardingFragment
import documents.office.reader.fileopener.txtreader.databinding.FragmentPremiumBinding

class PremiumFragment : BaseFragment(R.layout.fragment_premium) {
    val binding by viewBinding(FragmentPremiumBinding::bind)
    private val premiumViewModel by sharedViewModel<PremiumViewModel>()
    /**
     * True once a buy request has been posted; blocks repeat requests until onResume clears it.
     */
    private var isBuyDialogActive = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupScreen()
    }

    private fun setupScreen() {
        setupPriceInformation()
        setupListeners()
        sendAnalyticEvent("premium_screen_open")

    }



    override fun onResume() {
        isBuyDialogActive = false
        super.onResume()
    }

    private fun setupPriceInformation() {
        premiumViewModel.pricesSLiveData.observe(viewLifecycleOwner) { offerList ->
            val first = offerList.firstOrNull { it.first == "disable_ads" }
            val price = first?.second ?: "..."
            binding.purchaseDesc.text =
                getString(R.string.buy_for) + " " + price + " " + getString(R.string.favorite)
        }
    }

    private fun setupListeners() {
        binding.close.setOnClickListener {
            sendAnalyticEvent("premium_screen_close_tap")
            // Set when this screen was reached from onboarding: the flag is cleared and navigation
            // goes to home instead of going back.
            if (MainOnBoardingFragment.fromOnBoard) {
                MainOnBoardingFragment.fromOnBoard = false
                findNavController().navigate(R.id.homeFragment)
            } else {
                requireActivity().onBackPressed()
            }
        }
        binding.buyNow.setOnClickListener {
            sendAnalyticEvent("premium_screen_buy_tap")
            if (!isBuyDialogActive) {
                proclamationTransporter.proclamation.postValue(
                    Proclamation(
                        ProclamationList.CREATE_PURCHASE
                    )
                )
                isBuyDialogActive = true

            }

        }
        binding.restorePurchase.setOnClickListener {
            proclamationTransporter.proclamation.postValue(
                Proclamation(
                    ProclamationList.RESTORE_PURCHASE
                )
            )
        }
    }

}
