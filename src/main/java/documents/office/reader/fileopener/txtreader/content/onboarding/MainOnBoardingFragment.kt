/*
 * Runs a two-page onboarding screen made of a ViewPager2, a round-rect indicator that follows
 * swipes, a button that advances or finishes, and a native ad placed in the same layout. Every
 * step reads the binding created in onCreateView, so the pager and ad setup in onViewCreated
 * depend on that running first. Finishing clears the first-open preference, raises the shared
 * fromOnBoard flag, and navigates to home for premium users or to the premium screen for everyone
 * else.
 */
package documents.office.reader.fileopener.txtreader.content.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2

import com.zhpan.indicator.utils.IndicatorUtils

import documents.office.reader.fileopener.txtreader.R
import documents.office.reader.fileopener.txtreader.ReaderApp
import documents.office.reader.fileopener.txtreader.common.ads.NativeAdHelper
import documents.office.reader.fileopener.txtreader.common.view.BaseFragment
import documents.office.reader.fileopener.txtreader.content.onboarding.adapter.ViewPagerOnBoardAdapter
import documents.office.reader.fileopener.txtreader.databinding.FragmentMainOnBoardingBinding

class MainOnBoardingFragment :
    BaseFragment(R.layout.fragment_main_on_boarding) {
    companion object {
        /**
         * Lives in the companion, so it outlives any one instance of this fragment; it becomes
         * true only when the user finishes onboarding here, and nothing in this class sets it back
         * to false.
         */
        var fromOnBoard = false
    }

    private lateinit var binding: FragmentMainOnBoardingBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is inflated through the fragment's own layoutInflater with no parent, so the
        // inflater and container arguments go unused; the lateinit binding must be set here before
        // onViewCreated reads it.
        binding = FragmentMainOnBoardingBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadNativeAd()
        showViewPager()
    }

    private fun showViewPager() {
        setupRoundRectIndicator()
        binding.viewPager.adapter = ViewPagerOnBoardAdapter(requireActivity(), 0)
        binding.viewPager.registerOnPageChangeCallback(object :
                ViewPager2.OnPageChangeCallback() {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int,
                ) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                    // Scroll offsets are forwarded as well as selections, so the indicator moves
                    // with the finger instead of jumping only when a page settles.
                    binding.indicatorView.onPageScrolled(position, positionOffset, positionOffsetPixels)
                }

                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // The button reads next on page 0 and start on any other page; swiping to
                    // position 1, for example, switches it to start.
                    binding.nextTextView.text =
                        getString(if (position == 0) R.string.next else R.string.start)
                    binding.indicatorView.onPageSelected(position)
                }
            })

        binding.nextTextView.setOnClickListener {
            // Index 1 is treated as the last page, which matches the indicator's page size of 2. A
            // tap on page 0 moves the pager to page 1, and a tap on page 1 leaves onboarding.
            if (binding.viewPager.currentItem >= 1) {
                // The preference is cleared before navigation, so onboarding counts as done
                // whichever destination is chosen.
                localPreferences.isFirstOpenApp = false
                fromOnBoard = true
                if (ReaderApp.isPremiumUser()) {
                    findNavController().navigate(R.id.action_onBoardingFragment_to_homeFragment)
                } else {
                    findNavController().navigate(R.id.action_onBoardingFragment_to_premiumFragment)
                }
            } else binding.viewPager.currentItem = binding.viewPager.currentItem + 1
        }
    }

    private fun setupRoundRectIndicator() {
        val sliderWidthLarger = resources.getDimension(R.dimen.dp_8)
        val sliderWidthSmaller = resources.getDimension(R.dimen.dp_20)
        binding.indicatorView
            .apply {
                setIndicatorStyle(4)
                setSliderGap(IndicatorUtils.dp2px(5f).toFloat())
                setSlideMode(2)
                setSliderHeight(resources.getDimensionPixelOffset(R.dimen.dp_6).toFloat())
                setSliderColor(
                    ContextCompat.getColor(requireContext(), R.color.color_not_selected),
                    ContextCompat.getColor(requireContext(), R.color.color_selected)
                )
                setSliderWidth(sliderWidthLarger, sliderWidthSmaller)
                setOrientation(0)
                setPageSize(2)
                // This call comes after all the setters so the indicator redraws with the new
                // style, sizes and colours.
                notifyDataChanged()
            }
    }

    private fun loadNativeAd() {
        NativeAdHelper.attachNativeAdTo(
            requireContext(),
            "ca-app-pub-0000000000000000/0000000000",
            binding.nativeAdTitle,
            binding.nativeAdLeftImage,
            binding.nativeAdTopImage,
            binding.nativeAdBody,
            binding.nativeAdCallToAction,
            binding.adHolder2,
            binding.nativeViewSdk
        )
    }
}
