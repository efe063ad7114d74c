/*
 * Wraps a SharedPreferences instance as typed properties. Each property reads its key with a fixed
 * default on every get and writes it with apply() on every set, so nothing is cached here and a
 * later read from the same preferences sees the new value at once. The companion holds most key
 * names, while the convert sort setting is stored under the enum's simple class name.
 */
package documents.office.reader.fileopener.txtreader.common.preferences

import android.content.SharedPreferences

class LocalPreferences(
    private val prefs: SharedPreferences,
) {

    companion object {
        const val IS_FIRST_OPEN_APP = "IS_FIRST_OPEN_APP"
        const val LOCAL_TEMP_PRICE_FOREVER = "LOCAL_TEMP_PRICE_FOREVER"
        const val LOCAL_TEMP_PRICE_YEARLY = "LOCAL_TEMP_PRICE_YEARLY"
        const val IS_FIRST_FILE_OPENING = "IS_FIRST_FILE_OPENING"
        const val SORT_TYPE = "SORT_TYPE"
        const val FAVORITE_FILES = "FAVORITE_FILES"
        const val OPEN_DOCUMENTS_COUNT = "OPEN_DOCUMENTS_COUNT"
        const val USE_READER_POPUP_FEATURES_COUNT = "USE_READER_POPUP_FEATURES_COUNT"
        const val INTER_S_COUNT = "INTER_S_COUNT"
    }

    /**
     * The JvmName annotations make Java callers use getIsFirstOpenApp/setIsFirstOpenApp. It reads
     * true until false is stored.
     */
    @get:JvmName("getIsFirstOpenApp")
    @set:JvmName("setIsFirstOpenApp")
    var isFirstOpenApp: Boolean
        get() = prefs.getBoolean(IS_FIRST_OPEN_APP, true)
        set(value) = prefs.edit().putBoolean(IS_FIRST_OPEN_APP, value).apply()

    /**
     * Reads "..." until a price is stored, and storing null removes the key, so it reads "..."
     * again.
     */
    var localTempPriceForever: String?
        get() = prefs.getString(LOCAL_TEMP_PRICE_FOREVER, "...")
        set(value) = prefs.edit().putString(LOCAL_TEMP_PRICE_FOREVER, value).apply()

    var localTempPriceYearly: String?
        get() = prefs.getString(LOCAL_TEMP_PRICE_YEARLY, "...")
        set(value) = prefs.edit().putString(LOCAL_TEMP_PRICE_YEARLY, value).apply()

    @get:JvmName("getIsFirstFileOpening")
    @set:JvmName("setIsFirstFileOpening")
    var isFirstFileOpening: Boolean
        get() = prefs.getBoolean(IS_FIRST_FILE_OPENING, true)
        set(value) = prefs.edit().putBoolean(IS_FIRST_FILE_OPENING, value).apply()

    var interSCount: Int
        get() = prefs.getInt(INTER_S_COUNT, 0)
        set(value) = prefs.edit().putInt(INTER_S_COUNT, value).apply()

    var documentsOpenCount: Int
        get() = prefs.getInt(OPEN_DOCUMENTS_COUNT, 0)
        set(value) = prefs.edit().putInt(OPEN_DOCUMENTS_COUNT, value).apply()

    var readerFeaturesUseCount: Int
        get() = prefs.getInt(USE_READER_POPUP_FEATURES_COUNT, 0)
        set(value) = prefs.edit().putInt(USE_READER_POPUP_FEATURES_COUNT, value).apply()

    var sortType: Int
        get() = prefs.getInt(SORT_TYPE, 0)
        set(value) = prefs.edit().putInt(SORT_TYPE, value).apply()

    /**
     * Returns null until something has been stored under FAVORITE_FILES.
     */
    var favoriteJson: String?
        get() = prefs.getString(FAVORITE_FILES, null)
        set(value) = prefs.edit().putString(FAVORITE_FILES, value).apply()

    /**
     * Editor.clear() removes every value in this preferences file, not only the keys listed above.
     */
    fun clear() {
        prefs.edit().clear().apply()
    }

    /**
     * The key is the enum's simple name, "ESortConvert", so renaming the enum loses the stored
     * value. Any stored string other than "CONVERTED", or no value at all, reads as DEFAULT.
     */
    var sortOfConverting: ESortConvert
        get() = if (prefs.getString(ESortConvert::class.java.simpleName, "DEFAULT") == "CONVERTED") ESortConvert.CONVERTED
        else ESortConvert.DEFAULT
            set(value) {
            prefs.edit().putString(ESortConvert::class.java.simpleName, value.name).apply()
        }

    enum class ESortConvert {
        DEFAULT, CONVERTED
    }


}
