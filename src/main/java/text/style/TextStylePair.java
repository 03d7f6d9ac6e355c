/*
 * Plain pair of a StateHolder style and a PreferencesStore span style, with no behavior of its
 * own.
 */
package text.style;

import app.prefs.PreferencesStore;
import app.state.StateHolder;

public final class TextStylePair {
  public final StateHolder style;
  public final PreferencesStore spanStyle;

  public TextStylePair(StateHolder style, PreferencesStore spanStyle) {
    this.style = style;
    this.spanStyle = spanStyle;
  }
}
