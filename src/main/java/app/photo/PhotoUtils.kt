/*
 * Collects static helpers in the companion of an abstract class: index and range checks,
 * copy-on-write array edits, a scope map whose values hold either one scope or a set of them,
 * Long-packed pairs of floats or ints, camera capability and flash checks, QR encoding, location
 * conversion and the app's Compose screens. Every packed-pair helper uses one layout, with the
 * first value in the high 32 bits and the second in the low 32. AppNavigation owns the current
 * screen and hands one MainViewModel to every screen. VerifyScreen and ShareProofScreen each start
 * a load keyed on the photo URI, then redraw from remembered state once it lands. The suppressions
 * let the code reach library members marked internal, such as MutablePermissionState.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.photo

import android.content.Context
import android.content.Intent
import android.hardware.camera2.CameraCharacteristics
import android.location.Location
import android.net.Uri
import android.os.Build
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat
import androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat
import androidx.camera.camera2.internal.compat.CameraManagerCompat
import androidx.camera.camera2.internal.compat.quirk.FlashAvailabilityBufferUnderflowQuirk
import androidx.camera.core.CameraUnavailableException
import androidx.camera.core.InitializationException
import androidx.camera.core.Logger
import androidx.collection.MutableScatterMap
import androidx.collection.MutableScatterSet
import androidx.collection.mutableScatterMapOf
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material.icons.filled.IosShare
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.location.LocationSample
import app.theme.Accent
import app.theme.CardBackground
import app.theme.Danger
import app.theme.DividerColor
import app.theme.ScreenBackground
import app.theme.Success
import app.theme.TextPrimary
import app.theme.TextSecondary
import app.ui.About
import app.ui.Home
import app.ui.HomeScreen
import app.ui.MainViewModel
import app.ui.PhotoPreview
import app.ui.ProofSummary
import app.ui.Screen
import app.ui.Settings
import app.camera.ShareProof
import app.ui.VerifyPhoto
import app.verify.AboutScreen
import app.geocam.ui.HashMismatch as ImageEdited
import app.geocam.ui.Unverified as InvalidSignature
import app.geocam.ui.NoProof
import app.verify.PhotoPreviewScreen
import app.verify.SettingsScreen
import app.geocam.ui.VerificationResult
import app.geocam.ui.VerifiedProof as Verified
import com.google.accompanist.permissions.MutablePermissionState
import com.google.accompanist.permissions.PermissionLifecycleCheckerEffect
import com.google.accompanist.permissions.findActivity
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.google.zxing.qrcode.encoder.Encoder
import kotlinx.coroutines.launch
import n0.K_2
import java.nio.BufferUnderflowException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

abstract class PhotoUtils {

    abstract fun setNextWaiter(waiter: y1.g_2?, next: y1.g_2?)

    abstract fun setWaiterThread(waiter: y1.g_2?, thread: Thread?)

    abstract fun compareAndSetListeners(future: y1.h_2?, expect: y1.d_2?, update: y1.d_2?): Boolean

    abstract fun compareAndSetValue(future: y1.h_2?, expect: Any?, update: Any?): Boolean

    abstract fun compareAndSetWaiters(future: y1.h_2?, expect: y1.g_2?, update: y1.g_2?): Boolean

    companion object {

        /**
         * Accepts index == size, the slot just past the last element where an insertion may go.
         * With size 3, indexes 0 to 3 pass, and 4 or -1 throw IndexOutOfBoundsException.
         */
        @JvmStatic
        fun checkPositionIndex(index: Int, size: Int) {
            if (index < 0 || index > size) {
                throw IndexOutOfBoundsException("index: $index, size: $size")
            }
        }

        /**
         * The bounds test runs before the order test. So (-1, 3, 5) throws
         * IndexOutOfBoundsException, while (3, 2, 5) throws IllegalArgumentException. An empty
         * range such as (2, 2, 5) passes, and toIndex may equal size.
         */
        @JvmStatic
        fun checkRangeIndexes(fromIndex: Int, toIndex: Int, size: Int) {
            if (fromIndex < 0 || toIndex > size) {
                throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
            }
            if (fromIndex > toIndex) {
                throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
            }
        }

        /**
         * Unlike checkPositionIndex, this rejects index == size, so it guards access to an
         * existing element. With size 0, every index throws.
         */
        @JvmStatic
        fun checkElementIndex(index: Int, size: Int) {
            if (index < 0 || index >= size) {
                throw IndexOutOfBoundsException("index: $index, size: $size")
            }
        }

        /**
         * Builds the empty map that addScope, removeScopeFromKey and removeScope maintain, where
         * each value is either a single scope object or a MutableScatterSet of them.
         */
        @JvmStatic
        fun createScopeMap(): MutableScatterMap<Any, Any> = mutableScatterMapOf()

        /**
         * Translates the compat exception's reason into the error code that
         * CameraUnavailableException takes, keeping the original exception as the cause.
         */
        @JvmStatic
        fun createCameraUnavailableException(e: CameraAccessExceptionCompat): CameraUnavailableException {
            // Reasons 1 through 5 pass through unchanged, 10001 becomes 6, and any other reason
            // collapses to 0. An unrecognised reason still yields an exception instead of failing.
            val errorCode = when (e.reason) {
                1 -> 1
                2 -> 2
                3 -> 3
                4 -> 4
                5 -> 5
                10001 -> 6
                else -> 0
            }
            return CameraUnavailableException(errorCode, e)
        }

        /**
         * Encodes contents with the ZXing QR encoder, then scales the module grid into a square
         * bit matrix at least 720 pixels wide, centred with blank space around it.
         */
        @JvmStatic
        @Throws(WriterException::class)
        fun encodeQrCode(contents: String, hints: Map<EncodeHintType, *>): BitMatrix {
            // Empty input is rejected before any encoding. Encoder.encode may itself throw
            // WriterException, which is declared.
            if (contents.isEmpty()) {
                throw IllegalArgumentException("Found empty contents")
            }
            // The error-correction hint is read through toString and Enum.valueOf, so it may be
            // given as the enum or as its name. A name matching no level throws
            // IllegalArgumentException.
            var errorCorrectionLevel = ErrorCorrectionLevel.L
            if (hints.containsKey(EncodeHintType.ERROR_CORRECTION)) {
                errorCorrectionLevel = ErrorCorrectionLevel.valueOf(hints[EncodeHintType.ERROR_CORRECTION]!!.toString())
            }
            // The margin hint defaults to 4 modules and is parsed from its string form, so a
            // non-numeric value throws NumberFormatException.
            var quietZone = 4
            if (hints.containsKey(EncodeHintType.MARGIN)) {
                quietZone = hints[EncodeHintType.MARGIN]!!.toString().toInt()
            }
            // The full hint map is passed on as well, so options such as
            // EncodeHintType.CHARACTER_SET reach the encoder.
            val code = Encoder.encode(contents, errorCorrectionLevel, hints)

            // Scale the code into a 720x720 (or larger) matrix with the quiet zone around it.
            val input = code.matrix
            val inputWidth = input.width
            val inputHeight = input.height
            val qrWidth = inputWidth + quietZone * 2
            val qrHeight = inputHeight + quietZone * 2
            val outputWidth = maxOf(720, qrWidth)
            val outputHeight = maxOf(720, qrHeight)
            // The quiet zone enters only here, in choosing the whole-pixel scale factor. For a
            // 25×25 code with margin 4, qrWidth is 33 and multiple is 720 / 33 = 21.
            val multiple = minOf(outputWidth / qrWidth, outputHeight / qrHeight)
            // The padding centres the scaled code alone, so leftover space forms the border. With
            // 25 modules at 21 pixels, the code spans 525, leaving (720 − 525) / 2 = 97 on the
            // left. When code plus margin exceeds 720, the output equals qrWidth, multiple is 1
            // and the padding equals the margin.
            val leftPadding = (outputWidth - inputWidth * multiple) / 2
            val topPadding = (outputHeight - inputHeight * multiple) / 2
            val output = BitMatrix(outputWidth, outputHeight)
            var outputY = topPadding
            for (inputY in 0 until inputHeight) {
                var outputX = leftPadding
                for (inputX in 0 until inputWidth) {
                    // Each module equal to 1 is painted as a multiple×multiple square whose
                    // top-left corner sits at the current output position. Other modules stay
                    // unset, and both cursors advance by multiple per module.
                    if (input.get(inputX, inputY).toInt() == 1) {
                        output.setRegion(outputX, outputY, multiple, multiple)
                    }
                    outputX += multiple
                }
                outputY += multiple
            }
            return output
        }

        /**
         * Walks the frames in order and keeps those whose key is not ignored. A key of 100 acts as
         * a step back, and one pattern ends the walk early.
         */
        @JvmStatic
        fun filterTraceFrames(trace: z0.a_2): ArrayList<z0.b_2> {
            // Group keys of frames that are left out of the trace.
            val ignoredKeys = intArrayOf(201, 202, 204, 206, 207, 125, -127, 126665345, 200)
            // The trace's a field is cast to a list of frames. An element of another type only
            // fails when it is read as a frame.
            @Suppress("UNCHECKED_CAST")
            val frames = trace.a as List<z0.b_2>
            val size = frames.size
            val result = ArrayList<z0.b_2>()
            var index = 0
            while (index < size) {
                val next = index + 1
                val frame = frames[index]
                if (frame.a !in ignoredKeys) {
                    // A frame with key 100 is never kept. If the frame two places ahead has key
                    // 1000, the walk stops and returns what was kept so far; otherwise the most
                    // recently kept frame is removed. With keys [5, 7, 100, 9], the walk keeps 5
                    // and 7, the 100 drops 7, and the result is [5, 9].
                    if (frame.a == 100) {
                        val lookahead = index + 2
                        if (lookahead < size && frames[lookahead].a == 1000) {
                            return result
                        }
                        // A key-100 frame met while nothing is kept removes nothing.
                        if (result.isNotEmpty()) {
                            result.removeAt(result.lastIndex)
                        }
                    } else {
                        result.add(frame)
                    }
                }
                index = next
            }
            return result
        }

        /**
         * Chooses by timestamp alone, not by accuracy. b wins when a is null or b's time is
         * strictly later, so equal times keep a, and two nulls give null. With a.time 100 and
         * b.time 200, the result is b.
         */
        @JvmStatic
        fun pickMoreAccurateLocation(a: LocationSample?, b: LocationSample?): LocationSample? {
            if (a == null || (b != null && a.time < b.time)) {
                return b
            }
            return a
        }

        /**
         * Returns 0, 1 or 2 unchanged and throws IllegalArgumentException for any other value, so
         * a bad value is caught where it enters rather than later.
         */
        @JvmStatic
        fun validateLensFacing(lensFacing: Int): Int {
            return when (lensFacing) {
                0 -> 0
                1 -> 1
                2 -> 2
                else -> throw IllegalArgumentException("The given lens facing integer: $lensFacing can not be recognized.")
            }
        }

        /**
         * Extracts five bits, giving a value from 0 to 31. With index 100 and shift 5, 100 shr 5
         * is 3, and 3 and 31 is 3. A negative index still lands in that range, because the mask
         * clears the sign bits.
         */
        @JvmStatic
        fun indexSegment(index: Int, shift: Int): Int = (index shr shift) and 0x1f

        /**
         * Reports whether the camera's capability list contains 0. A missing list yields false.
         */
        @JvmStatic
        @Throws(InitializationException::class)
        fun isBackwardCompatible(cameraId: String, cameraManager: CameraManagerCompat): Boolean {
            // Under Robolectric the build fingerprint equals "robolectric", so the camera query is
            // skipped and true is reported.
            if ("robolectric" == Build.FINGERPRINT) {
                return true
            }
            // An access failure is wrapped twice: first into CameraUnavailableException with its
            // mapped code, then into InitializationException, which this method declares.
            val capabilities: IntArray? = try {
                cameraManager.getCameraCharacteristicsCompat(cameraId)
                    .get(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES)
            } catch (e: CameraAccessExceptionCompat) {
                throw InitializationException(createCameraUnavailableException(e))
            }
            if (capabilities != null) {
                for (capability in capabilities) {
                    if (capability == 0) {
                        return true
                    }
                }
            }
            return false
        }

        /**
         * Reads FLASH_INFO_AVAILABLE from the characteristics held in provider.g and reduces each
         * failure to false. The log level depends on whether the failure was expected on this
         * device.
         */
        @JvmStatic
        fun isFlashAvailable(provider: D.a_2): Boolean {
            // The cast of provider.g throws ClassCastException if it holds another type. Only
            // BufferUnderflowException is caught here.
            val available: Boolean? = try {
                (provider.g as CameraCharacteristicsCompat).get(CameraCharacteristics.FLASH_INFO_AVAILABLE)
            } catch (e: BufferUnderflowException) {
                // When the quirk lookup returns non-null, the underflow is expected on this device
                // and logged at debug level. Otherwise it is logged as an error with the exception
                // attached.
                if (v.a_2.a.get(FlashAvailabilityBufferUnderflowQuirk::class.java) != null) {
                    Logger.d(
                        "FlashAvailability",
                        String.format(
                            "Device is known to throw an exception while checking flash availability. Flash is not available. [Manufacturer: %s, Model: %s, API Level: %d].",
                            Build.MANUFACTURER, Build.MODEL, Build.VERSION.SDK_INT
                        )
                    )
                } else {
                    Logger.e(
                        "FlashAvailability",
                        String.format(
                            "Exception thrown while checking for flash availability on device not known to throw exceptions during this check. Please file an issue at https://issuetracker.google.com/issues/new?component=618491&template=1257717 with this error message [Manufacturer: %s, Model: %s, API Level: %d].\nFlash is not available.",
                            Build.MANUFACTURER, Build.MODEL, Build.VERSION.SDK_INT
                        ),
                        e
                    )
                }
                // The catch block yields false rather than null, so the warning below fires only
                // when the key is absent, not after an underflow.
                false
            }
            if (available == null) {
                Logger.w(
                    "FlashAvailability",
                    "Characteristics did not contain key FLASH_INFO_AVAILABLE. Flash is not available."
                )
            }
            return available ?: false
        }

        // Adds a packed int pair to a packed float pair.
        @JvmStatic
        fun addIntOffset(offset: Long, intOffset: Long): Long {
            // The halves are added as float plus int: offset (1.5f, 2.0f) with intOffset (3, -1)
            // gives (4.5f, 1.0f). Reading the low half through toInt restores its sign, so
            // negative ints add correctly.
            val x = Float.fromBits((offset shr 32).toInt()) + (intOffset shr 32).toInt()
            val y = Float.fromBits((offset and 0xffffffffL).toInt()) + (intOffset and 0xffffffffL).toInt()
            // The mask keeps the low float's bits from sign-extending over the high half when its
            // sign bit is set.
            return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
        }

        /**
         * Builds the accompanist permission state and wires it to a system permission-request
         * launcher for as long as the caller stays in composition.
         */
        @Composable
        @JvmStatic
        fun rememberPermissionState(permission: String): MutablePermissionState {
            // The result callback does nothing, so a finished request's only effect is the status
            // refresh inside the launcher callback.
            val onPermissionResult: (Boolean) -> Unit = {}
            val context = LocalContext.current
            // remember has no keys here. The state is created on first composition with the first
            // permission and context, then reused on every later recomposition.
            val permissionState = remember {
                MutablePermissionState(permission, context, context.findActivity())
            }
            // Re-checks the status on lifecycle events, so a change made outside the app shows up
            // when the user returns.
            PermissionLifecycleCheckerEffect(permissionState)
            val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) {
                permissionState.refreshPermissionStatus()
                onPermissionResult(it)
            }
            // The launcher is attached while the effect is active and cleared on dispose, so the
            // state never holds a launcher from a composition that has ended.
            DisposableEffect(permissionState, launcher) {
                permissionState.launcher = launcher
                onDispose { permissionState.launcher = null }
            }
            return permissionState
        }

        /**
         * Removes one scope under key and reports whether anything was removed. An absent key
         * returns false at once.
         */
        @JvmStatic
        fun removeScopeFromKey(map: MutableScatterMap<Any, Any>, key: Any, scope: Any): Boolean {
            val value = map[key] ?: return false
            // A set loses scope, and the key is dropped only when that leaves the set empty. A set
            // left with one member stays a set.
            if (value is MutableScatterSet<*>) {
                @Suppress("UNCHECKED_CAST")
                val set = value as MutableScatterSet<Any>
                val removed = set.remove(scope)
                if (removed && set.isEmpty()) {
                    map.remove(key)
                }
                return removed
            }
            // A single value is matched with ==, so an equal but distinct object also clears the
            // key. removeScope, by contrast, matches single values by identity.
            if (value == scope) {
                map.remove(key)
                return true
            }
            return false
        }

        /**
         * Removes scope from every entry in one pass. Entries whose set becomes empty are dropped,
         * sets still holding others stay, and single values go only when they are this exact
         * instance.
         */
        @JvmStatic
        fun removeScope(map: MutableScatterMap<Any, Any>, scope: Any) {
            map.removeIf { _, value ->
                if (value is MutableScatterSet<*>) {
                    @Suppress("UNCHECKED_CAST")
                    val set = value as MutableScatterSet<Any>
                    set.remove(scope)
                    set.isEmpty()
                } else {
                    value === scope
                }
            }
        }

        /**
         * Rounds each packed float to the nearest int with Math.round, which rounds halves upward:
         * (2.5f, -1.5f) becomes (3, -1), and NaN becomes 0.
         */
        @JvmStatic
        fun roundToIntOffset(offset: Long): Long {
            val x = Math.round(Float.fromBits((offset shr 32).toInt()))
            val y = Math.round(Float.fromBits((offset and 0xffffffffL).toInt()))
            // y is masked before the OR, so a negative y cannot fill the high 32 bits with ones
            // and overwrite x.
            return (y.toLong() and 0xffffffffL) or (x.toLong() shl 32)
        }

        /**
         * Writes value into operations.e at f − a[b − 1].b + index. b must be at least 1, or
         * reading a[-1] throws.
         */
        @JvmStatic
        fun setTopValue(operations: K_2, index: Int, value: Any?) {
            operations.e[operations.f - operations.a[operations.b - 1].b + index] = value
        }

        /**
         * Uses the same offset rule as setTopValue, computed once for both writes. If index1
         * equals index2, the second value overwrites the first.
         */
        @JvmStatic
        fun setTopPair(operations: K_2, index1: Int, value1: Any?, index2: Int, value2: Any?) {
            val currentOffset = operations.f - operations.a[operations.b - 1].b
            operations.e[index1 + currentOffset] = value1
            operations.e[currentOffset + index2] = value2
        }

        /**
         * Copies a sample into a platform Location. Altitude, accuracy, bearing and speed are set
         * only when present, so the Location's matching has-checks stay false for missing values.
         */
        @JvmStatic
        fun LocationSample.toLocation(): Location {
            val location = Location(provider)
            location.latitude = latitude
            location.longitude = longitude
            altitude?.let { location.altitude = it.toDouble() }
            accuracy?.let { location.accuracy = it.toFloat() }
            bearing?.let { location.bearing = it.toFloat() }
            speed?.let { location.speed = it.toFloat() }
            location.time = time
            return location
        }

        /**
         * The inverse of toLocation: each optional field becomes null unless the Location reports
         * it present, and a null provider becomes "unknown". A round trip therefore keeps which
         * values were absent.
         */
        @JvmStatic
        fun fromLocation(location: Location): LocationSample {
            return LocationSample(
                location.latitude,
                location.longitude,
                if (location.hasAltitude()) location.altitude else null,
                if (location.hasAccuracy()) location.accuracy else null,
                if (location.hasBearing()) location.bearing else null,
                if (location.hasSpeed()) location.speed else null,
                location.time,
                location.provider ?: "unknown"
            )
        }

        // Converts a packed int pair to a packed float pair.
        @JvmStatic
        fun swapPackedFloats(n: Long): Long {
            // The high int becomes a float and keeps its place, so (3, -2) packed as ints comes
            // out as (3.0f, -2.0f). Ints beyond 2^24 in magnitude lose precision in the
            // conversion.
            val hi = (n shr 32).toInt().toFloat().toRawBits().toLong()
            // The mask stops a negative low float, whose sign bit is set, from sign-extending into
            // the high half.
            return ((n and 0xffffffffL).toInt().toFloat().toRawBits().toLong() and 0xffffffffL) or (hi shl 32)
        }

        /**
         * Attaches the trace from traceProvider to throwable as a suppressed exception. Returns
         * true only once a non-empty trace has been seen.
         */
        @JvmStatic
        fun tryAttachTrace(throwable: Throwable, traceProvider: () -> z0.a_2?): Boolean {
            // If a z0.f_2 is already among the suppressed exceptions, the provider is not called
            // and false is returned, so repeated calls attach at most one.
            for (suppressed in throwable.suppressedExceptions) {
                if (suppressed is z0.f_2) {
                    return false
                }
            }
            var attached = false
            // A null or empty trace attaches nothing and leaves the result false.
            val exception: Throwable? = try {
                val trace = traceProvider()
                if (trace != null && !(trace.a as Collection<*>).isEmpty()) {
                    attached = true
                }
                if (attached) z0.f_2(trace!!) else null
            } catch (e: Throwable) {
                e
            }
            if (exception != null) {
                throwable.addSuppressed(exception)
            }
            return attached
        }

        /**
         * A 40 dp circular tap target with centred content. clip comes before background and
         * clickable, so both the fill and the press indication follow the circle.
         */
        @Composable
        @JvmStatic
        fun CircleButton(
            onClick: () -> Unit,
            modifier: Modifier = Modifier,
            content: @Composable () -> Unit
        ) {
            Box(
                modifier = modifier
                    .size(40.dp)
                    .clip(CircleShape)
                    .background(Color(0x59000000))
                    .clickable(onClick = onClick),
                contentAlignment = Alignment.Center
            ) {
                content()
            }
        }

        /**
         * Builds the density object from the context's display density and font scale. Its third
         * argument comes from v1.b_2.a(fontScale), with u1.m_2(fontScale) used when that returns
         * null.
         */
        @JvmStatic
        fun createDensity(context: Context): u1.e_2 {
            val fontScale = context.resources.configuration.fontScale
            return u1.e_2(
                context.resources.displayMetrics.density,
                fontScale,
                v1.b_2.a(fontScale) ?: u1.m_2(fontScale)
            )
        }

        /**
         * A fixed density with both values at 1.0, needing no context.
         */
        @JvmStatic
        fun defaultDensity(): u1.d_2 = u1.d_2(1.0f, 1.0f)

        /**
         * A tappable icon and label in the accent colour. The vertical padding comes after
         * clickable, so it enlarges the touch area as well as the spacing.
         */
        @Composable
        @JvmStatic
        fun BackButton(label: String, onClick: () -> Unit) {
            Row(
                modifier = Modifier.clickable(onClick = onClick).padding(vertical = 4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(T0.n_2.t(), null, Modifier.size(26.dp), tint = Accent)
                Text(text = label, color = Accent, fontSize = 17.sp)
            }
        }

        @Composable
        @JvmStatic
        fun PrivacyNote() {
            Text(
                text = "Processing happens on device. Location never leaves your phone unless you share it.",
                modifier = Modifier.padding(horizontal = 20.dp, vertical = 8.dp),
                color = TextSecondary,
                fontSize = 13.sp
            )
        }

        /**
         * Container for grouped rows. Padding comes before clip and background, so the 16 dp inset
         * lies outside the rounded card, not inside it.
         */
        @Composable
        @JvmStatic
        fun SectionCard(modifier: Modifier = Modifier, content: @Composable () -> Unit) {
            Column(
                modifier = modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .clip(RoundedCornerShape(12.dp))
                    .background(CardBackground)
            ) {
                content()
            }
        }

        /**
         * The modifier has no default, so every caller must pass one.
         */
        @Composable
        @JvmStatic
        fun ScreenTitle(title: String, modifier: Modifier) {
            Text(
                text = title,
                modifier = modifier,
                color = TextPrimary,
                fontSize = 32.sp,
                fontWeight = FontWeight.Bold
            )
        }

        @Composable
        @JvmStatic
        fun RowDivider() {
            // The divider starts 16 dp in, so it lines up with the row text rather than the card
            // edge.
            HorizontalDivider(Modifier.padding(start = 16.dp), thickness = 0.5.dp, color = DividerColor)
        }

        @Composable
        @JvmStatic
        fun SectionHeader(title: String) {
            // Uppercases with Locale.ROOT, so locale-specific case rules cannot change the header
            // text on devices set to other languages.
            Text(
                text = title.uppercase(Locale.ROOT),
                modifier = Modifier.padding(start = 20.dp, top = 22.dp, end = 20.dp, bottom = 8.dp),
                color = TextSecondary,
                fontSize = 13.sp,
                fontWeight = FontWeight.Medium,
                letterSpacing = 0.6.sp
            )
        }

        /**
         * The switch's border is transparent in both states, so only the track colour marks
         * whether it is on.
         */
        @Composable
        @JvmStatic
        fun SwitchRow(label: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
            Row(
                modifier = Modifier.fillMaxWidth().height(52.dp).padding(horizontal = 16.dp, vertical = 6.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) gives the label all free width, pushing the switch to the row's end.
                Text(text = label, modifier = Modifier.weight(1f), color = TextPrimary, fontSize = 17.sp)
                Switch(
                    checked = checked,
                    onCheckedChange = onCheckedChange,
                    colors = SwitchDefaults.colors(
                        checkedThumbColor = Color.White,
                        checkedTrackColor = Success,
                        checkedBorderColor = Color.Transparent,
                        uncheckedThumbColor = Color.White,
                        uncheckedTrackColor = Color(0xFF39393D),
                        uncheckedBorderColor = Color.Transparent
                    )
                )
            }
        }

        /**
         * The value text sits at the row's end, with a chevron after it when showChevron is true.
         */
        @Composable
        @JvmStatic
        fun ValueRow(
            label: String,
            value: String,
            showChevron: Boolean = false,
            onClick: (() -> Unit)? = null
        ) {
            // The row is clickable only when onClick is given. clickable comes before padding, so
            // the whole 52 dp row reacts to taps.
            Row(
                modifier = Modifier.fillMaxWidth().height(52.dp)
                    .then(if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier)
                    .padding(horizontal = 16.dp, vertical = 10.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(text = label, color = TextPrimary, fontSize = 17.sp)
                Spacer(Modifier.weight(1f))
                Text(text = value, color = TextSecondary, fontSize = 17.sp)
                if (showChevron) {
                    Spacer(Modifier.width(6.dp))
                    Icon(Icons.Filled.ChevronRight, null, Modifier.size(18.dp), tint = TextSecondary)
                }
            }
        }

        /**
         * A disabled button ignores taps and dims its label, but its fill colour stays the same. A
         * primary button adds a share icon before the label.
         */
        @Composable
        @JvmStatic
        fun ActionButton(
            label: String,
            primary: Boolean,
            modifier: Modifier,
            enabled: Boolean = true,
            onClick: () -> Unit
        ) {
            Box(
                modifier = modifier
                    .clip(RoundedCornerShape(14.dp))
                    .background(if (primary) Accent else Color(0xFF2C2C2E))
                    .clickable(enabled = enabled, onClick = onClick)
                    .padding(vertical = 15.dp),
                contentAlignment = Alignment.Center
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    if (primary) {
                        Icon(Icons.Filled.IosShare, null, Modifier.size(18.dp), tint = Color.White)
                        Spacer(Modifier.width(8.dp))
                    }
                    Text(
                        text = label,
                        color = if (enabled) Color.White else Color(0x66FFFFFF),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                }
            }
        }

        /**
         * Keeps the current screen in remembered state and draws the matching screen. Each
         * transition just assigns a new Screen value.
         */
        @Composable
        @JvmStatic
        fun AppNavigation() {
            // viewModel() returns the same instance for the same owner across recompositions, so
            // every screen shares one view model.
            val vm: MainViewModel = viewModel()
            // Home registers no BackHandler, so system back there falls through to the default
            // handling.
            val screen = remember { mutableStateOf<Screen>(Home) }
            when (val current = screen.value) {
                Home -> {
                    HomeScreen(
                        vm,
                        { uri: Uri -> screen.value = PhotoPreview(uri) },
                        { screen.value = Settings }
                    )
                }
                is PhotoPreview -> {
                    // Each BackHandler targets the same screen as that screen's on-screen back
                    // action: PhotoPreview and Settings go to Home, VerifyPhoto to PhotoPreview,
                    // ShareProof to VerifyPhoto, and About to Settings. The photo URI travels
                    // between screens inside the Screen value.
                    BackHandler { screen.value = Home }
                    PhotoPreviewScreen(
                        vm,
                        current.uri,
                        { screen.value = Home },
                        { screen.value = VerifyPhoto(current.uri) }
                    )
                }
                is VerifyPhoto -> {
                    BackHandler { screen.value = PhotoPreview(current.uri) }
                    VerifyScreen(
                        vm,
                        current.uri,
                        { screen.value = PhotoPreview(current.uri) },
                        { screen.value = ShareProof(current.uri) }
                    )
                }
                is ShareProof -> {
                    BackHandler { screen.value = VerifyPhoto(current.uri) }
                    ShareProofScreen(vm, current.uri) { screen.value = VerifyPhoto(current.uri) }
                }
                Settings -> {
                    BackHandler { screen.value = Home }
                    SettingsScreen(vm, { screen.value = Home }, { screen.value = About })
                }
                About -> {
                    BackHandler { screen.value = Settings }
                    AboutScreen(vm) { screen.value = Settings }
                }
            }
        }

        /**
         * pending takes precedence over verified. A pending badge is a grey circle with no icon;
         * otherwise the circle is a green or red gradient with a matching icon.
         */
        @Composable
        @JvmStatic
        fun StatusBadge(verified: Boolean, pending: Boolean) {
            val colors = if (pending) {
                listOf(Color(0xFF2C2C2E), Color(0xFF1C1C1E))
            } else if (verified) {
                listOf(Color(0xFF1E5631), Color(0xFF123B21))
            } else {
                listOf(Color(0xFF5A1E1E), Color(0xFF3B1212))
            }
            Box(
                modifier = Modifier.size(96.dp).clip(CircleShape).background(A1.b_2.v(colors)),
                contentAlignment = Alignment.Center
            ) {
                if (!pending) {
                    Icon(
                        if (verified) T0.n_2.p() else T0.n_2.q(),
                        null,
                        Modifier.size(40.dp),
                        tint = if (verified) Success else Danger
                    )
                }
            }
        }

        /**
         * Loads the proof for uri and shows its QR code, a summary chip and two actions.
         */
        @Composable
        @JvmStatic
        fun ShareProofScreen(vm: MainViewModel, uri: Uri, onBack: () -> Unit) {
            var context = LocalContext.current
            val scope = rememberCoroutineScope()
            // All four states are keyed on uri, so a new photo starts again from empty state while
            // the load below reruns.
            val qrCode = remember(uri) { mutableStateOf<ImageBitmap?>(null) }
            val summary = remember(uri) { mutableStateOf<ProofSummary?>(null) }
            val proofText = remember(uri) { mutableStateOf<String?>(null) }
            val unsigned = remember(uri) { mutableStateOf(false) }
            LaunchedEffect(uri) {
                val proof = vm.loadProof(uri)
                // A null proof marks the photo unsigned. Otherwise the summary, export text and QR
                // image all come from the same proof.
                if (proof == null) {
                    unsigned.value = true
                } else {
                    summary.value = proof.summary
                    proofText.value = proof.text
                    qrCode.value = proof.qrCode
                }
            }
            Column(
                modifier = X.i_2.s(Modifier.fillMaxSize().background(ScreenBackground)).padding(horizontal = 16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Box(Modifier.fillMaxWidth()) {
                    BackButton("Verify", onBack)
                }
                Spacer(Modifier.size(12.dp))
                Text(
                    text = "Share proof",
                    color = TextPrimary,
                    fontSize = 30.sp,
                    fontWeight = FontWeight.Bold
                )
                Spacer(Modifier.size(6.dp))
                Text(
                    text = "Anyone can scan this to confirm the photo's place and time \u2014 no app needed.",
                    modifier = Modifier.padding(horizontal = 16.dp),
                    color = TextSecondary,
                    fontSize = 15.sp,
                    textAlign = TextAlign.Center
                )
                Spacer(Modifier.size(28.dp))
                Box(
                    modifier = Modifier.size(280.dp).clip(RoundedCornerShape(20.dp)).background(Color.White),
                    contentAlignment = Alignment.Center
                ) {
                    // The QR image takes priority, then the unsigned message. The spinner shows
                    // while neither is set, including while the load is running.
                    if (qrCode.value != null) {
                        Image(qrCode.value!!, "Proof QR code", Modifier.size(248.dp))
                    } else if (unsigned.value) {
                        Text(text = "This photo isn't signed", color = Color(0xFF444444), fontSize = 15.sp)
                    } else {
                        CircularProgressIndicator(color = Accent)
                    }
                }
                val info = summary.value
                if (info != null) {
                    Spacer(Modifier.size(18.dp))
                    Box(
                        Modifier.clip(b0.e_2.a()).background(Color(0x3330D158))
                            .padding(horizontal = 16.dp, vertical = 8.dp)
                    ) {
                        // Uses the US locale and the device's default time zone: abbreviated
                        // month, day of month, then 12-hour time with an AM/PM marker.
                        val capturedAt = SimpleDateFormat("MMM d, h:mm a", Locale.US).format(Date(info.capturedAt))
                        // listOfNotNull drops a null label, so the chip then shows the time alone,
                        // without a leading separator.
                        Text(
                            text = listOfNotNull(info.label, capturedAt).joinToString(" \u00b7 "),
                            color = Success,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.SemiBold
                        )
                    }
                }
                Spacer(Modifier.weight(1f))
                Row(
                    modifier = Modifier.fillMaxWidth().padding(bottom = 24.dp),
                    horizontalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    ActionButton("Share photo", true, Modifier.weight(1f)) {
                        // The share runs in the composition's coroutine scope, so it is cancelled
                        // if the screen leaves composition before it finishes.
                        scope.launch { vm.sharePhoto(context, uri) }
                    }
                    // Export is enabled only once proof text exists. The let re-checks it at tap
                    // time, then opens the system chooser with an ACTION_SEND plain-text intent.
                    ActionButton("Export proof", false, Modifier.weight(1f), proofText.value != null) {
                        proofText.value?.let { text ->
                            val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
                            context.startActivity(Intent.createChooser(send, null))
                        }
                    }
                }
            }
        }

        @Composable
        @JvmStatic
        fun StatusRow(label: String, ok: Boolean, valueText: String) {
            Row(
                modifier = Modifier.fillMaxWidth().height(52.dp).padding(horizontal = 16.dp, vertical = 10.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(text = label, color = TextPrimary, fontSize = 17.sp)
                Spacer(Modifier.weight(1f))
                Icon(
                    if (ok) T0.n_2.p() else T0.n_2.q(),
                    null,
                    Modifier.size(18.dp),
                    tint = if (ok) Success else Danger
                )
                Spacer(Modifier.size(6.dp))
                Text(
                    text = valueText,
                    color = if (ok) Success else Danger,
                    fontSize = 17.sp,
                    fontWeight = FontWeight.SemiBold
                )
            }
        }

        /**
         * Packs f1 into the high 32 bits and f2 into the low 32, the layout the other packed
         * helpers read. The mask keeps a negative f2 from overwriting f1's bits.
         */
        @JvmStatic
        fun packFloats(f1: Float, f2: Float): Long {
            val hi = f1.toRawBits().toLong()
            return (f2.toRawBits().toLong() and 0xffffffffL) or (hi shl 32)
        }

        /**
         * Runs verification for uri and renders the outcome. It shows a badge, title and message,
         * and, for photos that carry a proof, two status rows, optional details and a share
         * button.
         */
        @Composable
        @JvmStatic
        fun VerifyScreen(vm: MainViewModel, uri: Uri, onBack: () -> Unit, onShareProof: () -> Unit) {
            // Null means the check is still running. The state is keyed on uri, so a new photo
            // starts again as pending.
            val resultState = remember(uri) { mutableStateOf<VerificationResult?>(null) }
            LaunchedEffect(uri) {
                resultState.value = vm.verify(uri)
            }
            val result = resultState.value
            val verified = result is Verified
            // ImageEdited is the case where the signature held but the pixels changed. null gives
            // the in-progress title and an empty message.
            val title = when (result) {
                is Verified -> "Location verified"
                is ImageEdited -> "Image was edited"
                InvalidSignature -> "Signature invalid"
                NoProof -> "No proof found"
                null -> "Verifying\u2026"
            }
            val message = when (result) {
                is Verified -> "Time and place were signed by " +
                    (if (result.hardwareBacked) "secure hardware" else "the device key") +
                    " at capture and haven't been altered."
                is ImageEdited -> "The signature is valid, but the image's pixels changed after capture."
                InvalidSignature -> "This photo's proof does not verify \u2014 it may be forged or corrupt."
                NoProof -> "This photo has no Meridian signature."
                null -> ""
            }
            Column(
                modifier = X.i_2.s(Modifier.fillMaxSize().background(ScreenBackground)).padding(horizontal = 16.dp)
            ) {
                BackButton("Photo", onBack)
                Spacer(Modifier.size(24.dp))
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Passing pending for NoProof gives that outcome the neutral grey badge with
                    // no icon, the same as the loading state.
                    StatusBadge(verified, result == null || result == NoProof)
                    Spacer(Modifier.size(20.dp))
                    Text(text = title, color = TextPrimary, fontSize = 30.sp, fontWeight = FontWeight.Bold)
                    Spacer(Modifier.size(10.dp))
                    Text(
                        text = message,
                        modifier = Modifier.padding(horizontal = 16.dp),
                        color = TextSecondary,
                        fontSize = 16.sp,
                        textAlign = TextAlign.Center
                    )
                }
                Spacer(Modifier.size(28.dp))
                // The status rows and the share button appear only once a result exists and it is
                // not NoProof.
                if (result != null && result != NoProof) {
                    SectionCard(Modifier.padding(horizontal = 0.dp)) {
                        // The two rows judge different things. Signature fails only for
                        // InvalidSignature, while Image passes only for Verified. So ImageEdited
                        // shows Valid and Edited, and InvalidSignature shows Invalid and Edited.
                        StatusRow("Signature", result !is InvalidSignature, if (result is InvalidSignature) "Invalid" else "Valid")
                        RowDivider()
                        StatusRow("Image", verified, if (verified) "Unchanged" else "Edited")
                    }
                    // Only the verified and edited outcomes carry details, and the card is skipped
                    // when they are null.
                    val details = when (result) {
                        is Verified -> result.details
                        is ImageEdited -> result.details
                        else -> null
                    }
                    if (details != null) {
                        Spacer(Modifier.size(22.dp))
                        SectionCard {
                            Text(
                                text = details,
                                modifier = Modifier.padding(16.dp),
                                color = TextSecondary,
                                fontSize = 13.sp
                            )
                        }
                    }
                    Spacer(Modifier.weight(1f))
                    Box(
                        modifier = Modifier.fillMaxWidth()
                            .padding(bottom = 24.dp)
                            .clip(RoundedCornerShape(14.dp))
                            .background(Accent)
                            .clickable(onClick = onShareProof)
                            .padding(vertical = 15.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            text = "Share proof",
                            color = Color.White,
                            fontSize = 17.sp,
                            fontWeight = FontWeight.SemiBold
                        )
                    }
                }
            }
        }

        /**
         * Returns a new array two longer, with key and value at i and i + 1 and the rest shifted
         * right. [a, b, c, d] with i = 2 becomes [a, b, key, value, c, d]. i must lie between 0
         * and the size, or copyInto throws.
         */
        @JvmStatic
        fun insertPair(array: Array<Any?>, i: Int, key: Any?, value: Any?): Array<Any?> {
            val result = arrayOfNulls<Any?>(array.size + 2)
            array.copyInto(result, 0, 0, i)
            array.copyInto(result, i + 2, i, array.size)
            result[i] = key
            result[i + 1] = value
            return result
        }

        /**
         * Returns a new array without the elements at i and i + 1, so [a, b, k, v, c, d] with i =
         * 2 gives [a, b, c, d]. i + 2 must not exceed the size.
         */
        @JvmStatic
        fun removePair(i: Int, array: Array<Any?>): Array<Any?> {
            val result = arrayOfNulls<Any?>(array.size - 2)
            array.copyInto(result, 0, 0, i)
            array.copyInto(result, i, i + 2, array.size)
            return result
        }

        /**
         * Returns a new array without the element at i, shifting later ones left, so [a, b, c]
         * with i = 1 gives [a, c]. Like the pair helpers, it leaves the input array untouched.
         */
        @JvmStatic
        fun removeOne(i: Int, array: Array<Any?>): Array<Any?> {
            val result = arrayOfNulls<Any?>(array.size - 1)
            array.copyInto(result, 0, 0, i)
            array.copyInto(result, i, i + 1, array.size)
            return result
        }

        /**
         * Records scope under key. A lone scope is stored directly, and the entry switches to a
         * MutableScatterSet only when a second, distinct scope arrives.
         */
        @JvmStatic
        fun addScope(map: MutableScatterMap<Any, Any>, key: Any, scope: Any) {
            map.compute(key) { _, value ->
                when {
                    value == null -> scope
                    // An existing set is updated in place and returned, so the map keeps the same
                    // set object.
                    value is MutableScatterSet<*> -> {
                        @Suppress("UNCHECKED_CAST")
                        (value as MutableScatterSet<Any>).add(scope)
                        value
                    }
                    // A different instance promotes the single value to a set holding both, while
                    // the same instance leaves the entry unchanged. Adding s1 then s2 gives {s1,
                    // s2}. Removing s1 later through removeScopeFromKey leaves the set {s2}, not a
                    // single value.
                    value !== scope -> {
                        val newSet = MutableScatterSet<Any>()
                        newSet.add(value)
                        newSet.add(scope)
                        newSet
                    }
                    else -> value
                }
            }
        }
    }
}
