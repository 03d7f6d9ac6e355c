/*
 * Immutable value describing how a stamp is drawn: style, anchor point, an ordered set of fields,
 * theme, size and the use24h flag. The no-argument constructor gives a CARD at anchor (0, 1) with
 * address, coordinates, altitude and date-time, DARK theme, MEDIUM size and use24h false. copy
 * builds a changed instance from a bit mask, and equals and hashCode cover all seven fields, so
 * equal configs hash alike.
 */
package app.model;

import kotlin.collections.MapsKt;
import app.hashing.Hashing;
import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Stamp configuration (immutable data class).
 */
public final class StampConfig {
  public final StampStyle style;
  public final float anchorX;
  public final float anchorY;
  public final Set<StampField> fields;
  public final StampTheme theme;
  public final StampSize size;
  public final boolean use24h;

  public StampConfig(StampStyle style, float anchorX, float anchorY,
                        Set<StampField> fields,
                        StampTheme theme, StampSize size,
                        boolean use24h) {
    Intrinsics.checkNotNullParameter(style, "style");
    Intrinsics.checkNotNullParameter(theme, "theme");
    Intrinsics.checkNotNullParameter(size, "size");
    this.style = style;
    this.anchorX = anchorX;
    this.anchorY = anchorY;
    // The set is stored as passed, not copied, so the caller's set object is shared with this
    // config; unlike style, theme and size, it is not null-checked here.
    this.fields = fields;
    this.theme = theme;
    this.size = size;
    this.use24h = use24h;
  }

  public StampConfig() {
    this(StampStyle.CARD, 0f, 1f, defaultFields(), StampTheme.DARK, StampSize.MEDIUM, false);
  }

  private static LinkedHashSet<StampField> defaultFields() {
    StampField[] fields = new StampField[] {
      StampField.ADDRESS,
      StampField.COORDINATES,
      StampField.ALTITUDE,
      StampField.DATETIME};
    // mapCapacity(4) sizes the set for four entries without rehashing; LinkedHashSet keeps the
    // listed order for iteration.
    LinkedHashSet<StampField> data = new LinkedHashSet(MapsKt.mapCapacity(4));
    for (int i = 0; i < 4; i++) {
      data.add(fields[i]);
    }
    return data;
  }

  /**
   * Copies [config]; each set bit of [mask] keeps the matching value of [config] instead of the argument.
   */
  public static StampConfig copy(StampConfig config, StampStyle style, float anchorX, float anchorY,
                                 LinkedHashSet<StampField> fields, StampTheme theme, StampSize size,
                                 boolean use24h, int mask) {
    // Mask bits are 1 style, 2 anchorX, 4 anchorY, 8 fields, 0x10 theme, 0x20 size, 0x40 use24h;
    // for example, mask 0x7E keeps every value from config except style, so only the style
    // argument is used.
    StampStyle newStyle = (mask & 1) != 0 ? config.style : style;
    float newAnchorX = (mask & 2) != 0 ? config.anchorX : anchorX;
    float newAnchorY = (mask & 4) != 0 ? config.anchorY : anchorY;
    Set<StampField> newFields = (mask & 8) != 0 ? config.fields : fields;
    StampTheme newTheme = (mask & 0x10) != 0 ? config.theme : theme;
    StampSize newSize = (mask & 0x20) != 0 ? config.size : size;
    boolean newUse24h = (mask & 0x40) != 0 ? config.use24h : use24h;
    // The null checks run after the mask is applied, so a null argument is accepted when its bit
    // is set and the value comes from config.
    Intrinsics.checkNotNullParameter(newStyle, "style");
    Intrinsics.checkNotNullParameter(newFields, "fields");
    Intrinsics.checkNotNullParameter(newTheme, "theme");
    Intrinsics.checkNotNullParameter(newSize, "size");
    return new StampConfig(newStyle, newAnchorX, newAnchorY, newFields, newTheme, newSize, newUse24h);
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof StampConfig)) return false;
    StampConfig that = (StampConfig) other;
    if (this.style != that.style) return false;
    // Float.compare counts NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==.
    if (Float.compare(this.anchorX, that.anchorX) != 0) return false;
    if (Float.compare(this.anchorY, that.anchorY) != 0) return false;
    if (!Intrinsics.areEqual(this.fields, that.fields)) return false;
    if (this.theme != that.theme) return false;
    if (this.size != that.size) return false;
    return this.use24h == that.use24h;
  }

  @Override
  public int hashCode() {
    // Each step adds one field's hash and multiplies by 31; the anchors go through
    // Hashing.combineFloat, and use24h is added last without a further multiply.
    int result = this.style.hashCode() * 31;
    result = Hashing.combineFloat(this.anchorX, result, 31);
    result = Hashing.combineFloat(this.anchorY, result, 31);
    result = (this.fields.hashCode() + result) * 31;
    result = (this.theme.hashCode() + result) * 31;
    result = (this.size.hashCode() + result) * 31;
    result = Boolean.hashCode(use24h) + result;
    return result;
  }

  @Override
  public String toString() {
    return "StampConfig(style=" + this.style + ", anchorX=" + this.anchorX + ", anchorY=" + this.anchorY + ", fields=" + this.fields + ", theme=" + this.theme + ", size=" + this.size + ", use24h=" + this.use24h + ')';
  }
}
