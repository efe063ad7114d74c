/*
 * Stand-in for the device's media store, which Robolectric does not have. Registered under the "media"
 * authority (by the start command and the tests), it answers the app's MediaStore queries from the
 * files really on the device's external storage: the Files collection (content://media/external/file)
 * and the Images collection (content://media/external/images/media), each row also under its own URI
 * (.../<id>). It knows the columns the app asks for, a "column=?" selection, SQL-like sort orders with
 * an optional LIMIT, the query-arguments bundle (limit, sort columns and direction), and deletes rows.
 */
package stubs.media

import android.content.ContentProvider
import android.content.ContentResolver
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Bundle
import android.os.CancellationSignal
import android.os.Environment
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import java.io.File
import java.util.Locale

/**
 * Answers MediaStore queries by walking external storage on every call and building one row per
 * file, then filtering, sorting, limiting and projecting those rows in memory; ids follow the
 * order in which paths are first seen, and deletions live only in this instance's memory.
 */
class MediaStoreProvider : ContentProvider() {

    private val ids = LinkedHashMap<String, Long>()
    private val deleted = HashSet<String>()

    override fun onCreate(): Boolean = true

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): Cursor =
        answer(uri, projection, selection, selectionArgs, sortOrder, null)

    override fun query(uri: Uri, projection: Array<String>?, queryArgs: Bundle?, cancellationSignal: CancellationSignal?): Cursor {
        val args = queryArgs ?: Bundle.EMPTY
        val sort = args.getString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER)
            ?: args.getStringArray(ContentResolver.QUERY_ARG_SORT_COLUMNS)?.joinToString(", ") { column ->
                val descending = args.getInt(ContentResolver.QUERY_ARG_SORT_DIRECTION) == ContentResolver.QUERY_SORT_DIRECTION_DESCENDING
                if (descending) "$column DESC" else "$column ASC"
            }
        val limit = if (args.containsKey(ContentResolver.QUERY_ARG_LIMIT)) args.getInt(ContentResolver.QUERY_ARG_LIMIT) else null
        return answer(
            uri, projection,
            args.getString(ContentResolver.QUERY_ARG_SQL_SELECTION),
            args.getStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS),
            sort, limit,
        )
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int {
        val gone = rows(uri, selection, selectionArgs).map { it[MediaStore.MediaColumns.DATA] as String }
        // Deleting only hides the paths from later scans and the files stay on disk, unlike the
        // real MediaStore, which removes the files too.
        deleted += gone
        return gone.size
    }

    override fun getType(uri: Uri): String? = null

    /**
     * Inserts give null and updates change nothing, unlike the real MediaStore, which adds and
     * edits rows.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?): Int = 0

    private fun answer(
        uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?, limitArg: Int?,
    ): Cursor {
        var rows = rows(uri, selection, selectionArgs)
        var limit = limitArg
        if (!sortOrder.isNullOrBlank()) {
            val order = sortOrder.trim()
            val limitMatch = Regex("(?i)\\s+LIMIT\\s+(\\d+)\\s*$").find(order)
            if (limitMatch != null) limit = limitMatch.groupValues[1].toInt()
            val terms = order.substring(0, limitMatch?.range?.first ?: order.length).split(',').map { it.trim().split(Regex("\\s+")) }
            val comparators = terms.filter { it[0].isNotEmpty() }.map { term ->
                val column = term[0]
                val base = Comparator<Map<String, Any?>> { a, b -> compareValues(a[column] as Comparable<Any>?, b[column] as Comparable<Any>?) }
                if (term.getOrNull(1).equals("DESC", ignoreCase = true)) base.reversed() else base
            }
            if (comparators.isNotEmpty()) rows = rows.sortedWith(comparators.reduce { a, b -> a.then(b) })
        }
        if (limit != null) rows = rows.take(limit)
        val columns = projection ?: ALL_COLUMNS
        val cursor = MatrixCursor(columns)
        rows.forEach { row -> cursor.addRow(columns.map { row[it] }) }
        cursor.setNotificationUri(context!!.contentResolver, uri)
        return cursor
    }

    /** The rows of the collection that uri names, or its one row, matching a "column=?" selection. */
    private fun rows(uri: Uri, selection: String?, selectionArgs: Array<String>?): List<Map<String, Any?>> {
        val segments = uri.pathSegments
        val imagesOnly = "images" in segments
        val id = segments.lastOrNull()?.toLongOrNull()
        var rows = scan().filter { !imagesOnly || it[MediaStore.MediaColumns.MIME_TYPE].toString().startsWith("image/") }
        if (id != null) rows = rows.filter { it[MediaStore.MediaColumns._ID] == id }
        if (!selection.isNullOrBlank()) {
            // Any selection other than a single column=? throws here, whereas the real MediaStore
            // accepts a full SQL WHERE clause.
            val match = Regex("^\\s*(\\w+)\\s*=\\s*\\?\\s*$").find(selection)
                ?: throw IllegalArgumentException("selection not supported: $selection")
            val column = match.groupValues[1]
            val value = selectionArgs?.firstOrNull()
            rows = rows.filter { it[column]?.toString() == value }
        }
        return rows
    }

    private fun scan(): List<Map<String, Any?>> {
        val root = Environment.getExternalStorageDirectory()
        return root.walkTopDown().filter { it.isFile && it.absolutePath !in deleted }.map { row(it) }.toList()
    }

    private fun row(file: File): Map<String, Any?> {
        val path = file.absolutePath
        val id = synchronized(ids) { ids.getOrPut(path) { ids.size + 1L } }
        val seconds = file.lastModified() / 1000
        return mapOf(
            MediaStore.MediaColumns._ID to id,
            MediaStore.MediaColumns.DATA to path,
            MediaStore.MediaColumns.DISPLAY_NAME to file.name,
            MediaStore.MediaColumns.TITLE to file.nameWithoutExtension,
            MediaStore.MediaColumns.DATE_MODIFIED to seconds,
            MediaStore.MediaColumns.DATE_ADDED to seconds,
            MediaStore.MediaColumns.SIZE to file.length(),
            MediaStore.MediaColumns.MIME_TYPE to mimeType(file),
            MediaStore.MediaColumns.BUCKET_DISPLAY_NAME to file.parentFile?.name,
        )
    }

    private fun mimeType(file: File): String =
        MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension.lowercase(Locale.ROOT))
            ?: when (file.extension.lowercase(Locale.ROOT)) {
                "jpg", "jpeg" -> "image/jpeg"
                "png" -> "image/png"
                "webp" -> "image/webp"
                "bmp" -> "image/bmp"
                else -> "application/octet-stream"
            }

    companion object {
        const val AUTHORITY = "media"

        private val ALL_COLUMNS = arrayOf(
            MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DISPLAY_NAME,
            MediaStore.MediaColumns.DATE_MODIFIED, MediaStore.MediaColumns.DATE_ADDED, MediaStore.MediaColumns.SIZE,
            MediaStore.MediaColumns.BUCKET_DISPLAY_NAME,
        )
    }
}
