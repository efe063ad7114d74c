/*
 * Shows a list of files for one category, for the stored favorites or for a name search, and
 * offers sorting, an options menu and opening of a file. Each load runs a FileListViewModel call
 * on a new IO coroutine; results come back only through the observed uiState and fileList
 * LiveData, which toggle the loading, list and empty views and fill the ad-mixed adapter. The
 * fields currentFileListType, searchQuery and currentFileListWithoutAd are shared by the loaders,
 * the header text, refresh and rename. setupScreen fixes the order: the category is read before
 * the adapter, color and first load use it.
 */
package documents.office.reader.fileopener.txtreader.content.file_list

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.format.Formatter
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.RadioButton
import android.widget.Toast
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SearchView
import androidx.core.content.FileProvider
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import documents.office.reader.fileopener.txtreader.R
import documents.office.reader.fileopener.txtreader.ReaderApp
import documents.office.reader.fileopener.txtreader.common.ads.BannerAdHelper
import documents.office.reader.fileopener.txtreader.common.favorites.FavoriteJsonHelper
import documents.office.reader.fileopener.txtreader.common.files.FilesFactory
import documents.office.reader.fileopener.txtreader.common.files.FilesItem
import documents.office.reader.fileopener.txtreader.common.files.FilesType
import documents.office.reader.fileopener.txtreader.common.files.SortFilesHelper
import documents.office.reader.fileopener.txtreader.common.ui_state.UiState
import documents.office.reader.fileopener.txtreader.common.utils.LastModifyHelper
import documents.office.reader.fileopener.txtreader.common.utils.getFilenameExtension
import documents.office.reader.fileopener.txtreader.common.utils.setSingleClickListener
import documents.office.reader.fileopener.txtreader.common.utils.categories.CategoryBackgroundColors
import documents.office.reader.fileopener.txtreader.common.utils.categories.CategoryItem
import documents.office.reader.fileopener.txtreader.common.utils.categories.getCategoryItem
import documents.office.reader.fileopener.txtreader.common.view.FileManagementFragment
import documents.office.reader.fileopener.txtreader.common.view.viewBinding
import documents.office.reader.fileopener.txtreader.content.file_list.adapters.FilesAdMixedAdapter
import documents.office.reader.fileopener.txtreader.databinding.FragmentFilelistBinding
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Passes its layout id to the FileManagementFragment base, which inflates it; binding is then
 * bound to that view.
 */
class FileListFragment: FileManagementFragment(layout = R.layout.fragment_filelist) {

    private val binding: FragmentFilelistBinding by viewBinding(FragmentFilelistBinding::bind)

    private lateinit var viewModel: FileListViewModel

    /**
     * Created with the fragment itself before any view exists; it learns the category only in
     * setupRecyclerView.
     */
    private val mixedAdapter = FilesAdMixedAdapter(this)

    /**
     * Null until setupCurrentFilesType runs; each category load sets it again, and the header,
     * page color, row categories and rename all read it.
     */
    private var currentFileListType: CategoryItem? = null
    /**
     * The loaded list before ads are inserted; the header count and rename use it, so ad rows
     * never count as files.
     */
    private val currentFileListWithoutAd: ArrayList<FilesItem> = ArrayList()
    /**
     * A non-empty value puts the screen in search mode: refresh and sort changes then reload by
     * this query instead of by category.
     */
    private var searchQuery: String? = null

    /**
     * True until the first document opens from this fragment instance, forcing an interstitial on
     * that first open whatever the stored counter says.
     */
    private var first = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to this fragment, so the same view model and its LiveData serve every view this
        // fragment creates.
        viewModel = ViewModelProvider(this)[FileListViewModel::class.java]

        // Sort type resets to name (0) on every view creation, overwriting the stored choice.
        // currentFileListType is still null here, so the refresh loads nothing: prepareView makes
        // the first load.
        setSortType(0)

        setupScreen()

    }

    /**
     * The order matters: setupCurrentFilesType must come before setupRecyclerView and
     * setTopPageColor, which read the category, and the observers are registered before
     * prepareView starts the first load.
     */
    private fun setupScreen() {
        checkIsPremUser()
        setupCurrentFilesType()
        setupListeners()
        setupObservers()
        loadBanner()
        setupRecyclerView()
        prepareView()
        setupSearchView()
        setTopPageColor()
    }


    private fun checkIsPremUser() {
        if (ReaderApp.isPremiumUser()) {
            // isInvisible rather than isGone keeps the icon's space, so the toolbar layout does
            // not shift for premium users.
            binding.toolbarPremiumSearch.isInvisible = true
        }
    }

    private fun loadBanner() {
        BannerAdHelper.setAdView(binding.adView)
    }

    private fun setupSearchView() {
        binding.also {
            // Expanding opens the search field permanently instead of as a collapsed icon;
            // clearing focus right after keeps the keyboard from popping up on entry.
            it.searchQuery.onActionViewExpanded()
            it.searchQuery.clearFocus()
        }
    }

    private fun setupCurrentFilesType() {
        Log.d("COLOR_TAG", "Args: ${arguments?.getString("fileType")}")
        // Without a fileType, as for a search, the list is ALL, as the navigation default gives.
        currentFileListType = (arguments?.getString("fileType") ?: "").getCategoryItem()
    }

    private fun prepareView() {
        // Set before any data arrives, so a category shows a count of 0 at first; the fileList
        // observer rewrites it once the list loads.
        setupFilesTypeHint()
        when {
            // equals on a nullable String gives false when fileType is absent, so the branch is
            // taken only for the exact value FAVORITE.
            arguments?.getString("fileType").equals("FAVORITE") -> {
                getAllFavoriteFiles()
            }
            // A search from home comes with the default fileType, which maps to ALL, so the query
            // is tested before the category.
            !arguments?.getString("searchQuery").isNullOrEmpty() -> {
                searchQuery = arguments?.getString("searchQuery")
                // The query appears as placeholder text; the field itself stays empty.
                binding.searchQuery.queryHint = searchQuery
                searchQuery?.let {
                    getFilesByQuery(it)
                }
            }
            currentFileListType != null -> {
                getFileListByType(currentFileListType!!)
            }
        }
    }

    private fun getAllFavoriteFiles() {
        // Nothing is returned to the fragment; the screen changes only through the observers in
        // setupObservers.
        CoroutineScope(Dispatchers.IO).launch {
            viewModel.getAllFavoritesFiles(localPreferences)
        }
    }

    /**
     * Favorites count what is stored in preferences, while a category counts the ad-free loaded
     * list, e.g. "NAME (12)" for twelve files. The "Result for" text appears only while the
     * category is null, so a search that came with a category shows that category's name and
     * count.
     */
    private fun setupFilesTypeHint() {
        if (arguments?.getString("fileType") == "FAVORITE")
            binding.filesType.text = "Favorites (${FavoriteJsonHelper.getAllFilesCount(localPreferences)})"
        else if (currentFileListType != null)
            binding.filesType.text = "${currentFileListType?.name} (${currentFileListWithoutAd.size})"
        else
            binding.filesType.text = "Result for \"$searchQuery\""
    }

    private fun setupListeners() {
        // Pull to refresh reloads whatever the screen is currently showing, as decided in
        // refreshCurrentFileList.
        binding.swipeRefresh.setOnRefreshListener {
            refreshCurrentFileList()
        }
        binding.filter.setOnClickListener {
            sendAnalyticEvent("documents_screen_filter_tap")
            openFilterVariants()
        }
        binding.toolbarBack.setOnClickListener {
            requireActivity().onBackPressed()
        }
        binding.toolbarPremiumSearch.setSingleClickListener {
            sendAnalyticEvent("premium_icon_tap")
            navigateTo(R.id.premiumFragment)
        }

        binding.searchQuery.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Submitting also stores the query through getFilesByQuery, so later refreshes and
            // sort changes keep showing search results.
            override fun onQueryTextSubmit(query: String?): Boolean {
                sendAnalyticEvent("documents_screen_search_tap")
                getFilesByQuery(query.toString())
                binding.searchQuery.clearDisappearingChildren()
                // Returning true marks the submit as handled, so SearchView does not run its own
                // default search action.
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // Typing alone loads nothing; only a submit searches.
                return true
            }
        })
    }

    private fun setTopPageColor() {
        // The category string, uppercased, must match a CategoryBackgroundColors constant name or
        // valueOf throws, and its color string must be a form Color.parseColor accepts.
        val color = CategoryBackgroundColors.valueOf(currentFileListType.toString().uppercase()).color
        Log.d("COLOR_TAG", currentFileListType.toString().uppercase())
        binding.topLayout.setBackgroundColor(Color.parseColor(color))
    }

    /**
     * The choice is stored first, so the reload and the sorting in the fileList observer both read
     * the new value: 0 name, 1 date, 2 last modified.
     */
    private fun setSortType(newSortType: Int) {
        localPreferences.sortType = newSortType
        refreshCurrentFileList()
    }

    private fun setupRecyclerView() {
        mixedAdapter.apply {
            // Needs a non-null category, which setupCurrentFilesType has set by the time
            // setupScreen calls this.
            setCurrentFileListType(currentFileListType!!)
        }
        binding.filesRecycler.adapter = mixedAdapter
    }

    private fun setupObservers() {
        // Each handled state shows exactly one of the list, progress and not-found views and hides
        // the other two.
        viewModel.uiState.observe(viewLifecycleOwner) { currentState ->
            when (currentState) {
                UiState.LOADING -> {
                    binding.homeCenterView.isVisible = false
                    binding.progressView.isVisible = true
                    binding.notFoundView.isVisible = false
                }
                UiState.SUCCESS -> {
                    binding.homeCenterView.isVisible = true
                    binding.progressView.isVisible = false
                    binding.notFoundView.isVisible = false
                }
                UiState.EMPTY -> {
                    binding.homeCenterView.isVisible = false
                    binding.progressView.isVisible = false
                    binding.notFoundView.isVisible = true
                }
                // The convert states belong to the convert screen; this list never posts them.
                UiState.CONVERT_START, is UiState.CONVERT_FINAL -> {}
            }
        }
        // Every new list is stored ad-free, sorted by the stored sort type, given ad slots by
        // FilesFactory and handed to the adapter, then the header is redrawn with the new count.
        viewModel.fileList.observe(viewLifecycleOwner) { currentFileList ->
            updateCurrentFileListWithoutAd(currentFileList)

            // Sorting here applies to every load, search and favorites included, not only to the
            // category loader that also receives the sort type.
            val sortedList = SortFilesHelper.sortFiles(currentFileList, localPreferences.sortType)

            mixedAdapter.apply {
                addItems(FilesFactory.attachAdsToList(sortedList))
            }

            setupFilesTypeHint()
        }
    }

    private fun getFilesByQuery(query: String) {
        CoroutineScope(Dispatchers.IO).launch {
            viewModel.getFileListByName(query)
        }
        // Assigned on the main thread right after launching; the load itself runs independently on
        // IO.
        searchQuery = query
    }

    private fun getFileListByType(type: CategoryItem) {
        CoroutineScope(Dispatchers.IO).launch {
            viewModel.getFileListByType(this@FileListFragment, type, requireActivity(), localPreferences.sortType)
        }
        // On refresh this writes back the same category; the category loader also takes the sort
        // type and an activity.
        currentFileListType = type
    }

    private fun updateCurrentFileListWithoutAd(list: List<FilesItem>) {
        currentFileListWithoutAd.apply {
            clear()
            // Tags each item in place with the current category name, so the same objects that are
            // sorted and shown carry it; this needs the category to be set.
            for (el in list) el.category = currentFileListType!!.name
            addAll(list)
        }
    }

    private fun refreshCurrentFileList() {
        // Until the category is known nothing has loaded yet, and prepareView makes the first load.
        // After that, a search (the latest query submitted) is reloaded by its query and a category
        // (favorites included) by its loader.
        when {
            currentFileListType == null -> {}
            !searchQuery.isNullOrEmpty() -> getFilesByQuery(searchQuery!!)
            else -> getFileListByType(currentFileListType!!)
        }
        // The spinner stops at once rather than when the load finishes; the progress view from
        // uiState covers the wait.
        binding.swipeRefresh.isRefreshing = false
    }

    /**
     * Gives the view model the category, sort type and ad-free list along with the file and its
     * new name, so it has what it needs to reload this list afterwards.
     */
    fun renameFile(fileName: String, file: File) {
        CoroutineScope(Dispatchers.IO).launch {
            viewModel.renameFile(this@FileListFragment, currentFileListType!!, requireActivity(), localPreferences.sortType, file, fileName, currentFileListWithoutAd)
        }
    }

    /**
     * Builds the sort dialog: all three radios are cleared, the stored choice is checked, and only
     * then are listeners attached, so the initial check does not itself trigger a sort.
     */
    private fun openFilterVariants() {
        val view = LayoutInflater.from(requireContext()).inflate(R.layout.alert_sort, null)
        val radioByName = view.findViewById<RadioButton>(R.id.sort_by_name)
        val radioByDate = view.findViewById<RadioButton>(R.id.sort_by_date)
        val radioByLastModify = view.findViewById<RadioButton>(R.id.sort_by_last_modify)

        AlertDialog.Builder(requireContext())
            .setView(view)
            .setCancelable(true)
            .show().also {
                it.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                radioByName.isChecked = false
                radioByDate.isChecked = false
                radioByLastModify.isChecked = false

                // A stored value outside 0 to 2 leaves no radio checked.
                when (localPreferences.sortType) {
                    0 -> radioByName.isChecked = true
                    1 -> radioByDate.isChecked = true
                    2 -> radioByLastModify.isChecked = true
                }

                radioByName.setOnCheckedChangeListener { buttonView, isChecked ->
                    if (isChecked) {
                        // Unchecking the other two fires their listeners with isChecked false,
                        // which do nothing; only the chosen one sorts and closes the dialog.
                        radioByName.isChecked = true
                        radioByDate.isChecked = false
                        radioByLastModify.isChecked = false
                        setSortType(0)
                        it.dismiss()
                    }
                }
                radioByDate.setOnCheckedChangeListener { buttonView, isChecked ->
                    if (isChecked) {
                        // Same pattern as above for the date sort, stored as 1.
                        radioByName.isChecked = false
                        radioByDate.isChecked = true
                        radioByLastModify.isChecked = false
                        setSortType(1)
                        it.dismiss()
                    }
                }
                radioByLastModify.setOnCheckedChangeListener { buttonView, isChecked ->
                    if (isChecked) {
                        // Same pattern for last modified, stored as 2.
                        radioByName.isChecked = false
                        radioByDate.isChecked = false
                        radioByLastModify.isChecked = true
                        setSortType(2)
                        it.dismiss()
                    }
                }
        }
    }

    /**
     * Shows the per-file options dialog; each option logs its event and dismisses the dialog
     * before acting.
     */
    fun onPopupClick(filesItem: FilesItem) {
        sendAnalyticEvent("options_screen_open")
        val view = LayoutInflater.from(requireContext()).inflate(R.layout.alert_popup, null)
        val fo_open = view.findViewById<AppCompatTextView>(R.id.fo_open)
        val fo_info = view.findViewById<AppCompatTextView>(R.id.fo_info)
        val fo_delete = view.findViewById<AppCompatTextView>(R.id.fo_delete)
        val fo_rename = view.findViewById<AppCompatTextView>(R.id.fo_rename)
        val fo_share = view.findViewById<AppCompatTextView>(R.id.fo_share)
        val fo_favorite = view.findViewById<AppCompatTextView>(R.id.fo_favorite)
        // Inside the favorites list the favorite toggle is hidden.
        if (currentFileListType == CategoryItem.FAVORITE) fo_favorite.isGone = true

        AlertDialog.Builder(requireContext())
            .setView(view)
            .setCancelable(true)
            .show().also { dialog ->
                dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

                // The label is chosen once, when the dialog opens, from whether the path is in the
                // stored favorites.
                fo_favorite.text =
                    getString(if (FavoriteJsonHelper.checkFileInFavorite(filesItem.filePath, localPreferences)) R.string.remove_fav else R.string.add_fav)

                fo_open.setOnClickListener {
                    sendAnalyticEvent("options_screen_open_tap")
                    // Images open through openFile; every other type goes through openDocument
                    // with its analytics and interstitial counter.
                    if (filesItem.type == FilesType.IMAGE) {
                        openFile(filesItem)
                    } else {
                        openDocument(filesItem)
                    }
                    dialog.dismiss()
                }

                fo_info.setOnClickListener {
                    sendAnalyticEvent("options_screen_info_tap")
                    // The options dialog closes before the properties dialog opens, so only one
                    // dialog is on screen.
                    dialog.dismiss()
                    showProperties(filesItem)
                }

                fo_delete.setOnClickListener {
                    sendAnalyticEvent("options_screen_delete_tap")
                    dialog.dismiss()
                    // isFileOpen is false because the request comes from the list, not from an
                    // opened file.
                    requestDeleteConfirm(filesItem, isFileOpen = false)
                }

                fo_rename.setOnClickListener {
                    sendAnalyticEvent("options_screen_rename_tap")
                    dialog.dismiss()
                    openRenameOption(filesItem)
                }

                fo_share.setOnClickListener {
                    sendAnalyticEvent("options_screen_share_tap")
                    dialog.dismiss()

                    // The path is turned into a content URI by FileProvider; the authority string
                    // must match the provider declared for this package, and getUriForFile throws
                    // if the path lies outside that provider's configured paths.
                    val fileWithinMyDir = File(filesItem.filePath)

                    val myIntent = Intent(Intent.ACTION_SEND)
                    myIntent.putExtra(
                        Intent.EXTRA_STREAM, FileProvider.getUriForFile(
                            requireContext(),
                            "${requireActivity().packageName}.provider",
                            fileWithinMyDir
                        )
                    )
                    // A wildcard MIME type lets the system chooser offer any app that accepts a
                    // sent stream.
                    myIntent.type = "*/*"
                    requireContext().startActivity(myIntent)
                }

                fo_favorite.setOnClickListener {
                    sendAnalyticEvent("options_screen_favorite_tap")
                    dialog.dismiss()

                    // Acts as a toggle on the stored favorites; only removal reloads the current
                    // list, adding does not.
                    if (!FavoriteJsonHelper.checkFileInFavorite(filesItem.filePath, localPreferences)) {
                        FavoriteJsonHelper.addToFavorite(filesItem.filePath, localPreferences)
                        Toast.makeText(requireContext(), "Added to favorites", Toast.LENGTH_SHORT).show()
                    } else {
                        FavoriteJsonHelper.removeFromFavorites(filesItem.filePath, localPreferences)
                        Toast.makeText(requireContext(), "Removed from favorites", Toast.LENGTH_SHORT).show()
                        refreshCurrentFileList()
                    }
                }
        }
    }

    /**
     * Fills a read-only dialog from the item: name, last-updated time formatted by
     * LastModifyHelper, size in human-readable units from Formatter.formatFileSize, and full path.
     */
    private fun showProperties(filesItem: FilesItem) {
        val view = LayoutInflater.from(requireContext()).inflate(R.layout.alert_information, null)
        val name = view.findViewById<AppCompatTextView>(R.id.name_value)
        val date = view.findViewById<AppCompatTextView>(R.id.date_value)
        val size = view.findViewById<AppCompatTextView>(R.id.size_value)
        val path = view.findViewById<AppCompatTextView>(R.id.path_value)
        val ok = view.findViewById<AppCompatTextView>(R.id.ok_button)

        AlertDialog.Builder(requireContext())
            .setView(view)
            .setCancelable(true)
            .show().also { dialog ->
                dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

                name.text = filesItem.fileName
                date.text = LastModifyHelper.parseLongToDate(filesItem.lastUpdated)
                size.text = Formatter.formatFileSize(requireContext(), filesItem.size)
                path.text = filesItem.filePath

                ok.setOnClickListener {
                    dialog.dismiss()
                }
        }
    }

    private fun openRenameOption(file: FilesItem) {
        val view = LayoutInflater.from(requireContext()).inflate(R.layout.alert_rename, null)
        val fileName = view.findViewById<AppCompatEditText>(R.id.file_name)
        val clearButton = view.findViewById<AppCompatImageView>(R.id.clear_button)
        val cancelButton = view.findViewById<AppCompatTextView>(R.id.cancel_button)
        val renameButton = view.findViewById<AppCompatTextView>(R.id.rename_button)

        AlertDialog.Builder(requireContext())
            .setView(view)
            .setCancelable(true)
            .show().also { dialog ->
                dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

                // Prefills the name without its extension by cutting at the last dot: "a.b.pdf"
                // has its last dot at index 3, giving "a.b".
                fileName.setText(file.fileName.take(file.fileName.lastIndexOf('.')))

                clearButton.setOnClickListener {
                    fileName.setText("")
                }

                renameButton.setOnClickListener {
                    // The new name joins the edited text and the old name's extension from
                    // getFilenameExtension with a dot, so the extension cannot be changed here.
                    renameFile("${fileName.text.toString()}.${file.fileName.getFilenameExtension()}", File(file.filePath))
                    dialog.dismiss()
                }

                cancelButton.setOnClickListener {
                    dialog.dismiss()
                }
        }
    }

    /** OPEN FILE FUNCTIONS */


    fun openDocument(filesItem: FilesItem) {

        // Logs a type-specific open event for the five document types; other types log only the
        // general tap below.
        when (filesItem.type) {
            FilesType.PDF -> sendAnalyticEvent("file_screen_pdf_open")
            FilesType.DOC -> sendAnalyticEvent("file_screen_word_open")
            FilesType.PPT -> sendAnalyticEvent("file_screen_porewp_open")
            FilesType.XLS -> sendAnalyticEvent("file_screen_excel_open")
            FilesType.TXT -> sendAnalyticEvent("file_screen_txt_open")
            else -> {

            }
        }

        sendAnalyticEvent("documents_screen_file_tap")


        // Trace from a stored 0: the first open raises it to 1 and first is true, so an ad shows
        // and it resets to 0; the next open gives 1, no ad; the one after gives 2, ad, reset.
        // After the first, ads come on every second open.
        localPreferences.documentsOpenCount = localPreferences.documentsOpenCount + 1
        if (localPreferences.documentsOpenCount > 1 || first) {
            first = false
            showInterAd()
            localPreferences.documentsOpenCount = 0
        }

        // Set on every open before navigating, so the reader screen finds the flag true each time.
        localPreferences.isFirstFileOpening = true
        // Safe Args directions carry the tapped item as the argument of the reader screen.
        findNavController().navigate(FileListFragmentDirections.actionFileListFragmentToFileReaderFragment(
            filesItem
        ))
    }
}
