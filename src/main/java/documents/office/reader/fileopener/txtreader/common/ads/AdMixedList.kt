package documents.office.reader.fileopener.txtreader.common.ads

import documents.office.reader.fileopener.txtreader.common.files.FilesItem

data class AdMixedList(
    val fileList: List<FilesItem>? = null,
    val ad: Boolean = false
)
