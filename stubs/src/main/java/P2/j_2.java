// Stand-in for the R8-minified kotlin.jvm.internal.Intrinsics; d and e take (name, value), the reverse of the real order.
package P2;

import kotlin.jvm.internal.Intrinsics;

public final class j_2 {
    private j_2() {}

    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void d(String expression, Object value) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void e(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}
