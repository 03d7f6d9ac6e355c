/*
 * Exposes DefaultFonts.family as a static default font, fixed once when this class is initialized,
 * after the resolver read below.
 */
package text.style;

import app.text.font.FontFamily;
import app.text.intl.DefaultFonts;
import app.text.platform.PlatformTextDefaults;
import app.text.resolve.FontResolver;

public abstract class TextDefaults {
  public static final FontFamily defaultFont;

  static {
    // Reading the resolver initializes its class first.
    FontResolver instance = PlatformTextDefaults.resolver;
    defaultFont = DefaultFonts.family;
  }
}
