// Stand-in for the R8-minified androidx.compose.material3.TextKt: `b` is material3 1.4's Text(text, modifier, color,
// autoSize, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight,
// overflow, softWrap, maxLines, minLines, onTextLayout, style). R8 removed autoSize, fontStyle, textDecoration and one
// of onTextLayout/style; the mask keeps the original 18-parameter layout, so it is decoded in TextKt.text.
package j0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class J_2 {
    private J_2() {}

    /**
     * fontFamily (always null), lineHeight, overflow, softWrap, maxLines, minLines and the last argument are
     * defaulted at every call site (mask bits 7 and 11-17), so they are not handed on. The $changed slots follow the
     * original layout too; the stand-in compares its arguments itself (only the force bit is kept).
     */
    public static void b(String text, Modifier modifier, long color, long fontSize, m1.k_2 fontWeight, Object fontFamily,
            long letterSpacing, t1.k_2 textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, Object onTextLayoutOrStyle, Composer composer, int changed, int changed1, int mask) {
        TextKt.text(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, mask, composer, changed & 1);
    }
}
