package text.style;

import androidx.compose.runtime.State;

/**
 * [State] that always holds the given boolean.
 */
public final class BooleanState implements State {
  /**
   * Fixed at construction; getValue returns it boxed as a Boolean.
   */
  public final boolean value;

  public BooleanState(boolean value) {
    this.value = value;
  }

  @Override
  public final Object getValue() {
    return value;
  }
}
