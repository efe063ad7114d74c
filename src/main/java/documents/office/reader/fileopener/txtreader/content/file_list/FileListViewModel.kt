/*
 * Loads file lists for one screen and publishes them through LiveData. Each operation posts
 * LOADING, then launches an IO coroutine in viewModelScope, and the function returns at once, so
 * callers must observe fileList and uiState. Lists come from the repository by category or by
 * name, or from favorite paths in preferences. The rename and delete operations change files on
 * disk and in MediaStore. Rename patches the caller's list in place, while delete reloads the list
 * by category.
 */
package documents.office.reader.fileopener.txtreader.content.file_list

import android.app.Activity
import android.app.Application
import android.content.ContentResolver
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import documents.office.reader.fileopener.txtreader.common.favorites.FavoriteJsonHelper
import documents.office.reader.fileopener.txtreader.common.files.FilesItem
import documents.office.reader.fileopener.txtreader.common.files.FilesRepository
import documents.office.reader.fileopener.txtreader.common.files.MediaStoreHelper
import documents.office.reader.fileopener.txtreader.common.preferences.LocalPreferences
import documents.office.reader.fileopener.txtreader.common.ui_state.UiState
import documents.office.reader.fileopener.txtreader.common.utils.categories.CategoryItem
import documents.office.reader.fileopener.txtreader.common.view.BaseFragment
import java.io.File
import java.util.ArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FileListViewModel(application: Application) : AndroidViewModel(application) {

    private val repository = FilesRepository()

    /**
     * Written with postValue because every write happens on an IO thread. It can hold null when
     * the repository returns null.
     */
    val fileList: MutableLiveData<List<FilesItem>> = MutableLiveData()

    val uiState: MutableLiveData<UiState> = MutableLiveData()
    /**
     * Set to true after each successful rename and never reset here, so observers must clear or
     * ignore repeats themselves.
     */
    val isNeedToUpdate: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Only deleteFile uses this resolver. renameFile takes one from the activity's application
     * context instead.
     */
    private var contentResolver: ContentResolver? = application.contentResolver

    suspend fun getFileListByType(
        fragment: BaseFragment,
        type: CategoryItem,
        activity: Activity,
        sortType: Int,
    ) {
        uiState.postValue(UiState.LOADING)
        viewModelScope.launch(Dispatchers.IO) {
            val fileList = repository.getFilesByType(fragment, type, activity, sortType)
            // A null or an empty result both lead to EMPTY. The result is still posted as it is,
            // so fileList observers may receive null.
            if (fileList == null || fileList.isEmpty()) {
                this@FileListViewModel.fileList.postValue(fileList)
                uiState.postValue(UiState.EMPTY)
            } else {
                this@FileListViewModel.fileList.postValue(fileList)
                uiState.postValue(UiState.SUCCESS)
            }

        }
    }


    suspend fun getFileListByName(query: String) {
        uiState.postValue(UiState.LOADING)
        viewModelScope.launch(Dispatchers.IO) {
            val fileList = repository.getFilesByName(query, false)

            if (fileList == null || fileList.isEmpty()) {
                this@FileListViewModel.fileList.postValue(fileList)
                uiState.postValue(UiState.EMPTY)
            } else {
                this@FileListViewModel.fileList.postValue(fileList)
                uiState.postValue(UiState.SUCCESS)
            }
        }
    }

    suspend fun getAllFavoritesFiles(userSession: LocalPreferences) {
        uiState.postValue(UiState.LOADING)
        viewModelScope.launch(Dispatchers.IO) {
            val fileList = FavoriteJsonHelper.getFavoriteFiles(userSession)

            // One entry is added per stored path, so a favorites list of three paths gives three
            // items and SUCCESS.
            val itemList: MutableList<FilesItem> = ArrayList()

            for (item in fileList) {
                val file = File(item)
                itemList.add(MediaStoreHelper.fileToFileItem(file, false))
            }

            if (itemList.isEmpty()) {
                this@FileListViewModel.fileList.postValue(itemList)
                uiState.postValue(UiState.EMPTY)
            } else {
                this@FileListViewModel.fileList.postValue(itemList)
                uiState.postValue(UiState.SUCCESS)
            }

        }
    }

    suspend fun renameFile(
        fragment: BaseFragment,
        type: CategoryItem,
        activity: Activity,
        sortType: Int,
        file: File,
        newName: String,
        currentFileListWithoutAd: ArrayList<FilesItem>
    ) {
        uiState.postValue(UiState.LOADING)
        viewModelScope.launch(Dispatchers.IO) {
            // Create a new file with the desired name in the same directory
            val parentDirectory = file.path.substring(0, file.path.lastIndexOf('/'))
            val newFile = File(parentDirectory, newName)

            // Same path as file, rebuilt from the parent and the old name. Its path is used below
            // to find the list entry.
            val tempFile = File(parentDirectory, file.name)

            // Rename the original file to the new name. If that fails, the store and the list
            // keep the old one.
            if (!tempFile.renameTo(newFile)) {
                // SUCCESS is posted so the loading state ends, but fileList is not posted again,
                // so the screen keeps the old entries.
                uiState.postValue(UiState.SUCCESS)
                return@launch
            }

            val contentResolver: ContentResolver = activity.applicationContext.contentResolver
            val fileUri = MediaStore.Files.getContentUri("external")

            // Matches MediaStore rows whose DATA column equals the old absolute path, so only the
            // old file's record is removed.
            val selection = "${MediaStore.MediaColumns.DATA}=?"
            val selectionArgs = arrayOf(file.absolutePath)


            // Delete the original file from MediaStore
            contentResolver.delete(fileUri, selection, selectionArgs)
            // Let the media scanner index the renamed file
            val mediaScannerIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
            mediaScannerIntent.setData(Uri.fromFile(newFile))
            activity.applicationContext.sendBroadcast(mediaScannerIntent)
            // This is posted before the patched list, so observers of this flag see it before the
            // renamed entry appears.
            isNeedToUpdate.postValue(true)

            val fileListUpdated: ArrayList<FilesItem> = ArrayList()
            // Copies references only, so the FilesItem objects changed below are the same objects
            // the caller holds.
            fileListUpdated.addAll(currentFileListWithoutAd)

            for(item in fileListUpdated){
                // Only the entry of this file is updated, not files of the same name in other
                // directories.
                if(item.filePath == tempFile.path){
                    item.fileName = newName
                    // For example, renaming "/sdcard/Docs/a.txt" to "b.txt" sets this entry's path
                    // to "/sdcard/Docs/b.txt".
                    item.filePath = newFile.absolutePath
                }
            }

            fileList.postValue(fileListUpdated)
            uiState.postValue(UiState.SUCCESS)
        }
    }

    suspend fun deleteFile(
        fragment: BaseFragment,
        type: CategoryItem,
        activity: Activity,
        sortType: Int,
        fileUri: Uri
    ) {
        uiState.postValue(UiState.LOADING)
        viewModelScope.launch(Dispatchers.IO) {
            // Deletes the file on disk through the URI's path. If the resolver field is null, the
            // MediaStore delete that follows is skipped.
            File(fileUri.path).delete()
            contentResolver?.delete(fileUri, null, null)
            // The reload launches its own coroutine and posts LOADING again, so the list appears
            // only after that second load finishes.
            getFileListByType(fragment, type, activity, sortType)
        }
    }
}
