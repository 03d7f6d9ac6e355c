// Stand-in for AbstractResolvableFuture.Listener (Guava's AbstractFuture.Listener; minified y1.d_2): only
// named as a parameter type of PhotoUtils' abstract members.
package y1;

public final class d_2 {
}
