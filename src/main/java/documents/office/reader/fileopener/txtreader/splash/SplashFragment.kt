/*
 * Runs the splash screen: it starts an interstitial ad request, asks for a messaging permission,
 * then waits a fixed time and shows the ad. Navigation happens only in the ad's completion block,
 * which sends first-time users to onboarding and everyone else to home.
 */
package documents.office.reader.fileopener.txtreader.splash

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import tordazo.push.messaging.TordazoMessaging
import documents.office.reader.fileopener.txtreader.R
import documents.office.reader.fileopener.txtreader.common.view.BaseFragment
import documents.office.reader.fileopener.txtreader.common.view.viewBinding
import documents.office.reader.fileopener.txtreader.databinding.FragmentSplashBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SplashFragment : BaseFragment(R.layout.fragment_splash) {
    private val binding by viewBinding(FragmentSplashBinding::bind)
    private lateinit var viewModel: SplashViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupScreen()
        val instance: TordazoMessaging = TordazoMessaging.getInstance(requireContext())
        instance.askPermission(requireActivity())
    }

    private fun setupScreen() {
        // The empty callback means nothing waits for the load, so startHome begins immediately.
        requestInterAd {}
        startHome()
    }

    private fun setupViewModel() {
        viewModel = ViewModelProvider(this)[SplashViewModel::class.java]
    }

    private fun startHome() {
        // lifecycleScope cancels this coroutine when the fragment's lifecycle ends, so a closed
        // splash never navigates.
        lifecycleScope.launch {
            // The ad was requested in setupScreen() before this fixed seven-second wait.
            delay(7000L)
            showInterAdSplash(7000L) {
                // The screen moves on only if showInterAdSplash invokes this block.
                if (localPreferences.isFirstOpenApp) {
                    findNavController().navigate(R.id.action_splashFragment_to_onBoardingFragment)
                } else {
                    findNavController().navigate(R.id.action_splashFragment_to_homeFragment)
                }
            }
        }
    }
}
