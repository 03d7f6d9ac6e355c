/*
 * Holds one shared PreferencesStore built with 15, whose handle is created only if
 * Platform.current is non-null when the class loads.
 */
package text.style;

import app.platform.Platform;
import app.prefs.PreferencesStore;

public final class DefaultParagraph {
  public static final PreferencesStore defaultParagraph;

  static {
    PreferencesStore paragraph = new PreferencesStore(15);
    paragraph.handle = Platform.current != null ? paragraph.createHandle() : null;
    defaultParagraph = paragraph;
  }
}
