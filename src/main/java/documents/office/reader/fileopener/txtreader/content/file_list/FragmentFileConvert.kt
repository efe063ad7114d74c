/*
 * Lists files for one of two conversions (PDF to image or image to PDF), or the results of a name
 * search, and lets the user pick files, queue them in ViewModelFileConvert and start the
 * conversion. Setup reads the "fileType" argument to choose the mode, wires the listeners and
 * observers, and then loads files by category or by the "searchQuery" argument on an IO coroutine.
 * The view model answers through two LiveData values: fileList is sorted by the stored sort type,
 * mixed with ads and handed to the adapter, and uiState switches the progress, empty and
 * convert-dialog views. Selection lives in each FilesItem.checker inside the adapter's work list,
 * so every selection helper reads and writes that list rather than a separate set.
 */
package documents.office.reader.fileopener.txtreader.content.file_list

import android.app.AlertDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.RadioButton
import android.widget.Toast
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import documents.office.reader.fileopener.txtreader.R
import documents.office.reader.fileopener.txtreader.content.file_reader.FileReaderFragmentArgs
import documents.office.reader.fileopener.txtreader.ReaderApp
import documents.office.reader.fileopener.txtreader.common.ads.BannerAdHelper
import documents.office.reader.fileopener.txtreader.common.files.FilesFactory
import documents.office.reader.fileopener.txtreader.common.files.FilesItem
import documents.office.reader.fileopener.txtreader.common.files.SortFilesHelper
import documents.office.reader.fileopener.txtreader.common.ui_state.UiState
import documents.office.reader.fileopener.txtreader.common.utils.ECheckState
import documents.office.reader.fileopener.txtreader.common.utils.SValResult
import documents.office.reader.fileopener.txtreader.common.utils.emptyText
import documents.office.reader.fileopener.txtreader.common.utils.getFileName
import documents.office.reader.fileopener.txtreader.common.utils.gone
import documents.office.reader.fileopener.txtreader.common.utils.isEntered
import documents.office.reader.fileopener.txtreader.common.utils.setSingleClickListener
import documents.office.reader.fileopener.txtreader.common.utils.show
import documents.office.reader.fileopener.txtreader.common.utils.categories.CategoryBackgroundColors
import documents.office.reader.fileopener.txtreader.common.utils.categories.CategoryItem
import documents.office.reader.fileopener.txtreader.common.view.BaseFragment
import documents.office.reader.fileopener.txtreader.common.view.viewBinding
import documents.office.reader.fileopener.txtreader.content.file_convert.ConvertDialogProgress
import documents.office.reader.fileopener.txtreader.content.file_convert.ConvertDialogSuccess
import documents.office.reader.fileopener.txtreader.content.file_list.adapters.FilesConvertAdMixedAdapter
import documents.office.reader.fileopener.txtreader.databinding.FragmentFileConvertBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Implements IDoneListener so that the success dialog, which is built with this fragment, can call
 * donePress.
 */
class FragmentFileConvert : BaseFragment(R.layout.fragment_file_convert),
    ConvertDialogSuccess.IDoneListener {
    /**
     * Assigned in onViewCreated; any read before that throws UninitializedPropertyAccessException.
     */
    lateinit var vmConvert: ViewModelFileConvert
    private val binding by viewBinding(FragmentFileConvertBinding::bind)
    /**
     * Built with this fragment and holds the work list whose checker flags are the selection state
     * read by checkSelectedItems, selectAll, unSelectAll and checkSelectAll.
     */
    private val mixedAdapter = FilesConvertAdMixedAdapter(this)
    /**
     * Null means the screen shows search results rather than a convert category; many branches
     * below switch on this.
     */
    private var currentFileListType: CategoryItem? = null
    /**
     * The latest file list from the view model before ads are added; its size is the count shown
     * in the header.
     */
    private var currentFileListWithoutAd = ArrayList<FilesItem>()
    /**
     * The last submitted query; while it is non-empty, refreshCurrentFileList reloads by query
     * instead of by category.
     */
    private var searchQuery: String? = null
    /**
     * Both dialogs are created once per fragment and shown again for each conversion.
     */
    val mDialogProgress = ConvertDialogProgress()
    val mDialogSuccess = ConvertDialogSuccess(this)
    /**
     * Set to true by selectAll and recomputed by checkSelectAll after each item tap;
     * switchAllSelected reads it.
     */
    private var isAllSelected = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, so the view model and its LiveData outlive configuration
        // changes of the view.
        vmConvert = ViewModelProvider(this)[ViewModelFileConvert::class.java]
        // Runs before setupCurrentFilesType and prepareView, so the refresh that setSortType starts
        // loads nothing yet.
        updateSortType()
        setupScreen()
    }
    /**
     * Order matters: the category must be read before listeners, prepareView and setTopPageColor
     * use it, and the observers and adapter must be attached before prepareView starts the first
     * load.
     */
    private fun setupScreen(){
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


    //PREMIUM
    private fun checkIsPremUser(){
        // INVISIBLE hides the button but keeps its space in the toolbar.
        if (ReaderApp.isPremiumUser()) binding.btnToolbarPremiumSearch.visibility = View.INVISIBLE
    }


    //BANNER
    private fun loadBanner() {
        BannerAdHelper.setAdView(binding.adView)
    }


    //SEARCH VIEW
    private fun setupSearchView(){
        // Keeps the search field expanded, then drops its focus so it is not active when the
        // screen opens.
        binding.svSearchQuery.also {
            it.onActionViewExpanded()
            it.clearFocus()
        }
    }


    //SEARCH TYPE
    private fun setupCurrentFilesType() {
        // Only the names of the two convert categories are matched; a missing or other value gives
        // null, which puts the screen in search mode.
        arguments?.getString("fileType").also {
            currentFileListType = when (it) {
                CategoryItem.PDF_TO_IMAGE.toString() -> CategoryItem.PDF_TO_IMAGE
                CategoryItem.IMAGE_TO_PDF.toString() -> CategoryItem.IMAGE_TO_PDF
                else -> {
                    null
                }
            }
        }
    }

    private fun setTopPageColor() {
        // Enum valueOf throws IllegalArgumentException when no constant has that name; in search
        // mode the name looked up is "NULL". Color.parseColor throws on a string it cannot parse.
        CategoryBackgroundColors.valueOf(currentFileListType.toString().uppercase()).color.also { colorString ->
            Log.d("COLOR_TAG", currentFileListType.toString().uppercase())
            binding.topLayoutFileConvertFragment.setBackgroundColor(Color.parseColor(colorString))
        }
    }


    // prepare view depend
    private fun prepareView() {
        setupFilesTypeHint()
        // A category always wins over a query argument.
        if (currentFileListType != null) getFileListByType(currentFileListType!!)
        else {
            // A missing argument gives null, which is not "", so searchQuery becomes null and the
            // safe call below skips the search.
            if (arguments?.getString("searchQuery") != "") {
                searchQuery = arguments?.getString("searchQuery")
                binding.svSearchQuery.queryHint = searchQuery
                searchQuery?.also { getFilesByQuery(it) }
            }
        }
    }

    /**
     * Header text, for example the pdf_to_image string plus " (5)" for five files. On the first
     * call from prepareView the list is still empty, so it reads (0), and in search mode
     * searchQuery is not set yet; the fileList observer calls this again when data arrives.
     */
    private fun setupFilesTypeHint(){
        if (currentFileListType != null) {
            currentFileListType!!.let {
                when (it) {
                    CategoryItem.PDF_TO_IMAGE -> {
                        binding.tvFilesType.text =
                            getString(R.string.pdf_to_image) + " (${currentFileListWithoutAd.size})"
                    }
                    CategoryItem.IMAGE_TO_PDF -> {
                        binding.tvFilesType.text =
                            getString(R.string.image_to_pdf) + " (${currentFileListWithoutAd.size})"
                    }
                    else -> binding.tvFilesType.text = getString(R.string.error_light)
                }
            }

        }
        else binding.tvFilesType.text = "Result for \"$searchQuery\""
    }


    private fun setupListeners() {
        binding.srSwipeRefresh.setOnRefreshListener { refreshCurrentFileList() }
        // The button is disabled at once so a second tap cannot queue twice; CONVERT_FINAL or a
        // button of the name dialog enables it again.
        binding.btnStartConvert.setSingleClickListener {
            binding.btnStartConvert.isEnabled = false
            when(currentFileListType){
                CategoryItem.PDF_TO_IMAGE -> {
                    // The selected PDFs are queued first, because startConvertPdf works on that
                    // queue.
                    createQueueWithSelectPdf()
                    // Runs off the main thread; progress and the result come back through uiState.
                    CoroutineScope(Dispatchers.IO).launch {
                        vmConvert.startConvertPdf(requireContext())
                    }
                }
                CategoryItem.IMAGE_TO_PDF -> {
                    // Images are queued now, but conversion starts only after a valid output name
                    // is entered.
                    createQueueWithSelectImg()
                    openNewNameOption()
                }
                else -> {}
            }
        }
        binding.btnAllSelect.setSingleClickListener {
            // toggles between selecting and unselecting all files
            switchAllSelected()
        }
        binding.btnAllUnSelect.setSingleClickListener {
            unSelectAll()
        }
        binding.btnToolbarBack.setOnClickListener {
            requireActivity().onBackPressed()
        }
        binding.btnToolbarPremiumSearch.setSingleClickListener {
            sendAnalyticEvent("premium_icon_tap")
            navigateTo(R.id.premiumFragment)
        }
        // Only a submit searches; text changes are reported as handled and do nothing.
        binding.svSearchQuery.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                sendAnalyticEvent("documents_screen_search_tap")
                getFilesByQuery(query.toString())
                binding.svSearchQuery.clearDisappearingChildren()
                return true
            }
            override fun onQueryTextChange(newText: String?): Boolean = true
        })
        binding.btnFilter.setSingleClickListener (850) {
            sendAnalyticEvent("documents_screen_filter_tap")
            showSelectFilterDialog()
        }

    }

    /**
     * The sort type is stored in preferences, which the fileList observer and getFileListByType
     * both read, then the current list is reloaded so the new order takes effect.
     */
    private fun setSortType(sortType: Int) {
        localPreferences.sortType = sortType
        refreshCurrentFileList()
    }


    //RECYCLER SETUP

    private fun setupRecyclerView() {
        binding.rvFilesRecycler.adapter = mixedAdapter
    }


    //OBSERVERS

    private fun setupObservers() {
        // Tied to the view lifecycle, so no updates reach a destroyed view.
        vmConvert.uiState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is UiState.LOADING -> {
                    binding.homeCenterView.gone()
                    binding.pbProgressView.show()
                    binding.ivNotFoundView.gone()
                }
                is UiState.CONVERT_START -> {
                    // Shown under the dialog class's qualified name as its tag.
                    mDialogProgress.show(
                        requireActivity().supportFragmentManager,
                        ConvertDialogProgress::class.qualifiedName
                    )
                }
                is UiState.CONVERT_FINAL -> {
                    CoroutineScope(Dispatchers.Main).launch {
                        // A run that ends at once posts its end before its start is seen (LiveData
                        // keeps only the latest value), and then the dialog was never shown.
                        if (mDialogProgress.isAdded) mDialogProgress.dismiss()
                        // The rest resets selection mode: the button is enabled again, all flags
                        // are cleared, the select buttons are hidden and the label shows the final
                        // text.
                        binding.btnStartConvert.isEnabled = true
                        unSelectAll()
                        switchToolbarButton(false, 0)
                        binding.tvToolbarLabel.text = getString(R.string.str_files_final)
                        // success chooses between the success dialog, whose done button leaves the
                        // screen through donePress, and an error toast.
                        if (state.success) {
                            mDialogSuccess.show(
                                requireActivity().supportFragmentManager,
                                ConvertDialogProgress::class.qualifiedName
                            )
                        } else {
                            Toast.makeText(requireContext(), "error", Toast.LENGTH_LONG).show()
                        }
                    }

                }
                is UiState.SUCCESS -> {
                    binding.homeCenterView.show()
                    binding.pbProgressView.gone()
                    binding.ivNotFoundView.gone()
                }
                is UiState.EMPTY -> {
                    binding.homeCenterView.gone()
                    binding.pbProgressView.gone()
                    binding.ivNotFoundView.show()
                }
            }
        }
        // Each new list replaces the ad-free copy, is sorted by the stored type and is passed to
        // the adapter with ads mixed in. length is the number of real files, which checkSelectAll
        // compares with.
        vmConvert.fileList.observe(viewLifecycleOwner) { fileList ->
            updateCurrentFileListWithoutAd(fileList)
            SortFilesHelper.sortFiles(fileList,localPreferences.sortType)
                .also { sortedList ->
                    mixedAdapter.addItems(FilesFactory.attachAdsToList(sortedList),length = sortedList.size)
                    // Called after the copy is updated, so the count in the header matches the new
                    // list.
                    setupFilesTypeHint()
                }
        }

    }

    /**
     * The search runs on IO. searchQuery is set on the calling thread right after launch, so later
     * refreshes reuse the query, even on a category screen.
     */
    private fun getFilesByQuery(query: String) {
        CoroutineScope(Dispatchers.IO).launch { vmConvert.getFileListByName(query) }
        searchQuery = query
    }

    private fun getFileListByType(type: CategoryItem) {
        CoroutineScope(Dispatchers.IO).launch {
            // The convert category is mapped to its source files: PDFs for PDF to image, images
            // for image to PDF, all files otherwise.
            val searchType = when (type) {
                CategoryItem.PDF_TO_IMAGE -> CategoryItem.PDF
                CategoryItem.IMAGE_TO_PDF -> CategoryItem.IMAGE
                else -> CategoryItem.ALL
            }
            vmConvert.getFileListByType(this@FragmentFileConvert, searchType, requireActivity(), localPreferences.sortType)
        }
        currentFileListType = type
    }

    /**
     * The list is cleared and filled in place, so the same instance is kept.
     */
    private fun updateCurrentFileListWithoutAd(changeList: List<FilesItem>) {
        currentFileListWithoutAd.clear()
        currentFileListWithoutAd.addAll(changeList)
    }

    private fun refreshCurrentFileList() {
        // A search (the latest query submitted) is reloaded by its query, else the convert type.
        // Before prepareView has run neither is set, and it makes the first load.
        if (!searchQuery.isNullOrEmpty()) getFilesByQuery(searchQuery!!)
        else if (currentFileListType != null) getFileListByType(currentFileListType!!)
        // The spinner is stopped right after the load is launched, not when it finishes.
        binding.srSwipeRefresh.isRefreshing = false
    }

    /**
     * Recomputes the whole selection from the adapter's flags on each tap, so the toolbar and
     * label counts always match the list; for example, unticking the last file gives size 0 and
     * leaves selection mode.
     */
    fun selectFileToConvert(filesItem: FilesItem) {
        // lifecycleScope cancels this when the fragment is destroyed.
        lifecycleScope.launch {
            val listSelected = checkSelectedItems()
            if (listSelected.isEmpty()) {
                switchToolbarButton(false, listSelected.size)
                switchToolbarSearchLabel(listSelected.size)
            } else {
                switchToolbarButton(true, listSelected.size)
                switchToolbarSearchLabel(listSelected.size)
            }
            checkSelectAll()
        }

    }


    //CONVERT

    private fun openNewNameOption(){
        // Asks for the output PDF name before image conversion; the transparent window lets the
        // layout's own background show.
        val builder = AlertDialog.Builder(requireContext())
        val dialogView: View =
            LayoutInflater.from(requireContext()).inflate(R.layout.alert_enter_new_name, null)
        val fileNameField : AppCompatEditText = dialogView.findViewById(R.id.et_field_file_name)
        val btnClearField : AppCompatImageView = dialogView.findViewById(R.id.btn_clear_filename)
        val btnCancelEnterName : AppCompatTextView = dialogView.findViewById(R.id.btn_convert_cancel)
        val btnSuccessEnterName : AppCompatTextView = dialogView.findViewById(R.id.btn_convert_success)

        builder.setView(dialogView)
        builder.setCancelable(true)
        val dialog = builder.show()
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        btnClearField.setOnClickListener {
            fileNameField.emptyText()
        }
        btnSuccessEnterName.setOnClickListener {
            // isEntered checks the field; an empty or too-short name shows its message and leaves
            // the dialog open, and only ValidOk starts the conversion.
            val checkNewName = fileNameField.isEntered()
            when (checkNewName) {
                is SValResult.ValidEmpty -> Toast.makeText(
                    requireContext(),
                    checkNewName.message,
                    Toast.LENGTH_LONG
                ).show()
                is SValResult.ValidMinCount -> Toast.makeText(
                    requireContext(),
                    checkNewName.message,
                    Toast.LENGTH_LONG
                ).show()
                is SValResult.ValidOk -> {
                    dialog.dismiss()
                    binding.btnStartConvert.isEnabled = true
                    CoroutineScope(Dispatchers.IO).launch {
                        // The name from the field goes to prepareConvertImg, which works on the
                        // image queue built by createQueueWithSelectImg.
                        vmConvert.prepareConvertImg(requireContext(), fileNameField.getFileName())
                    }
                }
            }
        }
        // Cancel only closes the dialog and re-enables the button; no conversion is started.
        btnCancelEnterName.setOnClickListener {
            dialog.dismiss()
            binding.btnStartConvert.isEnabled = true
            fileNameField.emptyText()
        }
    }
    /**
     * Selection mode shows the select and unselect buttons in place of back and premium. The
     * convert button appears only on a convert screen with at least one file selected, and when
     * leaving it is hidden only for a count of 0 or 1, as unSelectAll's 0.
     */
    fun switchToolbarButton(isSelect: Boolean, countOfSelected: Int) {
        if (isSelect) {
            binding.btnAllSelect.show()
            binding.btnAllUnSelect.show()
            when (currentFileListType) {
                CategoryItem.IMAGE_TO_PDF -> {
                    if (countOfSelected >= 1) binding.btnStartConvert.show()
                }
                CategoryItem.PDF_TO_IMAGE -> {
                    if (countOfSelected >= 1) binding.btnStartConvert.show()
                }
                else -> {}
            }
            binding.btnToolbarBack.gone()
            binding.btnToolbarPremiumSearch.gone()
            binding.btnStartConvert.isEnabled = true
        } else {
            binding.btnAllSelect.gone()
            binding.btnAllUnSelect.gone()
            when (currentFileListType) {
                CategoryItem.IMAGE_TO_PDF -> {
                    if (countOfSelected <= 1) binding.btnStartConvert.gone()
                }
                CategoryItem.PDF_TO_IMAGE -> {
                    if (countOfSelected <= 1) binding.btnStartConvert.gone()
                }
                else -> {}
            }
            binding.btnToolbarBack.show()
            binding.btnToolbarPremiumSearch.show()
        }
    }

    private fun switchToolbarSearchLabel(count: Int) {
        // The label takes the search view's place while any file is selected. For example, count 2
        // on the image-to-PDF screen gives the image_to_pdf string + " 2".
        if (count > 0) {
            binding.tvToolbarLabel.show()
            binding.svSearchQuery.gone()
            binding.tvToolbarLabel.text = this@FragmentFileConvert.getString(
                if (currentFileListType == CategoryItem.PDF_TO_IMAGE) R.string.pdf_to_image else R.string.image_to_pdf
            ) + " " + count
        } else {
            binding.tvToolbarLabel.gone()
            binding.svSearchQuery.show()
            binding.tvToolbarLabel.emptyText()
        }
    }

    fun openDocument(filesItem: FilesItem) {
        // As from the file list: the reader graph's loader lets the first arrival through.
        localPreferences.isFirstFileOpening = true
        // Passes the file to the reader through its generated args bundle.
        findNavController().navigate(R.id.fileReaderFragment, FileReaderFragmentArgs.Builder(filesItem).build().toBundle())
    }
    private fun createQueueWithSelectPdf() {
        // add to vm fresh list and prepare queue in vm
        checkSelectedItems().also { vmConvert.updateFreshCandidatePdf(it) }
    }

    private fun createQueueWithSelectImg() {
        checkSelectedItems().also { vmConvert.updateFreshCandidateImg(it) }
    }

    /**
     * Lets the user pick the sort: 0 by name, 1 by creation date, 2 by last modified.
     */
    private fun showSelectFilterDialog() {
        val builder = AlertDialog.Builder(requireContext())
        val dialogView: View =
            LayoutInflater.from(requireContext()).inflate(R.layout.alert_sort_select_convert, null)
        val sortByTitle = dialogView.findViewById<RadioButton>(R.id.rb_sort_by_name)
        val sortByCreate = dialogView.findViewById<RadioButton>(R.id.rb_sort_by_date)
        val sortByLastModify =
            dialogView.findViewById<RadioButton>(R.id.rb_sort_by_last_modify)
        builder.setView(dialogView)
        builder.setCancelable(true)
        val dialog = builder.show()
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The checks are set before any listener is attached, so preselecting the stored type does
        // not fire setSortType.
        sortByTitle.isChecked = false
        sortByCreate.isChecked = false
        sortByLastModify.isChecked = false
        when (localPreferences.sortType) {
            0 -> sortByTitle.isChecked = true
            1 -> sortByCreate.isChecked = true
            2 -> sortByLastModify.isChecked = true
        }
        // Each listener acts only on becoming checked: it clears the other two itself, stores and
        // applies the type, and closes the dialog. Tapping the button that is already checked
        // changes nothing, so the dialog stays open.
        sortByTitle.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                sortByTitle.isChecked = true
                sortByCreate.isChecked = false
                sortByLastModify.isChecked = false

                setSortType(0)
                dialog.dismiss()
            }
        }
        sortByCreate.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                sortByTitle.isChecked = false
                sortByCreate.isChecked = true
                sortByLastModify.isChecked = false

                setSortType(1)
                dialog.dismiss()
            }
        }
        sortByLastModify.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                sortByTitle.isChecked = false
                sortByCreate.isChecked = false
                sortByLastModify.isChecked = true

                setSortType(2)
                dialog.dismiss()
            }
        }
    }

    /**
     * Flattens every entry's fileList in adapter order; entries with a null fileList add nothing.
     * Only files marked OK are kept.
     */
    private fun checkSelectedItems(): List<FilesItem> {
        val newList = mutableListOf<FilesItem>()
        mixedAdapter.getWorkList().forEach { it.fileList?.forEach { item -> newList.add(item) } }
        return newList.filter { it.checker == ECheckState.OK }
    }

    /**
     * Clears every flag, redraws all rows and leaves selection mode with a count of 0. It runs as
     * a main-thread coroutine, so it can be called from other coroutines too.
     */
    fun unSelectAll() {
        CoroutineScope(Dispatchers.Main).launch {
            mixedAdapter.getWorkList().forEach { list -> list.fileList?.forEach { item -> item.checker = ECheckState.NO } }
            mixedAdapter.notifyDataSetChanged()
            switchToolbarButton(false, 0)
            switchToolbarSearchLabel(0)
        }
    }

    private fun switchAllSelected(){
        if (isAllSelected){
            // unselect all
            unSelectAll()
        } else {
            // select all
            selectAll()
        }
    }

    /**
     * Marks every file OK. The count passed to the toolbar and label is the number of work-list
     * entries.
     */
    private fun selectAll() {
        CoroutineScope(Dispatchers.Main).launch {
            mixedAdapter.getWorkList().forEach { list -> list.fileList?.forEach { item -> item.checker = ECheckState.OK } }
            isAllSelected = true
            mixedAdapter.notifyDataSetChanged()
            switchToolbarButton(true, mixedAdapter.getWorkList().size)
            switchToolbarSearchLabel(mixedAdapter.getWorkList().size)
        }
    }

    /**
     * isAllSelected becomes true only when the number of checked files equals mixedAdapter.getLength().
     * This flag decides whether the select-all button selects or clears.
     */
    private fun checkSelectAll(){
        // count the selected files and compare with the adapter length
        CoroutineScope(Dispatchers.Main).launch {
            var selectedItems = 0
            mixedAdapter.getWorkList().forEach { list -> list.fileList?.forEach { item -> if (item.checker == ECheckState.OK) selectedItems++ } }
            isAllSelected = selectedItems == mixedAdapter.getLength()
        }
    }

    /**
     * Called by the success dialog's done action; leaves this screen.
     */
    override fun donePress() {
        requireActivity().onBackPressed()
    }

    /**
     * Sets sort type 2 (last modified, as the filter dialog maps it) each time the view is
     * created, overwriting the stored choice.
     */
    private fun updateSortType() {
        setSortType(2)
    }
}
