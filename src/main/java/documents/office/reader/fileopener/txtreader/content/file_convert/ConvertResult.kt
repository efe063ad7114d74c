/*
 * A conversion's end: Success with a message, or Failure with a code and a message.
 */
package documents.office.reader.fileopener.txtreader.content.file_convert

/**
 * How a conversion ended.
 */
sealed class ConvertResult : Convert {
    data class Success(val message: String) : ConvertResult()

    data class Failure(val code: Int, val message: String) : ConvertResult()
}
