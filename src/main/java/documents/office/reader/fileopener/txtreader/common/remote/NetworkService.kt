/*
 * Retrofit interface for the conversion server. Each suspend call must run in a coroutine and
 * uploads one multipart file with an Authorization header. It returns the raw Response around a
 * PPTResponse, so callers check the status themselves.
 */
package documents.office.reader.fileopener.txtreader.common.remote

import documents.office.reader.fileopener.txtreader.content.file_reader.types.ppt.PPTResponse
import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface NetworkService {
    @Multipart
    @POST(EndPoints.CONVERT_PPT_TO_PDF)
    suspend fun convertPptToPdf(
        @Header("Authorization") authToken: String,
        @Part file: MultipartBody.Part
    ): Response<PPTResponse>

    @Multipart
    @POST(EndPoints.CONVERT_PPTX_TO_PDF)
    suspend fun convertPptxToPdf(
        @Header("Authorization") authToken: String,
        @Part file: MultipartBody.Part
    ): Response<PPTResponse>
}
