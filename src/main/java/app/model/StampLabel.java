package app.model;

import android.graphics.Paint;

/**
 * Text together with the paint and alignment used to draw it.
 */
public final class StampLabel {
  public final String text;
  public final Paint paint;
  /**
   * align is stored as given; no range is checked here.
   */
  public final int align;

  public StampLabel(String text, Paint paint, int align) {
    this.text = text;
    this.paint = paint;
    this.align = align;
  }
}
