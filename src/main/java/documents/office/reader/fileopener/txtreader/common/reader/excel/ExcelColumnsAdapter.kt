/*
 * Shows one row of spreadsheet cells in a RecyclerView. addColumns replaces the whole list and
 * redraws it. Each CellHolder fills two TextViews from the item layout and shows either the bold
 * one or the plain one, depending on the cell's isBold flag. The fragment passed in is handed to
 * every bind but is not used there.
 */
package documents.office.reader.fileopener.txtreader.common.reader.excel

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import documents.office.reader.fileopener.txtreader.R
import documents.office.reader.fileopener.txtreader.content.file_reader.types.ExcelReaderFragment

class ExcelColumnsAdapter(
    private var callback: ExcelReaderFragment,
) : RecyclerView.Adapter<ExcelColumnsAdapter.CellHolder>() {


    private val columns = ArrayList<ExcelSheetsDto.Rows.Cell>()

    fun addColumns(
        columns: List<ExcelSheetsDto.Rows.Cell>,
    ) {
        // Clearing first makes each call a full replacement, not an append. The items are copied
        // into this list, so later changes to the caller's list don't show until addColumns is
        // called again.
        this.columns.clear()
        this.columns.addAll(columns)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ) = CellHolder(
        LayoutInflater.from(parent.context)
            .inflate(
                R.layout.item_excel_colums,
                parent,
                false
            )
    )

    override fun onBindViewHolder(holder: CellHolder, position: Int) {
        holder.bind(columns[position],callback)
    }

    override fun getItemCount() = columns.size

    class CellHolder(val root: View) : RecyclerView.ViewHolder(root) {
        private val cell: TextView = root.findViewById(R.id.cell)
        private val cellBold: TextView = root.findViewById(R.id.cell_bold)

        fun bind(
            cell: ExcelSheetsDto.Rows.Cell,
            callback: ExcelReaderFragment,
        ) {
            // Setting a listener, even an empty one, makes the row clickable, so taps are consumed
            // here instead of reaching the parent.
            root.setOnClickListener { }
            // Only a name of exactly "0" is shown as blank. Other text, such as "0.0", is shown as
            // it is.
            this.cell.text = if (cell.name == "0") "" else cell.name
            cellBold.text = if (cell.name == "0") "" else cell.name
            // Exactly one of the two views is visible at a time, chosen by isBold.
            this.cell.visibility = if (cell.isBold) View.GONE else View.VISIBLE
            cellBold.visibility = if (cell.isBold) View.VISIBLE else View.GONE
        }
    }
}
