/*
 * Holds a parsed workbook as sheets, each with rows of text cells, and Gson field names that match
 * the property names.
 */
package documents.office.reader.fileopener.txtreader.common.reader.excel

import com.google.gson.annotations.SerializedName

data class ExcelSheetsDto(
    @SerializedName("name") val name: String,
    @SerializedName("index") val index: Int,
    @SerializedName("isSelected") var isSelected: Boolean,
    @SerializedName("rows") val rows: ArrayList<Rows>,
) {
    data class Rows(
        @SerializedName("position") val position: Int,
        @SerializedName("cells") val cells: ArrayList<Cell>,
    ) {
        data class Cell(
            @SerializedName("position") val position: Int,
            @SerializedName("name") val name: String,
            @SerializedName("isBold") val isBold: Boolean = false,
        )
    }
}
