// Stand-in for androidx.concurrent's AbstractResolvableFuture (Guava's AbstractFuture; minified y1.h_2):
// only named as a parameter type of PhotoUtils' abstract members.
package y1;

public abstract class h_2 {
}
