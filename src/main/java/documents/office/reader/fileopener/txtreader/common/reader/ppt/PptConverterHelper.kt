package documents.office.reader.fileopener.txtreader.common.reader.ppt

/**
 * Declares no members, so it holds no state or behaviour.
 */
object PptConverterHelper
