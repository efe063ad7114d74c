/*
 * Holds one file entry for the lists and moves it between Android components through Parcelable.
 * writeToParcel and createFromParcel must keep the same field order, and enums travel as their
 * constant names.
 */
package documents.office.reader.fileopener.txtreader.common.files

import android.os.Parcel
import android.os.Parcelable
import documents.office.reader.fileopener.txtreader.common.utils.ECheckState

data class FilesItem(
    var fileName: String,
    var filePath: String,
    val lastUpdated: Long,
    val size: Long,
    val type: FilesType,
    val icon: Int? = null,
    var checker: ECheckState = ECheckState.NO
) : Parcelable {
    /**
     * Not a constructor parameter, so it is left out of the parcel and of equals, hashCode and
     * copy, and it resets to "ALL" after unparceling.
     */
    var category: String = "ALL"

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(fileName)
            writeString(filePath)
            writeLong(lastUpdated)
            writeLong(size)
            writeString(type.name)
            // Nullable icon: presence flag followed by the value
            if (icon == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(icon)
            }
            writeString(checker.name)
        }
    }

    companion object CREATOR : Parcelable.Creator<FilesItem> {
        override fun createFromParcel(parcel: Parcel): FilesItem {
            // Reads in writeToParcel's order. The icon argument reads the presence flag first and
            // reads a value only when the flag is nonzero.
            return FilesItem(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readLong(),
                FilesType.valueOf(parcel.readString()!!),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                ECheckState.valueOf(parcel.readString()!!),
            )
        }

        override fun newArray(size: Int): Array<FilesItem?> {
            return arrayOfNulls(size)
        }

    }

}
