// Stand-in for the R8-minified kotlin.NoWhenBranchMatchedException: the real exception.
package B2;

public final class d_2 extends kotlin.NoWhenBranchMatchedException {
}
