// Stand-in for the R8-minified layout statics (PaddingKt, SpacerKt, AspectRatioKt, OffsetKt,
// WindowInsetsPadding_androidKt): Spacer `c` ($changed 0 removed by R8), aspectRatio `d`, navigationBarsPadding `l`,
// statusBarsPadding `s`, offset `m` (its receiver, the empty Modifier, removed by R8) and padding `n`, `o`, `p`, `r`
// (Kotlin hands-on in Padding.kt, whose real names Java cannot call).
package X;

import A0.n_2;
import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.layout.OffsetKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

public final class i_2 {
    private i_2() {}

    public static void c(Modifier modifier, Composer composer) {
        SpacerKt.Spacer(n_2.unwrap(modifier), composer, 0);
    }

    /** aspectRatio(ratio) with matchHeightConstraintsFirst = false. */
    public static n_2 d(Modifier modifier, float ratio) {
        return n_2.of(AspectRatioKt.aspectRatio(n_2.unwrap(modifier), ratio, false));
    }

    public static n_2 l(Modifier modifier) {
        return n_2.of(WindowInsetsPadding_androidKt.navigationBarsPadding(n_2.unwrap(modifier)));
    }

    public static n_2 s(Modifier modifier) {
        return n_2.of(WindowInsetsPadding_androidKt.statusBarsPadding(n_2.unwrap(modifier)));
    }

    /** Modifier.offset { ... }: the block is a Density.() -> IntOffset. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static n_2 m(kotlin.jvm.functions.Function1 offset) {
        return n_2.of(OffsetKt.offset(Modifier.Companion, (Function1) offset));
    }

    public static n_2 n(Modifier modifier, float all) {
        return PaddingKt.padding(modifier, all);
    }

    public static n_2 o(Modifier modifier, float horizontal, float vertical) {
        return PaddingKt.padding(modifier, horizontal, vertical, 0);
    }

    public static n_2 p(Modifier modifier, float horizontal, float vertical, int mask) {
        return PaddingKt.padding(modifier, horizontal, vertical, mask);
    }

    public static n_2 r(Modifier modifier, float start, float top, float bottom, int mask) {
        return PaddingKt.padding(modifier, start, top, bottom, mask);
    }
}
