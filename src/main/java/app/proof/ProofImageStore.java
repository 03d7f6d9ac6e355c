/*
 * Stamps, signs and checks photos reached through content URIs, using the application context held
 * in the one field for every resolver call. Decoding first reads only the image bounds, then
 * decodes with a power-of-two sample size, and the EXIF orientation is applied where the decoded
 * image is shown or saved. writeProof hashes the decoded pixels, signs a provenance record with
 * the Android keystore key and stores it Base64-encoded in the EXIF UserComment. readProof parses
 * that record back, and verifyProof checks its signature against this device's own key before
 * re-hashing the pixels. saveComposedImage draws the stamp overlay onto the photo and inserts a
 * new JPEG into MediaStore, kept pending on API 29 and later until it is written; the finalize
 * methods clear that flag or make a GPS-free copy for sharing.
 */
package app.proof;

import kotlin.jvm.internal.Intrinsics;

import helpers.Serialization;
import helpers.Utils;

import kotlin.text.CharsKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import kotlin.collections.ArraysKt;
import kotlin.io.CloseableKt;

import android.app.Application;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.util.Base64;

import androidx.exifinterface.media.ExifInterface;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.security.KeyFactory;
import java.security.KeyStore;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;

import kotlin.Result.Failure;

import kotlin.ResultKt;

import app.geocam.ui.GeoStampKt;
import app.geocam.ui.HashMismatch;
import app.geocam.ui.NoProof;
import app.geocam.ui.ProvenanceRecord;
import app.geocam.ui.Unverified;
import app.geocam.ui.VerificationResult;
import app.geocam.ui.VerifiedProof;

import app.model.OverlayRenderer;
import app.model.StampConfig;
import app.model.StampData;

import app.location.LocationSample;

public final class ProofImageStore {
    /**
     * Every resolver, descriptor and stream in this class is opened through this application
     * context.
     */
    public final Application context;

    public ProofImageStore(Application application) {
        Intrinsics.checkNotNullParameter(application, "context");
        this.context = application;
    }

    /**
     * Maps EXIF orientation codes to a transform: 2 mirrors horizontally, 3 rotates 180°, 4 flips
     * vertically, 6 rotates 90° and 8 rotates 270°. Any other code, including 1, returns the same
     * bitmap instance untouched. A handled code returns a new filtered bitmap, so a 4000×3000
     * image with code 6 comes back 3000×4000.
     */
    public static Bitmap applyExifOrientation(Bitmap bitmap, int i) {
        Matrix matrix = new Matrix();
        if (i != 2) {
            if (i != 3) {
                if (i != 4) {
                    if (i != 6) {
                        if (i != 8) {
                            return bitmap;
                        }
                        matrix.postRotate(270.0f);
                    } else {
                        matrix.postRotate(90.0f);
                    }
                } else {
                    matrix.postScale(1.0f, -1.0f);
                }
            } else {
                matrix.postRotate(180.0f);
            }
        } else {
            matrix.postScale(-1.0f, 1.0f);
        }
        Bitmap createBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        Intrinsics.checkNotNullExpressionValue(createBitmap, "createBitmap(...)");
        return createBitmap;
    }

    /**
     * Setting each attribute to null removes it from the in-memory EXIF only; the caller must call
     * saveAttributes for the file to change.
     */
    public static void stripGpsTags(ExifInterface exifInterface) {
        Iterator it = ArraysKt.asList(new String[]{"GPSLatitude", "GPSLatitudeRef", "GPSLongitude", "GPSLongitudeRef", "GPSAltitude", "GPSAltitudeRef", "GPSTimeStamp", "GPSDateStamp", "GPSProcessingMethod", "GPSImgDirection", "GPSImgDirectionRef"}).iterator();
        while (it.hasNext()) {
            exifInterface.setAttribute((String) it.next(), null);
        }
    }

    public final void stripGpsTags(Uri uri) throws IOException {
        // The descriptor is opened read-write because saveAttributes rewrites the file in place
        // through it.
        try (ParcelFileDescriptor parcelFileDescriptor = this.context.getContentResolver().openFileDescriptor(uri, "rw")) {
            ExifInterface exifInterface = new ExifInterface(parcelFileDescriptor.getFileDescriptor());
            stripGpsTags(exifInterface);
            exifInterface.saveAttributes();
        }
    }

    /**
     * Returns null when the resolver gives no stream or any step throws; no orientation is
     * applied. writeProof and verifyProof both hash this output, so the sampling target and pixel
     * config must stay fixed, or hashes of earlier photos stop matching.
     */
    public final Bitmap decodeBitmap(Uri uri) {
        Bitmap decodeStream;
        int i;
        Context context = this.context;
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The bounds-only pass reads width and height without allocating pixels; the stream
            // cannot be rewound, so a second stream is opened for the real decode.
            options.inJustDecodeBounds = true;
            InputStream openInputStream2 = context.getContentResolver().openInputStream(uri);
            if (openInputStream2 != null) {
                InputStream inputStream = openInputStream2;
                try {
                    BitmapFactory.decodeStream(inputStream, null, options);
                } catch (Throwable th) {
                    CloseableKt.closeFinally(inputStream, th);
                    throw th;
                }
                inputStream.close();
            }
            int max = Math.max(options.outWidth, options.outHeight);
            // An unreadable image leaves the sizes non-positive; clamping to 1 makes the loop
            // below end at sample size 1.
            if (max < 1) {
                max = 1;
            }
            i = 1;
            // The sample size doubles only while the next halving still leaves the long side at
            // 1024 or more. For a 4000-pixel side, 4000/2=2000 keeps 2 and 4000/4=1000 stops, so
            // the decode is about 2000 pixels; a 1500-pixel side stays at 1.
            while (true) {
                int i2 = i * 2;
                if (max / i2 < 1024) {
                    break;
                }
                i = i2;
            }
            BitmapFactory.Options options2 = new BitmapFactory.Options();
            options2.inSampleSize = i;
            // No density scaling and a fixed ARGB_8888 format keep the decoded pixels, and so the
            // hash, the same on every call.
            options2.inScaled = false;
            options2.inPreferredConfig = Bitmap.Config.ARGB_8888;
            InputStream openInputStream3 = context.getContentResolver().openInputStream(uri);
            if (openInputStream3 != null) {
                InputStream inputStream2 = openInputStream3;
                try {
                    decodeStream = BitmapFactory.decodeStream(inputStream2, null, options2);
                } catch (Throwable th) {
                    CloseableKt.closeFinally(inputStream2, th);
                    throw th;
                }
                inputStream2.close();
            } else {
                decodeStream = null;
            }
            return decodeStream;
        } catch (Throwable th) {
            // The failure is discarded; the caller only sees null.
            ResultKt.createFailure(th);
            return null;
        }
    }

    /** Signs the photo's proof into its EXIF; the photo's uri when that worked, else null. */
    public final Uri writeProof(Uri uri, LocationSample locationSnapshot) {
        Object success;
        Intrinsics.checkNotNullParameter(uri, "uri");
        try {
            // The hash covers decoded pixels, not file bytes, so rewriting the EXIF block
            // afterwards does not change it.
            Bitmap decodeBitmap = decodeBitmap(uri);
            if (decodeBitmap == null) {
                return null;
            }
            String hashBitmap = Utils.hashBitmap(decodeBitmap);
            decodeBitmap.recycle();
            Double latitude = locationSnapshot != null ? locationSnapshot.latitude : null;
            Double longitude = locationSnapshot != null ? locationSnapshot.longitude : null;
            Double altitude = locationSnapshot != null ? locationSnapshot.altitude : null;
            // The record's time comes from the location sample when there is one, else from the
            // wall clock at signing.
            long timestampMs = locationSnapshot != null ? locationSnapshot.time : System.currentTimeMillis();
            Double bearing = null;
            if (locationSnapshot != null && locationSnapshot.bearing != null) {
                bearing = (double) locationSnapshot.bearing;
            }
            Double accuracy = null;
            if (locationSnapshot != null && locationSnapshot.accuracy != null) {
                accuracy = (double) locationSnapshot.accuracy;
            }
            // The payload is signed with empty key and signature fields, then the record is rebuilt with them filled in.
            byte[] signingPayload = new ProvenanceRecord(1, hashBitmap, latitude, longitude, altitude, timestampMs, "SHA256withECDSA", "", "", false, bearing, accuracy).signingPayload();
            // The algorithm name here must match the one stored in the record and the one
            // verifyProof verifies with.
            Signature signer = Signature.getInstance("SHA256withECDSA");
            signer.initSign(GeoStampKt.getSigningKey());
            signer.update(signingPayload);
            byte[] signature = signer.sign();
            Intrinsics.checkNotNullExpressionValue(signature, "run(...)");
            GeoStampKt.getSigningKey();
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            // An AndroidKeyStore must be loaded with null before entries can be read; the public
            // key comes from the certificate under the signing alias.
            keyStore.load(null);
            byte[] encoded = keyStore.getCertificate("geocam_provenance_key_v1").getPublicKey().getEncoded();
            Intrinsics.checkNotNullExpressionValue(encoded, "getEncoded(...)");
            // Flag 2 is NO_WRAP, so the Base64 text has no line breaks; readProof and verifyProof
            // decode with the same flag.
            String publicKey = Base64.encodeToString(encoded, 2);
            Intrinsics.checkNotNullExpressionValue(publicKey, "encodeToString(...)");
            String encodedSignature = Base64.encodeToString(signature, 2);
            Intrinsics.checkNotNullExpressionValue(encodedSignature, "encodeToString(...)");
            boolean keyInsideSecureHardware = GeoStampKt.isKeyInsideSecureHardware();
            // Besides the key, signature and hardware flag, every field is passed in the same
            // order as the record that was signed.
            ProvenanceRecord buildProvenanceRecord = new ProvenanceRecord(1, hashBitmap, latitude, longitude, altitude, timestampMs, "SHA256withECDSA", publicKey, encodedSignature, keyInsideSecureHardware, bearing, accuracy);
            ParcelFileDescriptor openFileDescriptor = this.context.getContentResolver().openFileDescriptor(uri, "rw");
            if (openFileDescriptor != null) {
                ParcelFileDescriptor parcelFileDescriptor = openFileDescriptor;
                try {
                    ExifInterface exifInterface = new ExifInterface(parcelFileDescriptor.getFileDescriptor());
                    String json = buildProvenanceRecord.toJson();
                    Charset charset = Charsets.UTF_8;
                    byte[] bytes = json.getBytes(charset);
                    Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                    // The stored value is the proof prefix followed by NO_WRAP Base64 of the
                    // record's UTF-8 JSON; readProof searches for that prefix.
                    exifInterface.setAttribute("UserComment", "GEOCAM-PROOF-v1:" + Base64.encodeToString(bytes, 2));
                    exifInterface.saveAttributes();
                } catch (Throwable th) {
                    CloseableKt.closeFinally(parcelFileDescriptor, th);
                    throw th;
                }
                parcelFileDescriptor.close();
            }
            success = Boolean.TRUE;
        } catch (Throwable th) {
            success = ResultKt.createFailure(th);
        }
        // Any exception from decoding, signing, the keystore or the EXIF write becomes false, so
        // the method returns null.
        if (success instanceof Failure) {
            success = Boolean.FALSE;
        }
        return ((Boolean) success).booleanValue() ? uri : null;
    }

    /**
     * Writes location EXIF only when the sample carries a bearing, and ignores failures there; on
     * API 29 and later it then clears is_pending so other apps can see the item. The uri comes
     * back even when those steps fail; null comes back only for null input.
     */
    public final Uri finalizeEditedUri(Uri uri, LocationSample locationSnapshot) {
        if (uri == null) {
            return null;
        }
        Float f = locationSnapshot != null ? locationSnapshot.bearing : null;
        Context context = this.context;
        if (f != null) {
            try {
                ParcelFileDescriptor openFileDescriptor = context.getContentResolver().openFileDescriptor(uri, "rw");
                if (openFileDescriptor != null) {
                    ParcelFileDescriptor parcelFileDescriptor = openFileDescriptor;
                    try {
                        GeoStampKt.writeExifMetadata(parcelFileDescriptor, locationSnapshot);
                    } catch (Throwable th) {
                        CloseableKt.closeFinally(parcelFileDescriptor, th);
                        throw th;
                    }
                    parcelFileDescriptor.close();
                }
            } catch (Throwable th) {
                ResultKt.createFailure(th);
            }
        }
        if (Build.VERSION.SDK_INT >= 29) {
            ContentValues contentValues = new ContentValues();
            contentValues.put("is_pending", (Integer) 0);
            try {
                context.getContentResolver().update(uri, contentValues, null, null);
            } catch (Throwable th2) {
                ResultKt.createFailure(th2);
            }
        }
        return uri;
    }

    /** A copy of the photo without its GPS tags, to share; null when it could not be made. */
    public final Uri finalizeEditedUri(Uri uri) {
        ContentResolver resolver = this.context.getContentResolver();
        ContentValues contentValues = new ContentValues();
        // The display name is a millisecond timestamp with a _share suffix; Locale.US keeps the
        // digits ASCII whatever the device language.
        contentValues.put("_display_name", "GEO_" + new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(new Date()) + "_share.jpg");
        contentValues.put("mime_type", "image/jpeg");
        if (Build.VERSION.SDK_INT >= 29) {
            // relative_path exists only from API 29, so older versions use the default images
            // location.
            contentValues.put("relative_path", Environment.DIRECTORY_DCIM + "/Meridian");
        }
        // From API 29 the row goes to the external_primary volume; before that the legacy external
        // images URI is used.
        Uri copy = resolver.insert(Build.VERSION.SDK_INT >= 29 ? MediaStore.Images.Media.getContentUri("external_primary") : MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
        if (copy == null) {
            return null;
        }
        try {
            try (InputStream in = resolver.openInputStream(uri); OutputStream out = resolver.openOutputStream(copy)) {
                byte[] buffer = new byte[8192];
                // Copies in 8192-byte chunks until read returns -1 at end of stream, or 0.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            }
            // Only the copy loses its GPS tags; the source photo keeps them.
            stripGpsTags(copy);
            return copy;
        } catch (Throwable th) {
            // Any failure during copy or stripping deletes the new row, so no empty or
            // half-written entry is left behind.
            resolver.delete(copy, null, null);
            return null;
        }
    }

    /**
     * The second argument is the smallest long side wanted. Sampling doubles while the next
     * halving stays at or above it: 4000 with 800 gives 2000≥800 then 1000≥800, and stops at 500,
     * so the sample size is 4 and the long side 1000. Unlike decodeBitmap, the default pixel
     * config is used and the EXIF orientation is applied.
     */
    public final Bitmap decodeScaled(Uri uri, int i) {
        Bitmap decodeStream;
        Context context = this.context;
        Intrinsics.checkNotNullParameter(uri, "uri");
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            InputStream openInputStream = context.getContentResolver().openInputStream(uri);
            if (openInputStream != null) {
                InputStream inputStream = openInputStream;
                try {
                    BitmapFactory.decodeStream(inputStream, null, options);
                } catch (Throwable th) {
                    CloseableKt.closeFinally(inputStream, th);
                    throw th;
                }
                inputStream.close();
            }
            int max = Math.max(options.outWidth, options.outHeight);
            if (max < 1) {
                max = 1;
            }
            int i2 = 1;
            while (max / (i2 * 2) >= i) {
                i2 *= 2;
            }
            BitmapFactory.Options options2 = new BitmapFactory.Options();
            options2.inSampleSize = i2;
            InputStream openInputStream2 = context.getContentResolver().openInputStream(uri);
            if (openInputStream2 != null) {
                InputStream inputStream2 = openInputStream2;
                try {
                    decodeStream = BitmapFactory.decodeStream(inputStream2, null, options2);
                } catch (Throwable th) {
                    CloseableKt.closeFinally(inputStream2, th);
                    throw th;
                }
                inputStream2.close();
            } else {
                decodeStream = null;
            }
            if (decodeStream == null) {
                return null;
            }
            // Orientation is read from a third stream; when none opens, the decoded bitmap is
            // returned unrotated.
            InputStream openInputStream3 = context.getContentResolver().openInputStream(uri);
            if (openInputStream3 != null) {
                InputStream inputStream3 = openInputStream3;
                int attributeInt;
                try {
                    attributeInt = new ExifInterface(inputStream3).getAttributeInt("Orientation", 1);
                } catch (Throwable th) {
                    CloseableKt.closeFinally(inputStream3, th);
                    throw th;
                }
                inputStream3.close();
                return applyExifOrientation(decodeStream, attributeInt);
            }
            return decodeStream;
        } catch (Throwable th) {
            ResultKt.createFailure(th);
            return null;
        }
    }

    /**
     * Returns null when there is no stream, no UserComment, no proof prefix, or when Base64 or
     * JSON parsing fails. The prefix may sit anywhere in the comment, and text before it is
     * ignored.
     */
    public final ProvenanceRecord readProof(Uri uri) {
        Object failure;
        Intrinsics.checkNotNullParameter(uri, "uri");
        try {
            InputStream openInputStream = this.context.getContentResolver().openInputStream(uri);
            if (openInputStream != null) {
                InputStream inputStream = openInputStream;
                try {
                    failure = new ExifInterface(inputStream).getAttribute("UserComment");
                } catch (Throwable th) {
                    CloseableKt.closeFinally(inputStream, th);
                    throw th;
                }
                inputStream.close();
            } else {
                failure = null;
            }
        } catch (Throwable th) {
            failure = ResultKt.createFailure(th);
        }
        if (failure instanceof Failure) {
            failure = null;
        }
        String str = (String) failure;
        ProvenanceRecord provenanceRecord = null;
        if (str != null) {
            int index = StringsKt.indexOf(str, "GEOCAM-PROOF-v1:", 0, false);
            if (index >= 0) {
                // Skip the 16-character "GEOCAM-PROOF-v1:" prefix.
                String substring = str.substring(index + 16);
                Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                // Trims whitespace at both ends: i moves over leading whitespace until a
                // non-whitespace character sets z, then length steps back over trailing
                // whitespace, so "  abc \n" becomes "abc".
                int length = substring.length() - 1;
                boolean z = false;
                int i = 0;
                while (i <= length) {
                    boolean isWhitespace = CharsKt.isWhitespace(substring.charAt(!z ? i : length));
                    if (z) {
                        if (!isWhitespace) {
                            break;
                        }
                        length--;
                    } else if (isWhitespace) {
                        i++;
                    } else {
                        z = true;
                    }
                }
                String obj = substring.subSequence(i, length + 1).toString();
                Object decoded;
                try {
                    // Decodes with NO_WRAP, the same flag writeProof encodes with.
                    byte[] decode = Base64.decode(obj, 2);
                    Intrinsics.checkNotNullExpressionValue(decode, "decode(...)");
                    Charset charset = Charsets.UTF_8;
                    decoded = Serialization.parseProvenanceRecord(new String(decode, charset));
                } catch (Throwable th) {
                    decoded = ResultKt.createFailure(th);
                }
                return (ProvenanceRecord) (decoded instanceof Failure ? null : decoded);
            }
        }
        return provenanceRecord;
    }

    /**
     * The master is decoded at full size with no sampling, so the saved JPEG keeps the original
     * resolution.
     */
    public final Uri saveComposedImage(Uri uri, LocationSample locationSnapshot, StampConfig stampConfig, StampData stampData) {
        Object failure;
        Bitmap applyExifOrientation;
        Object failure2;
        Context context = this.context;
        Intrinsics.checkNotNullParameter(uri, "masterUri");
        Intrinsics.checkNotNullParameter(stampConfig, "config");
        try {
            InputStream openInputStream = context.getContentResolver().openInputStream(uri);
            if (openInputStream != null) {
                InputStream inputStream = openInputStream;
                try {
                    failure = BitmapFactory.decodeStream(inputStream);
                } catch (Throwable th) {
                    CloseableKt.closeFinally(inputStream, th);
                    throw th;
                }
                inputStream.close();
            } else {
                failure = null;
            }
        } catch (Throwable th) {
            failure = ResultKt.createFailure(th);
        }
        if (failure instanceof Failure) {
            failure = null;
        }
        Bitmap bitmap = (Bitmap) failure;
        if (bitmap == null) {
            return null;
        }
        try {
            InputStream openInputStream2 = context.getContentResolver().openInputStream(uri);
            if (openInputStream2 != null) {
                InputStream inputStream2 = openInputStream2;
                try {
                    failure2 = Integer.valueOf(new ExifInterface(inputStream2).getAttributeInt("Orientation", 1));
                } catch (Throwable th) {
                    CloseableKt.closeFinally(inputStream2, th);
                    throw th;
                }
                inputStream2.close();
            } else {
                failure2 = null;
            }
        } catch (Throwable th2) {
            failure2 = ResultKt.createFailure(th2);
        }
        if (failure2 instanceof Failure) {
            failure2 = null;
        }
        Integer num = (Integer) failure2;
        // When the orientation cannot be read, 1 is used, which leaves the bitmap as decoded.
        int intValue = num != null ? num.intValue() : 1;
        applyExifOrientation = applyExifOrientation(bitmap, intValue);
        // A decoded bitmap is immutable and orientation 1 hands it back unchanged; the stamp needs a mutable one.
        if (!applyExifOrientation.isMutable()) applyExifOrientation = applyExifOrientation.copy(Bitmap.Config.ARGB_8888, true);
        try {
            Canvas canvas = new Canvas(applyExifOrientation);
            // The renderer gets the full width and the shorter side, so the stamp scales the same
            // way in portrait and landscape.
            int min = Math.min(applyExifOrientation.getWidth(), applyExifOrientation.getHeight());
            Bitmap render = OverlayRenderer.INSTANCE.render(stampConfig, stampData, applyExifOrientation.getWidth(), min);
            if (render != null) {
                OverlayRenderer.drawOverlay(canvas, applyExifOrientation.getWidth(), applyExifOrientation.getHeight(), render, stampConfig);
            }
        } catch (Throwable th3) {
            ResultKt.createFailure(th3);
        }
        String str = "GEO_" + new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(new Date()) + "_geo.jpg";
        ContentValues contentValues = new ContentValues();
        contentValues.put("_display_name", str);
        contentValues.put("mime_type", "image/jpeg");
        if (Build.VERSION.SDK_INT >= 29) {
            contentValues.put("relative_path", Environment.DIRECTORY_DCIM + "/Meridian");
            // is_pending 1 hides the new item from other apps until the bytes and EXIF are
            // written.
            contentValues.put("is_pending", (Integer) 1);
        }
        Uri insert = context.getContentResolver().insert(Build.VERSION.SDK_INT >= 29 ? MediaStore.Images.Media.getContentUri("external_primary") : MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
        if (insert == null) {
            return null;
        }
        try {
            OutputStream openOutputStream = context.getContentResolver().openOutputStream(insert);
            if (openOutputStream != null) {
                OutputStream outputStream = openOutputStream;
                try {
                    // Saved as JPEG at quality 95; compress carries none of the source EXIF, so
                    // location tags are written afterwards through a descriptor.
                    failure2 = Boolean.valueOf(applyExifOrientation.compress(Bitmap.CompressFormat.JPEG, 95, outputStream));
                } catch (Throwable th) {
                    CloseableKt.closeFinally(outputStream, th);
                    throw th;
                }
                outputStream.close();
            } else {
                failure2 = null;
            }
        } catch (Throwable th4) {
            failure2 = ResultKt.createFailure(th4);
        }
        // Success requires compress to return true; a missing stream or any exception counts as
        // failure and leads to the delete below.
        boolean booleanValue = Intrinsics.areEqual(failure2 instanceof Failure ? null : failure2, Boolean.TRUE);
        if (booleanValue) {
            if (locationSnapshot != null) {
                try {
                    ParcelFileDescriptor openFileDescriptor = context.getContentResolver().openFileDescriptor(insert, "rw");
                    if (openFileDescriptor != null) {
                        ParcelFileDescriptor parcelFileDescriptor = openFileDescriptor;
                        try {
                            GeoStampKt.writeExifMetadata(parcelFileDescriptor, locationSnapshot);
                        } catch (Throwable th) {
                            CloseableKt.closeFinally(parcelFileDescriptor, th);
                            throw th;
                        }
                        parcelFileDescriptor.close();
                    }
                } catch (Throwable th6) {
                    ResultKt.createFailure(th6);
                }
            }
            // Clearing is_pending publishes the finished item; if this update fails, the uri is
            // still returned.
            if (Build.VERSION.SDK_INT >= 29) {
                ContentValues contentValues2 = new ContentValues();
                contentValues2.put("is_pending", (Integer) 0);
                try {
                    context.getContentResolver().update(insert, contentValues2, null, null);
                } catch (Throwable th7) {
                    ResultKt.createFailure(th7);
                }
            }
            return insert;
        }
        // A failed write removes the inserted row; a failure of the delete itself is ignored and
        // null is still returned.
        try {
            context.getContentResolver().delete(insert, null, null);
            return null;
        } catch (Throwable th5) {
            ResultKt.createFailure(th5);
            return null;
        }
    }

    /**
     * Gives NoProof when no record can be read, and Unverified when the signature fails, the
     * embedded key differs from this device's key, anything throws, or the image cannot be
     * decoded. Otherwise the pixels are re-hashed: HashMismatch when the hash differs,
     * VerifiedProof when it matches.
     */
    public final VerificationResult verifyProof(Uri uri) {
        VerificationResult hashMismatch;
        Intrinsics.checkNotNullParameter(uri, "uri");
        ProvenanceRecord readProof = readProof(uri);
        if (readProof == null) {
            return NoProof.INSTANCE;
        }
        byte[] signingPayload = readProof.signingPayload();
        Object verifyResult;
        try {
            byte[] decode = Base64.decode(readProof.signature, 2);
            Intrinsics.checkNotNullExpressionValue(decode, "decode(...)");
            byte[] decode2 = Base64.decode(readProof.publicKey, 2);
            Intrinsics.checkNotNullExpressionValue(decode2, "decode(...)");
            // The embedded key is parsed as X.509 SubjectPublicKeyInfo bytes, the format
            // getEncoded produced in writeProof.
            PublicKey generatePublic = KeyFactory.getInstance("EC").generatePublic(new X509EncodedKeySpec(decode2));
            Signature verifier = Signature.getInstance("SHA256withECDSA");
            verifier.initVerify(generatePublic);
            verifier.update(signingPayload);
            // Only this device's signing key is trusted: a record re-signed with any other embedded key does not verify.
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            verifyResult = Boolean.valueOf(Arrays.equals(decode2, keyStore.getCertificate("geocam_provenance_key_v1").getPublicKey().getEncoded()) && verifier.verify(decode));
        } catch (Throwable th) {
            verifyResult = ResultKt.createFailure(th);
        }
        if (verifyResult instanceof Failure) {
            verifyResult = null;
        }
        // Pixels are hashed only after the signature has passed, using the same decodeBitmap as
        // writeProof, so both hashes come from identical sampling.
        if (Intrinsics.areEqual((Boolean) verifyResult, Boolean.TRUE)) {
            Bitmap decodeBitmap = decodeBitmap(uri);
            if (decodeBitmap != null) {
                String hashBitmap = Utils.hashBitmap(decodeBitmap);
                decodeBitmap.recycle();
                String str = readProof.imageHash;
                if (Intrinsics.areEqual(hashBitmap, str)) {
                    hashMismatch = new VerifiedProof(readProof.latitude, readProof.longitude, readProof.altitude, readProof.timestampMs, readProof.keyInsideSecureHardware, readProof.imageHash);
                } else {
                    hashMismatch = new HashMismatch(str, readProof.keyInsideSecureHardware);
                }
                return hashMismatch;
            }
        }
        return Unverified.INSTANCE;
    }
}
