package documents.office.reader.fileopener.txtreader

import java.io.File
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The README's start command: `mvn -q test -Dtest=AppStart` with, optionally,
 * -Dapp.files=FOLDER (files placed on the device), -Dapp.later=true (onboarding already done) and
 * -Dapp.screenshot=FILE.png (default target/screen.png). It prints the texts of the screen that shows.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    @After
    fun end() = AppRun.end()

    @Test
    fun start() {
        AppRun.device()
        System.getProperty("app.files")?.takeIf { it.isNotBlank() }?.let { folder ->
            AppRun.placeFiles(*File(folder).listFiles { f -> f.isFile }.orEmpty().sortedBy { it.name }.toTypedArray())
        }
        if (System.getProperty("app.later") == "true") AppRun.laterStart()

        val activity = AppRun.launch().get()
        val screenshot = File(System.getProperty("app.screenshot") ?: "target/screen.png")
        AppRun.screenshot(activity, screenshot)
        println("---- screen ----")
        AppRun.texts(activity).forEach { println(it) }
        println("---- screenshot: ${screenshot.absolutePath} ----")
    }
}
