/*
 * Signs and stamps photos on the device. getSigningKey returns an EC P-256 key held in
 * AndroidKeyStore and creates it on first call, and isKeyInsideSecureHardware reports where that
 * key is held. writeExifMetadata writes a LocationSample's GPS tags into an open image file. The
 * rest is the stamp editor: StampSettingsScreen reads the view model's current StampConfig,
 * renders a preview sized to its frame, and saves a changed copy through the view model from each
 * option row, field switch or position button.
 */
@file:JvmName("GeoStampKt")

package app.geocam.ui

import android.os.ParcelFileDescriptor
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyInfo
import android.security.keystore.KeyProperties
import androidx.exifinterface.media.ExifInterface
import app.camera.CaptureScreenKt
import app.location.LocationSample
import com.google.accompanist.permissions.PermissionStatus
import com.google.accompanist.permissions.isGranted
import java.security.KeyFactory
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.PrivateKey
import java.security.spec.ECGenParameterSpec
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.math.roundToLong
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.camera.ClampPositionAction
import app.camera.LoadThumbnailsCoroutine
import app.camera.SettingsToggleHandler
import app.camera.StampViewModel
import app.model.StampConfig
import app.model.StampField
import app.model.StampSize
import app.model.StampStyle
import app.model.StampTheme
import app.photo.PhotoUtils.Companion.BackButton
import app.photo.PhotoUtils.Companion.RowDivider
import app.photo.PhotoUtils.Companion.ScreenTitle
import app.photo.PhotoUtils.Companion.SectionCard
import app.photo.PhotoUtils.Companion.SectionHeader
import app.photo.PhotoUtils.Companion.SwitchRow
import app.theme.Accent
import app.theme.CardBackground
import app.theme.ScreenBackground
import app.theme.TextPrimary

// ProofImageStore reads the certificate under the same alias.
private const val KEY_ALIAS = "geocam_provenance_key_v1"

/** The EC P-256 signing key in AndroidKeyStore, made on first use. */
fun getSigningKey(): PrivateKey {
    // AndroidKeyStore must be loaded, with a null parameter, before entries can be read. An
    // existing key under KEY_ALIAS is returned at once, so only a call that finds none generates a
    // pair.
    val keyStore = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
    (keyStore.getKey(KEY_ALIAS, null) as PrivateKey?)?.let { return it }
    val generator = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_EC, "AndroidKeyStore")
    // The key may only sign and verify, on the secp256r1 curve, and SHA-256 is its only authorised
    // digest, so signing must request SHA-256.
    generator.initialize(
        KeyGenParameterSpec.Builder(KEY_ALIAS, KeyProperties.PURPOSE_SIGN or KeyProperties.PURPOSE_VERIFY)
            .setAlgorithmParameterSpec(ECGenParameterSpec("secp256r1"))
            .setDigests(KeyProperties.DIGEST_SHA256)
            .build()
    )
    return generator.generateKeyPair().private
}

@Suppress("DEPRECATION")
fun isKeyInsideSecureHardware(): Boolean {
    // Going through getSigningKey means this check creates the key if none exists yet.
    val key = getSigningKey()
    // A KeyFactory from the same provider translates the key-store key into a KeyInfo spec; false
    // means the key is held in software.
    return KeyFactory.getInstance(key.algorithm, "AndroidKeyStore").getKeySpec(key, KeyInfo::class.java).isInsideSecureHardware
}

/** Writes the GPS tags ProofImageStore.stripGpsTags removes; absent altitude or bearing is left out. */
fun writeExifMetadata(pfd: ParcelFileDescriptor, location: LocationSample) {
    // ExifInterface reads the existing tags from the descriptor, and saveAttributes rewrites the
    // file in place, so the descriptor must be seekable and open for writing.
    val exif = ExifInterface(pfd.fileDescriptor)
    // setLatLong stores absolute degrees with reference tags, so a negative latitude or longitude
    // is written as S or W.
    exif.setLatLong(location.latitude, location.longitude)
    location.altitude?.let { exif.setAltitude(it) }
    // GPS date and time are in UTC.
    val utc = SimpleDateFormat("yyyy:MM:dd HH:mm:ss", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
    // The pattern has one space, between EXIF's colon-separated date and the time, so the split
    // always gives the two parts the destructuring needs.
    val (date, time) = utc.format(Date(location.time)).split(" ")
    exif.setAttribute(ExifInterface.TAG_GPS_DATESTAMP, date)
    exif.setAttribute(ExifInterface.TAG_GPS_TIMESTAMP, time)
    exif.setAttribute(ExifInterface.TAG_GPS_PROCESSING_METHOD, location.provider)
    location.bearing?.let {
        // EXIF takes the bearing as a rational in hundredths: 123.456 rounds to 12346 and is
        // written as 12346/100. The reference T marks the bearing as relative to true north.
        exif.setAttribute(ExifInterface.TAG_GPS_IMG_DIRECTION, "${(it * 100).roundToLong()}/100")
        exif.setAttribute(ExifInterface.TAG_GPS_IMG_DIRECTION_REF, "T")
    }
    exif.saveAttributes()
}

/**
 * Exposes accompanist's isGranted extension as a plain function: true for the Granted status,
 * false for any Denied one.
 */
fun isGranted(status: PermissionStatus): Boolean = status.isGranted

/** The on-screen coordinate format. */
fun formatCoordinate(value: Double, latitude: Boolean): String = CaptureScreenKt.formatCoordinate(value, latitude)

// The stamp editor. The lambda parameters return Any? so that the Java callers' raw function types
// pass straight in.

/** Style, theme, size, fields, clock and position of the stamp, over a live preview; every change is saved. */
@Composable
fun StampSettingsScreen(vm: StampViewModel, onBack: () -> Any?) {
    // Every save below copies this snapshot, the config the screen last composed with.
    val config = vm.currentStampConfig()
    // The preview frame's size in px, as laid out; the preview is rendered for it.
    val width = remember { mutableStateOf(0) }
    val height = remember { mutableStateOf(0) }
    val preview = remember { mutableStateOf<ImageBitmap?>(null) }
    // Keyed on the config and both sizes, the effect cancels and restarts whenever the stamp
    // changes or the frame is laid out or resized. The first run sees the 0 by 0 size held before
    // onSizeChanged reports.
    LaunchedEffect(config, width.value, height.value) { LoadThumbnailsCoroutine(vm, config, width, height, preview)() }
    Column(Modifier.fillMaxSize().background(ScreenBackground).statusBarsPadding().verticalScroll(rememberScrollState())) {
        Box(Modifier.padding(horizontal = 16.dp)) { BackButton("Settings") { onBack() } }
        ScreenTitle("Geotag stamp", Modifier.padding(horizontal = 20.dp, vertical = 8.dp))
        // A dark vertical gradient sits behind the stamp image and the overlay slot is empty.
        // onSizeChanged writes the frame's pixel size, 4:3 of the padded width, into width and
        // height.
        StampPreview(
            config,
            preview.value,
            { Box(Modifier.fillMaxSize().background(Brush.verticalGradient(listOf(Color(0xFF4A6076), Color(0xFF1F2A36))))) },
            {},
            Modifier.padding(16.dp).fillMaxWidth().aspectRatio(4f / 3f)
                .onSizeChanged { width.value = it.width; height.value = it.height }
        )
        SectionHeader("Style")
        SectionCard { OptionRows(StampStyle.values(), config.style) { vm.saveStampConfig(StampConfig.copy(config, it, 0f, 0f, null, null, null, false, 0x7E)) } }
        SectionHeader("Theme")
        SectionCard { OptionRows(StampTheme.values(), config.theme) { vm.saveStampConfig(StampConfig.copy(config, null, 0f, 0f, null, it, null, false, 0x6F)) } }
        SectionHeader("Size")
        SectionCard { OptionRows(StampSize.values(), config.size) { vm.saveStampConfig(StampConfig.copy(config, null, 0f, 0f, null, null, it, false, 0x5F)) } }
        SectionHeader("Fields")
        SectionCard {
            StampField.values().forEach { field ->
                SwitchRow(label(field), field in config.fields) { on ->
                    val fields = LinkedHashSet(config.fields).apply { if (on) add(field) else remove(field) }
                    vm.saveStampConfig(StampConfig.copy(config, null, 0f, 0f, fields, null, null, false, 0x77))
                }
                RowDivider()
            }
            SwitchRow("24-hour clock", config.use24h) { SettingsToggleHandler(vm, 6).invoke(it) }
        }
        SectionHeader("Position")
        // Two rows, top (y 0) and bottom (y 1), each with anchors at x 0, 0.5 and 1. The label
        // joins edge and side, so x 0.5 on the bottom row reads just "Bottom".
        listOf(0f to "Top", 1f to "Bottom").forEach { (y, edge) ->
            Row(Modifier.padding(horizontal = 16.dp, vertical = 4.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                listOf(0f to " left", 0.5f to "", 1f to " right").forEach { (x, side) -> PositionButton(edge + side, config, x, y, vm) }
            }
        }
        Spacer(Modifier.size(24.dp))
    }
}

/** [image] is the stamp as [config] places it on a frame of the preview's size, drawn between [content] and [overlay]. */
@Composable
fun StampPreview(
    config: StampConfig,
    image: ImageBitmap?,
    content: @Composable () -> Any?,
    overlay: @Composable () -> Any?,
    modifier: Modifier,
) {
    Box(modifier.clip(RoundedCornerShape(12.dp))) {
        content()
        // Box stacks its children in call order, so the image covers content and overlay covers
        // both. With no rendered image, only content and overlay draw.
        if (image != null) Image(image, "${label(config.style)} stamp preview", Modifier.fillMaxSize())
        overlay()
    }
}

/** Anchors the stamp at ([x], [y]) of the frame (ClampPositionAction); highlighted while it is there. */
@Composable
fun PositionButton(text: String, config: StampConfig, x: Float, y: Float, vm: StampViewModel) {
    // Exact float equality, so an anchor that matches none of the button's coordinate pairs leaves
    // every button unhighlighted.
    val selected = config.anchorX == x && config.anchorY == y
    Box(
        Modifier.clip(RoundedCornerShape(10.dp)).background(if (selected) Accent else CardBackground)
            .clickable { ClampPositionAction(vm, x, y).invoke() }
            .padding(horizontal = 14.dp, vertical = 10.dp)
    ) {
        Text(text = text, color = TextPrimary, fontSize = 15.sp)
    }
}

/** One choice of a list, with a check mark when [selected]. */
@Composable
fun OptionRow(label: String, selected: Boolean, onClick: () -> Any?) {
    Row(
        modifier = Modifier.fillMaxWidth().height(52.dp).clickable { onClick() }.padding(horizontal = 16.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(text = label, color = TextPrimary, fontSize = 17.sp)
        Spacer(Modifier.weight(1f))
        if (selected) Icon(Icons.Filled.Check, null, Modifier.size(20.dp), tint = Accent)
    }
}

@Composable
private fun <T : Enum<T>> OptionRows(options: Array<T>, selected: T, onSelect: (T) -> Unit) {
    // A divider goes before each option but the first, so n options get n - 1 dividers.
    options.forEachIndexed { i, option ->
        if (i > 0) RowDivider()
        // A tap saves even when the option is already selected.
        OptionRow(label(option), option == selected) { onSelect(option) }
    }
}

// MAP_CAMERA reads "Map camera", as in the settings' "Geotag stamp" row.
private fun label(option: Enum<*>): String =
    option.name.lowercase().replaceFirstChar { it.uppercase() }.replace("_", " ")
