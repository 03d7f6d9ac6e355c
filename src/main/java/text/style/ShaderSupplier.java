/*
 * Function that casts its brush to ShaderBrush and builds a shader for cacheKey; StyledTextPaint
 * wraps it in derivedStateOf, so the shader is computed when read.
 */
package text.style;

import app.draw.Brush;
import app.draw.ShaderBrush;
import kotlin.jvm.functions.Function0;

public final class ShaderSupplier implements Function0 {
  public final Brush source;
  public final long cacheKey;

  public ShaderSupplier(Brush source, long cacheKey) {
    this.source = source;
    this.cacheKey = cacheKey;
  }

  @Override
  public final Object invoke() {
    return ((ShaderBrush) source).createShader(cacheKey);
  }
}
