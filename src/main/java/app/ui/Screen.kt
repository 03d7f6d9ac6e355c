/*
 * Gives AppNavigation's route and view-model names as aliases of the app.camera types and adds
 * three route objects. HomeScreen calls CaptureScreen and wraps its typed callbacks in function
 * objects over Any?, so that they fit CaptureScreen's raw parameters.
 */
package app.ui

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.camera.CaptureScreenKt
import app.camera.PhotoDetails
import app.camera.PhotoResult
import app.camera.ScreenAction
import app.camera.StampViewModel
import app.camera.VerifyRequest

// AppNavigation's names for the app.camera routes and view model.
typealias Screen = ScreenAction
typealias PhotoPreview = PhotoResult
typealias VerifyPhoto = VerifyRequest
typealias MainViewModel = StampViewModel
typealias ProofSummary = PhotoDetails

data object Home : Screen
data object Settings : Screen
data object About : Screen

/** The camera screen; its top-right action button opens the settings. */
@Composable
fun HomeScreen(vm: MainViewModel, onOpenPhoto: (Uri) -> Unit, onOpenSettings: () -> Unit) {
    // The photo callback casts its argument to Uri, so any other value passed in throws
    // ClassCastException.
    CaptureScreenKt.CaptureScreen(
        vm,
        object : (Any?) -> Any? { override fun invoke(p1: Any?): Any? = onOpenPhoto(p1 as Uri) },
        object : () -> Any? { override fun invoke(): Any? = onOpenSettings() },
        m0.q_2.of(currentComposer),
        0
    )
}
