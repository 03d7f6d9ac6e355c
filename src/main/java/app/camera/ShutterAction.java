/*
 * Handles a shutter press for both capture modes, using the view model for mode and state, the
 * camera binder for its capture objects, and the repository's context for MediaStore output. In
 * video mode a press either closes the binder's active recording or starts a new one into a
 * MediaStore video row, with audio only when the permission state is granted. In any other mode it
 * marks the view model as processing, optionally attaches a location, and hands a MediaStore image
 * target to ImageCapture together with view-model callbacks. The binder's activeRecording field
 * lets the next press stop what this one started.
 */
package app.camera;

import android.app.AppOpsManager;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.Logger;
import androidx.camera.core.impl.utils.ContextUtil;

import app.camera.binding.CameraBinder;
import app.camera.binding.ImageSavedCallback;
import app.location.LocationProvider;
import app.location.LocationSample;
import app.photo.PhotoUtils;
import app.proof.ProofImageStore;
import app.geocam.ui.GeoStampKt;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.Executor;

public final class ShutterAction extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {
    public final CameraBinder $controller;
    public final O0.a_2 $haptic;
    public final t2.f_2 $permissionState;
    public final StampViewModel $viewModel;

    public ShutterAction(O0.a_2 haptic, StampViewModel stampViewModel, CameraBinder cameraBinder, t2.f_2 permissionState) {
        super(0, kotlin.jvm.internal.Intrinsics.Kotlin.class, "onShutter", "CameraContent$onShutter(Landroidx/compose/ui/hapticfeedback/HapticFeedback;Lcom/geocam/ui/CameraViewModel;Lcom/geocam/camera/CameraController;Lcom/google/accompanist/permissions/PermissionState;)V", 0);
        this.$haptic = haptic;
        this.$viewModel = stampViewModel;
        this.$controller = cameraBinder;
        this.$permissionState = permissionState;
    }

    @Override
    public final Object invoke() {
        O0.a_2 haptic = this.$haptic;
        StampViewModel stampViewModel = this.$viewModel;
        CameraBinder cameraBinder = this.$controller;
        t2.f_2 permissionState = this.$permissionState;
        // Runs first on every press, before the mode is checked.
        haptic.a();
        // Only VIDEO records; any other mode takes a picture.
        if (stampViewModel.captureMode() == CaptureMode.VIDEO) {
            // A press while capturing stops the recording instead of starting one, so the same
            // button toggles recording.
            if (stampViewModel.isCapturing()) {
                A.W_2 recording = cameraBinder.activeRecording;
                if (recording != null) {
                    recording.close();
                }
                // Cleared after closing so the binder never keeps a closed recording.
                cameraBinder.activeRecording = null;
            } else {
                ProofImageStore proofImageStore = stampViewModel.repository;
                proofImageStore.getClass();
                // Locale.US keeps the timestamp digits ASCII whatever the device locale is. The
                // name has one-second resolution, so two videos started in the same second get the
                // same display name.
                String fileName = "GEO_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date()) + ".mp4";
                ContentValues contentValues = new ContentValues();
                contentValues.put("_display_name", fileName);
                contentValues.put("mime_type", "video/mp4");
                // relative_path is only understood from API 29, so it is added only there, placing
                // the file under DCIM/Meridian.
                if (Build.VERSION.SDK_INT >= 29) {
                    contentValues.put("relative_path", Environment.DIRECTORY_DCIM + "/Meridian");
                }
                ContentResolver contentResolver = proofImageStore.context.getContentResolver();
                Uri collectionUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                androidx.core.util.Preconditions.checkNotNull(contentResolver, "Content resolver can't be null.");
                androidx.core.util.Preconditions.checkNotNull(collectionUri, "Collection Uri can't be null.");
                if (A.o_2.c == null) {
                    throw new NullPointerException("Null contentValues");
                }
                // The recording is written through the content resolver into a new row of
                // MediaStore.Video.Media.EXTERNAL_CONTENT_URI, described by the content values
                // above.
                A.o_2 outputOptions = new A.o_2(new A.f_2(0L, 0L, contentResolver, contentValues));
                // Audio is requested only when GeoStampKt.isGranted accepts permissionState.b().
                // Otherwise the recording has no audio, and the permission checks below are
                // skipped.
                boolean withAudio = GeoStampKt.isGranted(permissionState.b());
                SettingsToggleHandler recordingListener = new SettingsToggleHandler(stampViewModel, 0);
                cameraBinder.getClass();
                A.l0_2 videoCapture = cameraBinder.videoCapture;
                // If videoCapture is null, nothing starts and activeRecording is left as it was.
                if (videoCapture != null) {
                    A.U_2 recorder = (A.U_2) videoCapture.g();
                    Context applicationContext = ContextUtil.getApplicationContext(cameraBinder.context);
                    int error = 0;
                    boolean audioEnabled;
                    // This block works out a result for RECORD_AUDIO from the platform permission
                    // check and, when an app op exists for that permission, from the app op mode.
                    if (withAudio) {
                        int pid = android.os.Process.myPid();
                        int uid = android.os.Process.myUid();
                        String packageName = applicationContext.getPackageName();
                        // -1: permission denied, -2: app op denied, 0: granted
                        int permissionResult;
                        check: {
                            // checkPermission returns -1 (PackageManager.PERMISSION_DENIED) for a
                            // denied permission, which ends the check with -1.
                            if (applicationContext.checkPermission("android.permission.RECORD_AUDIO", pid, uid) != -1) {
                                String op = AppOpsManager.permissionToOp("android.permission.RECORD_AUDIO");
                                // A permission with no app op counts as granted (0).
                                if (op != null) {
                                    // With no package name, the first package of the uid is used
                                    // instead; a uid with no packages is treated as denied.
                                    if (packageName == null) {
                                        String[] packagesForUid = applicationContext.getPackageManager().getPackagesForUid(uid);
                                        if (packagesForUid == null || packagesForUid.length <= 0) {
                                            permissionResult = -1;
                                            break check;
                                        }
                                        packageName = packagesForUid[0];
                                    }
                                    int selfUid = android.os.Process.myUid();
                                    String selfPackageName = applicationContext.getPackageName();
                                    int opMode;
                                    // For this process's own uid and package on API 29 and later,
                                    // the op is checked without noting it. The first check uses
                                    // Binder.getCallingUid(), and only if that is allowed is a
                                    // second check made for the uid with the package from
                                    // A1.a_2.c. Every other case notes a proxy op instead.
                                    if (selfUid == uid && Objects.equals(selfPackageName, packageName)) {
                                        if (Build.VERSION.SDK_INT >= 29) {
                                            AppOpsManager appOpsManager = applicationContext.getSystemService(AppOpsManager.class);
                                            int callingUid = Binder.getCallingUid();
                                            // A missing AppOpsManager gives mode 1, which is not 0
                                            // and so ends as -2.
                                            if (appOpsManager == null) {
                                                opMode = 1;
                                            } else {
                                                opMode = appOpsManager.checkOpNoThrow(op, callingUid, packageName);
                                            }
                                            if (opMode == 0) {
                                                String opPackageName = A1.a_2.c(applicationContext);
                                                if (appOpsManager == null) {
                                                    opMode = 1;
                                                } else {
                                                    opMode = appOpsManager.checkOpNoThrow(op, uid, opPackageName);
                                                }
                                            }
                                        } else {
                                            opMode = applicationContext.getSystemService(AppOpsManager.class).noteProxyOpNoThrow(op, packageName);
                                        }
                                    } else {
                                        opMode = applicationContext.getSystemService(AppOpsManager.class).noteProxyOpNoThrow(op, packageName);
                                    }
                                    // Any mode other than 0 (MODE_ALLOWED) gives -2.
                                    if (opMode != 0) {
                                        permissionResult = -2;
                                    } else {
                                        permissionResult = 0;
                                    }
                                } else {
                                    permissionResult = 0;
                                }
                            } else {
                                permissionResult = -1;
                            }
                        }
                        // Only -1 throws; an app-op result of -2 still continues with audio
                        // enabled.
                        if (permissionResult == -1) {
                            throw new SecurityException("Attempted to enable audio for recording but application does not have RECORD_AUDIO permission granted.");
                        }
                        // Preconditions.checkState throws IllegalStateException with this message
                        // when the recorder's audio value checked here is 0.
                        androidx.core.util.Preconditions.checkState(((A.e_2) A.U_2.k(recorder.B)).b.e != 0, "The Recorder this recording is associated to doesn't support audio.");
                        audioEnabled = true;
                    } else {
                        audioEnabled = false;
                    }
                    // Recording events go to the SettingsToggleHandler built with 0, wrapped in
                    // A.t_2, and are delivered on the binder's mainExecutor.
                    Executor executor = cameraBinder.mainExecutor;
                    A.t_2 eventListener = new A.t_2(5, recordingListener);
                    androidx.core.util.Preconditions.checkNotNull(executor, "Listener Executor can't be null.");
                    Object activeRecording = null;
                    long recordingId;
                    IOException startError;
                    // The id increment and the state check both happen under recorder.g, so two
                    // starts never get the same id. For example, with recorder.n at 4 this start
                    // gets id 5, and the id is used up even if the start then fails.
                    synchronized (recorder.g) {
                        recordingId = recorder.n + 1L;
                        recorder.n = recordingId;
                        A.i_2 pendingRecord;
                        // Branches on recorder.i's ordinal. Ordinals 0, 3, 6, 7 and 8 create a new
                        // pending record, 1 and 2 pick up recorder.m as an existing recording, 4
                        // and 5 pick up recorder.l, and any other ordinal does nothing.
                        switch (recorder.i.ordinal()) {
                            case 0:
                            case 3:
                            case 6:
                            case 7:
                            case 8: {
                                A.T_2 currentState = recorder.i;
                                A.T_2 idling = A.T_2.IDLING;
                                // When the state is IDLING, recorder.l and recorder.m must both be
                                // null, or checkState throws.
                                if (currentState == idling) {
                                    androidx.core.util.Preconditions.checkState(recorder.l == null && recorder.m == null, "Expected recorder to be idle but a recording is either pending or in progress.");
                                }
                                try {
                                    if (false) {
                                        throw (IOException) null;
                                    }
                                    A.i_2 recordingRecord = new A.i_2(outputOptions, executor, eventListener, audioEnabled, recordingId);
                                    // The new record is stored in recorder.m before the state
                                    // moves to PENDING_RECORDING.
                                    recordingRecord.c(applicationContext);
                                    recorder.m = recordingRecord;
                                    A.T_2 stateAfterInit = recorder.i;
                                    // From IDLING or ERROR the state becomes PENDING_RECORDING and
                                    // an A.C_2 task (0 or 1) is posted to recorder.d; from any
                                    // other state in this group, only the state changes.
                                    if (stateAfterInit == idling) {
                                        recorder.A(A.T_2.PENDING_RECORDING);
                                        recorder.d.execute(new A.C_2(recorder, 0));
                                        startError = null;
                                        break;
                                    }
                                    if (stateAfterInit == A.T_2.ERROR) {
                                        recorder.A(A.T_2.PENDING_RECORDING);
                                        recorder.d.execute(new A.C_2(recorder, 1));
                                        startError = null;
                                        break;
                                    }
                                    recorder.A(A.T_2.PENDING_RECORDING);
                                    startError = null;
                                    break;
                                } catch (IOException e) {
                                    // An IOException records error code 5, which is acted on after
                                    // the lock is released.
                                    startError = e;
                                    error = 5;
                                    break;
                                }
                            }
                            case 1:
                            case 2: {
                                pendingRecord = recorder.m;
                                pendingRecord.getClass();
                                activeRecording = pendingRecord;
                                startError = null;
                                break;
                            }
                            case 4:
                            case 5:
                                pendingRecord = recorder.l;
                                activeRecording = pendingRecord;
                                startError = null;
                                break;
                            default:
                                startError = null;
                                break;
                        }
                    }
                    // An existing record picked up above means a recording is already running,
                    // which is reported as an IllegalStateException.
                    if (activeRecording != null) {
                        throw new IllegalStateException("A recording is already in progress. Previous recordings must be stopped before a new recording can be started.");
                    }
                    A.W_2 recording;
                    // After an error, the record goes to recorder.i(...) with the code and the
                    // returned A.W_2 is built with true; otherwise it is built with false.
                    if (error != 0) {
                        Logger.e("Recorder", "Recording was started when the Recorder had encountered error " + startError);
                        recorder.i(new A.i_2(outputOptions, executor, eventListener, audioEnabled, recordingId), error);
                        recording = new A.W_2(recorder, recordingId, outputOptions, true);
                    } else {
                        recording = new A.W_2(recorder, recordingId, outputOptions, false);
                    }
                    // Stored so the next press while capturing can close it.
                    cameraBinder.activeRecording = recording;
                }
            }
        } else {
            // processing is raised before any capture work; within this method, only the
            // missing-ImageCapture path lowers it again.
            stampViewModel.processing.setValue(Boolean.TRUE);
            LocationSample location = null;
            if (((Boolean) stampViewModel.embedLocation.getValue()).booleanValue()) {
                LocationProvider locationProvider = stampViewModel.locationProvider;
                // A location is gathered only when embedLocation is on.
                // PhotoUtils.pickMoreAccurateLocation chooses between the current location and the
                // last kept one.
                location = PhotoUtils.pickMoreAccurateLocation((LocationSample) locationProvider.location.getValue(), locationProvider.lastLocation);
            }
            ProofImageStore proofImageStore2 = stampViewModel.repository;
            proofImageStore2.getClass();
            // The photo name adds milliseconds (_SSS), so shots taken within the same second still
            // get different names.
            String fileName = "GEO_" + new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(new Date()) + ".jpg";
            ContentValues contentValues2 = new ContentValues();
            contentValues2.put("_display_name", fileName);
            contentValues2.put("mime_type", "image/jpeg");
            if (Build.VERSION.SDK_INT >= 29) {
                contentValues2.put("relative_path", Environment.DIRECTORY_DCIM + "/Meridian");
                // is_pending 1 marks the new entry as pending, which MediaStore uses to keep it
                // hidden from other apps while the flag is set.
                contentValues2.put("is_pending", 1);
            }
            // From API 29 images go to the external_primary volume; older releases use
            // EXTERNAL_CONTENT_URI.
            Uri contentUri = Build.VERSION.SDK_INT >= 29 ? MediaStore.Images.Media.getContentUri("external_primary") : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            ContentResolver contentResolver2 = proofImageStore2.context.getContentResolver();
            ImageCapture.OutputFileOptions.Builder builder = new ImageCapture.OutputFileOptions.Builder(contentResolver2, contentUri, contentValues2);
            // Without a location, no Metadata is set, so no location from PhotoUtils.toLocation is
            // attached to the output.
            if (location != null) {
                ImageCapture.Metadata metadata = new ImageCapture.Metadata();
                metadata.setLocation(PhotoUtils.toLocation(location));
                builder.setMetadata(metadata);
            }
            ImageCapture.OutputFileOptions outputFileOptions = builder.build();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(outputFileOptions, "build(...)");
            // CaptureRequest keeps the options and the chosen location together for
            // PhotoSavedHandler; that handler and the SettingsToggleHandler built with 1 are both
            // passed to ImageSavedCallback.
            CaptureRequest captureRequest = new CaptureRequest(outputFileOptions, location);
            PhotoSavedHandler resultHandler = new PhotoSavedHandler(stampViewModel, captureRequest);
            SettingsToggleHandler captureCallback = new SettingsToggleHandler(stampViewModel, 1);
            cameraBinder.getClass();
            ImageCapture imageCapture = cameraBinder.imageCapture;
            // If imageCapture is null, no picture is taken and neither callback runs, so the shutter
            // is freed here.
            if (imageCapture != null) {
                ImageSavedCallback imageSavedCallback = new ImageSavedCallback(resultHandler, captureCallback);
                // Both callbacks run on the binder's mainExecutor.
                imageCapture.takePicture(outputFileOptions, cameraBinder.mainExecutor, imageSavedCallback);
            } else {
                stampViewModel.processing.setValue(Boolean.FALSE);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
