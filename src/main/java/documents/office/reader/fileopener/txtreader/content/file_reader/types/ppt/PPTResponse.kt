package documents.office.reader.fileopener.txtreader.content.file_reader.types.ppt

import com.google.gson.annotations.SerializedName

/**
 * The conversion service's reply: where the converted PDF can be fetched, as a path on the service
 * or a full address.
 */
data class PPTResponse(
    @SerializedName("fileUrl") val fileUrl: String?,
)
