// Stand-in for the R8-minified kotlin.Pair (final in the stdlib, so not extended): f = first, g = second.
package B2;

public final class h_2 {
    public final Object f;
    public final Object g;

    public h_2(Object first, Object second) {
        this.f = first;
        this.g = second;
    }
}
