/*
 * Holds no state and forwards each query to FilesCountHelper or MediaStoreHelper.
 */
package documents.office.reader.fileopener.txtreader.common.files

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import documents.office.reader.fileopener.txtreader.common.utils.categories.CategoryItem
import documents.office.reader.fileopener.txtreader.common.view.BaseFragment
import java.util.Locale

class FilesRepository {
    fun getAllImagesCount(activity: AppCompatActivity): Int {
        return FilesCountHelper.getAllImagesCount(activity)
    }


    /**
     * Forwards sortType, which defaults to 0, and passes activity before type, the reverse of this
     * method's own parameter order.
     */
    suspend fun getFilesByType(
        fragment: BaseFragment,
        type: CategoryItem, activity: Activity,

        sortType: Int = 0
    ): List<FilesItem> {
        return MediaStoreHelper.getFilesByType( fragment,activity, type, sortType)
    }

    fun getFilesByName(query: String, isShowHidden: Boolean): List<FilesItem> {
        // Uppercases with the device locale, so the text handed on can vary by locale.
        return MediaStoreHelper.getFilesByName(query.uppercase(Locale.getDefault()), isShowHidden)
    }

}
