/*
 * Holds per-category file counts for the home screen as LiveData and fills them from background
 * coroutines. Each loader launches in viewModelScope, switches to the IO dispatcher to query a
 * helper or the repository, and publishes the result with postValue because it runs off the main
 * thread. getDocFilesCountByType is the main entry point and also starts both image counts, while
 * getRecentFiles and getFavoriteCount are called on their own.
 */
package documents.office.reader.fileopener.txtreader.content.home

import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import documents.office.reader.fileopener.txtreader.common.files.FilesCountHelper
import documents.office.reader.fileopener.txtreader.common.files.FilesRepository
import documents.office.reader.fileopener.txtreader.common.files.MediaStoreHelper
import documents.office.reader.fileopener.txtreader.common.view.BaseFragment
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HomeViewModel(app: Application) : AndroidViewModel(app) {

    /**
     * Created once per view model and shared by both image-count loaders.
     */
    private val filesRepository = FilesRepository()
    // Files counts by category
    val imagesCount = MutableLiveData<Int>()
    val pdfCount = MutableLiveData<Int>()
    val favoriteCount = MutableLiveData<Int>()
    val wordCount = MutableLiveData<Int>()
    val powerPointCount = MutableLiveData<Int>()
    val excelCount = MutableLiveData<Int>()
    val txtCount = MutableLiveData<Int>()
    val recentFilesCount = MutableLiveData<Int>()
    /**
     * Gets the same getAllImagesCount result as imagesCount, so the two hold equal values.
     */
    val imagesForConvertCount = MutableLiveData<Int>()
    val pdfForConvertCount = MutableLiveData<Int>()

    // Permission
    val loadingProgressPermission = MutableLiveData<Boolean>()

    /**
     * Uses setValue rather than postValue, so this must be called on the main thread.
     */
    fun permissionSuccess() {
        loadingProgressPermission.value = true
    }

    fun getRecentFiles(fragment: BaseFragment, filesLimit: Int) {
        viewModelScope.launch {
            withContext(IO) {
                // The published count is the size of the list returned for this fragment and
                // filesLimit.
                val count = MediaStoreHelper.getRecentFiles(fragment, filesLimit).size
                recentFilesCount.postValue(count)
            }
        }
    }

    private fun getImagesCount(activity: AppCompatActivity) {
        viewModelScope.launch {
            withContext(IO) {
                imagesCount.postValue(filesRepository.getAllImagesCount(activity))
            }
        }
    }

    private fun getImagesToPdfCount(activity: AppCompatActivity) {
        viewModelScope.launch {
            withContext(IO) {
                // Repeats the query made by getImagesCount instead of reusing its result.
                imagesForConvertCount.postValue(filesRepository.getAllImagesCount(activity))
            }
        }
    }

    // Favorites are not counted; always reports zero
    fun getFavoriteCount() {
        favoriteCount.postValue(0)
    }

    fun getDocFilesCountByType(activity: AppCompatActivity) {
        viewModelScope.launch {
            withContext(IO) {
                val filesCount = FilesCountHelper.getFilesCountByType(activity) //Also PDF for Convert to Images
                // Relies on the helper's result order, where index 0 is PDF and index 5 is PDF for
                // conversion. The list needs at least six entries, or indexing throws.
                pdfCount.postValue(filesCount[0].count)
                wordCount.postValue(filesCount[1].count)
                powerPointCount.postValue(filesCount[2].count)
                excelCount.postValue(filesCount[3].count)
                txtCount.postValue(filesCount[4].count)
                pdfForConvertCount.postValue(filesCount[5].count)
                // Each call launches its own coroutine in viewModelScope and is not awaited. The
                // image counts can therefore be posted before or after the document counts.
                getImagesCount(activity)  // For Images Module and Images for Convert to PDF
                getImagesToPdfCount(activity)
            }
        }
    }
}
