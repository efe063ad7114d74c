/*
 * Two-valued check result, either OK or NO.
 */
package documents.office.reader.fileopener.txtreader.common.utils

enum class ECheckState {
    OK, NO
}
