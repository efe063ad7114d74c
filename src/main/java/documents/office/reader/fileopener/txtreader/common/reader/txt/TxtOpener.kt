/*
 * Loads a whole file as UTF-8 text for display.
 */
package documents.office.reader.fileopener.txtreader.common.reader.txt

import java.io.File
import java.io.FileInputStream
import java.io.InputStreamReader

object TxtOpener {
    fun getTxtTextFromFile(file: File): String {
        val sb = StringBuilder()
        try {
            InputStreamReader(
                FileInputStream(file),
                Charsets.UTF_8
            )
                .forEachLine {
                // Every line gets '\n', the last one too, so "\r\n" endings become '\n'.
                sb.append(it)
                sb.append('\n')
            }
        } catch (e: Exception) {
            // Any read failure returns "", which looks the same as an empty file.
            return ""
        }
        return sb.toString()
    }
}
