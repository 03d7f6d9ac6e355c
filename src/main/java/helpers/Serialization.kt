/*
 * Rebuilds a ProvenanceRecord from the JSON that ProvenanceRecord.toJson writes.
 */
@file:JvmName("Serialization")

package helpers

import app.geocam.ui.ProvenanceRecord
import org.json.JSONObject

/** The inverse of ProvenanceRecord.toJson; throws JSONException on bad input. */
fun parseProvenanceRecord(json: String): ProvenanceRecord {
    val o = JSONObject(json)
    // JSONObject.put with null drops the key, and isNull is true for a missing key or a JSON null,
    // so absent optional values come back as null. Missing required keys throw.
    fun doubleOrNull(key: String) = if (o.isNull(key)) null else o.getDouble(key)
    return ProvenanceRecord(
        o.getInt("version"),
        o.getString("imageHash"),
        doubleOrNull("latitude"),
        doubleOrNull("longitude"),
        doubleOrNull("altitude"),
        o.getLong("timestampMs"),
        o.getString("algorithm"),
        o.getString("publicKey"),
        o.getString("signature"),
        o.getBoolean("keyInsideSecureHardware"),
        doubleOrNull("bearing"),
        doubleOrNull("accuracy"),
    )
}
