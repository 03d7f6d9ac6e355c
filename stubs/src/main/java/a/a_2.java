// Stand-in for R8-merged statics: androidx.core.util.Preconditions (l, o; message first) and kotlin.collections (U = listOf).
package a;

import androidx.core.util.Preconditions;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class a_2 {
    private a_2() {}

    public static Object l(String message, Object reference) {
        return Preconditions.checkNotNull(reference, message);
    }

    public static void o(String message, boolean condition) {
        Preconditions.checkState(condition, message);
    }

    public static List U(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }
}
