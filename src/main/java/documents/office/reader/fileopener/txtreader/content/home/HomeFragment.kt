/*
 * Runs the home screen: a list of document categories whose file counts fill in as the view model
 * reports them, plus search, a drawer button, a premium entry point and ad slots. setupScreen
 * wires everything in a fixed order once the view exists. Counts then flow from HomeViewModel
 * LiveData into categoriesList by position, and the whole list is pushed to CategoriesAdapter
 * after each change. Tapping a category shows an interstitial, checks storage permission, and
 * navigates only once the view model's loadingProgressPermission turns true.
 */
package documents.office.reader.fileopener.txtreader.content.home

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.github.javiersantos.appupdater.AppUpdater
import com.github.javiersantos.appupdater.enums.UpdateFrom
import documents.office.reader.fileopener.txtreader.R
import documents.office.reader.fileopener.txtreader.ReaderApp
import documents.office.reader.fileopener.txtreader.common.ads.NativeAdHelper
import documents.office.reader.fileopener.txtreader.common.favorites.FavoriteJsonHelper
import documents.office.reader.fileopener.txtreader.common.permissions.SDCardPermissionsUntilApi29
import documents.office.reader.fileopener.txtreader.common.permissions.StoragePermissions
import documents.office.reader.fileopener.txtreader.common.proclamation.Proclamation
import documents.office.reader.fileopener.txtreader.common.proclamation.ProclamationList
import documents.office.reader.fileopener.txtreader.common.utils.categories.CategoriesHelper
import documents.office.reader.fileopener.txtreader.common.utils.categories.CategoriesItem
import documents.office.reader.fileopener.txtreader.common.utils.categories.CategoryItem
import documents.office.reader.fileopener.txtreader.common.utils.setSingleClickListener
import documents.office.reader.fileopener.txtreader.common.view.BaseFragment
import documents.office.reader.fileopener.txtreader.common.view.viewBinding
import documents.office.reader.fileopener.txtreader.databinding.FragmentHomeBinding

class HomeFragment : BaseFragment(R.layout.fragment_home) {
    private val binding by viewBinding(FragmentHomeBinding::bind)
    private lateinit var adapter: CategoriesAdapter
    /**
     * Observers write into this list by fixed index (0 = All, 1 = PDF … 10 = PDF to image), so it
     * must hold at least eleven entries in CategoriesHelper's order, or indexing throws
     * IndexOutOfBoundsException.
     */
    private var categoriesList = arrayListOf<CategoriesItem>()
    /**
     * Running sum of the PDF, Word, PowerPoint, Excel, TXT and image counts shown on the All
     * category, for example 3 PDFs plus 2 Word files gives 5.
     */
    private var allFilesCount = 0
    private val sdCardPermissions = SDCardPermissionsUntilApi29()
    /**
     * Counts drawer taps so that every third tap also shows an interstitial.
     */
    private var openMenuCount = 0
    lateinit var viewModel: HomeViewModel

    val storagePermissions = StoragePermissions()
    lateinit var registerPermissionStorage: ActivityResultLauncher<Array<String>>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back on this screen closes the activity instead of popping the navigation stack.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            requireActivity().finish()
        }

        // Activity Result launchers must be registered before the fragment is started, which is
        // why this is done in onCreate rather than at tap time.
        registerPermissionStorage =
            registerForActivityResult(
                ActivityResultContracts.RequestMultiplePermissions()
            ) {
                // The per-permission result map is ignored; the grant state is checked again
                // through StoragePermissions.
                if (storagePermissions.checkPermission(requireContext())) {
                    permissionSuccess()
                }
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupScreen()
    }

    /**
     * Order matters: viewModel and adapter are lateinit, so setupViewModels must run before
     * setupObservers and updateFilesCount, and setupRecyclerView before setupCategories, or an
     * UninitializedPropertyAccessException is thrown.
     */
    private fun setupScreen() {
        checkIsPremUser()
        setupViewModels()
        setupObservers()
        setupPremiumView()
        setupRecyclerView()
        setupListeners()
        setupCategories()
        updateFilesCount()
        loadNativeAd()
        setupSearchView()
        sendAnalyticEvent("main_screen_open")
    }

    private fun checkIsPremUser() {
        if (ReaderApp.isPremiumUser())
            // INVISIBLE keeps the icon's space in the toolbar layout, unlike GONE.
            binding.toolbarPremiumSearch.visibility = View.INVISIBLE
    }

    private fun setupSearchView() {
        // Keeps the search field expanded permanently; clearing focus afterwards stops it from
        // taking input focus when the screen opens.
        binding.searchQuery.onActionViewExpanded()
        binding.searchQuery.clearFocus()
    }

    private fun setupListeners() {
        binding.toolbarMenu.setOnClickListener {
            sendAnalyticEvent("main_screen_burger_tap")
            // Pre-increment: taps 1 and 2 do nothing extra, tap 3 shows the ad and resets to 0.
            if (++openMenuCount > 2) {
                showInterAd()
                openMenuCount = 0
            }
            proclamationTransporter.proclamation.postValue(Proclamation(ProclamationList.OPEN_DRAWER))
        }

        binding.swipeRefresh.setOnRefreshListener {
            // Refresh navigates to this same destination to rebuild the screen, then stops the
            // spinner itself.
            navigateTo(R.id.homeFragment)
            binding.swipeRefresh.isRefreshing = false
        }

        binding.toolbarPremiumSearch.setSingleClickListener {
            sendAnalyticEvent("premium_icon_tap")
            navigateTo(R.id.action_homeFragment_to_premiumFragment)
        }

        binding.searchQuery.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                sendAnalyticEvent("main_screen_search_tap")
                // The box is emptied before leaving so it is blank on return. A null query is
                // passed on as the text "null" by toString.
                binding.searchQuery.setQuery("", false)
                findNavController().navigate(
                    R.id.action_homeFragment_to_fileListFragment,
                    bundleOf("searchQuery" to query.toString())
                )
                return true
            }

            // Typing is consumed without filtering; only submit triggers a search.
            override fun onQueryTextChange(newText: String?): Boolean {
                return true
            }
        })
    }

    private fun setupPremiumView() {
        if (ReaderApp.isPremiumUser()) {
            binding.toolbarPremiumSearch.visibility = View.INVISIBLE
        }
    }

    fun showFileListByType(type: CategoryItem) {
        when (type) {
            CategoryItem.ALL -> sendAnalyticEvent("main_screen_all_tap")
            CategoryItem.PDF -> sendAnalyticEvent("main_screen_pdf_tap")
            CategoryItem.WORD -> sendAnalyticEvent("main_screen_word_tap")
            CategoryItem.PPT -> sendAnalyticEvent("main_screen_powerp_tap")
            CategoryItem.EXCEL -> sendAnalyticEvent("main_screen_excel_tap")
            CategoryItem.TXT -> sendAnalyticEvent("main_screen_txt_tap")
            CategoryItem.RECENT -> sendAnalyticEvent("main_screen_recent_tap")
            CategoryItem.FAVORITE -> sendAnalyticEvent("main_screen_favorite_tap")
            CategoryItem.IMAGE -> sendAnalyticEvent("main_screen_image_tap")
            CategoryItem.IMAGE_TO_PDF -> sendAnalyticEvent("main_screen_image_to_pdf_tap")
            CategoryItem.PDF_TO_IMAGE -> sendAnalyticEvent("main_screen_pdf_to_image_tap")
        }

        if (determinePossibilityOfInter()) {
            showInterAd()
        }

        // The two converter categories go to the convert screen; all others open the file list.
        // Both pass the enum name as "fileType".
        when (type.name) {
            "PDF_TO_IMAGE", "IMAGE_TO_PDF" -> {
                findNavController().navigate(
                    R.id.action_homeFragment_to_fragmentFileConvert,
                    bundleOf("fileType" to type.name)
                )
            }
            else -> {
                findNavController().navigate(
                    R.id.action_homeFragment_to_fileListFragment,
                    bundleOf("fileType" to type.name)
                )
            }
        }
    }

    // Returns false on every fifth call and resets the counter
    private fun determinePossibilityOfInter(): Boolean {
        return if (localPreferences.interSCount < 4) {
            localPreferences.interSCount += 1
            true
        } else {
            localPreferences.interSCount = 0
            false
        }
    }

    private fun loadNativeAd() {
        NativeAdHelper.attachNativeAdTo(
            requireContext(),
            "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
            binding.nativeAdTitle,
            binding.nativeAdLeftImage,
            binding.nativeAdTopImage,
            binding.nativeAdBody,
            binding.nativeAdCallToAction,
            binding.nativeAdView,
            binding.nativeViewSdk
        )
    }

    /**
     * Clearing first keeps the list from growing when the view is recreated with the same fragment
     * instance.
     */
    private fun setupCategories() {
        categoriesList.clear()
        categoriesList.addAll(CategoriesHelper.getCategoryList(requireContext()))
        setCategories(categoriesList)
    }

    private fun updateFilesCount() {
        viewModel.getDocFilesCountByType(requireActivity() as AppCompatActivity)
    }

    /**
     * Each observer ignores null and posts null back after use, so a LiveData replay to a
     * re-attached observer does not add the same count to allFilesCount twice.
     */
    private fun setupObservers() {
        viewModel.favoriteCount.observe(viewLifecycleOwner) {
            if (it != null) {
                // The favorites count is read from FavoriteJsonHelper; the LiveData value only
                // signals that it is ready.
                categoriesList[7].filesCount = FavoriteJsonHelper.getAllFilesCount(localPreferences)
                setCategories(categoriesList)
                viewModel.favoriteCount.postValue(null)
            }
        }
        viewModel.recentFilesCount.observe(viewLifecycleOwner) {
            if (it != null) {
                categoriesList[6].filesCount = it
                setCategories(categoriesList)
                // Recent files lead to the favorites request, so the counts arrive as a chain
                // rather than all at once.
                viewModel.getFavoriteCount()
                viewModel.recentFilesCount.postValue(null)
            }
        }
        viewModel.imagesCount.observe(viewLifecycleOwner) {
            if (it != null) {
                categoriesList[8].filesCount = it
                // Images add to the total, but this observer shows the total through filesCount
                // under the plain "All" title, while the document observers below put it inside
                // the title text.
                allFilesCount += it
                categoriesList[0].title = getString(R.string.all)
                categoriesList[0].filesCount = allFilesCount
                setCategories(categoriesList)
                // A finished image count triggers the recent-files query with 1000 as its
                // argument.
                viewModel.getRecentFiles(this, 1000)
                viewModel.imagesCount.postValue(null)
            }
        }
        viewModel.txtCount.observe(viewLifecycleOwner) {
            if (it != null) {
                categoriesList[5].filesCount = it
                allFilesCount += it
                // Example: after PDF 3 and Word 2 the title reads "All (5)"; adding 4 TXT files
                // turns it into "All (9)".
                categoriesList[0].title = "All ($allFilesCount)"
                setCategories(categoriesList)
                viewModel.txtCount.postValue(null)
            }
        }
        viewModel.excelCount.observe(viewLifecycleOwner) {
            if (it != null) {
                categoriesList[4].filesCount = it
                allFilesCount += it
                categoriesList[0].title = "All ($allFilesCount)"
                setCategories(categoriesList)
                viewModel.excelCount.postValue(null)
            }
        }
        viewModel.powerPointCount.observe(viewLifecycleOwner) {
            if (it != null) {
                categoriesList[3].filesCount = it
                allFilesCount += it
                categoriesList[0].title = "All ($allFilesCount)"
                setCategories(categoriesList)
                viewModel.powerPointCount.postValue(null)
            }
        }
        viewModel.wordCount.observe(viewLifecycleOwner) {
            if (it != null) {
                categoriesList[2].filesCount = it
                allFilesCount += it
                categoriesList[0].title = "All ($allFilesCount)"
                setCategories(categoriesList)
                viewModel.wordCount.postValue(null)
            }
        }
        viewModel.pdfCount.observe(viewLifecycleOwner) {
            if (it != null) {
                categoriesList[1].filesCount = it
                allFilesCount += it
                categoriesList[0].title = "All ($allFilesCount)"
                setCategories(categoriesList)
                viewModel.pdfCount.postValue(null)
            }
        }
        viewModel.imagesForConvertCount.observe(viewLifecycleOwner) {
            if (it != null) {
                // Convert candidates are not added to allFilesCount, so they never change the All
                // total.
                categoriesList[9].filesCount = it
                categoriesList[0].title = getString(R.string.all)
                categoriesList[0].filesCount = allFilesCount
                setCategories(categoriesList)
                viewModel.getRecentFiles(this, 1000)
                viewModel.imagesForConvertCount.postValue(null)
            }
        }
        viewModel.pdfForConvertCount.observe(viewLifecycleOwner) {
            if (it != null) {
                categoriesList[10].filesCount = it
                categoriesList[0].title = "All ($allFilesCount)"
                setCategories(categoriesList)
                viewModel.pdfForConvertCount.postValue(null)
            }
        }
    }

    override fun onResume() {
        setupSearchView()
        // The total is zeroed on every resume, but nothing here asks for new counts, so it only
        // rebuilds when count values arrive again.
        allFilesCount = 0
        super.onResume()
    }

    private fun setupViewModels() {
        // Scoped to this fragment, so the view model lives as long as the fragment instance, not
        // the activity.
        viewModel = ViewModelProvider(this)[HomeViewModel::class.java]
    }

    private fun setupRecyclerView() {
        adapter = CategoriesAdapter { item ->
            showInterAd {
                if (storagePermissions.checkPermission(requireContext())) {
                    permissionSuccess()
                } else {
                    storagePermissions.givePermission(requireActivity(), registerPermissionStorage)
                }
                // Earlier observers are removed so repeated taps do not stack up; only the last
                // tapped item navigates. If the value is already true, the LiveData replay
                // navigates at once.
                viewModel.loadingProgressPermission.removeObservers(viewLifecycleOwner)
                viewModel.loadingProgressPermission.observe(viewLifecycleOwner) {
                    if (it) {
                        showFileListByType(item)
                    }
                }
            }
        }
        binding.categoriesRv.adapter = adapter
    }

    private fun setCategories(categoryList: ArrayList<CategoriesItem>) {
        // The same list instance is passed on every update; the adapter receives the full list,
        // not a single changed item.
        adapter.addCategories(categoryList)
    }

    private fun checkUpdate() {
        // Checks the store listing for a newer app version and prompts the user through the
        // AppUpdater library.
        val appUpdaterUtils = AppUpdater(requireActivity())
            .setUpdateFrom(UpdateFrom.GOOGLE_PLAY)
        appUpdaterUtils.start()
    }

    /**
     * Called both on a direct permission check and from the permission launcher, so the update
     * check can run more than once per screen.
     */
    fun permissionSuccess() {
        viewModel.permissionSuccess()
        checkUpdate()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results from the older startActivityForResult path are passed on to sdCardPermissions
        // together with this fragment.
        sdCardPermissions.activityResult(requestCode, data, this)
    }
}
