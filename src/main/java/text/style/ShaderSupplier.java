package text.style;

import app.draw.Brush;
import app.draw.ShaderBrush;
import app.function.Loader;

/**
 * Fails with ClassCastException on load unless source is a ShaderBrush; cacheKey goes straight to
 * createShader.
 */
public final class ShaderSupplier implements Loader {
  public final Brush source;
  public final long cacheKey;

  public ShaderSupplier(Brush source, long cacheKey) {
    this.source = source;
    this.cacheKey = cacheKey;
  }

  @Override
  public final Object load() {
    return ((ShaderBrush) source).createShader(cacheKey);
  }
}
