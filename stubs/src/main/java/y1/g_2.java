// Stand-in for AbstractResolvableFuture.Waiter (Guava's AbstractFuture.Waiter; minified y1.g_2): only
// named as a parameter type of PhotoUtils' abstract members.
package y1;

public final class g_2 {
}
