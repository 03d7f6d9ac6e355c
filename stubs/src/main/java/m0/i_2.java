// Stand-in for R8-merged Compose runtime statics: mutableStateOf (s), DisposableEffect (c, d), and the inline bodies
// of Updater.set (w, q) and Updater.reconcile (u).
package m0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotStateKt;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class i_2 {
    private i_2() {}

    public static V_2 s(Object value) {
        return new V_2(SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy()));
    }

    public static void c(Object key1, kotlin.jvm.functions.Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key1, (Function1) effect, composer, 0);
    }

    public static void d(Object key1, Object key2, kotlin.jvm.functions.Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key1, key2, (Function1) effect, composer, 0);
    }

    public static void w(Function2 setter, Object value, Composer composer) {
        // The node gets the real CompositionLocalMap that composer.l() wrapped.
        Object v = value instanceof i0_2 ? ((i0_2) value).a : value;
        if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), v)) {
            composer.updateRememberedValue(v);
            composer.apply(v, setter);
        }
    }

    public static void q(Composer composer, Integer value, Function2 setter) {
        w(setter, value, composer);
    }

    public static void u(Composer composer, Function1 block) {
        composer.apply(Unit.INSTANCE, (node, unit) -> {
            block.invoke(node);
            return Unit.INSTANCE;
        });
    }
}
