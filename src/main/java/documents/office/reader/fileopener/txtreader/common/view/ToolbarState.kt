/*
 * Two constants naming toolbar states; the enum holds no behavior.
 */
package documents.office.reader.fileopener.txtreader.common.view

enum class ToolbarState {
    DEFAULT_SEARCH, WITH_BACK_BUTTON
}
