/*
 * Declares Convert, an empty interface that gives implementers no members.
 */
package documents.office.reader.fileopener.txtreader.content.file_convert

interface Convert
