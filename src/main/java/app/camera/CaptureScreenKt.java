/*
 * Renders a camera capture screen for a StampViewModel as composable functions, each taking a
 * composer and a changed bit mask. CaptureScreen builds state and launchers for the CAMERA
 * permission and for the fine and coarse location permissions, and starts the request effects. It
 * then shows CameraContent when the check on the camera permission state passes, and
 * PermissionRequest otherwise. CameraContent remembers a preview view, a CameraBinder and small UI
 * holders, and starts keyed effects that receive the binder, the view model and those holders;
 * these restart when lens, extension, mode, ratio, flash, exposure, focus point or capture mode
 * change. It then lays out the preview, top bar, settings panel, mode selector and shutter row
 * from the smaller composables below, which take plain values and callbacks, often view-model
 * method references. Every method that takes a composer ends by storing an object built from its
 * own arguments in the scope returned by composer.s().
 */
package app.camera;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.lifecycle.LifecycleOwner;

import app.camera.binding.CameraBinder;
import capture.CameraCapabilities;
import app.location.LocationSample;
import app.theme.ColorKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import m0.O0_2;
import m0.R0_2;
import m0.V0;

/**
 * Holds only static members: the composables plus the two plain helpers isSettingsExpanded and
 * formatCoordinate.
 */
public abstract class CaptureScreenKt {
    /**
     * Main camera layout, called from CaptureScreen once the camera permission check passes.
     * changed carries one 3-bit slot per parameter: the view model at bits 1-2 (2 or 4),
     * onOpenPhoto at bits 4-5 (16 or 32) and onActionClick at bits 7-8 (128 or 256). The body
     * fills any slot the caller left at zero and uses the result, dirty, for the skip test and for
     * the slots it forwards to children. The untouched changed value goes into the object stored
     * in the scope at the end.
     */
    public static final void CameraContent(StampViewModel stampViewModel, kotlin.jvm.functions.Function1 onOpenPhoto, kotlin.jvm.functions.Function0 onActionClick, m0.q_2 composer, int changed) {
        composer.Y(2085346790);
        int dirty;
        // A nonzero slot means the caller already supplied the flag, so composer.h is not called
        // for that parameter; otherwise 4 or 2 is ORed in, depending on what composer.h returns.
        // The two checks below follow the same rule for the other two parameters.
        if ((changed & 6) == 0) {
            dirty = (composer.h(stampViewModel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onOpenPhoto) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onActionClick) ? 256 : 128;
        }
        // 0x93 masks bits 0, 1, 4 and 7, so the test holds only when the three slots hold their
        // low values and bit 0 is clear. For example, 2|16|128 = 146 passes; 4|16|128 = 148 gives
        // 148 & 0x93 = 144, and the full body runs. Even with a match, the body is skipped only
        // when composer.A() also returns true, and then composer.R() is the only call made.
        if ((dirty & 0x93) == 146 && composer.A()) {
            composer.R();
        } else {
            // Context and lifecycle owner are read through composer.j from the LocalContext and
            // LocalLifecycleOwner composition locals. The binder, the preview view and several
            // effects below depend on these two values.
            Context context = (Context) composer.j(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext());
            LifecycleOwner lifecycleOwner = (LifecycleOwner) composer.j(androidx.lifecycle.compose.LocalLifecycleOwnerKt.getLocalLifecycleOwner());
            // The location StateFlow reaches a holder through four remembered pieces: a collector
            // (R0_2), the holder (m0.V_2), a producer (O0_2) and an effect object (m0.Q_2). Each
            // piece has its own key flags, so only the pieces that depend on a changed input are
            // rebuilt.
            kotlinx.coroutines.flow.StateFlow locationFlow = stampViewModel.locationState;
            kotlin.coroutines.EmptyCoroutineContext coroutineContext = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
            // Read on every composition, but it only seeds the holder: the remember check for the
            // holder tests nothing but the empty marker, so later values of initialLocation are
            // not written into an existing holder.
            Object initialLocation = locationFlow.getValue();
            boolean collectorChanged = composer.h(coroutineContext) | composer.h(locationFlow);
            Object rememberedCollector = composer.L();
            m0.f_2 empty = m0.l_2.a;
            // The collector object is replaced when the flag for the coroutine context or the flow
            // is set, or when the value read back is the empty marker m0.l_2.a.
            if (collectorChanged || rememberedCollector == empty) {
                rememberedCollector = new R0_2(coroutineContext, locationFlow, null);
                composer.g0(rememberedCollector);
            }
            kotlin.jvm.functions.Function2 collectLocation = (kotlin.jvm.functions.Function2) rememberedCollector;
            Object rememberedLocation = composer.L();
            // No key flags here. A new locationFlow produces a new collector and producer, but the
            // holder object keeps its identity and its last value.
            if (rememberedLocation == empty) {
                rememberedLocation = m0.i_2.s(initialLocation);
                composer.g0(rememberedLocation);
            }
            m0.V_2 locationState = (m0.V_2) rememberedLocation;
            boolean producerChanged = composer.h(collectLocation);
            Object rememberedProducer = composer.L();
            // Keyed only on the collector. The holder needs no key because it is never replaced
            // once created.
            if (producerChanged || rememberedProducer == empty) {
                rememberedProducer = new O0_2(collectLocation, locationState, null);
                composer.g0(rememberedProducer);
            }
            kotlin.jvm.functions.Function2 produceLocation = (kotlin.jvm.functions.Function2) rememberedProducer;
            boolean effectKeysChanged = composer.f(locationFlow) | composer.f(coroutineContext);
            Object rememberedEffect = composer.L();
            // Unlike the collector, these two keys go through composer.f rather than composer.h.
            // The object also captures composer.P_3 along with the producer.
            if (effectKeysChanged || rememberedEffect == empty) {
                rememberedEffect = new m0.Q_2(composer.P_3, produceLocation);
                composer.g0(rememberedEffect);
            }
            m0.Q_2 locationEffect = (m0.Q_2) rememberedEffect;
            // Permission state for RECORD_AUDIO. Below it is a key of the capture-mode effect and
            // of the shutter action, and both receive it.
            t2.f_2 audioPermission = n.d_2.O("android.permission.RECORD_AUDIO", composer);
            composer.W(-1432790495);
            Object rememberedPreview = composer.L();
            // Created on the first pass that reads the empty marker, and configured only then with
            // FILL_CENTER scaling and COMPATIBLE implementation mode. With no key, the same view
            // is kept even if context changes later.
            if (rememberedPreview == empty) {
                K.l_2 newPreview = new K.l_2(context);
                rememberedPreview = newPreview;
                newPreview.setScaleType(K.j_2.FILL_CENTER);
                newPreview.setImplementationMode(K.i_2.COMPATIBLE);
                composer.g0(rememberedPreview);
            }
            K.l_2 previewView = (K.l_2) rememberedPreview;
            composer.q(false);
            composer.W(-1432783677);
            Object rememberedBinder = composer.L();
            if (rememberedBinder == empty) {
                // Built once from the context current at that time. The flash, exposure, bind,
                // lifecycle, tap and shutter objects all receive this same binder instance.
                rememberedBinder = new CameraBinder(context);
                composer.g0(rememberedBinder);
            }
            CameraBinder cameraBinder = (CameraBinder) rememberedBinder;
            composer.q(false);
            O0.a_2 haptics = (O0.a_2) composer.j(a1.c0_2.l);
            composer.W(-1432780249);
            Object rememberedFocus = composer.L();
            // Tapped focus point, seeded null. While it is null, ExposureSlider is not emitted and
            // the focus effect key is null. The tap handler and ClearAfterDelayCoroutine both
            // receive this holder.
            if (rememberedFocus == empty) {
                rememberedFocus = m0.i_2.s(null);
                composer.g0(rememberedFocus);
            }
            m0.V_2 focusPoint = (m0.V_2) rememberedFocus;
            composer.q(false);
            composer.W(-1432778113);
            Object rememberedExpanded = composer.L();
            if (rememberedExpanded == empty) {
                // Settings panel flag, seeded FALSE. isSettingsExpanded reads it, and
                // ToggleSettingsPanel and ControlsPanelContent receive it. It also gates the
                // animated settings panel together with the capture mode.
                rememberedExpanded = m0.i_2.s(Boolean.FALSE);
                composer.g0(rememberedExpanded);
            }
            m0.V_2 settingsExpanded = (m0.V_2) rememberedExpanded;
            composer.q(false);
            composer.W(-1432776293);
            Object rememberedSeconds = composer.L();
            if (rememberedSeconds == empty) {
                // Elapsed recording seconds, seeded 0. ElapsedTimerCoroutine receives the holder,
                // and the timer row below formats its value.
                rememberedSeconds = m0.i_2.s(0);
                composer.g0(rememberedSeconds);
            }
            m0.V_2 recordingSeconds = (m0.V_2) rememberedSeconds;
            composer.q(false);
            Boolean recording = stampViewModel.isCapturing();
            composer.W(-1432774088);
            boolean timerChanged = composer.h(stampViewModel);
            Object rememberedTimer = composer.L();
            // The timer object is replaced only when the view-model flag is set. When the
            // coroutine runs is decided by the recording key passed to LaunchedEffect.
            if (timerChanged || rememberedTimer == empty) {
                rememberedTimer = new ElapsedTimerCoroutine(stampViewModel, recordingSeconds);
                composer.g0(rememberedTimer);
            }
            kotlin.jvm.functions.Function2 timerEffect = (kotlin.jvm.functions.Function2) rememberedTimer;
            composer.q(false);
            // LaunchedEffect cancels and relaunches the timer block each time isCapturing()
            // returns a different value, so every start and every stop of a capture begins the
            // block afresh.
            androidx.compose.runtime.EffectsKt.LaunchedEffect(recording, timerEffect, composer, 0);
            // The camera is bound again whenever lens, extension, capture mode or aspect ratio change.
            Object[] bindKeys = {((Number) stampViewModel.cameraMode.getValue()).intValue(), stampViewModel.extensionMode(), stampViewModel.captureMode(), stampViewModel.aspectRatio()};
            composer.W(-1432768381);
            // These flags decide only when the CameraBindCoroutine object is replaced. When it
            // runs again is decided by bindKeys.
            boolean bindChanged = composer.h(cameraBinder) | composer.h(lifecycleOwner) | composer.h(previewView) | composer.h(stampViewModel);
            Object rememberedBind = composer.L();
            if (bindChanged || rememberedBind == empty) {
                CameraBindCoroutine bindEffect = new CameraBindCoroutine(cameraBinder, lifecycleOwner, previewView, stampViewModel);
                composer.g0(bindEffect);
                rememberedBind = bindEffect;
            }
            kotlin.jvm.functions.Function2 rebindEffect = (kotlin.jvm.functions.Function2) rememberedBind;
            composer.q(false);
            // bindKeys is passed as the vararg keys of LaunchedEffect, so its four values are
            // compared one by one. cameraMode is unboxed to an int first, so only its integer
            // value counts as a change.
            androidx.compose.runtime.EffectsKt.LaunchedEffect(bindKeys, rebindEffect, composer, 0);
            CaptureMode captureMode = stampViewModel.captureMode();
            composer.W(-1432756239);
            // AudioPermissionEffect restarts on each capture-mode change. The object itself is
            // rebuilt when the view-model flag or the audio permission flag is set.
            boolean modeChanged = composer.h(stampViewModel) | composer.f(audioPermission);
            Object rememberedMode = composer.L();
            if (modeChanged || rememberedMode == empty) {
                rememberedMode = new AudioPermissionEffect(stampViewModel, audioPermission, null);
                composer.g0(rememberedMode);
            }
            kotlin.jvm.functions.Function2 modeEffect = (kotlin.jvm.functions.Function2) rememberedMode;
            composer.q(false);
            androidx.compose.runtime.EffectsKt.LaunchedEffect(captureMode, modeEffect, composer, 0);
            // flashMode() and the unboxed exposure value act as effect keys. FlashModeEffect and
            // ExposureEffect each hold the binder and the view model, and are rebuilt when either
            // of those flags is set.
            Integer flashMode = stampViewModel.flashMode();
            composer.W(-1432751514);
            boolean flashChanged = composer.h(cameraBinder) | composer.h(stampViewModel);
            Object rememberedFlash = composer.L();
            if (flashChanged || rememberedFlash == empty) {
                rememberedFlash = new FlashModeEffect(cameraBinder, stampViewModel, null);
                composer.g0(rememberedFlash);
            }
            kotlin.jvm.functions.Function2 flashEffect = (kotlin.jvm.functions.Function2) rememberedFlash;
            composer.q(false);
            androidx.compose.runtime.EffectsKt.LaunchedEffect(flashMode, flashEffect, composer, 0);
            Integer exposure = ((Number) stampViewModel.exposure.getValue()).intValue();
            composer.W(-1432748978);
            boolean exposureChanged = composer.h(cameraBinder) | composer.h(stampViewModel);
            Object rememberedExposure = composer.L();
            if (exposureChanged || rememberedExposure == empty) {
                rememberedExposure = new ExposureEffect(cameraBinder, stampViewModel, null);
                composer.g0(rememberedExposure);
            }
            kotlin.jvm.functions.Function2 exposureEffect = (kotlin.jvm.functions.Function2) rememberedExposure;
            composer.q(false);
            androidx.compose.runtime.EffectsKt.LaunchedEffect(exposure, exposureEffect, composer, 0);
            G0.b_2 focus = (G0.b_2) focusPoint.getValue();
            composer.W(-1432746373);
            Object rememberedFocusEffect = composer.L();
            if (rememberedFocusEffect == empty) {
                // Built once around the focusPoint holder with no key. The effect restarts each
                // time the tapped point changes, including when it changes back to null.
                rememberedFocusEffect = new ClearAfterDelayCoroutine<>(focusPoint);
                composer.g0(rememberedFocusEffect);
            }
            kotlin.jvm.functions.Function2 focusEffect = (kotlin.jvm.functions.Function2) rememberedFocusEffect;
            composer.q(false);
            androidx.compose.runtime.EffectsKt.LaunchedEffect(focus, focusEffect, composer, 0);
            composer.W(-1432742783);
            // CameraLifecycleEffect is rebuilt when the view-model, owner or binder flag is set.
            // It is handed to m0.i_2.c with lifecycleOwner as the first argument.
            boolean lifecycleChanged = composer.h(stampViewModel) | composer.h(lifecycleOwner) | composer.h(cameraBinder);
            Object rememberedLifecycle = composer.L();
            if (lifecycleChanged || rememberedLifecycle == empty) {
                rememberedLifecycle = new CameraLifecycleEffect(lifecycleOwner, stampViewModel, cameraBinder);
                composer.g0(rememberedLifecycle);
            }
            kotlin.jvm.functions.Function1 lifecycleEffect = (kotlin.jvm.functions.Function1) rememberedLifecycle;
            composer.q(false);
            m0.i_2.c(lifecycleOwner, lifecycleEffect, composer);
            A0.k_2 baseModifier = A0.k_2.a;
            A0.n_2 fillMaxSize = X.e0_2.c;
            long backgroundColor = H0.t_2.b;
            H0.G_2 shape = H0.q_2.b;
            // The root box fills the available size, with background color H0.t_2.b and shape
            // H0.q_2.b, and aligns children at A0.b_2.f.
            A0.n_2 rootModifier = T.y_2.f(fillMaxSize, backgroundColor, shape);
            A0.e_2 topStart = A0.b_2.f;
            X0.A_2 rootPolicy = X.p_2.d(topStart);
            V0 secondsState = recordingSeconds;
            // Every layout node in this file is emitted the same way. The code reads the key hash
            // and locals map, materializes the modifier, calls composer.Z(), then calls
            // composer.k(nodeFactory) when composer.Q is true and composer.j0() otherwise, and
            // finally writes measure policy, locals, key hash and modifier. Throughout the file,
            // each composer.Z() is paired with a later composer.q(true) and each composer.W(key)
            // with a composer.q(false). New branches must keep these pairs balanced.
            int compositeKeyHash = Long.hashCode(composer.R);
            m0.i0_2 localMap = composer.l();
            A0.n_2 rootMaterialized = R2.a_2.I(rootModifier, composer);
            Z0.f_2 nodeFactory = Z0.g_2.b;
            composer.Z();
            V0 locationValue = locationState;
            if (composer.Q) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            Z0.e_2 setMeasurePolicy = Z0.g_2.f;
            m0.i_2.w(setMeasurePolicy, rootPolicy, composer);
            Z0.e_2 setLocals = Z0.g_2.e;
            m0.i_2.w(setLocals, localMap, composer);
            Integer keyHash = compositeKeyHash;
            Z0.e_2 setKeyHash = Z0.g_2.g;
            m0.i_2.q(composer, keyHash, setKeyHash);
            Z0.d_2 applyKeyHash = Z0.g_2.h;
            m0.i_2.u(composer, applyKeyHash);
            Z0.e_2 setModifier = Z0.g_2.d;
            m0.i_2.w(setModifier, rootMaterialized, composer);
            X.t_2 boxScope = X.t_2.b;
            // The preview box is aligned with A0.b_2.j inside the root, takes the full width, and
            // gets the ratio below.
            A0.n_2 previewAligned = boxScope.e(baseModifier, A0.b_2.j);
            X.A_2 fillMaxWidth = X.e0_2.a;
            A0.n_2 previewWidth = previewAligned.c(fillMaxWidth);
            // Width-to-height ratio of the preview for the selected aspect ratio.
            int ratioOrdinal = stampViewModel.aspectRatio().ordinal();
            float ratio;
            // Ordinal 0 gives 0.75 (3/4), ordinal 1 gives 0.5625 (9/16) and ordinal 2 gives 1.0.
            // Any other ordinal throws NoWhenBranchMatchedException, so an added aspect ratio
            // value needs a branch here.
            if (ratioOrdinal != 0) {
                if (ratioOrdinal != 1) {
                    if (ratioOrdinal != 2) {
                        throw new kotlin.NoWhenBranchMatchedException();
                    }
                    ratio = 1.0F;
                } else {
                    ratio = 0.5625F;
                }
            } else {
                ratio = 0.75F;
            }
            A0.n_2 previewFrame = X.i_2.d(previewWidth, ratio);
            X0.A_2 previewPolicy = X.p_2.d(topStart);
            int previewKeyHash = Long.hashCode(composer.R);
            m0.i0_2 previewLocals = composer.l();
            A0.n_2 previewMaterialized = R2.a_2.I(previewFrame, composer);
            composer.Z();
            if (composer.Q) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            m0.i_2.w(setMeasurePolicy, previewPolicy, composer);
            m0.i_2.w(setLocals, previewLocals, composer);
            A.J_2.n(previewKeyHash, composer, setKeyHash, composer, applyKeyHash);
            m0.i_2.w(setModifier, previewMaterialized, composer);
            composer.W(859471018);
            boolean previewChanged = composer.h(previewView);
            Object rememberedFactory = composer.L();
            // Rebuilt only when the previewView flag is set. Since previewView is remembered
            // without a key, the factory normally stays the same object.
            if (previewChanged || rememberedFactory == empty) {
                rememberedFactory = new PreviewViewFactory(previewView);
                composer.g0(rememberedFactory);
            }
            kotlin.jvm.functions.Function1 viewFactory = (kotlin.jvm.functions.Function1) rememberedFactory;
            composer.q(false);
            kotlin.Unit unit = kotlin.Unit.INSTANCE;
            composer.W(859473966);
            boolean tapChanged = composer.h(cameraBinder) | composer.h(previewView);
            Object rememberedTap = composer.L();
            if (tapChanged || rememberedTap == empty) {
                // The tap handler gets the binder, the preview view and the focusPoint holder, and
                // is rebuilt when the binder or preview flag is set.
                rememberedTap = new TapToFocusHandler(cameraBinder, previewView, focusPoint);
                composer.g0(rememberedTap);
            }
            PointerInputEventHandler tapHandler = (PointerInputEventHandler) rememberedTap;
            composer.q(false);
            T0.i_2 pointerInputElement = T0.B_2.a;
            // The factory and a fill-size modifier carrying the tap handler, wrapped in T0.A_2
            // with Unit as its first argument, go to x1.j_2.b.
            x1.j_2.b(viewFactory, fillMaxSize.c(new T0.A_2(unit, null, tapHandler, 6)), null, composer, 0);
            composer.W(859481473);
            // Emitted inside the preview node, before that node is paired off, so the grid shares
            // the preview's box and not the whole screen.
            if (stampViewModel.isGridEnabled()) {
                GridOverlay(composer, 0);
            }
            composer.q(false);
            G0.b_2 tappedPoint = (G0.b_2) focusPoint.getValue();
            composer.W(859485847);
            if (tappedPoint != null) {
                // dirty << 3 & 0x70 moves this method's view-model slot (bits 1-2) into
                // ExposureSlider's second slot (bits 4-5). For example, 4 becomes 32, and
                // ExposureSlider then skips its own composer.h call for the view model.
                ExposureSlider(tappedPoint.a, stampViewModel, composer, dirty << 3 & 0x70);
            }
            composer.q(false);
            composer.q(true);
            composer.W(-1554686408);
            boolean isRecording = stampViewModel.isCapturing();
            A0.d_2 centerVertically = A0.b_2.p;
            // The timer row exists only while isCapturing() is true. It is aligned with A0.b_2.g,
            // padded 60 from the top, and holds a dot of size 8, a spacer and the elapsed text.
            if (isRecording) {
                A0.n_2 timerModifier = X.i_2.o(T.y_2.f(H0.q_2.m(X.i_2.r(X.i_2.s(boxScope.e(baseModifier, A0.b_2.g)), 0.0F, 60, 0.0F, 13),
                        b0.e_2.a(), 518143), H0.q_2.c(2566914048L), shape), 12, 6);
                X.c0_2 timerPolicy = X.a0_2.a(X.g_2.a, centerVertically, composer, 48);
                int timerKeyHash = Long.hashCode(composer.R);
                m0.i0_2 timerLocals = composer.l();
                A0.n_2 timerMaterialized = R2.a_2.I(timerModifier, composer);
                composer.Z();
                if (composer.Q) {
                    composer.k(nodeFactory);
                } else {
                    composer.j0();
                }
                m0.i_2.w(setMeasurePolicy, timerPolicy, composer);
                m0.i_2.w(setLocals, timerLocals, composer);
                A.J_2.n(timerKeyHash, composer, setKeyHash, composer, applyKeyHash);
                m0.i_2.w(setModifier, timerMaterialized, composer);
                float dotSize = 8;
                X.p_2.a(T.y_2.f(H0.q_2.m(X.e0_2.d(baseModifier, dotSize), b0.e_2.a, 518143), H0.q_2.c(4294916912L), shape), composer, 0);
                X.i_2.c(X.e0_2.f(baseModifier, dotSize), composer);
                // Minutes are seconds / 60 and the remainder is zero-padded. For example, 125
                // gives 2 and 5, shown as "2:05". Minutes never roll into hours, so 3600 seconds
                // shows "60:00".
                j0.J_2.b(String.format("%d:%02d",
                        Arrays.copyOf(new Object[]{Integer.valueOf(((Number) secondsState.getValue()).intValue() / 60),
                        Integer.valueOf(((Number) secondsState.getValue()).intValue() % 60)}, 2)), null, H0.t_2.c, m2.b_2.A(14),
                        m1.k_2.j, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 262058);
                composer.q(true);
            }
            composer.q(false);
            A0.n_2 topBarWidth = X.i_2.s(fillMaxWidth);
            float largeGap = 16;
            float smallGap = 8;
            // The top bar spans the width with padding 16 and 8, and its three children (flash,
            // location badge, actions row) are spaced apart by spaceBetween.
            A0.n_2 topBarModifier = X.i_2.o(topBarWidth, largeGap, smallGap);
            X.b_2 spaceBetween = X.g_2.d;
            X.c0_2 topBarPolicy = X.a0_2.a(spaceBetween, centerVertically, composer, 54);
            int topBarKeyHash = Long.hashCode(composer.R);
            m0.i0_2 topBarLocals = composer.l();
            A0.n_2 topBarMaterialized = R2.a_2.I(topBarModifier, composer);
            composer.Z();
            if (composer.Q) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            m0.i_2.w(setMeasurePolicy, topBarPolicy, composer);
            m0.i_2.w(setLocals, topBarLocals, composer);
            A.J_2.n(topBarKeyHash, composer, setKeyHash, composer, applyKeyHash);
            m0.i_2.w(setModifier, topBarMaterialized, composer);
            int currentFlash = stampViewModel.flashMode();
            composer.W(859523241);
            boolean cycleFlashChanged = composer.h(stampViewModel);
            Object rememberedCycleFlash = composer.L();
            if (cycleFlashChanged || rememberedCycleFlash == empty) {
                // A reference to StampViewModel.cycleFlash, rebuilt only when the view-model flag
                // is set. FlashButton gets the current flashMode() int, so its icon follows the
                // view model and no local state.
                rememberedCycleFlash = new ViewModelActionReference(0, stampViewModel, StampViewModel.class, "cycleFlash", "cycleFlash()V", 0, 3);
                composer.g0(rememberedCycleFlash);
            }
            kotlin.jvm.internal.FunctionReferenceImpl cycleFlash = (kotlin.jvm.internal.FunctionReferenceImpl) rememberedCycleFlash;
            composer.q(false);
            FlashButton(currentFlash, (kotlin.jvm.functions.Function0) cycleFlash, composer, 0);
            // The label comes straight from the locationLabel StateFlow. The sample comes from the
            // remembered holder and not from the flow's value, so the badge shows whatever the
            // producer chain last wrote.
            LocationBadge((String) stampViewModel.locationLabel.getValue(), (LocationSample) locationValue.getValue(), composer, 0);
            X.c0_2 actionsPolicy = X.a0_2.a(X.g_2.g(smallGap), centerVertically, composer, 54);
            int actionsKeyHash = Long.hashCode(composer.R);
            m0.i0_2 actionsLocals = composer.l();
            A0.n_2 actionsMaterialized = R2.a_2.I(baseModifier, composer);
            composer.Z();
            if (composer.Q) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            m0.i_2.w(setMeasurePolicy, actionsPolicy, composer);
            m0.i_2.w(setLocals, actionsLocals, composer);
            A.J_2.n(actionsKeyHash, composer, setKeyHash, composer, applyKeyHash);
            m0.i_2.w(setModifier, actionsMaterialized, composer);
            composer.W(1606534458);
            Object rememberedToggle = composer.L();
            m0.V_2 expandedState;
            // Built once with no key. Both branches assign expandedState to the same
            // settingsExpanded holder, so the later reads always see that holder.
            if (rememberedToggle == empty) {
                rememberedToggle = new ToggleSettingsPanel(expandedState = settingsExpanded);
                composer.g0(rememberedToggle);
            } else {
                expandedState = settingsExpanded;
            }
            kotlin.jvm.functions.Function0 toggleSettings = (kotlin.jvm.functions.Function0) rememberedToggle;
            composer.q(false);
            // The toggle icon is tinted with the accent color while the panel flag is true, and
            // with H0.t_2.c otherwise.
            long toggleTint = isSettingsExpanded(expandedState) ? ColorKt.getAccent() : H0.t_2.c;
            u0.d_2 toggleContent = u0.i_2.c(-522430041, new ControlsPanelContent(expandedState, 0), composer);
            V0 expandedValue = expandedState;
            // 390 is 256+128+4+2, which fills both of RoundIconButton's slots, so it calls neither
            // composer.h. Its skip test sees 390 & 0x83 = 130 and can skip when composer.A()
            // agrees. Defaults 0 keeps the tint passed in.
            RoundIconButton(toggleSettings, toggleTint, toggleContent, composer, 390, 0);
            // dirty >> 6 & 0xe moves onActionClick's slot (bits 7-8) down to bits 1-2: 128 becomes
            // 2 and 256 becomes 4. 0x180 fills the content slot, and defaults 2 makes
            // RoundIconButton replace the 0L tint.
            RoundIconButton(onActionClick, 0L, SettingsIconHolder.settingsIcon, composer, dirty >> 6 & 0xe | 0x180, 2);
            composer.q(true);
            composer.q(true);
            // The bottom column is aligned with A0.b_2.m, takes the full width with bottom padding
            // 18, and holds the settings panel, the mode selector and the controls row in that
            // order.
            A0.n_2 bottomModifier = X.i_2.r(X.i_2.l(boxScope.e(baseModifier, A0.b_2.m).c(fillMaxWidth)), 0.0F, 0.0F, 18, 7);
            A0.c_2 centerHorizontally = A0.b_2.r;
            X.w_2 bottomPolicy = X.u_2.a(X.g_2.b, centerHorizontally, composer, 48);
            int bottomKeyHash = Long.hashCode(composer.R);
            m0.i0_2 bottomLocals = composer.l();
            A0.n_2 bottomMaterialized = R2.a_2.I(bottomModifier, composer);
            composer.Z();
            if (composer.Q) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            m0.i_2.w(setMeasurePolicy, bottomPolicy, composer);
            m0.i_2.w(setLocals, bottomLocals, composer);
            A.J_2.n(bottomKeyHash, composer, setKeyHash, composer, applyKeyHash);
            m0.i_2.w(setModifier, bottomMaterialized, composer);
            // The settings panel is hidden in video mode.
            boolean showSettings = (Boolean) expandedValue.getValue() && stampViewModel.captureMode() != CaptureMode.VIDEO;
            composer.W(859561153);
            Object rememberedEnterOffset = composer.L();
            if (rememberedEnterOffset == empty) {
                // The enter and exit offset lambdas are each built once with no key, both from
                // GridOrHalfHeight(12). GridOverlay builds the same class with 11.
                rememberedEnterOffset = new GridOrHalfHeight(12);
                composer.g0(rememberedEnterOffset);
            }
            kotlin.jvm.functions.Function1 enterOffset = (kotlin.jvm.functions.Function1) rememberedEnterOffset;
            composer.q(false);
            Q.B_2 enterTransition = Q.w_2.c(enterOffset).a(Q.w_2.a());
            composer.W(859562593);
            Object rememberedExitOffset = composer.L();
            if (rememberedExitOffset == empty) {
                rememberedExitOffset = new GridOrHalfHeight(12);
                composer.g0(rememberedExitOffset);
            }
            kotlin.jvm.functions.Function1 exitOffset = (kotlin.jvm.functions.Function1) rememberedExitOffset;
            composer.q(false);
            // showSettings decides the visibility. The panel content is AnimatedVisibilityContent
            // built with the view model, so the panel reads the view model itself rather than
            // values passed from here.
            Q.m_2.b(showSettings, null, enterTransition, Q.w_2.d(exitOffset).a(Q.w_2.b()), null, u0.i_2.c(-1341613894, new AnimatedVisibilityContent(stampViewModel), composer), composer, 1600518);
            CaptureMode selectedMode = stampViewModel.captureMode();
            composer.W(859567337);
            boolean selectModeChanged = composer.h(stampViewModel);
            Object rememberedSelectMode = composer.L();
            if (selectModeChanged || rememberedSelectMode == empty) {
                // A reference to StampViewModel.selectMode, rebuilt only when the view-model flag
                // is set.
                SelectModeReference selectReference = new SelectModeReference(1, stampViewModel, StampViewModel.class, "selectMode", "selectMode(Lcom/geocam/ui/CaptureMode;)V", 0);
                composer.g0(selectReference);
                rememberedSelectMode = selectReference;
            }
            kotlin.jvm.internal.FunctionReferenceImpl selectMode = (kotlin.jvm.internal.FunctionReferenceImpl) rememberedSelectMode;
            composer.q(false);
            // locked is isCapturing(), so mode changes are disabled while a capture runs. 3072
            // sets bits 10 and 11, the modifier slot, which ModeSelector's skip test needs.
            ModeSelector(selectedMode, (kotlin.jvm.functions.Function1) selectMode, stampViewModel.isCapturing(), X.i_2.r(baseModifier, 0.0F, 0.0F, largeGap, 7), composer, 3072);
            // The controls row spans the width with horizontal padding 36 and holds the thumbnail,
            // the shutter, and either the flip button or a spacer, spaced by spaceBetween.
            A0.n_2 controlsModifier = X.i_2.p(fillMaxWidth, 36, 0.0F, 2);
            X.c0_2 controlsPolicy = X.a0_2.a(spaceBetween, centerVertically, composer, 54);
            int controlsKeyHash = Long.hashCode(composer.R);
            m0.i0_2 controlsLocals = composer.l();
            A0.n_2 controlsMaterialized = R2.a_2.I(controlsModifier, composer);
            composer.Z();
            if (composer.Q) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            m0.i_2.w(setMeasurePolicy, controlsPolicy, composer);
            m0.i_2.w(setLocals, controlsLocals, composer);
            A.J_2.n(controlsKeyHash, composer, setKeyHash, composer, applyKeyHash);
            m0.i_2.w(setModifier, controlsMaterialized, composer);
            H0.g_2 thumbnail = (H0.g_2) stampViewModel.lastPhotoThumbnail.getValue();
            // Whether the thumbnail is enabled depends only on photoUri being non-null,
            // independent of whether a thumbnail bitmap exists.
            boolean hasLastPhoto = (Uri) stampViewModel.photoUri.getValue() != null;
            composer.W(1606584705);
            // (dirty & 0x70) == 32 is true when the onOpenPhoto slot holds 32 and bit 6 is clear.
            // The action is then rebuilt, as it is when the view-model flag is set.
            boolean openPhotoChanged = composer.h(stampViewModel) | (dirty & 0x70) == 32;
            Object rememberedOpenPhoto = composer.L();
            if (openPhotoChanged || rememberedOpenPhoto == empty) {
                rememberedOpenPhoto = new SelectOrOpenAction(6, stampViewModel, onOpenPhoto);
                composer.g0(rememberedOpenPhoto);
            }
            kotlin.jvm.functions.Function0 openLastPhoto = (kotlin.jvm.functions.Function0) rememberedOpenPhoto;
            composer.q(false);
            LastPhotoThumbnail(thumbnail, hasLastPhoto, openLastPhoto, composer, 0);
            CaptureMode shutterMode = stampViewModel.captureMode();
            // Two separate inputs reach the shutter: processing supplies capturing, which disables
            // it and dims it in photo modes, while isCapturing() supplies recording, which picks
            // the square in video mode.
            boolean capturing = (Boolean) stampViewModel.processing.getValue();
            boolean recordingNow = stampViewModel.isCapturing();
            composer.W(1606589477);
            boolean shutterChanged = composer.h(haptics) | composer.h(stampViewModel) | composer.h(cameraBinder) | composer.f(audioPermission);
            Object rememberedShutter = composer.L();
            if (shutterChanged || rememberedShutter == empty) {
                // The shutter action captures haptics, view model, binder and audio permission,
                // and is rebuilt when any of their flags is set. Only the audio permission goes
                // through composer.f.
                rememberedShutter = new ShutterAction(haptics, stampViewModel, cameraBinder, audioPermission);
                composer.g0(rememberedShutter);
            }
            kotlin.jvm.internal.FunctionReferenceImpl onShutter = (kotlin.jvm.internal.FunctionReferenceImpl) rememberedShutter;
            composer.q(false);
            ShutterButton(shutterMode, capturing, recordingNow, (kotlin.jvm.functions.Function0) onShutter, composer, 0);
            // The flip button appears only when the capabilities report canFlipLens.
            if (((CameraCapabilities) stampViewModel.capabilities.getValue()).canFlipLens) {
                composer.W(1606591676);
                composer.W(1606592326);
                boolean flipChanged = composer.h(stampViewModel);
                Object rememberedFlip = composer.L();
                if (flipChanged || rememberedFlip == empty) {
                    ViewModelActionReference flipReference = new ViewModelActionReference(0, stampViewModel, StampViewModel.class, "flipLens", "flipLens()V", 0, 4);
                    composer.g0(flipReference);
                    rememberedFlip = flipReference;
                }
                kotlin.jvm.internal.FunctionReferenceImpl flipLens = (kotlin.jvm.internal.FunctionReferenceImpl) rememberedFlip;
                composer.q(false);
                FlipLensButton((kotlin.jvm.functions.Function0) flipLens, composer, 0);
            } else {
                composer.W(1606592950);
                // Without the flip button, a spacer of size 52, the same size FlipLensButton uses,
                // keeps the row at three children.
                X.i_2.c(X.e0_2.d(baseModifier, 52), composer);
            }
            composer.q(false);
            composer.q(true);
            composer.q(true);
            composer.q(true);
        }
        // The object placed in the scope keeps the arguments and the caller's changed, not the
        // widened dirty.
        m0.n0_2 scope = composer.s();
        if (scope != null) {
            scope.d = new CameraContentReplay(stampViewModel, onOpenPhoto, onActionClick, changed);
        }
    }

    /**
     * Unboxes the holder's value, so a null value would throw NullPointerException. The holder
     * passed by CameraContent starts at FALSE.
     */
    public static final boolean isSettingsExpanded(m0.V_2 state) {
        return (Boolean) state.getValue();
    }

    /**
     * Entry composable. It sets up permission state for the camera and for location, starts
     * effects to request them, and then chooses between CameraContent and PermissionRequest. Only
     * the view-model slot is computed here; the other two parameters' slots are forwarded as the
     * caller set them.
     */
    public static final void CaptureScreen(StampViewModel stampViewModel, kotlin.jvm.functions.Function1 onOpenPhoto, kotlin.jvm.functions.Function0 onActionClick, m0.q_2 composer, int changed) {
        composer.Y(-1471083553);
        // Unlike CameraContent, the view-model flag is ORed into changed even when that slot is
        // already nonzero. For example, changed 4 with a composer.h result of false gives 6.
        int dirty = changed | (composer.h(stampViewModel) ? 4 : 2);
        // Only the view-model slot is computed here, so a 146 match also needs the caller's
        // changed to carry bits 4 and 7 itself.
        if ((dirty & 0x93) == 146 && composer.A()) {
            composer.R();
        } else {
            composer.T();
            m0.f_2 empty = m0.l_2.a;
            // Runs between composer.T() and composer.r(): composer.R() is called only when bit 0
            // of changed is set and composer.y() returns false.
            if ((changed & 1) != 0 && !composer.y()) {
                composer.R();
            }
            composer.r();
            t2.f_2 cameraPermission = n.d_2.O("android.permission.CAMERA", composer);
            // Fine location first, then coarse. The per-permission states below are created in
            // this order.
            Iterable locationPermissions = kotlin.collections.CollectionsKt.listOf(new String[]{"android.permission.ACCESS_FINE_LOCATION",
                    "android.permission.ACCESS_COARSE_LOCATION"});
            composer.X(-57132327);
            t2.a_2 requestCallback = t2.a_2.g;
            composer.X(-2044770427);
            composer.X(992349447);
            Context context = (Context) composer.j(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext());
            Activity activity = m2.b_2.o(context);
            composer.X(-1458104306);
            boolean permissionsChanged = composer.f(locationPermissions);
            Object rememberedStates = composer.L();
            // Rebuilt when the list flag is set. The list is sized with collectionSizeOrDefault,
            // which gives 2 for this two-element list, and holds one t2.f_2 per permission built
            // from the permission, context and activity.
            if (permissionsChanged || rememberedStates == empty) {
                ArrayList states = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(locationPermissions, 10));
                rememberedStates = states;
                for (String permission : (Iterable<String>) locationPermissions) {
                    states.add(new t2.f_2(permission, context, activity));
                }
                composer.g0(rememberedStates);
            }
            List permissionStates = (List) rememberedStates;
            composer.q(false);
            for (t2.f_2 permissionState : (List<t2.f_2>) permissionStates) {
                // Each permission state gets its own group keyed by its a_3 field, which keeps the
                // remembered values of different states apart.
                composer.S(-1458104076, permissionState.a_3, 0, null);
                androidx.activity.result.contract.ActivityResultContracts.RequestPermission singleContract = new androidx.activity.result.contract.ActivityResultContracts.RequestPermission();
                composer.X(-1458103836);
                boolean stateChanged = composer.f(permissionState);
                Object rememberedResult = composer.L();
                if (stateChanged || rememberedResult == empty) {
                    rememberedResult = new D0.e_2(20, permissionState);
                    composer.g0(rememberedResult);
                }
                kotlin.jvm.functions.Function1 onResult = (kotlin.jvm.functions.Function1) rememberedResult;
                composer.q(false);
                // Each state gets a launcher for the single-permission RequestPermission contract,
                // with result callback D0.e_2(20, state). The launcher is then the first argument
                // of m0.i_2.c, together with a t2.e_2 built from the state and the launcher.
                c.i_2 launcher = T0.n_2.A(singleContract, onResult, composer);
                m0.i_2.c(launcher, new t2.e_2(permissionState, launcher, 0), composer);
                composer.q(false);
            }
            composer.q(false);
            // The whole list of per-permission states is passed to m2.b_2.e before the combined
            // state is built.
            m2.b_2.e(permissionStates, composer, 8);
            composer.X(-1585748799);
            boolean multipleChanged = composer.f(locationPermissions);
            Object rememberedMultiple = composer.L();
            if (multipleChanged || rememberedMultiple == empty) {
                // Combined location state built over the per-permission list, rebuilt whenever the
                // list flag is set.
                rememberedMultiple = new t2.c_2(permissionStates);
                composer.g0(rememberedMultiple);
            }
            t2.c_2 locationPermissionState = (t2.c_2) rememberedMultiple;
            composer.q(false);
            androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions multipleContract = new androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions();
            composer.X(-1585748493);
            boolean multipleResultChanged = composer.f(locationPermissionState) | composer.h(requestCallback);
            Object rememberedMultipleResult = composer.L();
            if (multipleResultChanged || rememberedMultipleResult == empty) {
                // The result callback for RequestMultiplePermissions combines the combined state
                // with the static t2.a_2.g, and is rebuilt when either flag is set.
                rememberedMultipleResult = new H0.o_2(9, locationPermissionState, requestCallback);
                composer.g0(rememberedMultipleResult);
            }
            kotlin.jvm.functions.Function1 onMultipleResult = (kotlin.jvm.functions.Function1) rememberedMultipleResult;
            composer.q(false);
            c.i_2 multipleLauncher = T0.n_2.A(multipleContract, onMultipleResult, composer);
            // The combined state and its launcher are the first two arguments of m0.i_2.d, with
            // H0.o_2(8, ...) built from the same pair.
            m0.i_2.d(locationPermissionState, multipleLauncher, new H0.o_2(8, locationPermissionState, multipleLauncher), composer);
            composer.q(false);
            composer.q(false);
            kotlin.Unit unit = kotlin.Unit.INSTANCE;
            composer.W(-167449378);
            boolean requestChanged = composer.f(cameraPermission) | composer.f(locationPermissionState);
            Object rememberedRequest = composer.L();
            if (requestChanged || rememberedRequest == empty) {
                rememberedRequest = new PermissionRequestEffect(cameraPermission, locationPermissionState, null);
                composer.g0(rememberedRequest);
            }
            kotlin.jvm.functions.Function2 requestEffect = (kotlin.jvm.functions.Function2) rememberedRequest;
            composer.q(false);
            // Keyed on Unit, so LaunchedEffect runs PermissionRequestEffect once each time this
            // call site enters the composition, with both the camera and location states.
            androidx.compose.runtime.EffectsKt.LaunchedEffect(unit, requestEffect, composer, 0);
            // The Boolean read from the combined state's d field is the effect key. Each change
            // restarts VisibleDismissEffect, which is rebuilt when the state or view-model flag is
            // set.
            Boolean allGranted = (Boolean) locationPermissionState.d.getValue();
            composer.W(-167441870);
            boolean grantedChanged = composer.f(locationPermissionState) | composer.h(stampViewModel);
            Object rememberedGranted = composer.L();
            if (grantedChanged || rememberedGranted == empty) {
                rememberedGranted = new VisibleDismissEffect(locationPermissionState, stampViewModel, null);
                composer.g0(rememberedGranted);
            }
            kotlin.jvm.functions.Function2 grantedEffect = (kotlin.jvm.functions.Function2) rememberedGranted;
            composer.q(false);
            androidx.compose.runtime.EffectsKt.LaunchedEffect(allGranted, grantedEffect, composer, 0);
            if (m2.b_2.D(cameraPermission.b())) {
                composer.W(-167438314);
                // 0x3fe (1022) clears bit 0 and forwards bits 1-9. Because dirty always carries 2
                // or 4 in bits 1-2, CameraContent never calls composer.h for the view model
                // itself.
                CameraContent(stampViewModel, onOpenPhoto, onActionClick, composer, dirty & 0x3fe);
                composer.q(false);
            } else {
                composer.W(-167436502);
                composer.W(-167435728);
                boolean cameraChanged = composer.f(cameraPermission);
                Object rememberedRequestCamera = composer.L();
                if (cameraChanged || rememberedRequestCamera == empty) {
                    // The request action is built around the camera permission state and is
                    // rebuilt when its flag is set. PermissionRequest wires it to its button.
                    rememberedRequestCamera = new RequestPermissionAction(cameraPermission);
                    composer.g0(rememberedRequestCamera);
                }
                kotlin.jvm.functions.Function0 requestCamera = (kotlin.jvm.functions.Function0) rememberedRequestCamera;
                composer.q(false);
                PermissionRequest(requestCamera, composer, 0);
                composer.q(false);
            }
        }
        m0.n0_2 scope = composer.s();
        if (scope != null) {
            scope.d = new CaptureScreenReplay(stampViewModel, onOpenPhoto, onActionClick, changed);
        }
    }

    /**
     * Row of an aspect-ratio chip, an extension chip and a grid toggle, on a rounded translucent
     * background with padding 10 and 8 and spacing 6. Only the view-model slot is computed; the
     * modifier's slot comes from the caller as given.
     */
    public static final void SettingsBar(StampViewModel stampViewModel, A0.n_2 modifier, m0.q_2 composer, int changed) {
        composer.Y(-1924585741);
        // 0x13 masks bits 0, 1 and 4. The body is skipped only when the view-model slot is 2, the
        // caller set bit 4 and composer.A() is true.
        if ((((composer.h(stampViewModel) ? 4 : 2) | changed) & 0x13) == 18 && composer.A()) {
            composer.R();
        } else {
            A0.n_2 barModifier = X.i_2.o(T.y_2.f(H0.q_2.m(modifier, b0.e_2.a(), 518143), H0.q_2.b(1711276032), H0.q_2.b), 10, 8);
            X.c0_2 rowPolicy = X.a0_2.a(X.g_2.g(6), A0.b_2.p, composer, 54);
            int compositeKeyHash = Long.hashCode(composer.R);
            m0.i0_2 localMap = composer.l();
            A0.n_2 materialized = R2.a_2.I(barModifier, composer);
            Z0.f_2 nodeFactory = Z0.g_2.b;
            composer.Z();
            if (composer.Q) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            m0.i_2.w(Z0.g_2.f, rowPolicy, composer);
            m0.i_2.w(Z0.g_2.e, localMap, composer);
            m0.i_2.q(composer, compositeKeyHash, Z0.g_2.g);
            m0.i_2.u(composer, Z0.g_2.h);
            m0.i_2.w(Z0.g_2.d, materialized, composer);
            String ratioLabel = stampViewModel.aspectRatio().label;
            composer.W(-1718320123);
            boolean ratioChanged = composer.h(stampViewModel);
            Object rememberedCycleRatio = composer.L();
            m0.f_2 empty = m0.l_2.a;
            if (ratioChanged || rememberedCycleRatio == empty) {
                ViewModelActionReference ratioReference = new ViewModelActionReference(0, stampViewModel, StampViewModel.class, "cycleAspectRatio", "cycleAspectRatio()V", 0, 5);
                composer.g0(ratioReference);
                rememberedCycleRatio = ratioReference;
            }
            kotlin.jvm.internal.FunctionReferenceImpl cycleAspectRatio = (kotlin.jvm.internal.FunctionReferenceImpl) rememberedCycleRatio;
            composer.q(false);
            // The ratio chip shows aspectRatio().label, is never selected and always enabled. 432
            // is 256+128+32+16, which fills ChipButton's selected and enabled slots so it checks
            // neither.
            ChipButton(ratioLabel, false, true, (kotlin.jvm.functions.Function0) cycleAspectRatio, composer, 432);
            boolean extensionActive;
            // Any nonzero extensionMode(), including a negative one, counts as active.
            if (stampViewModel.extensionMode() != 0) {
                extensionActive = true;
            } else {
                extensionActive = false;
            }
            // With no extension active the chip still reads "HDR", just unselected.
            String extensionLabel = "HDR";
            // Worked mapping: 1 gives "Portrait", 2 leaves "HDR", 3 gives "Night", 4 "Beauty", 5
            // "Auto", and any other active value, including negatives, gives "Std".
            if (extensionActive) {
                int mode = stampViewModel.extensionMode();
                if (mode != 1) {
                    if (mode != 2) {
                        extensionLabel = mode != 3 ? mode != 4 ? mode != 5 ? "Std" : "Auto" : "Beauty" : "Night";
                    }
                } else {
                    extensionLabel = "Portrait";
                }
            }
            // The extension chip is enabled only when the capabilities list more than one
            // extension mode. With zero or one, it is still shown, with ChipButton's disabled text
            // color.
            boolean hasExtensions = ((CameraCapabilities) stampViewModel.capabilities.getValue()).extensionModes.size() > 1;
            composer.W(-1718307709);
            boolean extensionChanged = composer.h(stampViewModel);
            Object rememberedCycleExtension = composer.L();
            if (extensionChanged || rememberedCycleExtension == empty) {
                ViewModelActionReference extensionReference = new ViewModelActionReference(0, stampViewModel, StampViewModel.class, "cycleExtension", "cycleExtension()V", 0, 6);
                composer.g0(extensionReference);
                rememberedCycleExtension = extensionReference;
            }
            kotlin.jvm.internal.FunctionReferenceImpl cycleExtension = (kotlin.jvm.internal.FunctionReferenceImpl) rememberedCycleExtension;
            composer.q(false);
            // Flags 0 here, so ChipButton computes all four of its slots itself.
            ChipButton(extensionLabel, extensionActive, hasExtensions, (kotlin.jvm.functions.Function0) cycleExtension, composer, 0);
            N0.e_2 gridIcon;
            // Each grid icon is built on the first call that finds its static field null, then
            // stored there and reused. GridOn lives in T0.w_2.e and GridOff in T0.n_2.e.
            if (stampViewModel.isGridEnabled()) {
                gridIcon = T0.w_2.e;
                if (gridIcon == null) {
                    N0.d_2 builder = new N0.d_2("Filled.GridOn", false);
                    int fillType = N0.z_2.a;
                    H0.L_2 fill = new H0.L_2(H0.t_2.b);
                    A.H_2 path = new A.H_2(13);
                    path.w(20.0F, 2.0F);
                    path.u(4.0F, 2.0F);
                    path.p(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                    path.F(16.0F);
                    path.p(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                    path.s(16.0F);
                    path.p(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                    path.u(22.0F, 4.0F);
                    path.p(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                    path.i();
                    path.w(8.0F, 20.0F);
                    path.u(4.0F, 20.0F);
                    path.F(-4.0F);
                    path.s(4.0F);
                    path.F(4.0F);
                    path.i();
                    path.w(8.0F, 14.0F);
                    path.u(4.0F, 14.0F);
                    path.F(-4.0F);
                    path.s(4.0F);
                    path.F(4.0F);
                    path.i();
                    path.w(8.0F, 8.0F);
                    path.u(4.0F, 8.0F);
                    path.u(4.0F, 4.0F);
                    path.s(4.0F);
                    path.F(4.0F);
                    path.i();
                    path.w(14.0F, 20.0F);
                    path.s(-4.0F);
                    path.F(-4.0F);
                    path.s(4.0F);
                    path.F(4.0F);
                    path.i();
                    path.w(14.0F, 14.0F);
                    path.s(-4.0F);
                    path.F(-4.0F);
                    path.s(4.0F);
                    path.F(4.0F);
                    path.i();
                    path.w(14.0F, 8.0F);
                    path.s(-4.0F);
                    path.u(10.0F, 4.0F);
                    path.s(4.0F);
                    path.F(4.0F);
                    path.i();
                    path.w(20.0F, 20.0F);
                    path.s(-4.0F);
                    path.F(-4.0F);
                    path.s(4.0F);
                    path.F(4.0F);
                    path.i();
                    path.w(20.0F, 14.0F);
                    path.s(-4.0F);
                    path.F(-4.0F);
                    path.s(4.0F);
                    path.F(4.0F);
                    path.i();
                    path.w(20.0F, 8.0F);
                    path.s(-4.0F);
                    path.u(16.0F, 4.0F);
                    path.s(4.0F);
                    path.F(4.0F);
                    path.i();
                    N0.d_2.a(builder, (ArrayList) path.g, fill);
                    gridIcon = builder.b();
                    T0.w_2.e = gridIcon;
                }
            } else {
                gridIcon = T0.n_2.e;
                if (gridIcon == null) {
                    N0.d_2 builder = new N0.d_2("Filled.GridOff", false);
                    int fillType = N0.z_2.a;
                    H0.L_2 fill = new H0.L_2(H0.t_2.b);
                    A.H_2 path = new A.H_2(13);
                    path.w(8.0F, 4.0F);
                    path.F(1.45F);
                    path.v(2.0F, 2.0F);
                    path.u(10.0F, 4.0F);
                    path.s(4.0F);
                    path.F(4.0F);
                    path.s(-3.45F);
                    path.v(2.0F, 2.0F);
                    path.u(14.0F, 10.0F);
                    path.F(1.45F);
                    path.v(2.0F, 2.0F);
                    path.u(16.0F, 10.0F);
                    path.s(4.0F);
                    path.F(4.0F);
                    path.s(-3.45F);
                    path.v(2.0F, 2.0F);
                    path.u(20.0F, 16.0F);
                    path.F(1.45F);
                    path.v(2.0F, 2.0F);
                    path.u(22.0F, 4.0F);
                    path.p(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                    path.u(4.55F, 2.0F);
                    path.v(2.0F, 2.0F);
                    path.u(8.0F, 4.0F);
                    path.i();
                    path.w(16.0F, 4.0F);
                    path.s(4.0F);
                    path.F(4.0F);
                    path.s(-4.0F);
                    path.u(16.0F, 4.0F);
                    path.i();
                    path.w(1.27F, 1.27F);
                    path.u(0.0F, 2.55F);
                    path.v(2.0F, 2.0F);
                    path.u(2.0F, 20.0F);
                    path.p(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                    path.s(15.46F);
                    path.v(2.0F, 2.0F);
                    path.v(1.27F, -1.27F);
                    path.u(1.27F, 1.27F);
                    path.i();
                    path.w(10.0F, 12.55F);
                    path.u(11.45F, 14.0F);
                    path.u(10.0F, 14.0F);
                    path.F(-1.45F);
                    path.i();
                    path.w(4.0F, 6.55F);
                    path.u(5.45F, 8.0F);
                    path.u(4.0F, 8.0F);
                    path.u(4.0F, 6.55F);
                    path.i();
                    path.w(8.0F, 20.0F);
                    path.u(4.0F, 20.0F);
                    path.F(-4.0F);
                    path.s(4.0F);
                    path.F(4.0F);
                    path.i();
                    path.w(8.0F, 14.0F);
                    path.u(4.0F, 14.0F);
                    path.F(-4.0F);
                    path.s(3.45F);
                    path.v(0.55F, 0.55F);
                    path.u(8.0F, 14.0F);
                    path.i();
                    path.w(14.0F, 20.0F);
                    path.s(-4.0F);
                    path.F(-4.0F);
                    path.s(3.45F);
                    path.v(0.55F, 0.54F);
                    path.u(14.0F, 20.0F);
                    path.i();
                    path.w(16.0F, 20.0F);
                    path.F(-1.46F);
                    path.u(17.46F, 20.0F);
                    path.u(16.0F, 20.0F);
                    path.i();
                    N0.d_2.a(builder, (ArrayList) path.g, fill);
                    gridIcon = builder.b();
                    T0.n_2.e = gridIcon;
                }
            }
            boolean gridEnabled = stampViewModel.isGridEnabled();
            composer.W(-1718301889);
            boolean gridChanged = composer.h(stampViewModel);
            Object rememberedToggleGrid = composer.L();
            if (gridChanged || rememberedToggleGrid == empty) {
                ViewModelActionReference gridReference = new ViewModelActionReference(0, stampViewModel, StampViewModel.class, "toggleGrid", "toggleGrid()V", 0, 7);
                composer.g0(gridReference);
                rememberedToggleGrid = gridReference;
            }
            kotlin.jvm.internal.FunctionReferenceImpl toggleGrid = (kotlin.jvm.internal.FunctionReferenceImpl) rememberedToggleGrid;
            composer.q(false);
            // 3072 sets bits 10 and 11. GridToggleButton's skip test needs bit 10 from the caller,
            // since its own slots end at bit 8.
            GridToggleButton(gridIcon, gridEnabled, (kotlin.jvm.functions.Function0) toggleGrid, composer, 3072);
            composer.q(true);
        }
        m0.n0_2 scope = composer.s();
        if (scope != null) {
            // ActionLambda is also used by LocationBadge. Its last argument is 0 here and 1 there.
            scope.d = new ActionLambda(stampViewModel, modifier, changed, 0);
        }
    }

    /**
     * Round button whose icon and highlight depend on flashMode. Both slots are computed
     * unconditionally and ORed into changed, even when the caller already set them.
     */
    public static final void FlashButton(int flashMode, kotlin.jvm.functions.Function0 onClick, m0.q_2 composer, int changed) {
        composer.Y(1232064382);
        int dirty = (composer.d(flashMode) ? 4 : 2) | changed | (composer.h(onClick) ? 32 : 16);
        // The body is skipped only when flashMode's slot is 2, onClick's slot is 16, bit 0 is
        // clear and composer.A() is true.
        if ((dirty & 0x13) == 18 && composer.A()) {
            composer.R();
        } else {
            // Icon and highlight for auto (0), on (1) and off (any other value).
            kotlin.Pair iconAndActive;
            // Each of the three icons is built once into its own static field: off in T0.n_2.d, on
            // in T0.w_2.d and auto in T0.w_2.c_3. Later calls reuse the stored vector.
            if (flashMode != 0) {
                if (flashMode != 1) {
                    N0.e_2 flashOff = T0.n_2.d;
                    if (flashOff == null) {
                        N0.d_2 builder = new N0.d_2("Filled.FlashOff", false);
                        int fillType = N0.z_2.a;
                        H0.L_2 fill = new H0.L_2(H0.t_2.b);
                        A.H_2 path = new A.H_2(13);
                        path.w(3.27F, 3.0F);
                        path.u(2.0F, 4.27F);
                        path.v(5.0F, 5.0F);
                        ArrayList nodes = (ArrayList) path.g;
                        nodes.add(new N0.s_2(13.0F));
                        path.s(3.0F);
                        path.F(9.0F);
                        path.v(3.58F, -6.14F);
                        path.u(17.73F, 20.0F);
                        path.u(19.0F, 18.73F);
                        path.u(3.27F, 3.0F);
                        path.i();
                        path.w(17.0F, 10.0F);
                        path.s(-4.0F);
                        path.v(4.0F, -8.0F);
                        nodes.add(new N0.j_2(7.0F));
                        path.F(2.18F);
                        path.v(8.46F, 8.46F);
                        path.u(17.0F, 10.0F);
                        path.i();
                        N0.d_2.a(builder, nodes, fill);
                        flashOff = builder.b();
                        T0.n_2.d = flashOff;
                    }
                    Boolean activeFlag = Boolean.FALSE;
                    iconAndActive = new kotlin.Pair(flashOff, activeFlag);
                } else {
                    N0.e_2 flashOn = T0.w_2.d;
                    if (flashOn == null) {
                        N0.d_2 builder = new N0.d_2("Filled.FlashOn", false);
                        int fillType = N0.z_2.a;
                        H0.L_2 fill = new H0.L_2(H0.t_2.b);
                        ArrayList nodes = new ArrayList<>(32);
                        nodes.add(new N0.l_2(7.0F, 2.0F));
                        nodes.add(new N0.r_2(11.0F));
                        nodes.add(new N0.o_2(3.0F));
                        nodes.add(new N0.r_2(9.0F));
                        nodes.add(new N0.p_2(7.0F, -12.0F));
                        nodes.add(new N0.o_2(-4.0F));
                        nodes.add(new N0.p_2(4.0F, -8.0F));
                        nodes.add(N0.h_2.b);
                        N0.d_2.a(builder, nodes, fill);
                        flashOn = builder.b();
                        T0.w_2.d = flashOn;
                    }
                    Boolean activeFlag = Boolean.TRUE;
                    iconAndActive = new kotlin.Pair(flashOn, activeFlag);
                }
            } else {
                N0.e_2 flashAuto = T0.w_2.c_3;
                if (flashAuto == null) {
                    N0.d_2 builder = new N0.d_2("Filled.FlashAuto", false);
                    int fillType = N0.z_2.a;
                    H0.L_2 fill = new H0.L_2(H0.t_2.b);
                    A.H_2 path = new A.H_2(13);
                    path.w(3.0F, 2.0F);
                    path.F(12.0F);
                    path.s(3.0F);
                    path.F(9.0F);
                    path.v(7.0F, -12.0F);
                    path.u(9.0F, 11.0F);
                    path.v(4.0F, -9.0F);
                    path.u(3.0F, 2.0F);
                    path.i();
                    path.w(19.0F, 2.0F);
                    path.s(-2.0F);
                    path.v(-3.2F, 9.0F);
                    path.s(1.9F);
                    path.v(0.7F, -2.0F);
                    path.s(3.2F);
                    path.v(0.7F, 2.0F);
                    path.s(1.9F);
                    path.u(19.0F, 2.0F);
                    path.i();
                    path.w(16.85F, 7.65F);
                    path.u(18.0F, 4.0F);
                    path.v(1.15F, 3.65F);
                    path.s(-2.3F);
                    path.i();
                    N0.d_2.a(builder, (ArrayList) path.g, fill);
                    flashAuto = builder.b();
                    T0.w_2.c_3 = flashAuto;
                }
                Boolean activeFlag = Boolean.TRUE;
                iconAndActive = new kotlin.Pair(flashAuto, activeFlag);
            }
            N0.e_2 icon = (N0.e_2) iconAndActive.getFirst();
            boolean active = (Boolean) iconAndActive.getSecond();
            // dirty >> 3 & 0xe moves onClick's slot (bits 4-5) to RoundIconButton's bits 1-2: 32
            // becomes 4 and 16 becomes 2. 0x180 fills the content slot, and defaults 2 replaces
            // the 0L tint.
            RoundIconButton(onClick, 0L, u0.i_2.c(1376755755, new FlashIconContent(active, icon), composer), composer, dirty >> 3 & 0xe | 0x180, 2);
        }
        m0.n0_2 scope = composer.s();
        if (scope != null) {
            // The stored object takes flashMode, changed and onClick, in an order different from
            // the parameters.
            scope.d = new FlashButtonReplay(flashMode, changed, onClick);
        }
    }

    /**
     * A circle of size 52 holding the camera-switch icon at size 24, described as "Switch camera".
     * onClick is handed to T.y_2.h with the background modifier. Only the onClick slot is
     * computed.
     */
    public static final void FlipLensButton(kotlin.jvm.functions.Function0 onClick, m0.q_2 composer, int changed) {
        composer.Y(1816659917);
        if ((((composer.h(onClick) ? 4 : 2) | changed) & 3) == 2 && composer.A()) {
            composer.R();
        } else {
            A0.k_2 baseModifier = A0.k_2.a;
            A0.n_2 buttonModifier = T.y_2.h(T.y_2.f(H0.q_2.m(X.e0_2.d(baseModifier, 52), b0.e_2.a, 518143), H0.q_2.b(1090519039), H0.q_2.b),
                    false, onClick, 15);
            X0.A_2 boxPolicy = X.p_2.d(A0.b_2.j);
            int compositeKeyHash = Long.hashCode(composer.R);
            m0.i0_2 localMap = composer.l();
            A0.n_2 materialized = R2.a_2.I(buttonModifier, composer);
            Z0.f_2 nodeFactory = Z0.g_2.b;
            composer.Z();
            if (composer.Q) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            m0.i_2.w(Z0.g_2.f, boxPolicy, composer);
            m0.i_2.w(Z0.g_2.e, localMap, composer);
            m0.i_2.q(composer, compositeKeyHash, Z0.g_2.g);
            m0.i_2.u(composer, Z0.g_2.h);
            m0.i_2.w(Z0.g_2.d, materialized, composer);
            // The icon is built on first use and cached in T0.w_2.a_3. It holds three path lists,
            // the body and two arrows, all filled with the same iconColor and added to one builder
            // before builder.b() runs.
            N0.e_2 switchIcon = T0.w_2.a_3;
            if (switchIcon == null) {
                N0.d_2 builder = new N0.d_2("Filled.Cameraswitch", false);
                int fillType = N0.z_2.a;
                long iconColor;
                H0.L_2 fill = new H0.L_2(iconColor = H0.t_2.b);
                A.H_2 path = new A.H_2(13);
                path.w(16.0F, 7.0F);
                path.s(-1.0F);
                path.v(-1.0F, -1.0F);
                path.s(-4.0F);
                path.u(9.0F, 7.0F);
                ArrayList nodes = (ArrayList) path.g;
                nodes.add(new N0.j_2(8.0F));
                path.l(6.9F, 7.0F, 6.0F, 7.9F, 6.0F, 9.0F);
                path.F(6.0F);
                path.p(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                path.s(8.0F);
                path.p(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                nodes.add(new N0.s_2(9.0F));
                path.l(18.0F, 7.9F, 17.1F, 7.0F, 16.0F, 7.0F);
                path.i();
                path.w(12.0F, 14.0F);
                path.p(-1.1F, 0.0F, -2.0F, -0.9F, -2.0F, -2.0F);
                path.p(0.0F, -1.1F, 0.9F, -2.0F, 2.0F, -2.0F);
                path.A(2.0F, 0.9F, 2.0F, 2.0F);
                path.l(14.0F, 13.1F, 13.1F, 14.0F, 12.0F, 14.0F);
                path.i();
                N0.d_2.a(builder, nodes, fill);
                H0.L_2 upperArrowFill = new H0.L_2(iconColor);
                ArrayList upperArrow = new ArrayList<>(32);
                upperArrow.add(new N0.l_2(8.57F, 0.51F));
                upperArrow.add(new N0.p_2(4.48F, 4.48F));
                upperArrow.add(new N0.s_2(2.04F));
                upperArrow.add(new N0.n_2(4.72F, 0.47F, 8.48F, 4.23F, 8.95F, 8.95F));
                upperArrow.add(new N0.n_2(0.0F, 0.0F, 2.0F, 0.0F, 2.0F, 0.0F));
                upperArrow.add(new N0.i_2(23.34F, 3.02F, 15.49F, -1.59F, 8.57F, 0.51F));
                N0.h_2 close = N0.h_2.b;
                upperArrow.add(close);
                N0.d_2.a(builder, upperArrow, upperArrowFill);
                H0.L_2 lowerArrowFill = new H0.L_2(iconColor);
                ArrayList lowerArrow = new ArrayList<>(32);
                lowerArrow.add(new N0.l_2(10.95F, 21.96F));
                lowerArrow.add(new N0.i_2(6.23F, 21.49F, 2.47F, 17.73F, 2.0F, 13.01F));
                lowerArrow.add(new N0.n_2(0.0F, 0.0F, -2.0F, 0.0F, -2.0F, 0.0F));
                lowerArrow.add(new N0.n_2(0.66F, 7.97F, 8.51F, 12.58F, 15.43F, 10.48F));
                lowerArrow.add(new N0.p_2(-4.48F, -4.48F));
                lowerArrow.add(new N0.s_2(21.96F));
                lowerArrow.add(close);
                N0.d_2.a(builder, lowerArrow, lowerArrowFill);
                switchIcon = builder.b();
                T0.w_2.a_3 = switchIcon;
            }
            long tint = H0.t_2.c;
            j0.j_2.a(switchIcon, "Switch camera", X.e0_2.d(baseModifier, 24), tint, composer, 3504);
            composer.q(true);
        }
        m0.n0_2 scope = composer.s();
        if (scope != null) {
            scope.d = new ToggleLambda(changed, 0, onClick);
        }
    }

    /**
     * Exposure control drawn at the tapped point: a focus frame and, when the exposure range is
     * not empty, a drag track with a sun thumb. offset is the packed tapped point from
     * CameraContent. The two slots are filled only when the caller left them zero.
     */
    public static final void ExposureSlider(long offset, StampViewModel stampViewModel, m0.q_2 composer, int changed) {
        composer.Y(-1144164844);
        int dirty;
        // CameraContent's flags fill only bits 4-6, so for that caller this offset slot is always
        // computed here through composer.e.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.e(offset) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(stampViewModel) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && composer.A()) {
            composer.R();
        } else {
            u1.c_2 density = (u1.c_2) composer.j(a1.c0_2.h);
            // The allowed exposure range comes from the capabilities StateFlow. It bounds the
            // thumb position and is also a key of the drag handler.
            kotlin.ranges.IntRange exposureRange = ((CameraCapabilities) stampViewModel.capabilities.getValue()).exposureRange;
            composer.W(-1374017551);
            int offsetDirty = dirty & 0xe;
            int offsetChanged = offsetDirty == 4 ? 1 : 0;
            Object rememberedExposure = composer.L();
            m0.f_2 empty = m0.l_2.a;
            // offsetDirty == 4 means the offset slot reports a change. The float exposure holder
            // is then reseeded from the view model's current exposure, so each new tap starts the
            // slider from the stored value.
            if (offsetChanged != 0 || rememberedExposure == empty) {
                rememberedExposure = m0.i_2.s((float) ((Number) stampViewModel.exposure.getValue()).intValue());
                composer.g0(rememberedExposure);
            }
            m0.V_2 exposureState = (m0.V_2) rememberedExposure;
            composer.q(false);
            A0.k_2 baseModifier = A0.k_2.a;
            composer.W(-1374014398);
            int offsetChangedAgain = offsetDirty == 4 ? 1 : 0;
            Object rememberedOffset = composer.L();
            if (offsetChangedAgain != 0 || rememberedOffset == empty) {
                // Rebuilt under the same offset condition as the exposure holder, so the box
                // follows each new tapped point.
                rememberedOffset = new FocusFrameOffset(offset);
                composer.g0(rememberedOffset);
            }
            kotlin.jvm.functions.Function1 offsetBlock = (kotlin.jvm.functions.Function1) rememberedOffset;
            composer.q(false);
            A0.n_2 positioned = X.i_2.m(offsetBlock);
            X0.A_2 boxPolicy = X.p_2.d(A0.b_2.f);
            int compositeKeyHash = Long.hashCode(composer.R);
            m0.i0_2 localMap = composer.l();
            A0.n_2 materialized = R2.a_2.I(positioned, composer);
            Z0.f_2 nodeFactory = Z0.g_2.b;
            composer.Z();
            if (composer.Q) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            Z0.e_2 setMeasurePolicy = Z0.g_2.f;
            m0.i_2.w(setMeasurePolicy, boxPolicy, composer);
            Z0.e_2 setLocals = Z0.g_2.e;
            m0.i_2.w(setLocals, localMap, composer);
            Integer keyHash = compositeKeyHash;
            Z0.e_2 setKeyHash = Z0.g_2.g;
            m0.i_2.q(composer, keyHash, setKeyHash);
            Z0.d_2 applyKeyHash = Z0.g_2.h;
            m0.i_2.u(composer, applyKeyHash);
            Z0.e_2 setModifier = Z0.g_2.d;
            m0.i_2.w(setModifier, materialized, composer);
            A0.d_2 centerVertically = A0.b_2.p;
            X.c0_2 rowPolicy = X.a0_2.a(X.g_2.a, centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composer.R);
            m0.i0_2 rowLocals = composer.l();
            A0.n_2 rowMaterialized = R2.a_2.I(baseModifier, composer);
            composer.Z();
            if (composer.Q) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            m0.i_2.w(setMeasurePolicy, rowPolicy, composer);
            m0.i_2.w(setLocals, rowLocals, composer);
            A.J_2.n(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
            m0.i_2.w(setModifier, rowMaterialized, composer);
            A0.n_2 frameSize = X.e0_2.d(baseModifier, 80);
            float strokeWidth = (float) 1.5;
            long accent = ColorKt.getAccent();
            float gap = 6;
            // The focus frame is size 80, with a 1.5 border in the accent color and rounded
            // corners of 6.
            X.p_2.a(T.y_2.g(frameSize, strokeWidth, accent, b0.e_2.b(gap)), composer, 0);
            composer.W(640988394);
            // An empty range, where first is greater than last, leaves only the frame, with no
            // spacer, track or thumb.
            if (!exposureRange.isEmpty()) {
                X.i_2.c(X.e0_2.f(baseModifier, gap), composer);
                A0.n_2 trackSize = X.e0_2.f(X.e0_2.a(baseModifier, 120), 26);
                composer.W(640994859);
                boolean dragChanged = composer.h(exposureRange) | composer.f(density) | composer.f(exposureState) | composer.h(stampViewModel);
                Object rememberedDrag = composer.L();
                if (dragChanged || rememberedDrag == empty) {
                    // The drag handler receives range, density, view model and exposure holder,
                    // and is rebuilt when any of their flags is set. Range and view model use
                    // composer.h; density and holder use composer.f.
                    rememberedDrag = new ExposureDragHandler(exposureRange, density, stampViewModel, exposureState);
                    composer.g0(rememberedDrag);
                }
                PointerInputEventHandler dragHandler = (PointerInputEventHandler) rememberedDrag;
                composer.q(false);
                T0.i_2 pointerInputElement = T0.B_2.a;
                V0 exposureValue = exposureState;
                // The range object is also the first argument of the T0.A_2 element that carries
                // the drag handler.
                A0.n_2 trackModifier = trackSize.c(new T0.A_2(exposureRange, null, dragHandler, 6));
                X0.A_2 trackPolicy = X.p_2.d(A0.b_2.g);
                int trackKeyHash = Long.hashCode(composer.R);
                m0.i0_2 trackLocals = composer.l();
                A0.n_2 trackMaterialized = R2.a_2.I(trackModifier, composer);
                composer.Z();
                if (composer.Q) {
                    composer.k(nodeFactory);
                } else {
                    composer.j0();
                }
                m0.i_2.w(setMeasurePolicy, trackPolicy, composer);
                m0.i_2.w(setLocals, trackLocals, composer);
                A.J_2.n(trackKeyHash, composer, setKeyHash, composer, applyKeyHash);
                m0.i_2.w(setModifier, trackMaterialized, composer);
                // A thin line of width 1.5 in the accent color at 0.6 alpha forms the track inside
                // the track box.
                X.p_2.a(T.y_2.f(X.e0_2.f(baseModifier, strokeWidth).c(X.e0_2.b), H0.t_2.b(0.6F, accent), H0.q_2.b), composer, 6);
                int last = exposureRange.getLast();
                int first = exposureRange.getFirst();
                // Worked example: for range -2..2, span is 4, and an exposure of 1 gives 1 - (1 -
                // (-2)) / 4 = 0.25. A value outside the range leaves 0..1: exposure 3 gives -0.25.
                int span = last - first;
                // A single-value range such as 0..0 has span 0. The divisor then becomes 1, and
                // the fraction is 1 for the only allowed value instead of a division by zero.
                float divisor = span < 1 ? 1 : span;
                // 0 puts the thumb at the top (highest exposure), 1 at the bottom.
                float fraction = 1.0F - (((Number) exposureValue.getValue()).floatValue() - first) / divisor;
                // The sun icon is built on first use and cached in T0.w_2.i.
                N0.e_2 sunIcon = T0.w_2.i;
                if (sunIcon == null) {
                    N0.d_2 builder = new N0.d_2("Filled.WbSunny", false);
                    int fillType = N0.z_2.a;
                    H0.L_2 fill = new H0.L_2(H0.t_2.b);
                    A.H_2 path = new A.H_2(13);
                    path.w(6.76F, 4.84F);
                    path.v(-1.8F, -1.79F);
                    path.v(-1.41F, 1.41F);
                    path.v(1.79F, 1.79F);
                    path.v(1.42F, -1.41F);
                    path.i();
                    path.w(4.0F, 10.5F);
                    path.u(1.0F, 10.5F);
                    path.F(2.0F);
                    path.s(3.0F);
                    path.F(-2.0F);
                    path.i();
                    path.w(13.0F, 0.55F);
                    path.s(-2.0F);
                    path.u(11.0F, 3.5F);
                    path.s(2.0F);
                    path.u(13.0F, 0.55F);
                    path.i();
                    path.w(20.45F, 4.46F);
                    path.v(-1.41F, -1.41F);
                    path.v(-1.79F, 1.79F);
                    path.v(1.41F, 1.41F);
                    path.v(1.79F, -1.79F);
                    path.i();
                    path.w(17.24F, 18.16F);
                    path.v(1.79F, 1.8F);
                    path.v(1.41F, -1.41F);
                    path.v(-1.8F, -1.79F);
                    path.v(-1.4F, 1.4F);
                    path.i();
                    path.w(20.0F, 10.5F);
                    path.F(2.0F);
                    path.s(3.0F);
                    path.F(-2.0F);
                    path.s(-3.0F);
                    path.i();
                    path.w(12.0F, 5.5F);
                    path.p(-3.31F, 0.0F, -6.0F, 2.69F, -6.0F, 6.0F);
                    path.A(2.69F, 6.0F, 6.0F, 6.0F);
                    path.A(6.0F, -2.69F, 6.0F, -6.0F);
                    path.A(-2.69F, -6.0F, -6.0F, -6.0F);
                    path.i();
                    path.w(11.0F, 22.45F);
                    path.s(2.0F);
                    path.u(13.0F, 19.5F);
                    path.s(-2.0F);
                    path.F(2.95F);
                    path.i();
                    path.w(3.55F, 18.54F);
                    path.v(1.41F, 1.41F);
                    path.v(1.79F, -1.8F);
                    path.v(-1.41F, -1.41F);
                    path.v(-1.79F, 1.8F);
                    path.i();
                    N0.d_2.a(builder, (ArrayList) path.g, fill);
                    sunIcon = builder.b();
                    T0.w_2.i = sunIcon;
                }
                composer.W(2076656774);
                // The thumb offset is rebuilt when the fraction float changes (composer.c) or the
                // density flag is set.
                boolean thumbChanged = composer.c(fraction) | composer.f(density);
                Object rememberedThumb = composer.L();
                if (thumbChanged || rememberedThumb == empty) {
                    rememberedThumb = new ExposureThumbOffset(fraction, density);
                    composer.g0(rememberedThumb);
                }
                kotlin.jvm.functions.Function1 thumbOffset = (kotlin.jvm.functions.Function1) rememberedThumb;
                composer.q(false);
                // The sun icon, size 22 and tinted with the accent color, is placed by the thumb
                // offset lambda and described as "Exposure".
                j0.j_2.a(sunIcon, "Exposure", X.e0_2.d(X.i_2.m(thumbOffset), 22), accent, composer, 3120);
                composer.q(true);
            }
            composer.q(false);
            composer.q(true);
            composer.q(true);
        }
        m0.n0_2 scope = composer.s();
        if (scope != null) {
            scope.d = new ExposureSliderReplay(offset, stampViewModel, changed);
        }
    }

    /**
     * Rounded badge that shows a location title and, when a sample exists, its coordinates and
     * accuracy. Both slots are computed and ORed into changed.
     */
    public static final void LocationBadge(String label, LocationSample fix, m0.q_2 composer, int changed) {
        composer.Y(-1113728458);
        if (((changed | (composer.f(label) ? 4 : 2) | (composer.f(fix) ? 32 : 16)) & 0x13) == 18 && composer.A()) {
            composer.R();
        } else {
            A0.k_2 baseModifier = A0.k_2.a;
            float cornerRadius = 20;
            A0.n_2 background = T.y_2.f(H0.q_2.m(baseModifier, b0.e_2.b(cornerRadius), 518143), H0.q_2.c(2148999211L), H0.q_2.b);
            long textColor = H0.t_2.c;
            A0.n_2 badgeModifier = X.i_2.o(T.y_2.g(background, (float) 0.5, H0.t_2.b(0.12F, textColor), b0.e_2.b(cornerRadius)), 16, 10);
            X.w_2 columnPolicy = X.u_2.a(X.g_2.b, A0.b_2.q, composer, 0);
            int compositeKeyHash = Long.hashCode(composer.R);
            m0.i0_2 localMap = composer.l();
            A0.n_2 materialized = R2.a_2.I(badgeModifier, composer);
            Z0.f_2 nodeFactory = Z0.g_2.b;
            composer.Z();
            if (composer.Q) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            m0.i_2.w(Z0.g_2.f, columnPolicy, composer);
            m0.i_2.w(Z0.g_2.e, localMap, composer);
            m0.i_2.q(composer, compositeKeyHash, Z0.g_2.g);
            m0.i_2.u(composer, Z0.g_2.h);
            m0.i_2.w(Z0.g_2.d, materialized, composer);
            // A non-null label always wins. Without a label, a sample gives "Located" and no
            // sample gives "Locating…".
            String title = label == null ? fix != null ? "Located" : "Locating\u2026" : label;
            j0.J_2.b(title, null, textColor, m2.b_2.A(15), m1.k_2.j, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0,
                    262058);
            composer.W(-1220563011);
            // The coordinate line appears only when a sample exists, even when a label is shown
            // above it.
            if (fix != null) {
                String latitude = formatCoordinate(fix.latitude, true);
                String longitude = formatCoordinate(fix.longitude, false);
                Float accuracy = fix.accuracy;
                // For example, latitude 12.34567, longitude -45.6 and accuracy 4.6 give "12.3457°N
                // · 45.6000°W · ±5m". A null accuracy is shown as ±0m.
                j0.J_2.b(latitude + " \u00b7 " + longitude + " \u00b7 \u00b1" + kotlin.math.MathKt.roundToInt(accuracy != null ? accuracy.floatValue() : 0.0F) + "m",
                        null, H0.t_2.b(0.8F, textColor), m2.b_2.A(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                        24960, 0, 262122);
            }
            composer.q(false);
            composer.q(true);
        }
        m0.n0_2 scope = composer.s();
        if (scope != null) {
            scope.d = new ActionLambda(label, fix, changed, 1);
        }
    }

    /**
     * Row of three mode labels, each of which calls onSelect with its mode. The first three slots
     * are computed unconditionally; the modifier slot comes from the caller.
     */
    public static final void ModeSelector(CaptureMode selected, kotlin.jvm.functions.Function1 onSelect, boolean locked, A0.n_2 modifier, m0.q_2 composer, int changed) {
        composer.Y(-863141032);
        int dirty = changed | (composer.f(selected) ? 4 : 2) | (composer.h(onSelect) ? 32 : 16) | (composer.g(locked) ? 256 : 128);
        // 0x493 masks bits 0, 1, 4, 7 and 10. The body skips only when selected, onSelect and
        // locked hold 2, 16 and 128, the caller set bit 10, and composer.A() is true.
        if ((dirty & 0x493) == 1170 && composer.A()) {
            composer.R();
        } else {
            // Display order is VIDEO, PHOTO shown as "GEO PHOTO", then PORTRAIT. The pairs are
            // rebuilt on every composition.
            kotlin.Pair[] modes = new kotlin.Pair[3];
            CaptureMode video = CaptureMode.VIDEO;
            modes[0] = new kotlin.Pair(video, "VIDEO");
            CaptureMode photo = CaptureMode.PHOTO;
            modes[1] = new kotlin.Pair(photo, "GEO PHOTO");
            CaptureMode portrait = CaptureMode.PORTRAIT;
            modes[2] = new kotlin.Pair(portrait, "PORTRAIT");
            Iterable modeLabels = kotlin.collections.CollectionsKt.listOf(modes);
            X.c0_2 rowPolicy = X.a0_2.a(X.g_2.g(24), A0.b_2.p, composer, 54);
            int compositeKeyHash = Long.hashCode(composer.R);
            m0.i0_2 localMap = composer.l();
            A0.n_2 materialized = R2.a_2.I(modifier, composer);
            Z0.f_2 nodeFactory = Z0.g_2.b;
            composer.Z();
            if (composer.Q) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            m0.i_2.w(Z0.g_2.f, rowPolicy, composer);
            m0.i_2.w(Z0.g_2.e, localMap, composer);
            m0.i_2.q(composer, compositeKeyHash, Z0.g_2.g);
            m0.i_2.u(composer, Z0.g_2.h);
            m0.i_2.w(Z0.g_2.d, materialized, composer);
            composer.W(740718986);
            for (kotlin.Pair entry : (Iterable<kotlin.Pair>) modeLabels) {
                CaptureMode mode = (CaptureMode) entry.getFirst();
                String text = (String) entry.getSecond();
                int isSelected;
                if (mode == selected) {
                    isSelected = 1;
                } else {
                    isSelected = 0;
                }
                // The selected mode gets the accent color, size 15 and weight m1.k_2.j. The others
                // get the muted color, size 14 and weight m1.k_2.h. Selection compares the enum by
                // identity.
                long color = isSelected != 0 ? ColorKt.getAccent() : ColorKt.getMutedText();
                long fontSize = isSelected != 0 ? m2.b_2.A(15) : m2.b_2.A(14);
                m1.k_2 weight = isSelected != 0 ? m1.k_2.j : m1.k_2.h;
                long letterSpacing = m2.b_2.A(1);
                A0.k_2 baseModifier = A0.k_2.a;
                boolean enabled = !locked;
                composer.W(-631705241);
                // The click action for each mode is rebuilt when the onSelect slot holds 32 or the
                // mode flag is set.
                boolean selectChanged = (dirty & 0x70) == 32 | composer.f(mode);
                Object rememberedClick = composer.L();
                if (selectChanged || rememberedClick == m0.l_2.a) {
                    rememberedClick = new SelectOrOpenAction(5, onSelect, mode);
                    composer.g0(rememberedClick);
                }
                kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) rememberedClick;
                composer.q(false);
                // enabled (the negation of locked) goes to T.y_2.h with the click action, so all
                // three labels, including the selected one, share the same enabled state.
                j0.J_2.b(text, T.y_2.h(baseModifier, enabled, onClick, 14), color, fontSize, weight, null, letterSpacing, null, 0L, 0, false, 0, 0, null, composer,
                        100663296, 0, 261800);
            }
            composer.q(false);
            composer.q(true);
        }
        m0.n0_2 scope = composer.s();
        if (scope != null) {
            scope.d = new ModeSelectorReplay(selected, onSelect, locked, modifier, changed);
        }
    }

    /**
     * Full-screen prompt with a place icon, an explanation line and a "Grant access" button.
     * onGrant goes to T.y_2.h on the button background. Only the onGrant slot is computed.
     */
    public static final void PermissionRequest(kotlin.jvm.functions.Function0 onGrant, m0.q_2 composer, int changed) {
        composer.Y(761241544);
        if (((changed | (composer.h(onGrant) ? 4 : 2)) & 3) == 2 && composer.A()) {
            composer.R();
        } else {
            A0.k_2 baseModifier = A0.k_2.a;
            X.A_2 fillMaxSize = X.e0_2.c;
            long backgroundColor = H0.t_2.b;
            H0.G_2 shape = H0.q_2.b;
            A0.n_2 screenModifier = X.i_2.n(T.y_2.f(fillMaxSize, backgroundColor, shape), 32);
            X.w_2 columnPolicy = X.u_2.a(X.g_2.c, A0.b_2.r, composer, 54);
            int compositeKeyHash = Long.hashCode(composer.R);
            m0.i0_2 localMap = composer.l();
            A0.n_2 materialized = R2.a_2.I(screenModifier, composer);
            Z0.f_2 nodeFactory = Z0.g_2.b;
            composer.Z();
            if (composer.Q) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            Z0.e_2 setMeasurePolicy = Z0.g_2.f;
            m0.i_2.w(setMeasurePolicy, columnPolicy, composer);
            Z0.e_2 setLocals = Z0.g_2.e;
            m0.i_2.w(setLocals, localMap, composer);
            Integer keyHash = compositeKeyHash;
            Z0.e_2 setKeyHash = Z0.g_2.g;
            m0.i_2.q(composer, keyHash, setKeyHash);
            Z0.d_2 applyKeyHash = Z0.g_2.h;
            m0.i_2.u(composer, applyKeyHash);
            Z0.e_2 setModifier = Z0.g_2.d;
            m0.i_2.w(setModifier, materialized, composer);
            // The place icon is built on first use, cached in T0.n_2.h, and drawn at size 48 in
            // the primary color.
            N0.e_2 placeIcon = T0.n_2.h;
            if (placeIcon == null) {
                N0.d_2 builder = new N0.d_2("Filled.Place", false);
                int fillType = N0.z_2.a;
                H0.L_2 fill = new H0.L_2(backgroundColor);
                A.H_2 path = new A.H_2(13);
                path.w(12.0F, 2.0F);
                path.l(8.13F, 2.0F, 5.0F, 5.13F, 5.0F, 9.0F);
                path.p(0.0F, 5.25F, 7.0F, 13.0F, 7.0F, 13.0F);
                path.A(7.0F, -7.75F, 7.0F, -13.0F);
                path.p(0.0F, -3.87F, -3.13F, -7.0F, -7.0F, -7.0F);
                path.i();
                path.w(12.0F, 11.5F);
                path.p(-1.38F, 0.0F, -2.5F, -1.12F, -2.5F, -2.5F);
                path.A(1.12F, -2.5F, 2.5F, -2.5F);
                path.A(2.5F, 1.12F, 2.5F, 2.5F);
                path.A(-1.12F, 2.5F, -2.5F, 2.5F);
                path.i();
                N0.d_2.a(builder, (ArrayList) path.g, fill);
                placeIcon = builder.b();
                T0.n_2.h = placeIcon;
            }
            long primary = ColorKt.getPrimary();
            j0.j_2.a(placeIcon, null, X.e0_2.d(baseModifier, 48), primary, composer, 3504);
            X.i_2.c(X.e0_2.d(baseModifier, 16), composer);
            j0.J_2.b("Meridian needs the camera to take photos.", null, H0.t_2.c, 0L, null, null, 0L, new t1.k_2(3), 0L,
                    0, false, 0, 0, null, composer, 390, 0, 261114);
            float spacing = 24;
            X.i_2.c(X.e0_2.d(baseModifier, spacing), composer);
            // The button uses the primary color as background, with padding 24 and 12 around the
            // text, which is drawn in backgroundColor.
            A0.n_2 buttonModifier = X.i_2.o(T.y_2.h(T.y_2.f(H0.q_2.m(baseModifier, b0.e_2.a(), 518143), primary, shape), false, onGrant, 15), spacing, 12);
            X0.A_2 buttonPolicy = X.p_2.d(A0.b_2.f);
            int buttonKeyHash = Long.hashCode(composer.R);
            m0.i0_2 buttonLocals = composer.l();
            A0.n_2 buttonMaterialized = R2.a_2.I(buttonModifier, composer);
            composer.Z();
            if (composer.Q) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            m0.i_2.w(setMeasurePolicy, buttonPolicy, composer);
            m0.i_2.w(setLocals, buttonLocals, composer);
            A.J_2.n(buttonKeyHash, composer, setKeyHash, composer, applyKeyHash);
            m0.i_2.w(setModifier, buttonMaterialized, composer);
            j0.J_2.b("Grant access", null, backgroundColor, 0L, m1.k_2.j, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1573254, 0,
                    262074);
            composer.q(true);
            composer.q(true);
        }
        m0.n0_2 scope = composer.s();
        if (scope != null) {
            scope.d = new ToggleLambda(changed, 1, onGrant);
        }
    }

    /**
     * Circular icon button of size 40 that draws content inside a centered box. changed has slots
     * for onClick (bits 1-2) and content (bits 7-8). tint has no slot computed here, and defaults
     * bit 2 makes the body replace tint.
     */
    public static final void RoundIconButton(kotlin.jvm.functions.Function0 onClick, long tint, u0.d_2 content, m0.q_2 composer, int changed, int defaults) {
        composer.Y(-1385283480);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // A caller that sets both content bits, as with 0x180, spares this composer.h call.
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(content) ? 256 : 128;
        }
        // 0x83 masks bits 0, 1 and 7. For example, 390 & 0x83 = 130 matches, while a computed
        // content flag of 256 alone (bit 7 clear) would not.
        if ((dirty & 0x83) == 130 && composer.A()) {
            composer.R();
        } else {
            // With defaults bit 2 set, the passed tint is replaced by H0.t_2.c before the body
            // runs. The replaced value is what the stored object receives at the end.
            if ((defaults & 2) != 0) {
                tint = H0.t_2.c;
            }
            A0.n_2 buttonModifier = T.y_2.h(T.y_2.f(H0.q_2.m(X.e0_2.d(A0.k_2.a, 40), b0.e_2.a, 518143), H0.q_2.b(1073741824),
                    H0.q_2.b), false, onClick, 15);
            X0.A_2 boxPolicy = X.p_2.d(A0.b_2.j);
            int compositeKeyHash = Long.hashCode(composer.R);
            m0.i0_2 localMap = composer.l();
            A0.n_2 materialized = R2.a_2.I(buttonModifier, composer);
            Z0.f_2 nodeFactory = Z0.g_2.b;
            composer.Z();
            if (composer.Q) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            m0.i_2.w(Z0.g_2.f, boxPolicy, composer);
            m0.i_2.w(Z0.g_2.e, localMap, composer);
            m0.i_2.q(composer, compositeKeyHash, Z0.g_2.g);
            m0.i_2.u(composer, Z0.g_2.h);
            m0.i_2.w(Z0.g_2.d, materialized, composer);
            // dirty >> 6 & 0xe moves the content slot (bits 7-8) to bits 1-2 for the content call.
            // For example, 0x180 becomes 6.
            content.invoke(composer, dirty >> 6 & 0xe);
            composer.q(true);
        }
        m0.n0_2 scope = composer.s();
        if (scope != null) {
            scope.d = new ComposeLambda(onClick, tint, content, changed, defaults);
        }
    }

    /**
     * Draws the composition grid over its parent through one remembered draw lambda.
     */
    public static final void GridOverlay(m0.q_2 composer, int changed) {
        composer.Y(-1790741243);
        // The skip path needs changed to be exactly 0 and composer.A() to return true; any nonzero
        // changed runs the body.
        if (changed == 0 && composer.A()) {
            composer.R();
        } else {
            X.A_2 fillMaxSize = X.e0_2.c;
            composer.W(370099132);
            Object rememberedDraw = composer.L();
            if (rememberedDraw == m0.l_2.a) {
                // Built once with no key, as GridOrHalfHeight(11). CameraContent's settings
                // offsets use the same class with 12.
                rememberedDraw = new GridOrHalfHeight(11);
                composer.g0(rememberedDraw);
            }
            kotlin.jvm.functions.Function1 drawGrid = (kotlin.jvm.functions.Function1) rememberedDraw;
            composer.q(false);
            T.y_2.a(54, fillMaxSize, drawGrid, composer);
        }
        m0.n0_2 scope = composer.s();
        if (scope != null) {
            scope.d = new GridOverlayReplay(changed);
        }
    }

    /**
     * Shutter of size 74 with a ring of width 3 and padding 6, whose inner shape depends on mode
     * and recording. All four slots are computed: mode, capturing, recording and onClick at bits
     * 1-2, 4-5, 7-8 and 10-11.
     */
    public static final void ShutterButton(CaptureMode mode, boolean capturing, boolean recording, kotlin.jvm.functions.Function0 onClick, m0.q_2 composer, int changed) {
        composer.Y(790410470);
        if (((changed | (composer.f(mode) ? 4 : 2) | (composer.g(capturing) ? 32 : 16) | (composer.g(recording) ? 256 : 128) | (composer.h(onClick) ? 2048 : 1024))
                & 0x493) == 1170 && composer.A()) {
            composer.R();
        } else {
            A0.k_2 baseModifier = A0.k_2.a;
            A0.n_2 outerSize = X.e0_2.d(baseModifier, 74);
            long ringColor = H0.t_2.c;
            b0.d_2 circle = b0.e_2.a;
            // The negation of capturing goes to T.y_2.h with onClick, in the same position where
            // ChipButton and ModeSelector pass their enabled values.
            A0.n_2 ringModifier = T.y_2.h(X.i_2.n(T.y_2.g(outerSize, 3, ringColor, circle), 6), !capturing, onClick, 14);
            A0.e_2 center = A0.b_2.j;
            X0.A_2 boxPolicy = X.p_2.d(center);
            int compositeKeyHash = Long.hashCode(composer.R);
            m0.i0_2 localMap = composer.l();
            A0.n_2 materialized = R2.a_2.I(ringModifier, composer);
            Z0.f_2 nodeFactory = Z0.g_2.b;
            composer.Z();
            if (composer.Q) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            Z0.e_2 setMeasurePolicy = Z0.g_2.f;
            m0.i_2.w(setMeasurePolicy, boxPolicy, composer);
            Z0.e_2 setLocals = Z0.g_2.e;
            m0.i_2.w(setLocals, localMap, composer);
            Integer keyHash = compositeKeyHash;
            Z0.e_2 setKeyHash = Z0.g_2.g;
            m0.i_2.q(composer, keyHash, setKeyHash);
            Z0.d_2 applyKeyHash = Z0.g_2.h;
            m0.i_2.u(composer, applyKeyHash);
            Z0.e_2 setModifier = Z0.g_2.d;
            m0.i_2.w(setModifier, materialized, composer);
            CaptureMode video = CaptureMode.VIDEO;
            H0.G_2 shape = H0.q_2.b;
            if (mode == video && recording) {
                // Stop square while a video is recording.
                composer.W(-1843570403);
                X.p_2.a(T.y_2.f(H0.q_2.m(X.e0_2.d(baseModifier, 28), b0.e_2.b(7), 518143), H0.q_2.c(4294916912L), shape), composer, 0);
                composer.q(false);
            } else if (mode == video) {
                composer.W(-1843565806);
                X.p_2.a(T.y_2.f(H0.q_2.m(X.e0_2.c, circle, 518143), H0.q_2.c(4294916912L), shape), composer, 0);
                composer.q(false);
            } else {
                composer.W(-1843561998);
                // In photo and portrait modes, the inner circle uses the ring color, at 0.5 alpha
                // while capturing.
                A0.n_2 innerModifier = T.y_2.f(H0.q_2.m(X.e0_2.c, circle, 518143), capturing ? H0.t_2.b(0.5F, ringColor) : ringColor, shape);
                X0.A_2 innerPolicy = X.p_2.d(A0.b_2.f);
                int innerKeyHash = Long.hashCode(composer.R);
                m0.i0_2 innerLocals = composer.l();
                A0.n_2 innerMaterialized = R2.a_2.I(innerModifier, composer);
                composer.Z();
                if (composer.Q) {
                    composer.k(nodeFactory);
                } else {
                    composer.j0();
                }
                m0.i_2.w(setMeasurePolicy, innerPolicy, composer);
                m0.i_2.w(setLocals, innerLocals, composer);
                A.J_2.n(innerKeyHash, composer, setKeyHash, composer, applyKeyHash);
                m0.i_2.w(setModifier, innerMaterialized, composer);
                X.t_2 boxScope = X.t_2.b;
                composer.W(1556892305);
                // The progress indicator of size 26 and stroke 2.5 appears only in photo and
                // portrait modes while capturing. In video mode, capturing only affects the
                // enabled argument above.
                if (capturing) {
                    long indicatorColor = H0.t_2.b;
                    j0.w_2.a(boxScope.e(X.e0_2.d(baseModifier, 26), center), indicatorColor, (float) 2.5, 0L, 0, 0.0F, composer, 432, 56);
                }
                composer.q(false);
                composer.q(true);
                composer.q(false);
            }
            composer.q(true);
        }
        m0.n0_2 scope = composer.s();
        if (scope != null) {
            scope.d = new ShutterButtonReplay(mode, capturing, recording, onClick, changed);
        }
    }

    /**
     * Circular toggle of size 40 for the grid icon chosen by SettingsBar. All three slots are
     * computed and ORed into changed.
     */
    public static final void GridToggleButton(N0.e_2 icon, boolean enabled, kotlin.jvm.functions.Function0 onClick, m0.q_2 composer, int changed) {
        composer.Y(1628480876);
        int dirty = changed | (composer.f(icon) ? 4 : 2) | (composer.g(enabled) ? 32 : 16) | (composer.h(onClick) ? 256 : 128);
        if ((dirty & 0x493) == 1170 && composer.A()) {
            composer.R();
        } else {
            A0.k_2 baseModifier = A0.k_2.a;
            // The background is the accent color when enabled and H0.t_2.f otherwise. onClick goes
            // to T.y_2.h with false in the position where ChipButton passes its enabled value.
            A0.n_2 buttonModifier = T.y_2.h(T.y_2.f(H0.q_2.m(X.e0_2.d(baseModifier, 40), b0.e_2.a, 518143), enabled ? ColorKt.getAccent() : H0.t_2.f, H0.q_2.b),
                    false, onClick, 15);
            X0.A_2 boxPolicy = X.p_2.d(A0.b_2.j);
            int compositeKeyHash = Long.hashCode(composer.R);
            m0.i0_2 localMap = composer.l();
            A0.n_2 materialized = R2.a_2.I(buttonModifier, composer);
            Z0.f_2 nodeFactory = Z0.g_2.b;
            composer.Z();
            if (composer.Q) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            m0.i_2.w(Z0.g_2.f, boxPolicy, composer);
            m0.i_2.w(Z0.g_2.e, localMap, composer);
            m0.i_2.q(composer, compositeKeyHash, Z0.g_2.g);
            m0.i_2.u(composer, Z0.g_2.h);
            m0.i_2.w(Z0.g_2.d, materialized, composer);
            long tint = enabled ? H0.t_2.b : H0.t_2.c;
            // The icon tint swaps between H0.t_2.b and H0.t_2.c with enabled. dirty & 0xe forwards
            // the icon's slot, and 0x1b0 fills two more.
            j0.j_2.a(icon, "Grid", X.e0_2.d(baseModifier, 20), tint, composer, dirty & 0xe | 0x1b0);
            composer.q(true);
        }
        m0.n0_2 scope = composer.s();
        if (scope != null) {
            scope.d = new ParamLambda(icon, enabled, onClick, changed, 1);
        }
    }

    /**
     * Rounded chip showing text, with background and text color set by selected and enabled. The
     * text and onClick slots are always computed; selected and enabled only when the caller left
     * them zero.
     */
    public static final void ChipButton(String text, boolean selected, boolean enabled, kotlin.jvm.functions.Function0 onClick, m0.q_2 composer, int changed) {
        composer.Y(-638972790);
        int dirty = (composer.f(text) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(selected) ? 32 : 16;
        }
        // Worked: SettingsBar's ratio chip passes 432, so both middle slots come from the caller,
        // and only text (2 or 4) and onClick (1024 or 2048) are added.
        int fullDirty = ((changed & 0x180) == 0 ? dirty | (composer.g(enabled) ? 256 : 128) : dirty) | (composer.h(onClick) ? 2048 : 1024);
        if ((fullDirty & 0x493) == 1170 && composer.A()) {
            composer.R();
        } else {
            A0.n_2 chipModifier = X.i_2.o(T.y_2.h(T.y_2.f(H0.q_2.m(A0.k_2.a, b0.e_2.a(), 518143), selected ? ColorKt.getAccent() : H0.t_2.f,
                    H0.q_2.b), enabled, onClick, 14), 14, 8);
            X0.A_2 boxPolicy = X.p_2.d(A0.b_2.f);
            int compositeKeyHash = Long.hashCode(composer.R);
            m0.i0_2 localMap = composer.l();
            A0.n_2 materialized = R2.a_2.I(chipModifier, composer);
            Z0.f_2 nodeFactory = Z0.g_2.b;
            composer.Z();
            if (composer.Q) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            m0.i_2.w(Z0.g_2.f, boxPolicy, composer);
            m0.i_2.w(Z0.g_2.e, localMap, composer);
            m0.i_2.q(composer, compositeKeyHash, Z0.g_2.g);
            m0.i_2.u(composer, Z0.g_2.h);
            m0.i_2.w(Z0.g_2.d, materialized, composer);
            // Text color: selected uses H0.t_2.b, otherwise enabled uses H0.t_2.c, and a disabled
            // chip uses the constant passed to H0.q_2.b. dirty's text slot is forwarded with fixed
            // extra bits.
            j0.J_2.b(text, null, selected ? H0.t_2.b : enabled ? H0.t_2.c : H0.q_2.b(1728053247), m2.b_2.A(13), m1.k_2.j, null, 0L,
                    null, 0L, 0, false, 0, 0, null, composer, fullDirty & 0xe | 0x186000, 0, 262058);
            composer.q(true);
        }
        m0.n0_2 scope = composer.s();
        if (scope != null) {
            scope.d = new ChipButtonReplay(text, selected, enabled, onClick, changed);
        }
    }

    /**
     * Rounded frame of size 52 for the last photo. enabled and onClick go to T.y_2.h, and the
     * image is drawn only when thumbnail is non-null. The two conditions are independent, so the
     * frame can be enabled while empty.
     */
    public static final void LastPhotoThumbnail(H0.g_2 thumbnail, boolean enabled, kotlin.jvm.functions.Function0 onClick, m0.q_2 composer, int changed) {
        composer.Y(-1343750998);
        int dirty = (composer.h(thumbnail) ? 4 : 2) | changed | (composer.g(enabled) ? 32 : 16) | (composer.h(onClick) ? 256 : 128);
        if ((dirty & 0x93) == 146 && composer.A()) {
            composer.R();
        } else {
            b0.d_2 corner = b0.e_2.b(12);
            // The frame uses corner radius 12 for both the clip and the border of width 1, drawn
            // in H0.t_2.c at 0.6 alpha.
            A0.n_2 frameModifier = T.y_2.h(T.y_2.g(T.y_2.f(H0.q_2.m(X.e0_2.d(A0.k_2.a, 52), corner, 518143), H0.q_2.b(872415231),
                    H0.q_2.b), 1, H0.t_2.b(0.6F, H0.t_2.c), corner), enabled, onClick, 14);
            X0.A_2 boxPolicy = X.p_2.d(A0.b_2.j);
            int compositeKeyHash = Long.hashCode(composer.R);
            m0.i0_2 localMap = composer.l();
            A0.n_2 materialized = R2.a_2.I(frameModifier, composer);
            Z0.f_2 nodeFactory = Z0.g_2.b;
            composer.Z();
            if (composer.Q) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            m0.i_2.w(Z0.g_2.f, boxPolicy, composer);
            m0.i_2.w(Z0.g_2.e, localMap, composer);
            m0.i_2.q(composer, compositeKeyHash, Z0.g_2.g);
            m0.i_2.u(composer, Z0.g_2.h);
            m0.i_2.w(Z0.g_2.d, materialized, composer);
            composer.W(-1306448130);
            if (thumbnail != null) {
                // The image fills the frame, is described as "Last photo", and uses content scale
                // X0.f_2.a. The thumbnail slot is forwarded with dirty & 0xe.
                T.y_2.c(thumbnail, "Last photo", X.e0_2.c, X0.f_2.a, composer, dirty & 0xe | 0x61b0, 232);
            }
            composer.q(false);
            composer.q(true);
        }
        m0.n0_2 scope = composer.s();
        if (scope != null) {
            scope.d = new ParamLambda(thumbnail, enabled, onClick, changed, 0);
        }
    }

    /**
     * Formats a decimal-degree value as four decimals plus a hemisphere letter. latitude chooses
     * between the N/S and E/W pairs.
     */
    public static final String formatCoordinate(double degrees, boolean latitude) {
        // Zero and negative zero both give N or E, since -0.0 >= 0.0 is true in Java. NaN fails
        // the comparison and gives S or W.
        String hemisphere = latitude ? degrees >= 0.0 ? "N" : "S" : degrees >= 0.0 ? "E" : "W";
        // Locale.US keeps the decimal point as '.', whatever the device locale. For example,
        // -33.86785 as a latitude gives "33.8679°S", the sign carried only by the letter.
        return String.format(Locale.US, "%.4f\u00b0%s", Arrays.copyOf(new Object[]{Double.valueOf(Math.abs(degrees)), hemisphere}, 2));
    }
}
