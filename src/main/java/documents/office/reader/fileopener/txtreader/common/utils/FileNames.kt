package documents.office.reader.fileopener.txtreader.common.utils

import android.database.Cursor

/** The text after the last dot, e.g. "pdf" for "a.b.pdf"; "" when the name has no dot. */
fun String.getFilenameExtension(): String = substringAfterLast('.', "")

@JvmName("filenameExtensionOf")
fun getFilenameExtension(name: String): String = name.getFilenameExtension()

/** The last part of a path, e.g. "a.pdf" for "/x/y/a.pdf"; "" for no path. */
fun getFilenameFromPath(path: String?): String = path?.substringAfterLast('/') ?: ""

/** The column's text; null where the row holds none (the platform's type, as Cursor gives it). */
fun getStringValue(cursor: Cursor, column: String) = cursor.getString(cursor.getColumnIndexOrThrow(column))

fun getLongValue(cursor: Cursor, column: String): Long = cursor.getLong(cursor.getColumnIndexOrThrow(column))
