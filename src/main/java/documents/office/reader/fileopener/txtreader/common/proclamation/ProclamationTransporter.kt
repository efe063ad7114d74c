/*
 * Holds four MutableLiveData values in an AndroidViewModel. Components that share this ViewModel
 * can pass events, a path, a search query and a category item through it.
 */
package documents.office.reader.fileopener.txtreader.common.proclamation

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import documents.office.reader.fileopener.txtreader.common.utils.categories.CategoryItem

class ProclamationTransporter(
    application: Application,
) : AndroidViewModel(application) {

    /**
     * LiveData keeps its last value, so an observer that subscribes later is given the last
     * proclamation again.
     */
    val proclamation = MutableLiveData<Proclamation>()
    val currentPath = MutableLiveData<String>()
    val searchQuery = MutableLiveData<String>()
    val currentFileListByCategory = MutableLiveData<CategoryItem>()

}
