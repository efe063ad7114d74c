/*
 * File kinds that FilesItem stores and parcels by constant name.
 */
package documents.office.reader.fileopener.txtreader.common.files

enum class FilesType {
    IMAGE, PDF, DOC, XLS,PPT,TXT, UNKNOWN
}
