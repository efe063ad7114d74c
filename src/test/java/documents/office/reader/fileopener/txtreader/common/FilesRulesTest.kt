/*
 * Checks the file rules under Robolectric with a plain Application. MimeTypeHelper maps extensions
 * to FilesType and categories, SortFilesHelper orders file lists, and LocalPreferences gives
 * defaults and stored values. FavoriteJsonHelper keeps favorites as JSON inside those preferences.
 * The preference tests read and write one SharedPreferences file named test. The favorites test
 * uses files in a TemporaryFolder that JUnit deletes after each test.
 */
package documents.office.reader.fileopener.txtreader.common

import android.app.Application
import documents.office.reader.fileopener.txtreader.common.favorites.FavoriteJsonHelper
import documents.office.reader.fileopener.txtreader.common.files.FilesItem
import documents.office.reader.fileopener.txtreader.common.files.FilesType
import documents.office.reader.fileopener.txtreader.common.files.MimeTypeHelper
import documents.office.reader.fileopener.txtreader.common.files.SortFilesHelper
import documents.office.reader.fileopener.txtreader.common.preferences.LocalPreferences
import documents.office.reader.fileopener.txtreader.common.utils.categories.CategoryItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FilesRulesTest {

    @get:Rule
    val folder = TemporaryFolder()

    /**
     * Each call wraps the same private SharedPreferences file (mode 0) in a new LocalPreferences,
     * so values written through one instance are read by the next.
     */
    private fun preferences() = LocalPreferences(
        RuntimeEnvironment.getApplication().getSharedPreferences("test", 0)
    )

    @Test
    fun extensionsMapToTypesWhatever_theirCase() {
        // Extensions match without regard to case. A leading dot is not stripped, so .pdf gives
        // UNKNOWN.
        assertEquals(FilesType.PDF, MimeTypeHelper.requestMimeType("pdf"))
        assertEquals(FilesType.DOC, MimeTypeHelper.requestMimeType("DocX"))
        assertEquals(FilesType.IMAGE, MimeTypeHelper.requestMimeType("jpeg"))
        assertEquals(FilesType.UNKNOWN, MimeTypeHelper.requestMimeType(".pdf"))
        assertTrue(MimeTypeHelper.checkFileToRead("txt"))
        assertFalse(MimeTypeHelper.checkFileToRead("zip"))
        assertFalse(MimeTypeHelper.checkFileIsDoc("png"))
        // Categories list upper-case extensions, and RECENT has none.
        assertEquals(listOf("XLS", "XLSX"), MimeTypeHelper.getMimeTypeByCategoryType(CategoryItem.EXCEL))
        assertTrue(MimeTypeHelper.getMimeTypeByCategoryType(CategoryItem.RECENT).isEmpty())
    }

    @Test
    fun sortsByNameOrNewestFirstAndKeepsTheSource() {
        // Note that variable a holds b.pdf and b holds a.pdf, so name order (b, a, c) differs from
        // list order and from order by the third argument.
        val a = FilesItem("b.pdf", "/b.pdf", 10, 1, FilesType.PDF)
        val b = FilesItem("a.pdf", "/a.pdf", 30, 1, FilesType.PDF)
        val c = FilesItem("c.pdf", "/c.pdf", 20, 1, FilesType.PDF)
        val source = listOf(a, b, c)
        // Sort type 0 orders by name: a.pdf, b.pdf, c.pdf. Types 1 and 2 both order by the third
        // argument from highest to lowest: 30, 20, 10.
        assertEquals(listOf(b, a, c), SortFilesHelper.sortFiles(source, 0))
        assertEquals(listOf(b, c, a), SortFilesHelper.sortFiles(source, 1))
        assertEquals(listOf(b, c, a), SortFilesHelper.sortFiles(source, 2))
        // An unknown sort type such as 7 returns the files in their given order.
        assertEquals(source, SortFilesHelper.sortFiles(source, 7))
        // Sorting returns a new list and leaves the source as it was.
        assertEquals(listOf(a, b, c), source)
    }

    @Test
    fun preferencesGiveDefaultsThenStoredValues() {
        val prefs = preferences()
        assertTrue(prefs.isFirstOpenApp)
        // The defaults are: first open true, the price placeholder is three dots, sort type 0, and
        // conversion sort DEFAULT.
        assertEquals("...", prefs.localTempPriceForever)
        assertEquals(0, prefs.sortType)
        assertEquals(LocalPreferences.ESortConvert.DEFAULT, prefs.sortOfConverting)
        prefs.sortType = 2
        prefs.documentsOpenCount = 3
        prefs.sortOfConverting = LocalPreferences.ESortConvert.CONVERTED
        assertEquals(2, prefs.sortType)
        assertEquals(3, prefs.documentsOpenCount)
        assertEquals(LocalPreferences.ESortConvert.CONVERTED, prefs.sortOfConverting)
        // clear brings stored values back to their defaults.
        prefs.clear()
        assertEquals(0, prefs.sortType)
    }

    @Test
    fun favoritesAreKeptRemovedAndDroppedWhenTheFileIsGone() {
        val prefs = preferences()
        val kept = folder.newFile("kept.pdf").path
        val gone = folder.newFile("gone.txt")
        FavoriteJsonHelper.addToFavorite(kept, prefs)
        FavoriteJsonHelper.addToFavorite(gone.path, prefs)
        // Favorites come back in the order they were added, including a file that is about to be
        // deleted.
        assertEquals(listOf(kept, gone.path), FavoriteJsonHelper.getFavoriteFiles(prefs))

        gone.delete()
        // The count includes only files that still exist, so deleting gone.txt leaves 1.
        assertEquals(1, FavoriteJsonHelper.getAllFilesCount(prefs))
        assertTrue(FavoriteJsonHelper.checkFileInFavorite(kept, prefs))

        FavoriteJsonHelper.removeFromFavorites(kept, prefs)
        assertFalse(FavoriteJsonHelper.checkFileInFavorite(kept, prefs))
        // After the last removal, the stored JSON is an object with an empty files array, not an
        // empty string.
        assertEquals("{\"files\":[]}", prefs.favoriteJson)
    }
}
