/*
 * Turns a spreadsheet file into rows of plain strings. ejectWorkBookFromFile opens the file as a
 * POI Workbook. getAllSheetsFromWorkBook then walks every sheet in index order, and
 * getRowsFromWorkBook turns each cell into text through one formula evaluator per sheet. Rows keep
 * their sheet row index and cells keep their column index, so absent rows are skipped but blank
 * cells inside a row still take a slot. attachChars builds a separate header row of the letters A
 * to Z.
 */
package documents.office.reader.fileopener.txtreader.common.reader.excel

import documents.office.reader.fileopener.txtreader.common.reader.excel.ExcelSheetsDto.Rows

import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import java.text.SimpleDateFormat

import org.apache.poi.hssf.usermodel.HSSFDateUtil
import org.apache.poi.ss.usermodel.Cell
import org.apache.poi.ss.usermodel.FormulaEvaluator
import org.apache.poi.ss.usermodel.Row
import org.apache.poi.ss.usermodel.Sheet
import org.apache.poi.ss.usermodel.Workbook
import org.apache.poi.ss.usermodel.WorkbookFactory
import org.apache.poi.xssf.usermodel.XSSFWorkbook

object ExcelReadHelper {

    fun ejectWorkBookFromFile(filepath: String): Workbook {

        val file = File(filepath)
        // Uppercasing lets "xlsx" and "XLSX" take the same branch.
        val extension = file.extension.uppercase()
        // XLSX is opened as XSSF directly. Anything else goes to WorkbookFactory, which picks the
        // format from the content. A missing file throws FileNotFoundException here. Both read the
        // whole stream, so it is closed once the workbook is built.
        return FileInputStream(file).use { fileInputStream: InputStream ->
            when (extension) {
                "XLSX" -> XSSFWorkbook(fileInputStream)
                "XLS" -> WorkbookFactory.create(fileInputStream)
                else -> WorkbookFactory.create(fileInputStream)
            }
        }
    }


    fun getAllSheetsFromWorkBook(workbook: Workbook): ArrayList<ExcelSheetsDto> {
        val sheets = ArrayList<ExcelSheetsDto>()

        for (i in 0 until workbook.numberOfSheets) {
            val name: String = workbook.getSheetName(i)
            // Only the sheet whose index equals activeSheetIndex is marked active, so at most one
            // is.
            val isActive: Boolean = workbook.activeSheetIndex == i
            val rows = getRowsFromWorkBook(workbook, i)
            val sheet = ExcelSheetsDto(name, i, isActive, rows)
            sheets.add(sheet)
        }

        return sheets
    }

    fun getRowsFromWorkBook(workbook: Workbook, sheetIndex: Int): ArrayList<Rows> {
        val rowList = ArrayList<Rows>()

        // One buffer is reused for every row. The copy made when a row is added keeps that row's
        // cells from being cleared by the next row.
        val cells = ArrayList<Rows.Cell>()
        val sheet: Sheet = workbook.getSheetAt(sheetIndex)
        // The last row's index, not the count of rows present: empty rows in between are absent.
        val lastRowNum: Int = sheet.lastRowNum
        // Formula cells are evaluated, so they yield their computed result instead of the formula
        // text.
        val formulaEvaluator = workbook.creationHelper.createFormulaEvaluator()

        // The range is inclusive because lastRowNum is an index. For a sheet with rows only at 0
        // and 4, r runs from 0 to 4, and rows 1 to 3 come back null and are left out.
        for (r in 0..lastRowNum) {
            val row: Row? = sheet.getRow(r)
            // One past the last cell's index, so blank cells before it still take their column.
            val lastCellNum = row?.lastCellNum?.toInt()

            cells.clear()
            // A row that has no cells reports lastCellNum -1. That gives an empty range, so the
            // row is still added, with no cells.
            if (row != null && lastCellNum != null) {
                for (c in 0 until lastCellNum) {
                    val value = getCellAsString(row, c, formulaEvaluator)

                    cells.add(Rows.Cell(c, value))
                }

                rowList.add(Rows(r, ArrayList(cells)))
            }


        }


        return rowList
    }


    private fun getCellAsString(row: Row, c: Int, formulaEvaluator: FormulaEvaluator): String {
        var value = ""
        try {
            val cell = row.getCell(c)
            // For a blank column getCell returns null and evaluate returns null for it. Reading
            // cellType then throws the NullPointerException caught below, and the value stays
            // empty.
            val cellValue = formulaEvaluator.evaluate(cell)
            when (cellValue.cellType) {
                Cell.CELL_TYPE_BOOLEAN -> value = "" + cellValue.booleanValue
                Cell.CELL_TYPE_NUMERIC -> {
                    val numericValue = cellValue.numberValue
                    // A number with no date format becomes Double text, so 3 shows as "3.0". A
                    // date-formatted number is shown as dd/MM/yy instead.
                    value = if (HSSFDateUtil.isCellDateFormatted(cell)) {
                        val formatter = SimpleDateFormat("dd/MM/yy")
                        formatter.format(HSSFDateUtil.getJavaDate(numericValue))
                    } else {
                        "" + numericValue
                    }
                }
                // Blank and error results fall to the empty branch and stay "".
                Cell.CELL_TYPE_STRING -> value = "" + cellValue.stringValue
                else -> {
                }
            }
        } catch (e: NullPointerException) {
            // a missing cell is shown as empty text
        }
        return value
    }

    fun attachChars(): Rows {
        val cells = ArrayList<Rows.Cell>()

        for (i in 'A'..'Z') {
            // Letters are numbered from 1, so A is 1 and Z is 26, while the row itself has index 0
            // and no cell is bold.
            cells.add(Rows.Cell(i - 'A' + 1, i.toString(), false))
        }

        return Rows(0, cells)
    }

    fun getCharFromPosition() {

    }
}
