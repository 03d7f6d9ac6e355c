// Stand-in for the R8-merged foundation statics (BackgroundKt, BorderKt, ClickableKt, CanvasKt, ImageKt): background
// `f`, border `g`, clickable `h` and Image `c` (Kotlin hands-on in Modifiers.kt), and Canvas `a`.
package T;

import A0.n_2;
import androidx.compose.foundation.CanvasKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.ContentScale;
import kotlin.jvm.functions.Function1;

public final class y_2 {
    private y_2() {}

    public static n_2 f(Modifier modifier, long color, Shape shape) {
        return ModifiersKt.background(modifier, color, shape);
    }

    public static n_2 g(Modifier modifier, float width, long color, Shape shape) {
        return ModifiersKt.border(modifier, width, color, shape);
    }

    public static n_2 h(Modifier modifier, boolean enabled, kotlin.jvm.functions.Function0 onClick, int mask) {
        return ModifiersKt.clickable(modifier, enabled, onClick, mask);
    }

    /** Canvas(modifier, onDraw): onDraw is a DrawScope.() -> Unit. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void a(int changed, Modifier modifier, kotlin.jvm.functions.Function1 onDraw, Composer composer) {
        CanvasKt.Canvas(n_2.unwrap(modifier), (Function1) onDraw, composer, changed);
    }

    /**
     * Image(bitmap, contentDescription, modifier, contentScale) (Kotlin hand-on in Modifiers.kt): R8 removed the
     * defaulted alignment, alpha, colorFilter and filterQuality (mask 232 at the one call site), so the mask is not
     * needed; contentScale's $changed slot moves from 4 to 3.
     */
    public static void c(ImageBitmap bitmap, String contentDescription, Modifier modifier, ContentScale contentScale,
            Composer composer, int changed, int mask) {
        ModifiersKt.image(bitmap, contentDescription, modifier, contentScale, composer,
                changed & 0x3ff | (changed >> 3) & 0x1c00);
    }
}
