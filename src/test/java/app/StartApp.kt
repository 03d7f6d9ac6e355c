package app

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onRoot
import app.camera.MainActivity
import host.ShadowDeviceOs
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start (README): launches MainActivity under Robolectric with the host's stand-ins, lets it settle, writes
 * a PNG of the screen to target/screen.png and prints the texts on it. -Dgrant=false starts without permissions.
 * Not part of the test run (surefire runs it only when named with -Dtest=StartApp).
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowDeviceOs::class])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    init { Host.install(System.getProperty("grant") != "false") }

    @get:Rule val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun start() {
        rule.waitForIdle()
        val view = rule.activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val png = File("target/screen.png").apply { parentFile.mkdirs() }
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen: ${png.absolutePath}")
        Host.texts(rule.onRoot(useUnmergedTree = true).fetchSemanticsNode()).forEach { println(it) }
    }
}
