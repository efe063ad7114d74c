/*
 * Shows a spreadsheet file as a grid of text views, with a list of sheet tabs. Loading takes two
 * background steps. First the file path from the arguments is opened into a Workbook, and posting
 * it triggers extraction of all sheets. The posted sheet list then fills the tabs adapter, is
 * copied into currentFile and is drawn as a table for activeSheet. Picking a tab updates
 * activeSheet and reruns the extraction, so the redraw again arrives through the sheets observer.
 */
package documents.office.reader.fileopener.txtreader.content.file_reader.types

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TableRow
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.MutableLiveData
import documents.office.reader.fileopener.txtreader.R
import documents.office.reader.fileopener.txtreader.common.reader.excel.ExcelReadHelper
import documents.office.reader.fileopener.txtreader.common.reader.excel.ExcelRowsAdapter
import documents.office.reader.fileopener.txtreader.common.reader.excel.ExcelSheetsAdapter
import documents.office.reader.fileopener.txtreader.common.reader.excel.ExcelSheetsDto
import documents.office.reader.fileopener.txtreader.common.view.BaseFragment
import documents.office.reader.fileopener.txtreader.common.view.viewBinding
import documents.office.reader.fileopener.txtreader.databinding.FragmentReaderExcelBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.apache.poi.ss.usermodel.Workbook
import org.apache.poi.ss.util.CellReference
import java.io.File

class ExcelReaderFragment : BaseFragment(R.layout.fragment_reader_excel) {

    /**
     * Replaced from the "filePath" argument in getFileFromArgument, which setupScreen runs before
     * loadDocument reads the path.
     */
    var file = File("")

    private val binding by viewBinding(FragmentReaderExcelBinding::bind)

    /**
     * Index into currentFile of the sheet being drawn; only onSheetClick changes it.
     */
    private var activeSheet = 0
    /**
     * Column count of the drawn grid, recomputed in updateCells as the cell count of the longest
     * row.
     */
    private var currentRowSize = 0

    private val sheetsAdapter: ExcelSheetsAdapter = ExcelSheetsAdapter(this)
    private val rowsAdapter: ExcelRowsAdapter = ExcelRowsAdapter(this)

    /**
     * Set with postValue from background threads, so its observer runs on the main thread; the
     * observer ignores a null value.
     */
    var workBook = MutableLiveData<Workbook?>()

    var sheets = MutableLiveData<ArrayList<ExcelSheetsDto>>()

    /**
     * Copy of the latest sheets result that updateCells reads from; updateTable clears it before
     * refilling.
     */
    private var currentFile: ArrayList<ExcelSheetsDto> = ArrayList()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupScreen()
    }

    /**
     * The path must be read before loadDocument, since loadDocument opens file.absolutePath.
     */
    private fun setupScreen() {
        setLoadingView(true)
        setupObservers()
        getFileFromArgument()
        setupRecyclerView()
        loadDocument()
    }

    private fun setupObservers() {
        workBook.observe(viewLifecycleOwner) { wrkBook ->
            if (wrkBook == null) return@observe

            getSheetsFromWorkBook(wrkBook)
        }
        // Runs after every extraction, on first load and after each tab click, and ends the
        // loading state shown by setupScreen or onSheetClick.
        sheets.observe(viewLifecycleOwner) { result ->
            if (result == null) return@observe
            updateTable(result)
            updateCells()
            setLoadingView(false)
        }
    }

    private fun updateCells() {
        binding.tableLayout.isStretchAllColumns = true
        binding.tableLayout.invalidate()
        binding.tableLayout.removeAllViews()
        binding.tableLayout.setPadding(10, 10, 10, 10)

        // Requires currentFile to hold an entry at activeSheet.
        val rowCount = currentFile[activeSheet].rows.size

        // Widest row of the active sheet decides the column count
        currentRowSize = 0
        // For example, rows of 3, 5 and 2 cells give currentRowSize 5.
        for (i in 0 until rowCount) {
            if (currentFile[activeSheet].rows[i].cells.size > currentRowSize) {
                currentRowSize = currentFile[activeSheet].rows[i].cells.size
            }
        }

        val alphabet = ArrayList<String>()
        // Holds the letters A to Z, used for the first 26 column headers.
        for (i in 'a'..'z') {
            alphabet.add(i.toString().uppercase())
        }

        // Header row: empty corner cell followed by column letters
        val row = TableRow(requireContext())

        val cell = TextView(requireContext())
        val cellWidth = 20
        cell.text = ""
        cell.gravity = Gravity.CENTER
        cell.setPadding(cellWidth, cellWidth, cellWidth, cellWidth)
        cell.background =
            resources.getDrawable(R.drawable.sheet_unselect_bold_bg)
        row.addView(cell)

        for (i in 0 until currentRowSize) {
            val cell = TextView(requireContext())
            // Past Z the letters go on as in a spreadsheet: AA, AB, ...
            cell.text = if (i < alphabet.size) alphabet[i] else CellReference.convertNumToColString(i)
            cell.gravity = Gravity.CENTER
            cell.setPadding(cellWidth, cellWidth, cellWidth, cellWidth)
            cell.background =
                resources.getDrawable(R.drawable.sheet_unselect_bold_bg)
            row.addView(cell)
        }

        binding.tableLayout.addView(row)

        for (j in 0 until rowCount) {
            val row = TableRow(requireContext())

            // Row number cell
            val cell = TextView(requireContext())
            // Row labels are 1-based, so the row at index 0 shows "1".
            cell.text = "${j + 1}"
            cell.gravity = Gravity.CENTER
            cell.setPadding(cellWidth, cellWidth, cellWidth, cellWidth)
            cell.background =
                resources.getDrawable(R.drawable.sheet_unselect_bold_bg)
            row.addView(cell)

            // Shorter rows are padded with empty cells so every row has currentRowSize data cells
            // after its number; with currentRowSize 5, a 2-cell row gets 3 blanks.
            for (i in 0 until currentRowSize) {
                val cell = TextView(requireContext())
                if (i < currentFile[activeSheet].rows[j].cells.size) {
                    cell.text = currentFile[activeSheet].rows[j].cells[i].name
                } else {
                    cell.text = ""
                }
                cell.setPadding(cellWidth, cellWidth, cellWidth, cellWidth)
                cell.background =
                    resources.getDrawable(R.drawable.sheet_unselect_bg)
                row.addView(cell)
            }

            binding.tableLayout.addView(row)

        }
    }

    private fun updateTable(result: ArrayList<ExcelSheetsDto>) {
        currentFile.clear()
        currentFile.addAll(result)
        sheetsAdapter.addSheets(result)
    }

    private fun getSheetsFromWorkBook(wrkBook: Workbook) {
        // The extraction result is posted from the IO thread, and the sheets observer then redraws
        // on the main thread.
        CoroutineScope(Dispatchers.IO).launch {
            withContext(Dispatchers.IO) {
                sheets.postValue(ExcelReadHelper.getAllSheetsFromWorkBook(wrkBook))
            }
        }
    }

    private fun setupRecyclerView() {
        binding.sheets.adapter = sheetsAdapter
    }

    private fun loadDocument() {
        CoroutineScope(Dispatchers.IO).launch {
            withContext(Dispatchers.IO) {
                workBook.postValue(ExcelReadHelper.ejectWorkBookFromFile(file.absolutePath))
            }
        }
    }

    private fun getFileFromArgument() {
        val path = arguments?.getString("filePath")
        // If the "filePath" argument is missing, path is null and the !! throws.
        file = File(path!!)
    }

    fun onSheetClick(index: Int) {
        binding.progress.isVisible = true
        // The sheet tabs stay visible while the new sheet loads; the sheets observer shows the
        // table again.
        binding.tableLayout.isVisible = false
        activeSheet = index
        // Needs a loaded workbook; before the first workbook post the value is null and the !!
        // throws.
        workBook.value!!.setActiveSheet(index)
        getSheetsFromWorkBook(workBook.value!!)
    }

    private fun setLoadingView(isLoading: Boolean) {
        binding.progress.isVisible = isLoading
        binding.sheets.isVisible = !isLoading
        binding.tableLayout.isVisible = !isLoading
    }
}
