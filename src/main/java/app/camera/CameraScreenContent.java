/*
 * Holds a stamp config, an alignment, two composable lambdas and a content padding, and on each
 * invoke forwards them with the incoming composer to GeoStampKt.StampPreview.
 */
package app.camera;

import app.model.StampConfig;
import app.geocam.ui.GeoStampKt;

public final class CameraScreenContent implements kotlin.jvm.functions.Function2 {
    public final StampConfig $modifier;
    public final kotlin.jvm.functions.Function2 $content;
    public final A0.n_2 $contentPadding;
    public final H0.g_2 $alignment;
    public final kotlin.jvm.functions.Function2 $overlay;

    public CameraScreenContent(StampConfig stampConfig, H0.g_2 alignment, kotlin.jvm.functions.Function2 content, kotlin.jvm.functions.Function2 overlay, A0.n_2 contentPadding, int changed) {
        this.$modifier = stampConfig;
        this.$alignment = alignment;
        this.$content = content;
        this.$overlay = overlay;
        this.$contentPadding = contentPadding;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // Only the first argument, the composer, is used, and the second is only checked to be a
        // non-null Integer. The flags come from a fixed constant, so every call passes the same
        // value.
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(24961);
        GeoStampKt.StampPreview(this.$modifier, this.$alignment, this.$content, this.$overlay, this.$contentPadding, (m0.q_2) obj, updatedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
