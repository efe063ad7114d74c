/*
 * Uploads a PowerPoint file to the conversion service, choosing the endpoint by the file's
 * extension. It then downloads the PDF the service names into the cache directory and publishes
 * that file through result. Any exception along the way goes to error instead. The work runs on
 * the IO dispatcher inside viewModelScope, so clearing the model cancels it.
 */
package documents.office.reader.fileopener.txtreader.content.file_reader.types.ppt

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import documents.office.reader.fileopener.txtreader.R
import documents.office.reader.fileopener.txtreader.common.reader.ppt.PptConverterHelper
import documents.office.reader.fileopener.txtreader.common.remote.Networking
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * Sends a PowerPoint file to the app's conversion service and fetches the PDF it makes. The service's
 * address and token are the app's settings (res/values/conversion.xml).
 */
class PptViewModel(application: Application) : AndroidViewModel(application) {

    /** The converted PDF, as a local file. */
    val result = MutableLiveData<File>()

    /** Why the conversion failed. */
    val error = MutableLiveData<String>()

    fun convertFileToPdf(file: File) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                result.postValue(convert(file))
            } catch (e: Exception) {
                // Falls back to the exception's class name when it has no message, so error never
                // receives null.
                error.postValue(e.message ?: e.javaClass.simpleName)
            }
        }
    }

    private suspend fun convert(file: File): File {
        val app = getApplication<Application>()
        val baseUrl = app.getString(R.string.conversion_base_url)
        val token = app.getString(R.string.conversion_token)
        val service = Networking.create(baseUrl)
        val part = MultipartBody.Part.createFormData(
            "file", file.name, file.asRequestBody("application/octet-stream".toMediaType())
        )
        // Only the extension "ppt", in any case, takes the ppt endpoint. "Deck.PPT" goes there,
        // while "deck.pptx" or a name with no extension goes to the pptx endpoint.
        val response = if (file.extension.equals("ppt", ignoreCase = true)) {
            service.convertPptToPdf(token, part)
        } else {
            service.convertPptxToPdf(token, part)
        }
        val fileUrl = response.body()?.fileUrl
        // Fails on a non-success status or a missing fileUrl. A 500 reply reaches error as
        // "conversion refused: HTTP 500".
        if (!response.isSuccessful || fileUrl == null) throw IOException("conversion refused: HTTP ${response.code()}")
        // Named after the input's base name, so "slides.ppt" and "slides.pptx" share the target
        // cacheDir/slides.pdf.
        val pdf = File(app.cacheDir, "${file.nameWithoutExtension}.pdf")
        return PptConverterHelper.download(baseUrl, fileUrl, token, pdf)
    }
}
