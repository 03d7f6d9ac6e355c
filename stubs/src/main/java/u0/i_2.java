// Stand-in for the R8-minified androidx.compose.runtime.internal.ComposableLambdaKt: c = rememberComposableLambda(key,
// tracked = true, block), the block adapted as in u0.d_2.
package u0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class i_2 {
    private i_2() {}

    public static d_2 c(int key, Object block, Composer composer) {
        return new d_2(ComposableLambdaKt.rememberComposableLambda(key, true, new Block(block), composer, 0));
    }
}
