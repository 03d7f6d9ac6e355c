/*
 * Re-invokes GeoStampKt.PositionButton with the text, stamp config, x and y offsets and view model
 * captured at construction, passing the composer it is called with; the second argument is
 * ignored.
 */
package app.camera;

import app.model.StampConfig;
import app.geocam.ui.GeoStampKt;

public final class OverlayLayerContent implements kotlin.jvm.functions.Function2 {
    public final StampConfig $modifier;
    public final float $offsetX;
    public final float $offsetY;
    public final String $text;
    public final StampViewModel $viewModel;
    /**
     * Changed flags captured along with the other arguments, so each re-invocation starts from the
     * same base value.
     */
    public final int $$changed;

    public OverlayLayerContent(String text, StampConfig stampConfig, float offsetX, float offsetY, StampViewModel stampViewModel, int changed) {
        this.$text = text;
        this.$modifier = stampConfig;
        this.$offsetX = offsetX;
        this.$offsetY = offsetY;
        this.$viewModel = stampViewModel;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Bit 0 is forced on in the stored flags before they go through updateChangedFlags.
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        GeoStampKt.PositionButton(this.$text, this.$modifier, this.$offsetX, this.$offsetY, this.$viewModel, (m0.q_2) obj, updatedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
