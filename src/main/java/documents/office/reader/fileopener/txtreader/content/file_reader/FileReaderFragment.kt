/*
 * Shows a toolbar and action bar for one file received through navigation arguments, and at the
 * same time opens a reader for that file in a separate nested navigation container. onViewCreated
 * creates the view model and then runs setupScreen, which sets the premium button, title, click
 * listeners, banner, reader, favorite state and category color in that order. Share and screenshot
 * taps both raise a stored use counter that shows an interstitial ad on every fourth combined use.
 * The favorite toggle reads and writes favorites in localPreferences and then redraws the favorite
 * controls.
 */
package documents.office.reader.fileopener.txtreader.content.file_reader

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import documents.office.reader.fileopener.txtreader.R
import documents.office.reader.fileopener.txtreader.ReaderApp
import documents.office.reader.fileopener.txtreader.common.ads.BannerAdHelper
import documents.office.reader.fileopener.txtreader.common.favorites.FavoriteJsonHelper
import documents.office.reader.fileopener.txtreader.common.files.FilesItem
import documents.office.reader.fileopener.txtreader.common.files.FilesType
import documents.office.reader.fileopener.txtreader.common.files.MimeTypeHelper
import documents.office.reader.fileopener.txtreader.common.files.ScreenShotHelper
import documents.office.reader.fileopener.txtreader.common.utils.categories.CategoryBackgroundColors
import documents.office.reader.fileopener.txtreader.common.utils.getFilenameExtension
import documents.office.reader.fileopener.txtreader.common.view.FileManagementFragment
import documents.office.reader.fileopener.txtreader.common.view.viewBinding
import documents.office.reader.fileopener.txtreader.content.file_list.FileListViewModel
import documents.office.reader.fileopener.txtreader.databinding.FragmentFileReadBinding
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FileReaderFragment : FileManagementFragment(R.layout.fragment_file_read) {
    private lateinit var viewModel: FileListViewModel
    private val filesItemArgs: FileReaderFragmentArgs by navArgs()
    /**
     * Read from the navigation arguments on first access, so it must not be touched before the
     * fragment has its arguments.
     */
    private val filesItem: FilesItem by lazy { filesItemArgs.filesItemArgument }
    private val binding: FragmentFileReadBinding by viewBinding(FragmentFileReadBinding::bind)
    private var openOptionsCount = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this)[FileListViewModel::class.java]
        setupScreen()
    }

    private fun setupScreen() {
        setupPremiumButton()
        setFileName()
        setupListeners()
        loadBanner()
        loadDocument()
        setupFavoriteView()
        sendAnalyticEvent("documents_screen_open")
        setTopColorForCategory()
    }

    private fun setupPremiumButton() {
        // Non-premium users see the premium toolbar button, and premium users have it removed from
        // the layout.
        if (!ReaderApp.isPremiumUser()) {
            binding.toolbarPremium.visibility = View.VISIBLE
        } else {
            binding.toolbarPremium.visibility = View.GONE
        }
    }

    private fun setupFavoriteView() {
        // Favorites are keyed by file path, so two items with the same path share one favorite
        // state.
        val isFavorite = FavoriteJsonHelper.checkFileInFavorite(filesItem.filePath, localPreferences)
        if (isFavorite) {
            binding.imageAddToFav.setImageDrawable(
                ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.ic_file_read_favorite_colored,
                    null
                )
            )
            binding.textAddToFav.setText(R.string.favorite)
        } else {
            binding.imageAddToFav.setImageDrawable(
                ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.ic_file_read_favorite,
                    null
                )
            )
            binding.textAddToFav.setText(R.string.add_to_favorite)
        }
    }

    private fun loadDocument() {
        // The reader is chosen only by file extension. For example, "report.pdf" opens
        // pdfReaderFragment, "notes.txt" opens officeReaderFragment, and any type not listed below
        // opens tencentReaderFragment.
        val mimeType = MimeTypeHelper.requestMimeType(filesItem.fileName.getFilenameExtension())
        when (mimeType) {
            FilesType.PDF -> navToReader(R.id.pdfReaderFragment)
            FilesType.DOC, FilesType.TXT, FilesType.PPT, FilesType.XLS -> navToReader(R.id.officeReaderFragment)
            else -> navToReader(R.id.tencentReaderFragment)
        }
    }

    private fun setTopColorForCategory() {
        // valueOf throws IllegalArgumentException unless the category string exactly matches an
        // enum constant name. Color.parseColor also throws if the stored color string is
        // malformed.
        val categoryColor = CategoryBackgroundColors.valueOf(filesItem.category)
        binding.mainPage.setBackgroundColor(Color.parseColor(categoryColor.color))
    }

    private fun navToReader(id: Int) {
        // This navigates the activity's nested reader_container host, not this fragment's own
        // controller, so the reader appears inside this screen while the toolbar stays visible.
        requireActivity().findNavController(R.id.reader_container).navigate(
            id,
            bundleOf("filePath" to filesItem.filePath)
        )
    }

    private fun loadBanner() {
        BannerAdHelper.setAdView(binding.adView)
    }

    private fun setupListeners() {
        binding.toolbarBack.setOnClickListener {
            // Back pops this fragment's own navigation stack, not the nested reader container.
            findNavController().popBackStack()
        }

        binding.layoutShare.setOnClickListener {
            sendAnalyticEvent("file_screen_share_tap")
            // The counter is kept in preferences, so it survives restarts and is shared with the
            // screenshot action. For example, stored values 1, 2 and 3 show nothing, and the
            // fourth tap reaches 4, shows an ad and resets the counter to 0.
            localPreferences.readerFeaturesUseCount += 1
            if (localPreferences.readerFeaturesUseCount > 3) {
                showInterAd()
                localPreferences.readerFeaturesUseCount = 0
            }
            val sharingIntent = Intent(Intent.ACTION_SEND)

            // FileProvider only resolves this authority if a provider named packageName +
            // ".provider" is declared. getUriForFile throws IllegalArgumentException if the file
            // lies outside that provider's configured paths.
            val uri = FileProvider.getUriForFile(
                requireContext(),
                requireActivity().packageName + ".provider",
                File(filesItem.filePath)
            )


            sharingIntent.putExtra(Intent.EXTRA_STREAM, uri)
            // A wildcard type lets any app that accepts sent streams offer itself as a target.
            sharingIntent.type = "*/*"
            requireContext().startActivity(sharingIntent)
        }

        binding.layoutFavorite.setOnClickListener {
            sendAnalyticEvent("file_screen_like_tap")
            // The favorite state is read again at tap time instead of being cached, so the toggle
            // always acts on the stored state.
            val isFavorite = FavoriteJsonHelper.checkFileInFavorite(filesItem.filePath, localPreferences)

            if (isFavorite) {
                FavoriteJsonHelper.removeFromFavorites(filesItem.filePath, localPreferences)
                Toast.makeText(requireContext(), "Removed", Toast.LENGTH_SHORT).show()
            } else if (!isFavorite) {
                FavoriteJsonHelper.addToFavorite(filesItem.filePath, localPreferences)
                Toast.makeText(requireContext(), "Added", Toast.LENGTH_SHORT).show()
            }
            // Redraws the icon and label so they match the change just saved.
            setupFavoriteView()
        }

        binding.toolbarPremium.setOnClickListener {
            sendAnalyticEvent("premium_icon_tap")
            navigateTo(R.id.premiumFragment)

        }

        binding.layoutMakeScreenshot.setOnClickListener {
            sendAnalyticEvent("file_screen_screen_tap")
            // The capture runs before the preview is made visible, so the preview does not appear
            // in its own screenshot.
            val bitmap = ScreenShotHelper.takeScreenshotOfView(requireView(), requireContext())

            binding.screenShotPreview.setImageBitmap(bitmap)
            binding.screenShotPreview.visibility = View.VISIBLE
            vibratePhone()
            // Starts the one-second timer that hides the preview again.
            hideScreenView()
            localPreferences.readerFeaturesUseCount += 1
            if (localPreferences.readerFeaturesUseCount > 3) {
                showInterAd()
                localPreferences.readerFeaturesUseCount = 0
            }
        }

        binding.layoutDelete.setOnClickListener {
            sendAnalyticEvent("options_screen_delete_tap")
            requestDeleteConfirm(filesItem, true)
        }
    }


    private fun hideScreenView() {
        // The one-second delay runs off the main thread, and the switch to Dispatchers.Main is
        // needed because view visibility may only be changed on the UI thread.
        CoroutineScope(Dispatchers.IO).launch {
            withContext(Dispatchers.IO) {
                delay(1000)
                withContext(Dispatchers.Main) {
                    binding.screenShotPreview.visibility = View.GONE
                }
            }
        }
    }

    private fun setFileName() {
        binding.toolbarTitle.text = filesItem.fileName
    }
}
