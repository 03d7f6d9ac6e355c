// Stand-in for an R8 outline class (static helpers R8 made from repeated code): c = one data-class hashCode step,
// n = the compositeKeyHash / reconcile updates of an inlined Layout node.
package A;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class J_2 {
    private J_2() {}

    public static int c(int accumulator, int multiplier, long value) {
        return (accumulator + Long.hashCode(value)) * multiplier;
    }

    public static void n(int keyHash, Composer composer, Function2 setKeyHash, Composer composer2, Function1 block) {
        m0.i_2.q(composer, keyHash, setKeyHash);
        m0.i_2.u(composer2, block);
    }
}
