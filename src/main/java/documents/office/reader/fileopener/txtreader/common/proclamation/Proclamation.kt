/*
 * Wraps one ProclamationList value as the payload posted through ProclamationTransporter.
 */
package documents.office.reader.fileopener.txtreader.common.proclamation

data class Proclamation(
    val key: ProclamationList,
)
