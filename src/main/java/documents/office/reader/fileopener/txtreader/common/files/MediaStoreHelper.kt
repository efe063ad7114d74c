/*
 * Lists user files for the reader's screens by three routes: a recursive walk of the external
 * storage root for name search, MediaStore queries for recent files, images and documents, and a
 * favorites list kept in preferences. getFilesByType picks one route per CategoryItem, and each
 * route turns cursor rows or File objects into FilesItem values. Name search shares the
 * searchFiles buffer between getFilesByName and scanFolder, so one search must finish before the
 * next starts. Several routes drop rows whose path is gone from disk, and several loops swallow
 * per-row exceptions so one bad entry does not end a listing.
 */
package documents.office.reader.fileopener.txtreader.common.files

import android.app.Activity
import android.content.ContentResolver
import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.core.os.bundleOf
import documents.office.reader.fileopener.txtreader.common.utils.getFilenameExtension
import documents.office.reader.fileopener.txtreader.common.utils.getFilenameFromPath
import documents.office.reader.fileopener.txtreader.common.utils.getLongValue
import documents.office.reader.fileopener.txtreader.common.utils.getStringValue
import documents.office.reader.fileopener.txtreader.common.favorites.FavoriteJsonHelper
import documents.office.reader.fileopener.txtreader.common.utils.categories.CategoryItem
import documents.office.reader.fileopener.txtreader.common.view.BaseFragment
import java.io.File
import java.util.Locale

// access files easily with scoped storage
object MediaStoreHelper {
    /**
     * Result buffer shared by getFilesByName and scanFolder; each search clears it first and
     * returns a copy at the end.
     */
    private val searchFiles = ArrayList<FilesItem>()

    // search files by name
    fun getFilesByName(query: String, isShowHidden: Boolean): List<FilesItem> {
        searchFiles.clear()
        val rootDirPath = Environment.getExternalStorageDirectory().path
        val directory = File(rootDirPath)
        val files = directory.listFiles()
        if (!files.isNullOrEmpty()) {
            for (f in files) {
                if (nameMatches(f, query, isShowHidden)) {
                    // Top-level entries also need an extension accepted by checkFileToRead;
                    // entries found in subfolders by scanFolder are added on the name test alone.
                    if (MimeTypeHelper.checkFileToRead(getFilenameExtension(f.name).uppercase(Locale.ROOT))) {
                        searchFiles.add(fileToFileItem(f, isShowHidden))
                    }
                }
                // Directories are descended into whether or not their own name matched.
                if (f.isDirectory) scanFolder(f, query, isShowHidden)
            }
        }
        // Copying keeps the returned list unaffected when the next search clears the shared
        // buffer.
        return searchFiles.toList()
    }

    // Hidden (dot-prefixed) files match only when they are to be shown
    private fun nameMatches(file: File, query: String, isShowHidden: Boolean): Boolean =
        (isShowHidden || !file.name.startsWith(".")) && file.name.uppercase(Locale.ROOT).contains(query)

    /**
     * Size and modification time come straight from disk, lastModified already in milliseconds;
     * type is resolved from the uppercased extension, and isShowHidden does not change the result.
     */
    fun fileToFileItem(file: File, isShowHidden: Boolean): FilesItem {
        return FilesItem(
            file.name,
            file.absolutePath,
            file.lastModified(),
            file.length(),
            type = MimeTypeHelper.requestMimeType(file.extension.uppercase(Locale.getDefault()))
        )
    }

    /**
     * Recursion that feeds searchFiles; a folder whose listFiles returns null or nothing just ends
     * that branch.
     */
    private fun scanFolder(folder: File, query: String, isShowHidden: Boolean) {
        val files = folder.listFiles()
        if (!files.isNullOrEmpty()) {
            for (f in files) {
                if (nameMatches(f, query, isShowHidden)) {
                    searchFiles.add(fileToFileItem(f, isShowHidden))
                }
                if (f.isDirectory) scanFolder(f, query, isShowHidden)
            }
        }
    }

    /**
     * Returns up to filesLimit readable files, newest first by MediaStore modification time. The
     * limit is applied by the query before filtering, so if 50 rows come back and 20 are hidden,
     * unreadable or missing on disk, 30 items are returned.
     */
    fun getRecentFiles(fragment: BaseFragment, filesLimit: Int = 50): List<FilesItem> {
        val recentFiles = mutableListOf<FilesItem>()
        val queryUri = MediaStore.Files.getContentUri("external")
        val projection = arrayOf(
            MediaStore.Files.FileColumns.DATA,
            MediaStore.Files.FileColumns.DISPLAY_NAME,
            MediaStore.Files.FileColumns.DATE_MODIFIED,
            MediaStore.Files.FileColumns.SIZE
        )
        try {
            val cursor: Cursor? = when {
                // From API 26 the limit and sort go in a query Bundle; older versions take them
                // only as a raw sort string, so LIMIT is appended there, e.g. "date_modified DESC
                // LIMIT 50".
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> {
                    val queryArgs = bundleOf(
                        ContentResolver.QUERY_ARG_LIMIT to filesLimit,
                        ContentResolver.QUERY_ARG_SORT_COLUMNS to arrayOf(MediaStore.Files.FileColumns.DATE_MODIFIED),
                        ContentResolver.QUERY_ARG_SORT_DIRECTION to ContentResolver.QUERY_SORT_DIRECTION_DESCENDING
                    )
                    fragment.requireContext().contentResolver?.query(
                        queryUri,
                        projection,
                        queryArgs,
                        null
                    )
                }
                else -> {
                    val sortOrder =
                        "${MediaStore.Files.FileColumns.DATE_MODIFIED} DESC LIMIT $filesLimit"
                    fragment.requireContext().contentResolver?.query(
                        queryUri,
                        projection,
                        null,
                        null,
                        sortOrder
                    )
                }
            }

            // use closes the cursor when the loop ends or throws; a null cursor leaves the list
            // empty.
            cursor?.use { c ->
                if (c.moveToFirst()) {
                    do {
                        val filePath = getStringValue(c, MediaStore.Files.FileColumns.DATA)
                        var fileName = getStringValue(c, MediaStore.Files.FileColumns.DISPLAY_NAME)
                        // A null display name falls back to the last path segment, and the
                        // extension test below uses whichever name was chosen.
                        if (fileName == null) fileName = getFilenameFromPath(filePath)
                        val fileSize = getLongValue(c, MediaStore.Files.FileColumns.SIZE)
                        // MediaStore stores this in seconds; it is multiplied by 1000 below, so
                        // 1500 becomes 1500000 ms, the unit File.lastModified gives in
                        // fileToFileItem.
                        val lastModified =
                            getLongValue(c, MediaStore.Files.FileColumns.DATE_MODIFIED)

                        val extension = getFilenameExtension(fileName)

                        // Three filters in order: not dot-prefixed, extension accepted by
                        // checkFileToRead, path still on disk. The stored fileName is then taken
                        // from the path, not the display name.
                        if (!fileName.startsWith(".") && MimeTypeHelper.checkFileToRead(extension.uppercase(Locale.getDefault())) && File(
                                filePath
                            ).exists()
                        ) {
                            try {
                                recentFiles.add(
                                    FilesItem(
                                        fileName = File(filePath).name,
                                        filePath = filePath,
                                        lastUpdated = lastModified * 1000,
                                        size = fileSize,
                                        type = MimeTypeHelper.requestMimeType(extension),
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
        return recentFiles
    }

    /**
     * ALL joins every image with the unfiltered document list, images first; RECENT is fixed at
     * 50; FAVORITE rebuilds items from stored paths without an existence check; IMAGE and every
     * other category query MediaStore with sortType.
     */
    fun getFilesByType(
        fragment: BaseFragment,
        activity: Activity,
        type: CategoryItem,
        sortType: Int
    ): List<FilesItem> {
        return when (type) {
            CategoryItem.ALL -> {
                val mList = arrayListOf<FilesItem>()
                mList.addAll(getAllImages(activity, sortType))
                mList.addAll(getDocsByType(activity, type, sortType, true))
                mList
            }
            CategoryItem.RECENT -> getRecentFiles(fragment, 50)
            CategoryItem.FAVORITE -> FavoriteJsonHelper.getFavoriteFiles(fragment.localPreferences)
                .map { fileToFileItem(File(it), false) }
            CategoryItem.IMAGE -> getAllImages(activity, sortType)
            // maybe heavy function
            else -> getDocsByType(activity, type, sortType, false)
        }
    }

    /**
     * Reads the image collection through the VOLUME_EXTERNAL URI from API 29 and the legacy
     * external URI before. sortType 0 sorts by name, 1 by modification time, 2 by size, anything
     * else by name, always ascending.
     */
    private fun getAllImages(activity: Activity, sortType: Int): List<FilesItem> {
        val files = arrayListOf<FilesItem>()
        val contentUri: Uri =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) MediaStore.Images.Media.getContentUri(
                MediaStore.VOLUME_EXTERNAL
            ) else MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val projection = arrayOf(
            MediaStore.Images.ImageColumns._ID,
            MediaStore.Images.ImageColumns.DISPLAY_NAME,
            MediaStore.Images.ImageColumns.DATE_MODIFIED,
            MediaStore.Images.ImageColumns.SIZE
        )
        val sortOrder = when (sortType) {
            0 -> "${MediaStore.Images.ImageColumns.DISPLAY_NAME} ASC"
            1 -> "${MediaStore.Images.ImageColumns.DATE_MODIFIED} ASC"
            2 -> "${MediaStore.Images.ImageColumns.SIZE} ASC"
            else -> "${MediaStore.Images.ImageColumns.DISPLAY_NAME} ASC"
        }

        activity.contentResolver.query(contentUri, projection, null, null, sortOrder)?.use { c ->
            val idColumn = c.getColumnIndexOrThrow(MediaStore.Images.ImageColumns._ID)
            val nameColumn =
                c.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DISPLAY_NAME)
            val dateColumn =
                c.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DATE_MODIFIED)
            val sizeColumn = c.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.SIZE)

            while (c.moveToNext()) {
                val id = c.getLong(idColumn)
                // Each id becomes a content URI that getRealPathFromURI resolves to a file path
                // with one extra query per call, and it is called twice per row.
                val uri = ContentUris.withAppendedId(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    id
                )
                try {
                    FilesItem(
                        fileName = File(getRealPathFromURI(activity, uri)).name,
                        filePath = getRealPathFromURI(activity, uri),
                        lastUpdated = (c.getString(dateColumn)?.toLong()?.times(1000)) ?: 0L,
                        size = c.getInt(sizeColumn).toLong(),
                        type = MimeTypeHelper.requestMimeType(
                            getFilenameExtension(
                                c.getString(
                                    nameColumn
                                )
                            ).uppercase(Locale.getDefault())
                        )
                    ).also {
                        // A row is kept only when its resolved path exists, so an unresolved path
                        // drops it; any exception skips that row alone.
                        if (File(it.filePath).exists()) files += it
                    }
                } catch (e: Exception) {
                }
            }
        }
        return files
    }

    /**
     * On API 29+ scans the whole Files collection with the same 0/1/2 sort mapping as
     * getAllImages; below 29 it hands the category name to getAllFilesForUntil29 as the only
     * format.
     */
    private fun getAllDocs(
        activity: Activity,
        sortType: Int,
        type: CategoryItem
    ): List<FilesItem> {
        val files = mutableListOf<FilesItem>()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val contentUri: Uri = MediaStore.Files.getContentUri(MediaStore.VOLUME_EXTERNAL)
            val projection = arrayOf(
                MediaStore.Files.FileColumns._ID,
                MediaStore.Files.FileColumns.DISPLAY_NAME,
                MediaStore.Files.FileColumns.DATE_MODIFIED,
                MediaStore.Files.FileColumns.SIZE
            )
            val sortOrder = when (sortType) {
                0 -> "${MediaStore.Files.FileColumns.DISPLAY_NAME} ASC"
                1 -> "${MediaStore.Files.FileColumns.DATE_MODIFIED} ASC"
                2 -> "${MediaStore.Files.FileColumns.SIZE} ASC"
                else -> "${MediaStore.Files.FileColumns.DISPLAY_NAME} ASC"
            }
            activity.contentResolver.query(
                contentUri,
                projection,
                null,
                null,
                sortOrder
            )?.use { c ->
                val idColumn = c.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID)
                val nameColumn =
                    c.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DISPLAY_NAME)
                val dateColumn =
                    c.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATE_MODIFIED)
                val sizeColumn = c.getColumnIndexOrThrow(MediaStore.Files.FileColumns.SIZE)

                while (c.moveToNext()) {
                    val id = c.getLong(idColumn)
                    val uri = ContentUris.withAppendedId(
                        MediaStore.Files.getContentUri(MediaStore.VOLUME_EXTERNAL), id
                    )

                    // Rows are filtered by display-name extension only; this branch makes no
                    // existence check on the resolved path.
                    if (MimeTypeHelper.checkFileIsDoc(getFilenameExtension(c.getString(nameColumn)))) {
                        FilesItem(
                            fileName = c.getString(nameColumn),
                            filePath = getRealPathFromURI(activity, uri),
                            lastUpdated = c.getString(dateColumn).toLong() * 1000,
                            size = c.getInt(sizeColumn).toLong(),
                            type = MimeTypeHelper.requestMimeType(
                                getFilenameExtension(
                                    c.getString(nameColumn)
                                ).uppercase(Locale.getDefault())
                            )
                        ).also { files += it }
                    }
                }
            }
        } else {
            // The enum constant's name is used as the format, so a row is kept only when its
            // uppercased extension equals type.name exactly.
            val allDocFormats = arrayListOf(type.name)
            files += getAllFilesForUntil29(allDocFormats, activity.applicationContext)
        }
        return files
    }

    /**
     * Reads the DATA column of the first row for one content URI. When the query returns null,
     * calling toString on the null result yields the text "null"; finally closes the cursor on
     * every path, including a throw from getColumnIndexOrThrow.
     */
    private fun getRealPathFromURI(activity: Activity, contentUri: Uri): String {
        var cursor: Cursor? = null
        try {
            val proj = arrayOf(MediaStore.Images.Media.DATA)
            cursor = activity.contentResolver.query(contentUri, proj, null, null, null)
            val columnIndex = cursor?.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
            cursor?.moveToFirst()
            return cursor?.getString(columnIndex!!).toString()
        } finally {
            cursor?.close()
        }
    }

    /**
     * Runs one MediaStore query per format, each capped at 10000 rows newest first, keeping rows
     * whose uppercased extension equals that format. Each query has its own try, so a failure for
     * one format keeps what the others found.
     */
    private fun getAllFilesForUntil29(type: ArrayList<String>, context: Context): List<FilesItem> {
        val filesList = ArrayList<FilesItem>()
        type.forEach {
            val queryUri = MediaStore.Files.getContentUri("external")
            val projection = arrayOf(
                MediaStore.Files.FileColumns.DATA,
                MediaStore.Files.FileColumns.DISPLAY_NAME,
                MediaStore.Files.FileColumns.DATE_MODIFIED,
                MediaStore.Files.FileColumns.SIZE
            )
            try {
                val cursor: Cursor? = when {
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> {
                        val queryArgs = bundleOf(
                            ContentResolver.QUERY_ARG_LIMIT to 10000,
                            ContentResolver.QUERY_ARG_SORT_COLUMNS to arrayOf(
                                MediaStore.Files.FileColumns.DATE_MODIFIED
                            ),
                            ContentResolver.QUERY_ARG_SORT_DIRECTION to ContentResolver.QUERY_SORT_DIRECTION_DESCENDING
                        )
                        context.contentResolver?.query(queryUri, projection, queryArgs, null)
                    }
                    else -> {
                        context.contentResolver?.query(
                            queryUri, projection, null, null,
                            "${MediaStore.Files.FileColumns.DATE_MODIFIED} DESC LIMIT 10000"
                        )
                    }
                }

                cursor?.use { c ->
                    if (c.moveToFirst()) {
                        do {
                            val filePath = getStringValue(c, MediaStore.Files.FileColumns.DATA)
                            var fileName =
                                getStringValue(c, MediaStore.Files.FileColumns.DISPLAY_NAME)
                            if (fileName == null) fileName = getFilenameFromPath(filePath)
                            val fileSize = getLongValue(c, MediaStore.Files.FileColumns.SIZE)
                            val lastModified =
                                getLongValue(c, MediaStore.Files.FileColumns.DATE_MODIFIED)

                            val extension = getFilenameExtension(fileName)

                            // Unlike getRecentFiles, fileName here keeps the display name or its
                            // path fallback rather than the name taken from the path.
                            if (!fileName.startsWith(".") && extension.uppercase(Locale.getDefault()) == it && File(
                                    filePath
                                ).exists()
                            ) {
                                try {
                                    filesList.add(
                                        FilesItem(
                                            fileName = fileName,
                                            filePath = filePath,
                                            lastUpdated = lastModified * 1000,
                                            size = fileSize,
                                            type = MimeTypeHelper.requestMimeType(extension)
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
        return filesList
    }

    /**
     * Loads the full document list from FilesCountHelper.getAllDocs with sortType. With
     * isNeedToShowAll it is returned as is; otherwise only items whose uppercased extension is in
     * getMimeTypeByCategoryType(type) and whose path exists are kept, in their original order.
     */
    private fun getDocsByType(
        activity: Activity,
        type: CategoryItem,
        sortType: Int,
        isNeedToShowAll: Boolean
    ): List<FilesItem> {
        val fileList = ArrayList<FilesItem>()
        val result = FilesCountHelper.getAllDocs(activity, sortType)
        if (isNeedToShowAll) return result
        result.forEach {
            val isOfType =
                getFilenameExtension(it.fileName).uppercase(Locale.getDefault()) in MimeTypeHelper.getMimeTypeByCategoryType(
                    type
                ) && File(it.filePath).exists()
            if (isOfType) fileList.add(it)
        }
        return fileList
    }
}
