/*
 * Downloads a converted document over HTTP with one shared OkHttp client, streaming the response
 * body into the given file and returning that file.
 */
package documents.office.reader.fileopener.txtreader.common.reader.ppt

import java.io.File
import java.io.IOException
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Helpers of the PowerPoint conversion.
 */
object PptConverterHelper {

    private val client = OkHttpClient()

    /** Fetches the converted PDF at fileUrl (taken relative to baseUrl) into target. */
    fun download(baseUrl: String, fileUrl: String, authToken: String, target: File): File {
        // An absolute fileUrl replaces the base address, and an unparseable one throws.
        val url = baseUrl.toHttpUrl().resolve(fileUrl) ?: throw IOException("bad address: $fileUrl")
        val request = Request.Builder().url(url).header("Authorization", authToken).build()
        client.newCall(request).execute().use { response ->
            val body = response.body
            // Errors throw before the target is opened, so an existing file there stays untouched.
            if (!response.isSuccessful || body == null) throw IOException("download failed: HTTP ${response.code}")
            target.outputStream().use { body.byteStream().copyTo(it) }
        }
        return target
    }
}
