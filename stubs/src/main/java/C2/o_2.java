// Stand-in for the R8-minified kotlin.collections.CollectionsKt (IterablesKt): n0 = collectionSizeOrDefault(iterable, 10).
package C2;

import kotlin.collections.CollectionsKt;

public final class o_2 {
    private o_2() {}

    public static int n0(Iterable iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
