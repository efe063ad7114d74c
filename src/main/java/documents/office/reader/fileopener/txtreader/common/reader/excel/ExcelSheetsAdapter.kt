/*
 * Lists the workbook's sheets as tappable tabs. addSheets swaps in a new list and redraws
 * everything. Each SheetHolder picks its background from the sheet's isSelected flag. When tapped,
 * it reports the sheet's own index to the fragment's onSheetClick, so the highlight changes only
 * when the flags change and the list is bound again.
 */
package documents.office.reader.fileopener.txtreader.common.reader.excel

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import documents.office.reader.fileopener.txtreader.R
import documents.office.reader.fileopener.txtreader.content.file_reader.types.ExcelReaderFragment

class ExcelSheetsAdapter(private var callback: ExcelReaderFragment) :
    RecyclerView.Adapter<ExcelSheetsAdapter.SheetHolder>() {

    private val sheets = arrayListOf<ExcelSheetsDto>()

    fun addSheets(sheets: List<ExcelSheetsDto>) {
        this.sheets.clear()
        this.sheets.addAll(sheets)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SheetHolder {
        return SheetHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_excel_sheet, parent, false)
        )
    }

    override fun onBindViewHolder(holder: SheetHolder, position: Int) {
        val sheet = sheets[position]
        holder.bind(sheet, callback, position)
    }

    override fun getItemCount(): Int {
        return sheets.size
    }

    class SheetHolder(val root: View) : RecyclerView.ViewHolder(root) {

        private val sheetName = root.findViewById<AppCompatTextView>(R.id.sheet_name)

        fun bind(sheet: ExcelSheetsDto, callback: ExcelReaderFragment, position: Int) {
            root.setOnClickListener { }

            // Both branches set a background, so a recycled holder never keeps the highlight of
            // the sheet it showed before.
            if (sheet.isSelected) {
                sheetName.background = callback.resources.getDrawable(R.drawable.sheet_select_bg)
            } else {
                sheetName.background = callback.resources.getDrawable(R.drawable.sheet_unselect_bg)
            }

            sheetName.text = sheet.name

            // Passes sheet.index rather than the adapter position, so the reported sheet stays
            // right even if the list order differs from the index values.
            root.setOnClickListener { callback.onSheetClick(sheet.index) }
        }

    }
}
