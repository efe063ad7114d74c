/*
 * Shows one sheet's rows as a vertical list, where each row item holds its own horizontal list of
 * cells. addRows replaces the whole data set and redraws everything. onBindViewHolder then hands
 * each row to RowHolder.bind, which fills a fresh ExcelColumnsAdapter with the row's cells. That
 * adapter shares the same fragment callback, and its cells start with a row-number cell and end
 * with padding.
 */
package documents.office.reader.fileopener.txtreader.common.reader.excel

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import documents.office.reader.fileopener.txtreader.R
import documents.office.reader.fileopener.txtreader.content.file_reader.types.ExcelReaderFragment

class ExcelRowsAdapter(private var callback: ExcelReaderFragment) :
    RecyclerView.Adapter<ExcelRowsAdapter.RowHolder>() {

    private val rows = arrayListOf<ExcelSheetsDto.Rows>()

    fun addRows(rows: ArrayList<ExcelSheetsDto.Rows>) {
        this.rows.clear()
        this.rows.addAll(rows)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder {
        return RowHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_excel_rows, parent, false)
        )
    }

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        val row = rows[position]
        holder.bind(row, callback, position)
    }

    override fun getItemCount(): Int {
        return rows.size
    }

    class RowHolder(val root: View) : RecyclerView.ViewHolder(root) {

        private val columnsRv = root.findViewById<RecyclerView>(R.id.columns_rv)

        /**
         * A new column adapter is made on every bind, so a recycled holder never shows cells left
         * over from the row it showed before.
         */
        fun bind(rows: ExcelSheetsDto.Rows, callback: ExcelReaderFragment, position: Int) {
            val adapter = ExcelColumnsAdapter(callback)
            columnsRv.adapter = adapter
            Log.d("rowsStamp", "$position => ${rows.cells}")
            adapter.addColumns(attachFields(position, rows.cells))
        }

        // Prepends a bold row-number cell and pads the row with empty cells up to 27 columns
        private fun attachFields(position: Int, cells: ArrayList<ExcelSheetsDto.Rows.Cell>): List<ExcelSheetsDto.Rows.Cell> {
            val item = arrayListOf<ExcelSheetsDto.Rows.Cell>()
            // The label is the adapter position, which counts from 0, not Rows.position.
            item.add(ExcelSheetsDto.Rows.Cell(position, position.toString(), true))
            item.addAll(cells)
            // Example: 3 cells give a size of 4, so 23 empty cells at positions 4 to 26 are added.
            // A row with 26 or more cells gets no padding and can go past 27.
            while (item.size < 27) {
                item.add(ExcelSheetsDto.Rows.Cell(item.size, "", false))
            }
            return item
        }

    }
}
