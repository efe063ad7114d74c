/*
 * Keeps favorite file paths as a JSON object whose "files" array is stored in the favoriteJson
 * field of LocalPreferences. Every operation first rebuilds the list from that string and keeps
 * only paths that still exist on disk. Vanished files are therefore hidden on read and dropped for
 * good on the next add or remove. Adding and removing serialize the list into a fresh JSON object
 * and overwrite the stored string.
 */
package documents.office.reader.fileopener.txtreader.common.favorites

import documents.office.reader.fileopener.txtreader.common.preferences.LocalPreferences
import java.io.File
import org.json.JSONArray
import org.json.JSONObject

object FavoriteJsonHelper {

    /**
     * Returns an empty list when nothing is stored. A stored string without a "files" array makes
     * getJSONArray throw JSONException.
     */
    fun getFavoriteFiles(userSession: LocalPreferences): ArrayList<String> {
        val allFavorites = ArrayList<String>()
        val jsonString = userSession.favoriteJson

        if (jsonString != null) {
            val jsonObject = JSONObject(jsonString)
            val fileArray = jsonObject.getJSONArray("files")

            for (i in 0 until fileArray.length()) {
                val file = fileArray.getString(i)
                val fileToCheck = File(file)
                if (fileToCheck.exists()) {
                    allFavorites.add(file)
                }
            }
        }

        return allFavorites
    }

    fun getAllFilesCount(userSession: LocalPreferences): Int {
        return getFavoriteFiles(userSession).size
    }

    fun addToFavorite(filePath: String, userSession: LocalPreferences) {
        val files = getFavoriteFiles(userSession)
        // There is no duplicate check, so adding a path that is already present stores it twice.
        files.add(filePath)
        val jsonArray = JSONArray()
        for (file in files) {
            // The Kotlin literal "\\\\" is two backslash characters, so each such pair in a path
            // is removed before it is stored.
            val arg = file.replace("\\\\", "")
            jsonArray.put(arg)
        }
        val jsonObject = JSONObject()
        jsonObject.put("files", jsonArray)
        updateFavoritesJson(userSession, jsonObject.toString())
    }

    fun removeFromFavorites(filePath: String, userSession: LocalPreferences) {
        val files = getFavoriteFiles(userSession)
        // ArrayList.remove drops only the first matching entry. When the path is absent, the
        // stored JSON is left untouched.
        if (files.contains(filePath)) {
            files.remove(filePath)
            val jsonArray = JSONArray()
            for (file in files) {
                jsonArray.put(file)
            }
            val jsonObject = JSONObject()
            jsonObject.put("files", jsonArray)
            updateFavoritesJson(userSession, jsonObject.toString())
        }
    }

    fun checkFileInFavorite(filePath: String, userSession: LocalPreferences): Boolean {
        val files = getFavoriteFiles(userSession)

        return files.contains(filePath)
    }

    private fun updateFavoritesJson(userSession: LocalPreferences, json: String) {
        userSession.favoriteJson = json
    }
}
