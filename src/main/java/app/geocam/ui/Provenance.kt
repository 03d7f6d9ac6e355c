package app.geocam.ui

import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The signed record ProofImageStore keeps in the photo's EXIF UserComment. */
class ProvenanceRecord(
    @JvmField val version: Int,
    @JvmField val imageHash: String,
    @JvmField val latitude: Double?,
    @JvmField val longitude: Double?,
    @JvmField val altitude: Double?,
    @JvmField val timestampMs: Long,
    @JvmField val algorithm: String,
    @JvmField val publicKey: String,
    @JvmField val signature: String,
    @JvmField val keyInsideSecureHardware: Boolean,
    @JvmField val bearing: Double?,
    @JvmField val accuracy: Double?,
) {
    /**
     * What is signed. publicKey, signature and keyInsideSecureHardware are left out: the record is
     * signed before they are known and verified after they are filled in.
     */
    fun signingPayload(): ByteArray =
        listOf(imageHash, latitude, longitude, altitude, timestampMs, algorithm, bearing, accuracy)
            .joinToString("|").toByteArray(Charsets.UTF_8)

    fun toJson(): String = JSONObject()
        .put("version", version)
        .put("imageHash", imageHash)
        .put("latitude", latitude)
        .put("longitude", longitude)
        .put("altitude", altitude)
        .put("timestampMs", timestampMs)
        .put("algorithm", algorithm)
        .put("publicKey", publicKey)
        .put("signature", signature)
        .put("keyInsideSecureHardware", keyInsideSecureHardware)
        .put("bearing", bearing)
        .put("accuracy", accuracy)
        .toString()
}

/**
 * What ProofImageStore.verifyProof finds. VerifyScreen knows VerifiedProof as Verified, HashMismatch
 * as ImageEdited and Unverified as InvalidSignature.
 */
sealed class VerificationResult

/** The photo carries no proof. */
object NoProof : VerificationResult()

/** The signature does not verify against this device's key, or the image could not be decoded. */
object Unverified : VerificationResult()

/** Signature and pixel hash both match. */
class VerifiedProof(
    val latitude: Double?,
    val longitude: Double?,
    val altitude: Double?,
    val timestampMs: Long,
    val hardwareBacked: Boolean,
    val imageHash: String,
) : VerificationResult() {
    val details: String
        get() = listOfNotNull(
            if (latitude != null && longitude != null) {
                "Location: ${formatCoordinate(latitude, true)}, ${formatCoordinate(longitude, false)}"
            } else null,
            altitude?.let { String.format(Locale.US, "Altitude: %.1f m", it) },
            "Captured: " + SimpleDateFormat("MMM d, yyyy h:mm:ss a", Locale.US).format(Date(timestampMs)),
            "Image hash: $imageHash",
        ).joinToString("\n")
}

/** The signature is valid but the pixels changed after signing. */
class HashMismatch(
    val expectedImageHash: String,
    val hardwareBacked: Boolean,
) : VerificationResult() {
    val details: String
        get() = "Signed image hash: $expectedImageHash"
}
