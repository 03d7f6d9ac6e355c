/*
 * Compose screens for reviewing a photo and for settings. PhotoPreviewScreen keeps the loaded
 * image, the photo's details and a show-details flag, all keyed on the photo's Uri. It fills the
 * first two through loadImages and draws the image under back, details and share buttons, with
 * Verify at the bottom. SettingsScreen shows either the settings list or, while its local flag is
 * set, StampSettingsScreen in its place. AboutScreen shows fixed text and the version.
 */
package app.verify

import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.camera.ControlsPanelContent
import app.camera.NavIconHolder
import app.camera.PhotoDetails
import app.camera.SettingsToggleHandler
import app.camera.StampSettingsContent
import app.camera.loadImages
import app.geocam.ui.StampSettingsScreen
import app.graphics.PreviewImage
import app.photo.PhotoUtils.Companion.ActionButton
import app.photo.PhotoUtils.Companion.BackButton
import app.photo.PhotoUtils.Companion.CircleButton
import app.photo.PhotoUtils.Companion.PrivacyNote
import app.photo.PhotoUtils.Companion.RowDivider
import app.photo.PhotoUtils.Companion.ScreenTitle
import app.photo.PhotoUtils.Companion.SectionCard
import app.photo.PhotoUtils.Companion.SectionHeader
import app.photo.PhotoUtils.Companion.SwitchRow
import app.photo.PhotoUtils.Companion.ValueRow
import app.theme.ScreenBackground
import app.theme.TextSecondary
import app.ui.MainViewModel
import kotlinx.coroutines.launch

/** The photo, with its recorded details behind the info button, share, and the way to verify it. */
@Composable
fun PhotoPreviewScreen(vm: MainViewModel, uri: Uri, onBack: () -> Unit, onVerify: () -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Keyed on uri, so the image, details and visibility start over, empty and hidden, when the
    // screen is given another photo.
    val image = remember(uri) { mutableStateOf<PreviewImage?>(null) }
    // ControlsPanelContent reads these two as m0 states: the details, and whether they show.
    val details = remember(uri) { m0.i_2.s(null) }
    val showDetails = remember(uri) { m0.i_2.s(false) }
    // Restarts for each new uri and is cancelled when the screen leaves; nothing is drawn for the
    // photo while image holds null.
    LaunchedEffect(uri) {
        @Suppress("UNCHECKED_CAST")
        loadImages(vm, uri, image, details as MutableState<PhotoDetails?>)
    }
    Box(Modifier.fillMaxSize().background(ScreenBackground)) {
        image.value?.let { Image(it, "Photo", Modifier.fillMaxSize()) }
        Row(
            modifier = Modifier.fillMaxWidth().statusBarsPadding().padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            CircleButton(onBack) { NavIconHolder.backIcon.invoke(m0.q_2.of(currentComposer), 0) }
            Spacer(Modifier.weight(1f))
            // Comparing with true treats an unset flag as hidden, so the first tap shows the
            // details.
            CircleButton({ showDetails.value = showDetails.value != true }) {
                ControlsPanelContent(showDetails, 1).invoke(m0.q_2.of(currentComposer), 0)
            }
            // sharePhoto runs in the composition's scope, which is cancelled when the screen
            // leaves the composition.
            CircleButton({ scope.launch { vm.sharePhoto(context, uri) } }) {
                NavIconHolder.shareIcon.invoke(m0.q_2.of(currentComposer), 0)
            }
        }
        // The details card sits above the Verify button only while showDetails is exactly true.
        Column(Modifier.align(Alignment.BottomCenter).navigationBarsPadding().padding(bottom = 24.dp)) {
            if (showDetails.value == true) {
                SectionCard { ControlsPanelContent(details, 2).invoke(m0.q_2.of(currentComposer), 0) }
                Spacer(Modifier.size(16.dp))
            }
            ActionButton("Verify", false, Modifier.fillMaxWidth().padding(horizontal = 16.dp), onClick = onVerify)
        }
    }
}

/** The capture and sharing settings; the "Geotag stamp" row opens the stamp editor over them. */
@Composable
fun SettingsScreen(vm: MainViewModel, onBack: () -> Unit, onAbout: () -> Unit) {
    // Unkeyed remember: the editor stays open across recompositions but closes when SettingsScreen
    // leaves the composition.
    val stampEditor = remember { mutableStateOf(false) }
    // The early return keeps the settings list from composing under the editor. The editor's own
    // back button also clears the flag.
    if (stampEditor.value) {
        // Registered after AppNavigation's handler, so system back closes the editor first.
        BackHandler { stampEditor.value = false }
        StampSettingsScreen(vm) { stampEditor.value = false }
        return
    }
    Column(
        Modifier.fillMaxSize().background(ScreenBackground).statusBarsPadding().verticalScroll(rememberScrollState())
    ) {
        Box(Modifier.padding(horizontal = 16.dp)) { BackButton("Camera", onBack) }
        ScreenTitle("Settings", Modifier.padding(horizontal = 20.dp, vertical = 8.dp))
        SectionHeader("Capture")
        // Within this screen, only StampSettingsContent's callback sets the flag that opens the
        // editor.
        SectionCard { StampSettingsContent(vm) { stampEditor.value = true } }
        SectionHeader("Sharing")
        SectionCard {
            // The switch reads on only when stripOnShare is exactly true, so null shows as off.
            // The new value goes to SettingsToggleHandler.
            SwitchRow("Strip location on share", vm.stripOnShare.value == true) { SettingsToggleHandler(vm, 5).invoke(it) }
            RowDivider()
            ValueRow("Shared precision", vm.sharedPrecision.value)
        }
        PrivacyNote()
        SectionCard { ValueRow("About", "", true, onAbout) }
        Spacer(Modifier.size(24.dp))
    }
}

/** What the app is and its version. */
@Composable
fun AboutScreen(@Suppress("UNUSED_PARAMETER") vm: MainViewModel, onBack: () -> Unit) {
    // vm is not read.
    Column(Modifier.fillMaxSize().background(ScreenBackground).statusBarsPadding()) {
        Box(Modifier.padding(horizontal = 16.dp)) { BackButton("Settings", onBack) }
        ScreenTitle("About", Modifier.padding(horizontal = 20.dp, vertical = 8.dp))
        Text(
            text = "This app signs each photo's place and time on the device at capture, so anyone can check later " +
                "that neither was changed.",
            modifier = Modifier.padding(horizontal = 20.dp, vertical = 8.dp),
            color = TextSecondary,
            fontSize = 15.sp
        )
        SectionCard { ValueRow("Version", "0.3.1-foss") }
        PrivacyNote()
    }
}
