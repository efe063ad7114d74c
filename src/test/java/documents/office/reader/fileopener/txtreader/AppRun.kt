package documents.office.reader.fileopener.txtreader

import android.app.Activity
import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Environment
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import documents.office.reader.fileopener.txtreader.common.preferences.LocalPreferences
import documents.office.reader.fileopener.txtreader.content.FoundationActivity
import java.io.File
import java.time.Duration
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowEnvironment
import stubs.media.MediaStoreProvider

/**
 * Runs the app in Robolectric the way a person does: files on the device, the launcher's intent,
 * time passing on Robolectric's clock while background work finishes. Shared by the start command
 * (AppStart) and the tests.
 */
object AppRun {

    val context: Context get() = RuntimeEnvironment.getApplication()

    /** The device's media store (stubs/) and, as a user grants it in Settings, all-files access. */
    fun device(grantStorage: Boolean = true) {
        File(Environment.getDataDirectory(), "data/${context.packageName}").mkdirs()
        Robolectric.setupContentProvider(MediaStoreProvider::class.java, MediaStoreProvider.AUTHORITY)
        ShadowEnvironment.addExternalDir("emulated")
        shadowOf(context.packageManager).setPackagesForUid(context.applicationInfo.uid, context.packageName)
        val appOps = context.getSystemService(AppOpsManager::class.java)
        appOps.setMode(
            AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, context.applicationInfo.uid, context.packageName,
            if (grantStorage) AppOpsManager.MODE_ALLOWED else AppOpsManager.MODE_ERRORED,
        )
    }

    /** Copies files onto the device's external storage, under Download/. */
    fun placeFiles(vararg files: File): List<File> {
        val folder = File(Environment.getExternalStorageDirectory(), "Download").also { it.mkdirs() }
        return files.map { source -> File(folder, source.name).also { source.copyTo(it, overwrite = true) } }
    }

    /** Onboarding was done on an earlier start. */
    fun laterStart() {
        prefs().isFirstOpenApp = false
    }

    fun prefs() = LocalPreferences(context.getSharedPreferences("userSession", Context.MODE_PRIVATE))

    /** Starts FoundationActivity from the launcher's intent and runs the splash's wait out. */
    fun launch(): ActivityController<FoundationActivity> {
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
            .addCategory(Intent.CATEGORY_LAUNCHER)
        val controller = Robolectric.buildActivity(FoundationActivity::class.java, intent).setup()
        settle(Duration.ofSeconds(8))
        return controller
    }

    /**
     * Lets time pass: the main looper runs what is due while background threads finish their work,
     * and the activity's screen is drawn as frames are (which moves scrolls and slides along).
     */
    fun settle(time: Duration = Duration.ofMillis(500), activity: Activity? = null) {
        val looper = shadowOf(Looper.getMainLooper())
        val steps = (time.toMillis() / 250).coerceAtLeast(4)
        repeat(steps.toInt()) {
            Thread.sleep(30)
            looper.idleFor(Duration.ofMillis(250))
            activity?.let { frame(it) }
        }
        repeat(20) {
            Thread.sleep(20)
            looper.idle()
        }
    }

    /** The texts that show on the screen, in drawing order. */
    fun texts(activity: Activity): List<String> = texts(activity.window.decorView)

    fun texts(view: View): List<String> {
        if (!view.isShown) return emptyList()
        val own = (view as? TextView)?.let { listOf(it.text.toString()) }?.filter { it.isNotBlank() } ?: emptyList()
        val children = (view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { texts(group.getChildAt(it)) } } ?: emptyList()
        return own + children
    }

    private fun frame(activity: Activity): Bitmap {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        return bitmap
    }

    /** Draws the screen into a PNG. */
    fun screenshot(activity: Activity, file: File) {
        val bitmap = frame(activity)
        file.absoluteFile.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** Opens the file list with these arguments, as a home tile or the search box does. */
    fun openList(activity: FoundationActivity, vararg args: Pair<String, String>) {
        activity.findNavController(R.id.main_container).navigate(R.id.fileListFragment, bundleOf(*args))
        settle(Duration.ofSeconds(2), activity)
    }

    /** The row of the list that shows the file called name, once the list has loaded it. */
    fun row(
        activity: FoundationActivity, name: String,
        list: Int = R.id.files_recycler, group: Int = R.id.files_recycler_view, title: Int = R.id.file_name,
    ): View {
        fun rows(): List<View> {
            val groups = activity.findViewById<RecyclerView>(list) ?: return emptyList()
            return (0 until groups.childCount).flatMap { g ->
                val inner = groups.getChildAt(g).findViewById<RecyclerView>(group)
                (0 until inner.childCount).map { inner.getChildAt(it) }
            }.filter { it.findViewById<TextView>(title).text == name }
        }
        waitFor(activity) { rows().isNotEmpty() }
        return rows().firstOrNull() ?: error("no row $name on ${texts(activity)}")
    }

    /** Lets time pass until the condition holds (ten seconds at most). */
    fun waitFor(activity: Activity, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) settle(Duration.ofMillis(250), activity)
    }

    fun destination(activity: FoundationActivity) = activity.findNavController(R.id.main_container).currentDestination?.id

    /** Koin is started by ReaderApp and lives as long as the JVM: each run stops it again. */
    fun end() {
        stopKoin()
    }
}
