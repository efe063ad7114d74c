/*
 * Counts document and image files on external storage by querying MediaStore, with one path for
 * Android Q and later and another for earlier versions. getAllDocs builds FilesItem records. On Q
 * and later it reads the whole Files collection, filters rows by extension and resolves each path
 * with a second query; earlier versions go through getAllFilesForUntil29, which runs one query per
 * extension. getFilesCountByType tallies those items per category into shared counters and a
 * reused list, so each call overwrites the previous results. getAllImagesCount follows the same
 * version split for images.
 */
package documents.office.reader.fileopener.txtreader.common.files

import android.app.Activity
import android.content.ContentResolver
import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.provider.MediaStore.VOLUME_EXTERNAL
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import documents.office.reader.fileopener.txtreader.common.utils.getFilenameExtension
import documents.office.reader.fileopener.txtreader.common.utils.getFilenameFromPath
import documents.office.reader.fileopener.txtreader.common.utils.getLongValue
import documents.office.reader.fileopener.txtreader.common.utils.getStringValue
import documents.office.reader.fileopener.txtreader.common.utils.categories.CategoryItem
import java.io.File
import java.util.Locale

object FilesCountHelper {

    /**
     * Reused across calls: getFilesCountByType clears and refills it, then returns this same
     * instance, so a caller holding an earlier result sees it change.
     */
    private val filesCount = ArrayList<FilesCount>()
    /**
     * These public counters are reset only at the start of getFilesCountByType and otherwise hold
     * the totals of the last run.
     */
    var pdfCount: Int = 0
    var wordCount: Int = 0
    var pptCount: Int = 0
    var excelCount: Int = 0
    var txtCount: Int = 0
    var imagesCount: Int = 0
    var pdfForConvertCount: Int = 0

    fun getFilesCountByType(activity: AppCompatActivity): List<FilesCount> {
        filesCount.clear()
        pdfCount = 0
        wordCount = 0
        pptCount = 0
        excelCount = 0
        txtCount = 0
        imagesCount = 0
        pdfForConvertCount = 0
        // A value of 1 selects date-modified order in getAllDocs; the order has no effect on the
        // counts.
        val sortBy = 1

        val filesList = getAllDocs(activity, sortBy)

        if (filesList.isNotEmpty()) {
            for (i in 0 until filesList.size) {
                val file = File(filesList[i].filePath)
                // Paths are checked on disk again here, and one that no longer exists is counted
                // in no category.
                if (file.exists()) {
                    // Each category test is independent, so an extension that appears in several
                    // category lists counts toward each of them. The extension is uppercased
                    // before lookup: "Report.pdf" is looked up as "PDF".
                    if (MimeTypeHelper.getMimeTypeByCategoryType(CategoryItem.PDF)
                            .contains(filesList[i].fileName.getFilenameExtension().uppercase())
                    ) {
                        // pdfForConvertCount is reset with pdfCount and copies it after every
                        // increment, so the PDF_TO_IMAGE entry always equals the PDF total.
                        pdfCount++
                        pdfForConvertCount = pdfCount
                    }

                    if (MimeTypeHelper.getMimeTypeByCategoryType(CategoryItem.WORD)
                            .contains(filesList[i].fileName.getFilenameExtension().uppercase())
                    ) {
                        wordCount++
                    }

                    if (MimeTypeHelper.getMimeTypeByCategoryType(CategoryItem.PPT)
                            .contains(filesList[i].fileName.getFilenameExtension().uppercase())
                    ) {
                        pptCount++
                    }

                    if (MimeTypeHelper.getMimeTypeByCategoryType(CategoryItem.EXCEL)
                            .contains(filesList[i].fileName.getFilenameExtension().uppercase())
                    ) {
                        excelCount++
                    }

                    if (MimeTypeHelper.getMimeTypeByCategoryType(CategoryItem.TXT)
                            .contains(filesList[i].fileName.getFilenameExtension().uppercase())
                    ) {
                        txtCount++
                    }
                }
            }
        }

        // Entries are added in a fixed order: PDF, WORD, PPT, EXCEL, TXT, PDF_TO_IMAGE.
        filesCount.add(FilesCount(CategoryItem.PDF, pdfCount))
        filesCount.add(FilesCount(CategoryItem.WORD, wordCount))
        filesCount.add(FilesCount(CategoryItem.PPT, pptCount))
        filesCount.add(FilesCount(CategoryItem.EXCEL, excelCount))
        filesCount.add(FilesCount(CategoryItem.TXT, txtCount))
        filesCount.add(FilesCount(CategoryItem.PDF_TO_IMAGE, pdfForConvertCount))

        return filesCount
    }

    /**
     * On Q and later, counts image rows whose DATA path exists on disk. Earlier versions pass the
     * IMAGE extension list to getAllFilesForUntil29 and count the items it returns.
     */
    fun getAllImagesCount(activity: AppCompatActivity) : Int{
        val filesList = ArrayList<String>()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val collection =
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            val projection = arrayOf(
                MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME
            )

            val mediaCursor = activity.contentResolver.query(
                collection,
                projection,
                null,
                null,
                null
            )

            // A null cursor from the query throws NullPointerException at this force-unwrap.
            val dataColumn = mediaCursor!!.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)

            while (mediaCursor.moveToNext()) {
                // getString yields null for a null column value, hence the nullable type.
                val imageFilePath: String? = mediaCursor.getString(dataColumn)
                // A row without a path is not a file on disk
                if (imageFilePath != null && File(imageFilePath).exists()) {
                    filesList.add(imageFilePath)
                }
            }
            mediaCursor.close()

            return filesList.size
        }else {
            val files = getAllFilesForUntil29(
                ArrayList<String>(MimeTypeHelper.getMimeTypeByCategoryType(CategoryItem.IMAGE)),
                activity.applicationContext
            )

            return files.size
        }
    }

    /**
     * sortBy chooses the MediaStore sort column only on Q and later. The earlier-version path
     * ignores it and returns items grouped by extension in list order, each group newest first.
     */
    fun getAllDocs(activity: Activity, sortBy: Int): List<FilesItem> {
        val filesList = ArrayList<FilesItem>()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val collection = MediaStore.Files.getContentUri(VOLUME_EXTERNAL)
            val projection = arrayOf(
                MediaStore.MediaColumns._ID,
                MediaStore.MediaColumns.DISPLAY_NAME,
                MediaStore.MediaColumns.DATE_MODIFIED,
                MediaStore.MediaColumns.SIZE
            )

            // Every branch sorts ascending. Value 3 has no branch and falls to else, giving name
            // order just like 0.
            val sortOrder: String = when (sortBy) {
                0 -> { // Name
                    MediaStore.MediaColumns.DISPLAY_NAME + " ASC"
                }
                1 -> { // Date
                    MediaStore.MediaColumns.DATE_MODIFIED + " ASC"
                }
                2 -> { // Size
                    MediaStore.MediaColumns.SIZE + " ASC"
                }
                4 -> { // Last Added
                    MediaStore.MediaColumns.DATE_ADDED + " ASC"
                }
                else -> {
                    MediaStore.MediaColumns.DISPLAY_NAME + " ASC"
                }
            }
            // A null cursor yields an empty list instead of an exception.
            val mediaCursor = activity.contentResolver.query(
                collection,
                projection,
                null,
                null,
                sortOrder
            ) ?: return filesList

            // use closes the cursor even when reading a row throws.
            mediaCursor.use { cursor ->
                val idColumn = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns._ID)
                val titleColumn = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DISPLAY_NAME)
                val dateModifiedColumn =
                    cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATE_MODIFIED)
                val sizeColumn = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.SIZE)

                while (cursor.moveToNext()) {
                    val id = cursor.getLong(idColumn)
                    // Appends the row id to the Files collection URI so that getRealPathFromURI
                    // can look up the file path of that single row.
                    val contentUri = ContentUris.withAppendedId(
                        MediaStore.Files.getContentUri(VOLUME_EXTERNAL),
                        id
                    )

                    val displayName = cursor.getString(titleColumn)

                    // Filtering happens after the query, so every row in the collection is read,
                    // and only names whose extension checkFileIsDoc accepts go on.
                    val isDoc = MimeTypeHelper.checkFileIsDoc(displayName.getFilenameExtension())

                    if (isDoc) {
                        // Resolving the path costs one extra query per row, and the FilesItem
                        // build below repeats it. A row with no path resolves to the string
                        // "null", which is then tested as an ordinary file name.
                        if (File(getRealPathFromURI(activity, contentUri)).exists()) {
                            try {
                                // DATE_MODIFIED holds seconds, so it is multiplied by 1000 to give
                                // milliseconds: 1,600,000,000 becomes 1,600,000,000,000. If
                                // building a row fails, for example on a date string that does not
                                // parse as a number, the row is logged and skipped.
                                filesList.add(
                                    FilesItem(
                                        cursor.getString(titleColumn),
                                        getRealPathFromURI(activity, contentUri),
                                        cursor.getString(dateModifiedColumn).toLong() * 1000,
                                        cursor.getLong(sizeColumn),
                                        MimeTypeHelper.requestMimeType(
                                            cursor.getString(titleColumn)
                                                .getFilenameExtension().uppercase(Locale.getDefault())
                                        )
                                    )
                                )
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }
            }
        } else {
            // The extensions are uppercase because getAllFilesForUntil29 compares each entry with
            // the uppercased extension of every display name.
            val files = getAllFilesForUntil29(
                ArrayList<String>(
                    listOf(
                        "DOC",
                        "DOCX",
                        "RTF",
                        "TXT",
                        "XLS",
                        "XLSX",
                        "PPT",
                        "PPTX",
                        "PDF"
                    )
                ),
                activity.applicationContext
            )

            return files
        }

        return filesList
    }

    /**
     * Reads the DATA column of the single row behind contentUri; the Images DATA constant names
     * the same column as MediaColumns.DATA. A null cursor or a null path gives the string "null",
     * and a cursor with no rows makes getString throw.
     */
    private fun getRealPathFromURI(activity: Activity, contentUri: Uri): String {
        val cursor = activity.contentResolver.query(contentUri, arrayOf(MediaStore.Images.Media.DATA), null, null, null)
        try {
            val columnIndex = cursor?.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
            cursor?.moveToFirst()
            return cursor?.getString(columnIndex!!).toString()
        } finally {
            // finally closes the cursor whether reading succeeds or throws.
            cursor?.close()
        }
    }

    /**
     * Runs one query per extension in type, each over the whole Files collection, newest first and
     * capped at 10000 rows, and keeps only the rows whose extension equals that entry exactly.
     * Example: "a.docx" becomes "DOCX" after uppercasing, so the DOC pass skips it and the DOCX
     * pass keeps it. The output is grouped in the order of type.
     */
    private fun getAllFilesForUntil29(
        type: ArrayList<String>,
        context: Context
    ): List<FilesItem> {
        val docItemList: ArrayList<FilesItem> = ArrayList<FilesItem>()

        for (s in type) {
            val contentUri = MediaStore.Files.getContentUri(VOLUME_EXTERNAL)

            val projection = arrayOf(
                MediaStore.MediaColumns.DATA,
                MediaStore.MediaColumns.DISPLAY_NAME,
                MediaStore.MediaColumns.DATE_MODIFIED,
                MediaStore.MediaColumns.SIZE
            )

            // Holds only the column name; each query branch below adds the descending direction
            // and the row limit in its own form.
            val sortOrder = MediaStore.MediaColumns.DATE_MODIFIED

            // A type whose query or reading fails is skipped
            try {
                // From API 26, the limit and sort are passed in a query Bundle; older versions
                // append "DESC LIMIT 10000" to the sort string.
                val cursor: Cursor? =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        val queryArgs: Bundle =
                            bundleOf(
                                ContentResolver.QUERY_ARG_LIMIT to 10000,
                                ContentResolver.QUERY_ARG_SORT_COLUMNS to
                                        arrayOf(sortOrder),

                                ContentResolver.QUERY_ARG_SORT_DIRECTION to
                                        ContentResolver.QUERY_SORT_DIRECTION_DESCENDING
                            )
                        context.contentResolver?.query(contentUri, projection, queryArgs, null)

                    } else {
                        context.contentResolver?.query(contentUri, projection, null, null, "$sortOrder DESC LIMIT 10000")
                    }

                if (cursor == null) {
                    // A null cursor skips this extension and moves on to the next one.
                    continue
                }
                cursor.use { c ->
                    if (c.moveToFirst()) {
                        do {
                            val filePath = getStringValue(c, MediaStore.MediaColumns.DATA)
                            var displayName = getStringValue(c, MediaStore.MediaColumns.DISPLAY_NAME)
                            // When the provider gives no display name, the name is derived from
                            // the file path.
                            if (displayName == null) {
                                displayName = getFilenameFromPath(filePath)
                            }
                            val size: Long = getLongValue(c, MediaStore.MediaColumns.SIZE)
                            val dateTaken: Long =
                                getLongValue(c, MediaStore.MediaColumns.DATE_MODIFIED) * 1000
                            val extension: String = displayName.getFilenameExtension()
                            // Names starting with a dot are skipped entirely.
                            if (!displayName.startsWith(".")) {
                                if (extension.uppercase(Locale.getDefault()) != s) {
                                    // In a do-while loop, continue jumps to the condition, so
                                    // moveToNext still advances to the next row.
                                    continue
                                }
                                try {
                                    // A failure while building an item drops only that row.
                                    docItemList.add(
                                        FilesItem(
                                            displayName,
                                            filePath,
                                            dateTaken,
                                            size,
                                            MimeTypeHelper.requestMimeType(extension)
                                        )
                                    )
                                } catch (e: Exception) {

                                }
                            }
                        } while (c.moveToNext())
                    }
                }
            } catch (e: Exception) {
            }
        }
        // Returns the matches of every extension joined in one list.
        return docItemList
    }
}
