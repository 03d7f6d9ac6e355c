// Stand-in for the R8-minified kotlin.Unit: `a` is the real Unit.INSTANCE.
package B2;

public final class o_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private o_2() {}
}
