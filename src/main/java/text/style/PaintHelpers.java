package text.style;

import android.text.TextPaint;

import app.text.model.FontSpec;
import app.text.model.FontWeight;
import app.text.model.SpanStyle;
import app.text.model.TextStyle;

public abstract class PaintHelpers {
  public static final BooleanState falseState = new BooleanState(false);  // shared state holding false

  /**
   * Returns true unless the span style's font weight value is 1.
   */
  public static final boolean isNotBold(TextStyle span) {
    SpanStyle spanStyle = span.spanStyle;
    // A missing span style or font spec counts as not bold.
    FontSpec fontSpec = spanStyle != null ? spanStyle.fontSpec : null;
    FontWeight fontWeight = fontSpec != null ? new FontWeight(fontSpec.weight) : null;
    return !(fontWeight != null && fontWeight.value == 1);
  }

  public static final void applyAlpha(TextPaint paint, float alpha) {
    // A NaN alpha leaves the paint's alpha unchanged.
    if (!Float.isNaN(alpha)) {
      // Alpha is clamped to [0, 1] and then scaled, so 0.5 gives round(127.5) = 128, -1 gives 0
      // and 1.5 gives 255.
      paint.setAlpha(Math.round(((alpha < 0f) ? 0f : (alpha > 1f ? 1f : alpha)) * 255));
    }
  }
}
