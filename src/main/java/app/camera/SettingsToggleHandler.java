/*
 * Serves as a one-argument callback that performs one view-model update chosen by index. The
 * toggle branches unbox the Boolean they receive but flip the view model's current value instead.
 * Each then re-reads the new value and writes it to SharedPreferences with apply() under its own
 * key. The default branch hands a modified stamp config to saveStampConfig instead of writing a
 * key itself.
 */
package app.camera;

import android.content.SharedPreferences;
import androidx.camera.core.ImageCaptureException;
import androidx.compose.runtime.MutableState;
import app.model.StampConfig;

/**
 * Index 0 tracks capture events, 1 handles a capture failure, 2 to 5 each flip one saved setting,
 * and any higher index flips the stamp config's 24-hour clock.
 */
public final class SettingsToggleHandler implements kotlin.jvm.functions.Function1 {
    public final int index;
    public final StampViewModel viewModel;

    public SettingsToggleHandler(StampViewModel viewModel, int index) {
        this.index = index;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.index) {
            case 0:
                {
                    // Only A.u0_2 and A.r0_2 events change capturing; any other event type leaves
                    // it as it is, and a null event throws at the check below.
                    A.w0_2 event = (A.w0_2) value;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(event, "event");
                    boolean started = event instanceof A.u0_2;
                    StampViewModel viewModel = this.viewModel;
                    if (started) {
                        viewModel.capturing.setValue(Boolean.TRUE);
                    } else if (event instanceof A.r0_2) {
                        viewModel.capturing.setValue(Boolean.FALSE);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                {
                    // A null exception throws here before processing is touched.
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter((ImageCaptureException) value, "it");
                    // processing goes back to false even though no image was produced.
                    this.viewModel.processing.setValue(Boolean.FALSE);
                    return kotlin.Unit.INSTANCE;
                }
            case 2:
                {
                    ((Boolean) value).booleanValue();
                    // The new value negates the current state, not the argument, so two calls in a
                    // row end where they started: true becomes false, then true again. A null
                    // argument throws on unboxing before any change.
                    StampViewModel viewModel = this.viewModel;
                    Boolean toggled = !(Boolean) viewModel.embedLocation.getValue();
                    MutableState<Boolean> embedLocation = viewModel.embedLocation;
                    embedLocation.setValue(toggled);
                    // The saved value is read back from the state after setValue, so the
                    // preference matches what the state now holds.
                    boolean enabled = (Boolean) embedLocation.getValue();
                    ((SharedPreferences) viewModel.preferences.prefs).edit().putBoolean("embed_location", enabled).apply();
                    return kotlin.Unit.INSTANCE;
                }
            case 3:
                {
                    ((Boolean) value).booleanValue();
                    StampViewModel viewModel = this.viewModel;
                    // Goes through isSignEnabled() both before and after writing signEnabled, so
                    // the flip and the saved value follow that getter.
                    Boolean toggled = !viewModel.isSignEnabled();
                    viewModel.signEnabled.setValue(toggled);
                    boolean enabled = viewModel.isSignEnabled();
                    ((SharedPreferences) viewModel.preferences.prefs).edit().putBoolean("sign_enabled", enabled).apply();
                    return kotlin.Unit.INSTANCE;
                }
            case 4:
                {
                    ((Boolean) value).booleanValue();
                    StampViewModel viewModel = this.viewModel;
                    // Same flip-then-reread pattern as the sign toggle, saved under stamp_enabled.
                    Boolean toggled = !viewModel.isStampEnabled();
                    viewModel.stampEnabled.setValue(toggled);
                    boolean enabled = viewModel.isStampEnabled();
                    ((SharedPreferences) viewModel.preferences.prefs).edit().putBoolean("stamp_enabled", enabled).apply();
                    return kotlin.Unit.INSTANCE;
                }
            case 5:
                {
                    ((Boolean) value).booleanValue();
                    StampViewModel viewModel = this.viewModel;
                    // Same flip-then-reread pattern as embed_location, applied to stripOnShare.
                    Boolean toggled = !(Boolean) viewModel.stripOnShare.getValue();
                    MutableState<Boolean> stripOnShare = viewModel.stripOnShare;
                    stripOnShare.setValue(toggled);
                    boolean enabled = (Boolean) stripOnShare.getValue();
                    ((SharedPreferences) viewModel.preferences.prefs).edit().putBoolean("strip_on_share", enabled).apply();
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    ((Boolean) value).booleanValue();
                    // Index 6 and above land here. currentStampConfig() is called twice, once for
                    // the base copy and once for the flag, and both calls must return the same
                    // config for the result to be the old config with use24h negated.
                    StampViewModel viewModel = this.viewModel;
                    // Only use24h changes here; saveStampConfig also writes the preference.
                    viewModel.saveStampConfig(StampConfig.copy(viewModel.currentStampConfig(), null, 0.0F, 0.0F, null, null, null, !viewModel.currentStampConfig().use24h, 63));
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
