/*
 * Lists the kinds of Proclamation that can be posted. None of them carries extra data.
 */
package documents.office.reader.fileopener.txtreader.common.proclamation

enum class ProclamationList {
    CREATE_PURCHASE,
    RESTORE_PURCHASE,
    OPEN_DRAWER,
    IS_NEED_TO_FILE_PRE_LOADER_HIDE,
}
