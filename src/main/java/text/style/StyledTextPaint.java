/*
 * TextPaint that remembers the last color, brush, draw style, shadow and decoration applied, so
 * repeated calls with equal values skip the platform paint calls. A solid brush and a shader brush
 * displace each other: a solid color clears the cached shader fields, and a shader clears
 * solidColor. Shader creation goes through derivedStateOf and is reused while the brush and size
 * match, and the PaintDelegate is created on first use.
 */
package text.style;

import android.graphics.Paint;
import android.graphics.Shader;
import android.text.TextPaint;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import app.draw.Brush;
import app.draw.PaintDelegate;
import app.draw.Shadow;
import app.draw.ShaderBrush;
import app.draw.SolidBrush;
import app.draw.TextColor;
import app.draw.style.DrawStyle;
import app.draw.style.Fill;
import app.draw.style.Stroke;
import kotlin.NoWhenBranchMatchedException;
import app.geometry.ShaderKey;
import app.text.decoration.TextDecoration;
import app.units.UnitScaling;
import kotlin.jvm.internal.Intrinsics;

/**
 * [TextPaint] that remembers the last applied color, brush, shadow, decoration and draw style.
 */
public final class StyledTextPaint extends TextPaint {
  public PaintDelegate delegate;
  /**
   * The field starts at 0, so applyColor(0) on a fresh paint returns early and leaves the platform
   * color unchanged.
   */
  public int color;
  public TextColor solidColor;
  public ShaderKey shaderKey;
  public Shadow shadow;
  public TextDecoration textDecoration;
  public DrawStyle drawStyle;
  public Brush shader;
  public State shaderSupplier;

  public StyledTextPaint(int flags) {
    super(flags);
  }

  public final PaintDelegate getDelegate() {
    PaintDelegate _delegate = delegate;
    if (_delegate != null) return _delegate;
    return this.delegate = new PaintDelegate(this);
  }

  public final void applyColor(int argb) {
    if (argb == color) return;
    getDelegate().setColor(argb);
    color = argb;
  }

  public final void applyShader(Brush brush, long size, float alpha) {
    if (brush == null) {
      shaderSupplier = null;
      shader = null;
      shaderKey = null;
      setShader(null);
    } else if (brush instanceof SolidBrush solid) {
      applySolidColor(UnitScaling.scaleTextUnit(alpha, solid.color));
    } else if (brush instanceof ShaderBrush) {
      /* Reuse the cached shader unless the brush or size changed; the sentinel size never replaces it. */
      if (Intrinsics.areEqual(shader, brush)
        && shaderKey != null
        && ShaderKey.matches(shaderKey.key, size)) {
      } else if (size != 9205357640488583168L) {
        shader = brush;
        shaderKey = new ShaderKey(size);
        shaderSupplier = SnapshotStateKt.derivedStateOf(new ShaderSupplier(brush, size));
      }
      // Runs on every ShaderBrush call, including the reuse case; with the sentinel size and no
      // earlier supplier, the shader is set to null.
      getDelegate().setShader((Shader) (shaderSupplier != null ? shaderSupplier.getValue() : null));
      solidColor = null;
      // NaN leaves alpha unchanged; other values are clamped to 0..1 and scaled, for example 0.5
      // gives Math.round(127.5) = 128.
      PaintHelpers.applyAlpha(this, alpha);
    } else throw new NoWhenBranchMatchedException();
  }

  public final void applySolidColor(long argb) {
    // Returns early when the same color is already set; an argb of 16L changes nothing and is
    // never stored.
    if (solidColor == null || !TextColor.sameValue(solidColor.value, argb)) {
      if (argb != 16L) {
        solidColor = new TextColor(argb);
        setColor(Brush.toArgb(argb));
        /*
         * Setting a solid color drops any shader brush.
         */
        shaderSupplier = null;
        shader = null;
        shaderKey = null;
        setShader((Shader) null);
      }
    }
  }

  public final void applyDrawStyle(DrawStyle style) {
    // A null style, or one equal to the last applied style, is ignored.
    if (style != null && !Intrinsics.areEqual(drawStyle, style)) {
      drawStyle = style;

      // Only Fill and Stroke are handled; any other DrawStyle throws NoWhenBranchMatchedException
      // after drawStyle has already been stored.
      if (style.equals(Fill.instance)) {
        setStyle(Paint.Style.FILL);
      } else if (style instanceof Stroke) {
        // The delegate gets style 1 and the Stroke's width, miter, cap and join, and any path
        // effect is removed.
        getDelegate().setStyle(1);
        getDelegate().paint.setStrokeWidth(((Stroke) style).width);
        getDelegate().paint.setStrokeMiter(((Stroke) style).miter);
        getDelegate().setStrokeCap(((Stroke) style).cap);
        getDelegate().setStrokeJoin(((Stroke) style).join);
        getDelegate().paint.setPathEffect(null);
      } else throw new NoWhenBranchMatchedException();
    }
  }

  public final void applyShadow(Shadow _shadow) {
    if (_shadow != null) {
      if (!Intrinsics.areEqual(shadow, _shadow)) {
        shadow = _shadow;
        // A zero radius becomes Float.MIN_VALUE because Android removes the shadow layer when the
        // radius is 0; the offset packs x as float bits in the high 32 bits and y in the low 32,
        // so 0x3F800000_40000000 gives x 1.0 and y 2.0.
        if (shadow.equals(Shadow.NONE)) clearShadowLayer();
        else setShadowLayer(shadow.radius == 0f ? Float.MIN_VALUE : shadow.radius,
          Float.intBitsToFloat((int) (shadow.offset >> 32)),
          Float.intBitsToFloat((int) (shadow.offset & 0xFFFFFFFFL)),
          Brush.toArgb(shadow.color));
      }
    }
  }

  public final void applyTextDecoration(TextDecoration decoration) {
    if (decoration != null) {
      if (!Intrinsics.areEqual(textDecoration, decoration)) {
        textDecoration = decoration;
        // (mask | b) == mask is true only when bit b is set: bit 1 turns on underline and bit 2
        // strike-through, so mask 3 sets both.
        setUnderlineText((decoration.mask | 1) == decoration.mask);
        setStrikeThruText((textDecoration.mask | 2) == textDecoration.mask);
      }
    }
  }
}
