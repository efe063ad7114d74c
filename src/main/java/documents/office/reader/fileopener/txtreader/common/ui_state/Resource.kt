/*
 * Pairs a result with its UiState for the UI. Success and loading carry no message, empty carries
 * one, and each may hold data.
 */
package documents.office.reader.fileopener.txtreader.common.ui_state

data class Resource<T>(val status: UiState, val data: T?, val message: String?) {

    companion object {
        fun <T> success(data: T?): Resource<T> {
            return Resource(UiState.SUCCESS, data, null)
        }

        fun <T> empty(msg: String, data: T?): Resource<T> {
            return Resource(UiState.EMPTY, data, msg)
        }

        fun <T> loading(data: T?): Resource<T> {
            return Resource(UiState.LOADING, data, null)
        }
    }
}
