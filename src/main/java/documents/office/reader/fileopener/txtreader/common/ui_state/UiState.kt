/*
 * Screen states, where only CONVERT_FINAL carries values: the outcome flag and optional text.
 */
package documents.office.reader.fileopener.txtreader.common.ui_state

// UI State Result
sealed class UiState {

    object SUCCESS : UiState()

    object LOADING : UiState()

    object CONVERT_START : UiState()

    class CONVERT_FINAL(val success: Boolean, val text: String? = null) : UiState()

    object EMPTY : UiState()
}
