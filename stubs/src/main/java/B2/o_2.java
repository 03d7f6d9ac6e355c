// Stand-in for the R8-minified kotlin.Unit. The decompiled code types its locals as B2.o_2, so `a` is this
// class's one instance (kotlin.Unit is final and cannot be subclassed); callers ignore the value it carries.
package B2;

public final class o_2 {
    public static final o_2 a = new o_2();

    private o_2() {}
}
