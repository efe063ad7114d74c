/*
 * Formats epoch-millisecond timestamps as day/month/year hours:minutes in the device's default
 * locale and time zone.
 */
package documents.office.reader.fileopener.txtreader.common.utils

import java.text.SimpleDateFormat
import java.util.Date

object LastModifyHelper {
    fun parseLongToDate(lastModified: Long): String {
        return SimpleDateFormat("dd/MM/yyyy HH:mm")
            .format(Date(lastModified))
    }
}
