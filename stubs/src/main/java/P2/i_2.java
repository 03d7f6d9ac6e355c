// Stand-in for the R8-minified kotlin.jvm.internal.Intrinsics.Kotlin: only the owner class of references to local
// functions (the real one cannot be extended).
package P2;

public final class i_2 {
    private i_2() {}
}
