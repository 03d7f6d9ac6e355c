/*
 * Checks ProofImageStore's proof rules on photos made by Photos. It covers the four verifyProof
 * results, which record keys the signing payload covers, the record's JSON round trip and rejects,
 * and that removing GPS tags leaves a proof valid. JUnit builds a new instance for each test, so
 * each gets its own store.
 */
package app.verify

import android.graphics.Color
import android.util.Base64
import app.Host
import app.geocam.ui.HashMismatch
import app.geocam.ui.NoProof
import app.geocam.ui.Unverified
import app.geocam.ui.VerifiedProof
import app.proof.ProofImageStore
import app.verify.Photos.exif
import helpers.parseProvenanceRecord
import host.ShadowDeviceOs
import org.json.JSONException
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.security.KeyPairGenerator
import java.security.Signature

/** The proof rules: what is signed, the four verify outcomes, the record's JSON, GPS stripping. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowDeviceOs::class])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProofRulesTest {
    init { Host.install() }

    private val store = ProofImageStore(Photos.app)

    @Test
    fun fourOutcomes() {
        val signed = Photos.signed(store)
        val proof = store.readProof(signed)!!
        val ok = store.verifyProof(signed) as VerifiedProof
        assertEquals(listOf(37.4219, -122.084, 12.5, 1_700_000_000_000L, proof.imageHash),
            listOf(ok.latitude, ok.longitude, ok.altitude, ok.timestampMs, ok.imageHash))
        // Other pixels under the same proof; the same pixels under a changed record; a proof that is not JSON.
        val edited = Photos.jpeg(Color.RED).also { Photos.setProof(it, proof.toJson()) }
        // Red pixels under the signed record: the hash differs, and the result carries the hash
        // the record expects.
        assertEquals(proof.imageHash, (store.verifyProof(edited) as HashMismatch).expectedImageHash)
        // The bytes are the same, so the pixel hash matches; only the latitude changes, which
        // breaks the signature.
        val tampered = Photos.jpeg(bytes = Photos.bytes(signed))
        Photos.setProof(tampered, JSONObject(proof.toJson()).put("latitude", 38.4219).toString())
        assertSame(Unverified, store.verifyProof(tampered))
        // The changed record re-signed with another key, which it carries.
        val other = KeyPairGenerator.getInstance("EC").apply { initialize(256) }.generateKeyPair()
        val forged = JSONObject(proof.toJson()).put("latitude", 38.4219).put("publicKey", Base64.encodeToString(other.public.encoded, Base64.NO_WRAP))
        val signature = Signature.getInstance("SHA256withECDSA").apply { initSign(other.private); update(parseProvenanceRecord(forged.toString()).signingPayload()) }.sign()
        Photos.setProof(tampered, forged.put("signature", Base64.encodeToString(signature, Base64.NO_WRAP)).toString())
        // A valid signature under a key the record itself carries still gives Unverified.
        assertSame(Unverified, store.verifyProof(tampered))
        assertSame(NoProof, store.verifyProof(Photos.jpeg()))
        // Text that is not JSON counts as no proof, not as an error.
        assertSame(NoProof, store.verifyProof(Photos.jpeg().also { Photos.setProof(it, "not json") }))
    }

    @Test
    fun payloadCoversPlaceTimeAndPixelsOnly() {
        val base = Photos.signed(store).let { store.readProof(it)!!.toJson() }
        // Overrides one key of the base record and returns the payload as a list, since arrays
        // compare by identity.
        fun payload(key: String? = null, value: Any? = null) =
            parseProvenanceRecord(JSONObject(base).apply { if (key != null) put(key, value) }.toString()).signingPayload().toList()
        val signed = payload()
        // Changing any of these changes the payload, so each one is signed.
        listOf("imageHash" to "x", "latitude" to 1.0, "longitude" to 1.0, "altitude" to JSONObject.NULL, "timestampMs" to 1L,
            "algorithm" to "x", "bearing" to 1.0, "accuracy" to JSONObject.NULL)
            .forEach { (key, value) -> assertNotEquals(key, signed, payload(key, value)) }
        // These leave the payload unchanged, so the key, the signature and the hardware flag are
        // outside it.
        listOf("publicKey" to "x", "signature" to "x", "keyInsideSecureHardware" to true)
            .forEach { (key, value) -> assertEquals(key, signed, payload(key, value)) }
    }

    @Test
    fun recordJsonRoundTripAndBadInput() {
        // Written with no fix, the record has no location.
        val record = store.readProof(Photos.jpeg().also { store.writeProof(it, null) })!!
        assertNull(record.latitude)
        assertEquals(record.toJson(), parseProvenanceRecord(record.toJson()).toJson())
        // An empty object, non-JSON text and a non-numeric version each fail to parse.
        listOf("{}", "not json", JSONObject(record.toJson()).put("version", "x").toString())
            .forEach { assertThrows(JSONException::class.java) { parseProvenanceRecord(it) } }
    }

    @Test
    fun gpsStripping() {
        val signed = Photos.signed(store)
        val tags = listOf("GPSLatitude", "GPSLongitude", "GPSAltitude", "GPSDateStamp", "GPSTimeStamp", "GPSProcessingMethod", "GPSImgDirection")
        tags.forEach { assertNotNull(it, exif(signed, it)) }
        // Without a fix, finalizeEditedUri returns a separate copy without GPS tags and leaves the
        // original's tags in place.
        val copy = store.finalizeEditedUri(signed)!!
        tags.forEach { assertNull(it, exif(copy, it)) }
        assertNotNull(exif(signed, "GPSLatitude"))
        // The copy still verifies after losing its GPS tags.
        assertTrue(store.verifyProof(copy) is VerifiedProof)
        // stripGpsTags works in place, and the proof still verifies afterwards.
        store.stripGpsTags(signed)
        tags.forEach { assertNull(it, exif(signed, it)) }
        assertTrue(store.verifyProof(signed) is VerifiedProof)
    }
}
