/*
 * Holds the camera screen's state as Compose mutable states, with the user's settings seeded from
 * SharedPreferences and several setters writing them back, so they survive restarts. Location
 * comes from LocationProvider, which startLocationUpdates registers with the system and onCleared
 * unregisters, and a coroutine started in init turns fixes into pendingAddress. buildStampInfo
 * combines a fix, the stamp config and a reverse-geocoded address into StampData, adding a
 * composited map image for map stamps. Proof loading and verification run helper coroutines that
 * write into local states, which the methods then read back.
 */
package app.camera

import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.Address
import android.location.Geocoder
import android.location.LocationManager
import android.net.Uri
import android.os.Looper
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.ImageBitmap
import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.config.TileBatchLoaderDefaults
import app.geocam.ui.VerificationResult
import app.location.LocationProvider
import app.location.LocationSample
import app.model.BitmapCacheHolder
import app.model.StampConfig
import app.model.StampData
import app.model.StampField
import app.model.StampSize
import app.model.StampStyle
import app.model.StampTheme
import app.photo.PhotoUtils
import app.prefs.PreferencesStore
import app.proof.ProofImageStore
import app.camera.binding.AspectRatio
import capture.CameraCapabilities
import app.camera.binding.OverlayState
import app.util.StateDefaults
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.json.JSONObject
import java.util.Locale

class StampViewModel(application: Application) : AndroidViewModel(application) {
    @JvmField val locationProvider = LocationProvider(application)
    @JvmField val repository = ProofImageStore(application)
    @JvmField val preferences = PreferencesStore(application)

    @JvmField val locationState = locationProvider.location

    /**
     * Not persisted, so every new view model starts at 1, the back lens.
     */
    @JvmField val cameraMode = mutableStateOf(1)
    val flashMode = mutableStateOf(preferences.prefs.getInt("flash_mode", 0))
    val gridEnabled = mutableStateOf(preferences.prefs.getBoolean("grid_enabled", false))
    @JvmField val stampEnabled = mutableStateOf(preferences.prefs.getBoolean("stamp_enabled", false))
    @JvmField val signEnabled = mutableStateOf(preferences.prefs.getBoolean("sign_enabled", true))
    @JvmField val embedLocation = mutableStateOf(preferences.prefs.getBoolean("embed_location", true))
    @JvmField val stripOnShare = mutableStateOf(preferences.prefs.getBoolean("strip_on_share", true))
    val sharedPrecision = mutableStateOf(
        preferences.prefs.getString("shared_precision", "City level") ?: "City level"
    )
    /**
     * Properties initialize in declaration order, and readStampConfig reads preferences, so this
     * has to stay below that field.
     */
    val stampConfig = mutableStateOf(readStampConfig())
    /**
     * A (place, subtitle) pair in the shape reverseGeocode returns.
     */
    val pendingAddress = mutableStateOf<Pair<String?, String?>?>(null)
    /** The badge's place: the street or feature, else the locality; null before an address is known. */
    @JvmField val locationLabel = derivedStateOf { pendingAddress.value?.let { it.first ?: it.second } }

    /**
     * This block sits after pendingAddress and locationLabel, so both exist before the coroutine
     * starts.
     */
    init {
        // The place label follows every fix (debounced, geocoded on IO); it is pendingAddress's only writer.
        viewModelScope.launch { TitleAwaitCoroutine(this@StampViewModel)() }
    }
    val extensionMode = mutableStateOf(preferences.prefs.getInt("extension_mode", 0))
    /**
     * A missing or unrecognised stored name, such as one for a renamed constant, falls back to
     * RATIO_4_3.
     */
    val aspectRatio = mutableStateOf(
        preferences.prefs.getString("aspect_ratio", null).let { name ->
            AspectRatio.values().find { it.name == name } ?: AspectRatio.RATIO_4_3
        }
    )
    val loading = mutableStateOf(false)
    val countdown = mutableStateOf(0)
    val overlayState = mutableStateOf(StateDefaults.initialState(0).let {
        OverlayState(it, TileBatchLoaderDefaults.ZOOM, 0.0, 1, false)
    })
    val captureMode = mutableStateOf(app.camera.CaptureMode.PHOTO)
    /**
     * elapsedTimer polls this through isCapturing once a second, so clearing it ends the timer
     * within about a second.
     */
    @JvmField val capturing = mutableStateOf(false)
    @JvmField val processing = mutableStateOf(false)
    @JvmField val photoUri = mutableStateOf<Uri?>(null)
    @JvmField val lastPhotoThumbnail = mutableStateOf<H0.g_2?>(null)
    /** What the bound camera offers; the defaults stand until the first bind. */
    @JvmField val capabilities = mutableStateOf(CameraCapabilities())
    /** The exposure-compensation index, kept inside capabilities.exposureRange after each bind. */
    @JvmField val exposure = mutableStateOf(0)
    /** A one-shot request to bind the triple camera; each bind clears it. */
    @JvmField val tripleCameraEnabled = mutableStateOf(false)
    val previewUri = mutableStateOf<Uri?>(null)

    // Falls back to the default config when the stored JSON is missing or invalid.
    private fun readStampConfig(): StampConfig {
        val raw = preferences.prefs.getString("stamp_config", null)
        if (raw.isNullOrBlank()) return StampConfig()
        // style, theme and size go through valueOf, so one unknown name throws and discards the
        // whole config, while bad field names are dropped one at a time.
        return runCatching {
            val json = JSONObject(raw)
            val array = json.optJSONArray("fields")
            val fields = buildSet {
                if (array != null) {
                    for (i in 0 until array.length()) {
                        runCatching { add(StampField.valueOf(array.getString(i))) }
                    }
                }
            }
            val style = StampStyle.valueOf(json.optString("style", "CARD"))
            val anchorX = json.optDouble("ax", 0.0).toFloat()
            val anchorY = json.optDouble("ay", 1.0).toFloat()
            // An empty set, from a missing array or one where every entry is invalid, becomes the
            // four defaults. For example, {"fields":["MAP","BOGUS"]} gives fields {MAP}, anchor
            // (0, 1), CARD, DARK, MEDIUM and 12-hour time.
            val resolvedFields = if (fields.isEmpty()) {
                setOf(StampField.ADDRESS, StampField.COORDINATES, StampField.ALTITUDE, StampField.DATETIME)
            } else {
                fields
            }
            val theme = StampTheme.valueOf(json.optString("theme", "DARK"))
            val size = StampSize.valueOf(json.optString("size", "MEDIUM"))
            val use24Hour = json.optBoolean("h24", false)
            StampConfig(style, anchorX, anchorY, resolvedFields, theme, size, use24Hour)
        }.getOrElse { StampConfig() }
    }

    /**
     * A null uri clears photoUri without starting a load and leaves lastPhotoThumbnail as it is.
     */
    fun updatePhotoUri(uri: Uri?) {
        photoUri.value = uri
        uri?.let { viewModelScope.launch(Dispatchers.IO) { LoadThumbnailCoroutine(this@StampViewModel, uri)() } }
    }

    override fun onCleared() {
        val provider = locationProvider
        // Uses the same isListening guard as startLocationUpdates, so it only unregisters a
        // listener that was registered.
        if (!provider.isListening) return
        provider.locationManager.removeUpdates(provider)
        provider.isListening = false
    }

    /**
     * Blocks the calling thread while the Geocoder looks up the address and, for map stamps, while
     * runBlocking waits for tiles. With includeDemo set, missing coordinates, place, subtitle,
     * altitude and accuracy get fixed demo values. Bearing gets none.
     */
    fun buildStampInfo(
        loc: LocationSample?,
        cfg: StampConfig,
        includeDemo: Boolean,
    ): StampData {
        // Latitude and longitude fall back together: both come from loc when it is present, and
        // both are demo values when it is absent.
        val lat = loc?.latitude ?: if (includeDemo) 37.7749 else null
        val lon = loc?.longitude ?: if (includeDemo) -122.4194 else null
        val address = if (lat != null && lon != null) reverseGeocode(lat, lon) else null

        var mapImage: Bitmap? = null
        if (cfg.style == StampStyle.MAP_CAMERA && StampField.MAP in cfg.fields && lat != null && lon != null) {
            try {
                // Web Mercator pixel position at zoom 16, centred in a 256x256 image
                val tilesPerSide = 65536
                val latRad = Math.toRadians(lat)
                val n = tilesPerSide.toDouble()
                val x = (lon + 180.0) / 360.0 * n
                val y = (1.0 - Math.log(1.0 / Math.cos(latRad) + Math.tan(latRad)) / Math.PI) / 2.0 * n
                val sizeDouble = 256.0
                val startX = x * 256 - sizeDouble / 2.0
                val startY = y * 256 - sizeDouble / 2.0
                // Continuing that example, minX = floor(32767.5) = 32767 and endX = floor((8388480
                // + 255) / 256) = 32768, so a 2x2 block of four tiles covers the window. When
                // startX falls exactly on a tile edge, a single column is needed.
                val minX = Math.floor(startX / 256).toInt()
                val endX = Math.floor((startX + 256 - 1) / 256).toInt()
                val minY = Math.floor(startY / 256).toInt()
                val endY = Math.floor((startY + 256 - 1) / 256).toInt()

                val tiles = buildList {
                    for (tx in minX..endX) {
                        for (ty in minY..endY) {
                            add(Pair(tx, ty))
                        }
                    }
                }

                // runBlocking holds this thread until every tile has loaded or failed.
                val tileBitmaps = runBlocking {
                    BitmapCacheHolder.loadTiles(tiles, tilesPerSide)
                }

                val out = Bitmap.createBitmap(256, 256, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(out)
                var anyOk = false
                for ((coord, bmp) in tileBitmaps) {
                    if (bmp != null) {
                        // In the example, tile 32767 lands at left = -128 and tile 32768 at left =
                        // 128, so each shows half its width inside the 256 px output.
                        val left = (coord.first * 256.0 - startX).toFloat()
                        val top = (coord.second * 256.0 - startY).toFloat()
                        canvas.drawBitmap(bmp, left, top, null)
                        anyOk = true
                    }
                }
                // If no tile loaded, the result is no map rather than a blank bitmap.
                mapImage = if (anyOk) out else null
            } catch (_: Throwable) {
                mapImage = null
            }
        }

        // A missing street falls back to the subtitle, so place and sub can end up as the same
        // string.
        val place = address?.first ?: address?.second ?: if (includeDemo) "Market St & Van Ness Ave" else null
        val sub = address?.second ?: if (includeDemo) "San Francisco" else null
        val altitude = loc?.altitude ?: if (includeDemo) 13.0 else null
        val bearing = loc?.bearing?.toDouble()
        val accuracy = loc?.accuracy?.toDouble() ?: if (includeDemo) 5.0 else null

        // The time is the fix's own time when there is one, otherwise the current clock.
        return StampData(
            place,
            sub,
            lat,
            lon,
            altitude,
            bearing,
            accuracy,
            loc?.time ?: System.currentTimeMillis(),
            mapImage,
        )
    }

    fun aspectRatio(): AspectRatio = aspectRatio.value

    fun extensionMode(): Int = extensionMode.value

    fun flashMode(): Int = flashMode.value

    fun isGridEnabled(): Boolean = gridEnabled.value

    fun captureMode(): CaptureMode = captureMode.value

    fun isSignEnabled(): Boolean = signEnabled.value

    fun currentStampConfig(): StampConfig = stampConfig.value

    fun isStampEnabled(): Boolean = stampEnabled.value

    fun isCapturing(): Boolean = capturing.value

    /** Flash auto (0) -> on (1) -> off (2) -> auto, saved. */
    fun cycleFlash() {
        // The state changes at once. apply() writes to disk asynchronously.
        flashMode.value = (flashMode.value + 1) % 3
        preferences.prefs.edit().putInt("flash_mode", flashMode.value).apply()
    }

    /** Back (1) <-> front (0) lens; the bind effect re-binds. */
    fun flipLens() {
        cameraMode.value = if (cameraMode.value == 1) 0 else 1
    }

    /** 4:3 -> 16:9 -> 1:1 -> 4:3, saved by name. */
    fun cycleAspectRatio() {
        val ratios = AspectRatio.values()
        // The cycle follows the enum's declaration order and wraps from the last constant back to
        // ordinal 0.
        aspectRatio.value = ratios[(aspectRatio.value.ordinal + 1) % ratios.size]
        preferences.prefs.edit().putString("aspect_ratio", aspectRatio.value.name).apply()
    }

    /** The next extension mode the bound camera offers, saved. */
    fun cycleExtension() {
        val modes = capabilities.value.extensionModes
        // If the current mode is not in the list, indexOf gives -1 and the result is the first
        // mode. With modes [0, 2, 3] and current 3, (2 + 1) % 3 = 0 selects 0.
        extensionMode.value = modes[(modes.indexOf(extensionMode.value) + 1) % modes.size]
        preferences.prefs.edit().putInt("extension_mode", extensionMode.value).apply()
    }

    fun toggleGrid() {
        gridEnabled.value = !gridEnabled.value
        preferences.prefs.edit().putBoolean("grid_enabled", gridEnabled.value).apply()
    }

    fun selectMode(mode: CaptureMode) {
        captureMode.value = mode
    }

    /** The saved photo is done: the shutter is free again and a written photo becomes the last photo. */
    fun onProofWritten(uri: Uri?) {
        // This is cleared even when uri is null, so a failed write frees the shutter too, but it
        // leaves photoUri and the thumbnail unchanged.
        processing.value = false
        if (uri != null) updatePhotoUri(uri)
    }

    fun reverseGeocode(lat: Double, lon: Double): Pair<String?, String?>? {
        // Without a geocoder backend there is no address, and callers fall back to coordinates or
        // demo text.
        if (!Geocoder.isPresent()) return null
        return try {
            val geocoder = Geocoder(getApplication<Application>(), Locale.getDefault())
            // getFromLocation is a blocking call that asks for at most one result. An empty or
            // null list gives null, and any exception, such as a network failure, also gives null.
            val result: Address? = geocoder.getFromLocation(lat, lon, 1)?.firstOrNull()
            if (result != null) {
                val place = result.thoroughfare ?: result.featureName
                val subtitle = result.locality ?: result.subAdminArea ?: result.adminArea
                Pair(place, subtitle)
            } else null
        } catch (_: Throwable) {
            null
        }
    }

    fun startLocationUpdates() {
        val provider = locationProvider
        // The guard makes repeat calls do nothing while updates are registered.
        if (provider.isListening) return
        val context = provider.context
        // Either permission is enough. When neither is granted, isListening stays false, so
        // calling again after a grant registers normally.
        if (ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") != PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_COARSE_LOCATION") != PackageManager.PERMISSION_GRANTED
        ) return
        provider.isListening = true
        val manager = provider.locationManager
        val providers = mutableListOf<String>()
        // GPS is registered before network, and disabled providers are skipped.
        if (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) providers.add(LocationManager.GPS_PROVIDER)
        if (manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) providers.add(LocationManager.NETWORK_PROVIDER)
        for (name in providers) {
            // Each provider's last known fix seeds both the provider's lastLocation and the
            // observable location through pickMoreAccurateLocation, so the screen has a location
            // before the first update arrives.
            val last = manager.getLastKnownLocation(name)
            if (last != null) {
                val snap = PhotoUtils.fromLocation(last)
                provider.lastLocation = PhotoUtils.pickMoreAccurateLocation(provider.lastLocation, snap)
                val best = PhotoUtils.pickMoreAccurateLocation(provider.mutableLocation.value, snap)
                provider.mutableLocation.value = best
            }
            // Updates arrive at most every 2000 ms, with no minimum distance, and are delivered on
            // the main looper. The provider is the listener that onCleared removes.
            provider.locationManager.requestLocationUpdates(
                name, 2000L, 0f, provider, Looper.getMainLooper()
            )
        }
    }

    fun saveStampConfig(config: StampConfig) {
        stampConfig.value = config
        // The keys written here must match the ones readStampConfig reads. An empty field set is
        // saved as an empty array and reads back as the four default fields.
        val fieldsArr = JSONArray(config.fields.map { it.name })
        preferences.prefs.edit()
            .putString(
                "stamp_config",
                JSONObject().apply {
                    put("style", config.style.name)
                    put("ax", config.anchorX)
                    put("ay", config.anchorY)
                    put("fields", fieldsArr)
                    put("theme", config.theme.name)
                    put("size", config.size.name)
                    put("h24", config.use24h)
                }.toString()
            )
            .apply()
    }

    /** The photo's proof for the share screen; null when the photo is not signed. */
    suspend fun loadProof(uri: Uri): ProofLoad? {
        val summary = mutableStateOf<PhotoInfo?>(null)
        val text = mutableStateOf<String?>(null)
        val unsigned = mutableStateOf<Boolean?>(null)
        val qrCode = mutableStateOf<ImageBitmap?>(null)
        LoadPreviewCoroutine(this, uri, summary, text, unsigned, qrCode)()
        // Only an explicit true means unsigned. If the helper never sets the flag, a ProofLoad is
        // still returned, with whatever values were filled in.
        return if (unsigned.value == true) null else ProofLoad(summary.value, text.value, qrCode.value)
    }

    /** Shares the photo through the chooser; without its location when "Strip location on share" is on. */
    suspend fun sharePhoto(context: Context, uri: Uri) = shareImage(this, uri, context)

    /**
     * Returns null when LoadUriCoroutine leaves the result unset.
     */
    suspend fun verify(uri: Uri): VerificationResult? {
        val result = mutableStateOf<VerificationResult?>(null)
        LoadUriCoroutine(this, uri, result)()
        return result.value
    }
}
