/*
 * Pairs a row count with the list of sheets read from one workbook.
 */
package documents.office.reader.fileopener.txtreader.common.reader.excel

data class ExcelFile(
    val numberOfRows: Int,
    val sheets: ArrayList<ExcelSheetsDto>,
)
