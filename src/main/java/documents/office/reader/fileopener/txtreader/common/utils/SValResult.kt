/*
 * Three possible results of checking a file name: empty, too short, or acceptable.
 */
package documents.office.reader.fileopener.txtreader.common.utils

sealed class SValResult {

    data class ValidEmpty(val message: String): SValResult()
    data class ValidMinCount(val message: String): SValResult()
    object ValidOk: SValResult()

}
