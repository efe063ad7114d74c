package documents.office.reader.fileopener.txtreader.content.file_list

import android.app.Application
import android.content.ContentResolver
import android.content.Context
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import documents.office.reader.fileopener.txtreader.common.files.FilesItem
import documents.office.reader.fileopener.txtreader.common.files.FilesRepository
import documents.office.reader.fileopener.txtreader.common.ui_state.UiState
import documents.office.reader.fileopener.txtreader.common.utils.MAX_THREAD_PDF_CONVERT
import documents.office.reader.fileopener.txtreader.common.utils.categories.CategoryItem
import documents.office.reader.fileopener.txtreader.common.utils.pdf_tools.ImageToPdf
import documents.office.reader.fileopener.txtreader.common.utils.pdf_tools.PdfToImage
import documents.office.reader.fileopener.txtreader.common.view.BaseFragment
import documents.office.reader.fileopener.txtreader.content.file_convert.ConvertResult
import android.app.Activity
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ViewModelFileConvert(application: Application) : AndroidViewModel(application)
{
    private val TAG = ViewModelFileConvert::class.qualifiedName
    val repository = FilesRepository()
    val fileList = MutableLiveData<List<FilesItem>>()
    val uiState = MutableLiveData<UiState>()
    val convertCandidatePdfList = MutableLiveData<List<FilesItem>>()
    val convertCandidateImgList = MutableLiveData<List<FilesItem>>()
    private var contentResolver: ContentResolver
    private lateinit var request: PdfToImage.IPdfProcessState
    private val pool: MutableMap<String,PdfToImage> = mutableMapOf()
    private var currentConvert = 0
    private var currentCandidate = 0
    private var initProcess = 0
    private var failed = false

    init
    {
        contentResolver = application.contentResolver
    }

    suspend fun getFileListByType(callback: BaseFragment, type: CategoryItem, activity: Activity, sortType: Int)
    {
        uiState.postValue(UiState.LOADING)
        viewModelScope.launch()
        {
            withContext(Dispatchers.IO)
            {
                val list = repository.getFilesByType(callback, type, activity, sortType)
                // The list is posted even when null or empty, so observers drop the previous
                // results along with the EMPTY state.
                if (list.isNullOrEmpty())
                {
                    fileList.postValue(list)
                    uiState.postValue(UiState.EMPTY)
                }
                else
                {
                    fileList.postValue(list)
                    uiState.postValue(UiState.SUCCESS)
                }
            }
        }
    }

    suspend fun getFileListByName(query: String)
    {
        uiState.postValue(UiState.LOADING)
        viewModelScope.launch()
        {
            withContext(Dispatchers.IO)
            {
                val list = repository.getFilesByName(query, false)
                if (list.isNullOrEmpty())
                {
                    fileList.postValue(list)
                    uiState.postValue(UiState.EMPTY)
                }
                else
                {
                    fileList.postValue(list)
                    uiState.postValue(UiState.SUCCESS)
                }
            }
        }
    }

    // Set at once (the screen calls these on the main thread), so the conversion that starts right
    // after reads the new candidates.
    fun updateFreshCandidatePdf(candidate: List<FilesItem>)
    {
        convertCandidatePdfList.value = candidate
    }

    fun updateFreshCandidateImg(candidate: List<FilesItem>)
    {
        convertCandidateImgList.value = candidate
    }

    @OptIn(DelicateCoroutinesApi::class)
    fun startConvertPdf(ctx: Context)
    {
        uiState.postValue(UiState.CONVERT_START)
        request = object : PdfToImage.IPdfProcessState
        {
            override fun update(state: PdfToImage.SWorkState)
            {
                when (state)
                {
                    is PdfToImage.SWorkState.Error ->
                    {
                        // Final follows every error, and only Final ends the job and frees its
                        // slot, so a failed file is counted once and does not stall the queue.
                        // The whole run is then reported as failed.
                        Log.e(TAG,state.message)
                        failed = true
                    }
                    is PdfToImage.SWorkState.Final ->
                    {
                        Log.e(TAG,"final")
                        // Conversions end on several IO threads, so one at a time updates the
                        // pool and counters.
                        synchronized(pool) {
                            pool.remove(state.uuidProcess)
                            currentConvert--
                            updateQueue(ctx)
                        }
                    }
                    is PdfToImage.SWorkState.Start ->
                    {
                        Log.e(TAG,"start")
                    }
                }
            }
        }
        // Each conversion starts from an empty queue.
        pool.clear()
        currentConvert = 0
        currentCandidate = 0
        failed = false
        // At most MAX_THREAD_PDF_CONVERT (4) conversions run at once; the rest are started from
        // updateQueue
        initProcess = if(convertCandidatePdfList.value!!.size>MAX_THREAD_PDF_CONVERT) MAX_THREAD_PDF_CONVERT else convertCandidatePdfList.value!!.size
        while (currentConvert < initProcess)
        {
            if(currentCandidate<convertCandidatePdfList.value!!.size)
            {
                val item = convertCandidatePdfList.value!![currentCandidate]
                val uuid = UUID.randomUUID().toString()
                pool[uuid] = PdfToImage(ctx, item.filePath,uuid)
                currentCandidate++
            }
            currentConvert++
        }

        // No file selected: nothing runs, so the run ends here.
        if (initProcess == 0) uiState.postValue(UiState.CONVERT_FINAL(false))
        // Each conversion runs in its own coroutine that is not tied to viewModelScope, so it
        // keeps running after this ViewModel is cleared. A copy is walked, because an early
        // finish changes the pool.
        pool.toMap().forEach()
        {
            CoroutineScope(Dispatchers.IO).launch()
            {
                it.value.updateCallBack(request)
                it.value.convertProcess()
            }
        }
    }

    @OptIn(DelicateCoroutinesApi::class)
    private fun updateQueue(ctx: Context)
    {
        // Starts the next waiting file in place of the one that just ended, so up to four keep
        // running until the candidates run out.
        if(convertCandidatePdfList.value!!.size>currentCandidate)
        {
            val item = convertCandidatePdfList.value!![currentCandidate]
            val uuid = UUID.randomUUID().toString()
            val pdfToImg = PdfToImage(ctx, item.filePath,uuid)
            pool[uuid] = pdfToImg
            // The callback is set before the job is launched so its Start and Final states reach
            // the request.
            pdfToImg.updateCallBack(request)
            currentCandidate++
            CoroutineScope(Dispatchers.IO).launch()
            {
                pdfToImg.convertProcess()
            }
            currentConvert++
        }
        else
        {
            // The result is posted only once the candidate list is used up and the last running
            // conversion has reported back; it is a success if no file reported an error. With 6
            // files, 4 start, the 5th and 6th replace the first two to end, and the final callback
            // brings the count to 0.
            if(currentConvert == 0)
            {
                uiState.postValue(UiState.CONVERT_FINAL(!failed))
            }
        }
    }

    @OptIn(DelicateCoroutinesApi::class)
    fun prepareConvertImg(ctx: Context,namePDF: String)
    {
        uiState.postValue(UiState.CONVERT_START)
        val candidateImg  = mutableListOf<String>()
        convertCandidateImgList.value?.forEach() { img-> candidateImg.add(img.filePath) }
        // A null or empty image list ends at once with a failed result and launches no work.
        if(candidateImg.isEmpty())
        {
            uiState.postValue(UiState.CONVERT_FINAL(false))
            return
        }
        CoroutineScope(Dispatchers.IO).launch()
        {
            val imgToPdf = ImageToPdf(ctx,candidateImg,candidateImg.size,namePDF)
            val result = imgToPdf.convertProcess()
            if(result is ConvertResult.Success) uiState.postValue(UiState.CONVERT_FINAL(true))
            if(result is ConvertResult.Failure) uiState.postValue(UiState.CONVERT_FINAL(false,result.message))
        }
    }
}
