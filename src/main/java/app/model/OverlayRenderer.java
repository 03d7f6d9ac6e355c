/*
 * Builds a transparent ARGB stamp bitmap from a StampConfig and StampData, then places it on a
 * frame. render picks one of five layouts by the style's ordinal. It gathers text through
 * formatAddress, formatCoordinates, formatDetails and formatDateTime; most of these return null
 * when their field is off or their data is missing. It then measures that text with paints from
 * textPaint, sizes the bitmap from the measurements, and draws background, accents and text. Every
 * size is a multiple of one base unit proportional to frame height, and colors come from
 * paletteFor by theme ordinal. drawOverlay takes the non-null bitmap render returned and positions
 * it by the config's anchors.
 */
package app.model;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Turns a {@link StampConfig} + {@link StampData} into a transparent bitmap that can be drawn onto
 * a photo. Text gets a soft drop shadow so the stamp stays legible over any image.
 */
public final class OverlayRenderer {

    /**
     * The class keeps no instance state, so one shared instance serves every caller.
     */
    public static final OverlayRenderer INSTANCE = new OverlayRenderer();

    /** Renders the stamp for the configured style; null when there is nothing to show. */
    public Bitmap render(StampConfig config, StampData data, int frameWidth, int frameHeight) {
        // Only the full-width strip layout uses width; height sets the base unit. For example, a
        // 1080-tall frame at scale 1 gives base 32.4, while a 480-tall frame gives 14.4, which is
        // raised to the 20 floor.
        int width = frameWidth;
        int height = frameHeight;
        // Sizes scale off the frame height, with a floor so the stamp stays legible on small frames.
        float base = Math.max(height * 0.03f * config.size.scale, 20f);
        Bitmap bitmap;

        // Layouts are chosen by the style enum's declaration order, so reordering that enum
        // changes which layout each style gets, and any ordinal above 4 throws. Each case either
        // returns null when there is nothing to draw or assigns bitmap.
        switch (config.style.ordinal()) {
            case 0: {
                // Card with an accent bar beside the text lines.
                ThemePalette p = paletteFor(config.theme);
                float pad = base * 0.7f, gap = base * 0.42f, barWidth = base * 0.32f;
                Paint primaryP = textPaint(base * 1.0f, true);
                Paint text = textPaint(base * 0.80f, false);
                // Lines go in this order: address, coordinates, details, date, brand text. Each
                // StampLabel carries its text, its paint and, in its align field, the color
                // applied at draw time.
                List<StampLabel> lines = new ArrayList<>();
                String addr = formatAddress(config, data);
                if (addr != null) lines.add(new StampLabel(addr, primaryP, p.primary));
                if (config.fields.contains(StampField.COORDINATES)) {
                    String c = formatCoordinates(data);
                    if (c != null) lines.add(new StampLabel(c, text, p.secondary));
                }
                String det = formatDetails(config, data);
                if (det != null) lines.add(new StampLabel(det, text, p.secondary));
                if (config.fields.contains(StampField.DATETIME))
                    lines.add(new StampLabel(formatDateTime(config.use24h, data.timeMs), text, p.secondary));
                if (config.fields.contains(StampField.BRAND))
                    lines.add(new StampLabel("Meridian", text, p.accent));
                // A null result means the caller has no bitmap to pass to drawOverlay.
                if (lines.isEmpty()) return null;
                // Width is the widest line. Height sums each text size plus one gap, then drops
                // the trailing gap. With base 32.4, an address line of 32.4 and one line of 25.92
                // give 32.4+13.608+25.92+13.608-13.608 = 71.928, and adding 2*pad (45.36) yields h
                // = 117.
                float textWidth = 0f; for (StampLabel ln : lines) textWidth = Math.max(textWidth, ln.paint.measureText(ln.text));
                double textBlockH = 0; for (StampLabel ln : lines) textBlockH += ln.paint.getTextSize() + gap;
                // The width runs pad, then the bar, then a pad between the bar and the text, then
                // the text, then the closing pad.
                int w = roundToInt(2 * pad + barWidth + pad + textWidth), h = roundToInt(2 * pad + ((float) textBlockH - gap));
                bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                canvas.drawRoundRect(new RectF(0, 0, w, h), base * 0.4f, base * 0.4f, solidPaint(p.background));
                // The bar spans the text block's height inside the padding; a corner radius of
                // half its width gives it fully rounded ends.
                RectF bar = new RectF(pad, pad, pad + barWidth, h - pad);
                canvas.drawRoundRect(bar, barWidth / 2f, barWidth / 2f, solidPaint(p.accent));
                // ty tracks the baseline: adding the text size before drawing puts each baseline
                // one line height below the previous line's gap.
                float ty = pad, tx = pad + barWidth + pad;
                for (StampLabel ln : lines) {
                    ty += ln.paint.getTextSize();
                    // Several lines share the same Paint object with different colors, so the
                    // color must be set just before each draw or every line would take the last
                    // color.
                    ln.paint.setColor(ln.align);
                    canvas.drawText(ln.text, tx, ty, ln.paint);
                    ty += gap;
                }
                break;
            }
            // Unlike the accent-bar card, the date comes before the details here and no brand line
            // is added.
            case 1: {
                // Card with an optional map snip beside the text lines.
                ThemePalette p = paletteFor(config.theme);
                float pad = base * 0.6f, gap = base * 0.38f;
                Paint primaryP = textPaint(base * 0.92f, true);
                Paint secondaryP = textPaint(base * 0.74f, false);
                List<StampLabel> lines = new ArrayList<>();
                String addr = formatAddress(config, data);
                if (addr != null) lines.add(new StampLabel(addr, primaryP, p.primary));
                if (config.fields.contains(StampField.COORDINATES)) {
                    String c = formatCoordinates(data);
                    if (c != null) lines.add(new StampLabel(c, secondaryP, p.secondary));
                }
                if (config.fields.contains(StampField.DATETIME))
                    lines.add(new StampLabel(formatDateTime(config.use24h, data.timeMs), secondaryP, p.secondary));
                String det = formatDetails(config, data);
                if (det != null) lines.add(new StampLabel(det, secondaryP, p.secondary));
                Bitmap map = data.map;
                // Null comes back only when there are no text lines and no map bitmap.
                if (lines.isEmpty() && map == null) return null;
                // The snip square depends only on the MAP field, not on whether data.map exists;
                // with the field on but no bitmap, a gray placeholder is drawn instead.
                float mapSize = config.fields.contains(StampField.MAP) ? base * 3.6f : 0f;
                float textWidth = 0f;
                for (StampLabel ln : lines) textWidth = Math.max(textWidth, ln.paint.measureText(ln.text));
                float textBlockH;
                // An empty list gets zero height directly, because subtracting a gap from an empty
                // sum would make it negative.
                if (lines.isEmpty()) {
                    textBlockH = 0f;
                } else {
                    double sum = 0;
                    for (StampLabel ln : lines) sum += ln.paint.getTextSize() + gap;
                    textBlockH = (float) sum - gap;
                }
                // Content height is the taller of the snip and the text block. The extra pad
                // between snip and text is added to the width only when a snip is shown.
                float contentH = Math.max(mapSize, textBlockH);
                int w = roundToInt(2 * pad + mapSize + (mapSize > 0 ? pad : 0f) + textWidth);
                int h = roundToInt(2 * pad + contentH);
                bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                // Frosted-style card: translucent rounded background.
                float corner = base * 0.4f;
                canvas.drawRoundRect(new RectF(0, 0, w, h), corner, corner, solidPaint(p.background));
                float tx = pad;
                if (mapSize > 0) {
                    RectF snipRect = new RectF(pad, pad, mapSize + pad, mapSize + pad);
                    if (map != null) {
                        // A null source rect scales the whole map into the square, and the filter
                        // flag smooths that scaling.
                        canvas.drawBitmap(map, null, snipRect, new Paint(Paint.FILTER_BITMAP_FLAG));
                        float cx = snipRect.centerX(), cy = snipRect.centerY();
                        // A white disc under a smaller accent disc forms a ringed marker at the
                        // snip's center.
                        canvas.drawCircle(cx, cy, base * 0.20f, solidPaint(Color.WHITE));
                        canvas.drawCircle(cx, cy, base * 0.13f, solidPaint(p.accent));
                    } else {
                        canvas.drawRoundRect(snipRect, corner * 0.6f, corner * 0.6f, solidPaint(Color.argb(85, 136, 136, 136)));
                    }
                    Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);
                    border.setColor(p.accent);
                    border.setStyle(Paint.Style.STROKE);
                    border.setStrokeWidth(base * 0.06f);
                    // The border is drawn after either fill, so it sits on top of both the map and
                    // the placeholder.
                    canvas.drawRoundRect(snipRect, corner * 0.6f, corner * 0.6f, border);
                    tx = pad + mapSize + pad;
                }
                // This centers the text block vertically in the content area. With base 32.4 the
                // snip is 116.64 tall, so a 71.928 block starts 22.356 below pad.
                float ty = pad + (contentH - textBlockH) / 2f;
                for (StampLabel ln : lines) {
                    ty += ln.paint.getTextSize();
                    ln.paint.setColor(ln.align);
                    canvas.drawText(ln.text, tx, ty, ln.paint);
                    ty += gap;
                }
                break;
            }
            // The strip spans the full frame width, puts everything on a single line and never
            // includes the brand text.
            case 2: {
                // Full-width strip with all parts on one line.
                ThemePalette p = paletteFor(config.theme);
                float pad = base * 0.7f;
                Paint tickerPaint = textPaint(base * 0.82f, true);
                List<String> parts = new ArrayList<>();
                String addr = formatAddress(config, data);
                if (addr != null) parts.add(addr);
                if (config.fields.contains(StampField.COORDINATES)) {
                    String c = formatCoordinates(data);
                    if (c != null) parts.add(c);
                }
                String det = formatDetails(config, data);
                if (det != null) parts.add(det);
                if (config.fields.contains(StampField.DATETIME))
                    parts.add(formatDateTime(config.use24h, data.timeMs));
                if (parts.isEmpty()) return null;
                String text = String.join("   ·   ", parts);
                // The height is one text size plus padding above and below, and the baseline sits
                // at pad plus the text size.
                int h = roundToInt(tickerPaint.getTextSize() + 2 * pad);
                bitmap = Bitmap.createBitmap(width, h, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                canvas.drawRect(0, 0, width, h, solidPaint(p.background));
                tickerPaint.setColor(p.primary);
                // Ellipsize so the strip can't overflow the frame.
                float avail = width - 2 * pad;
                // The check is skipped when the frame is narrower than two pads. Otherwise
                // characters are removed one at a time until the prefix plus an ellipsis fits. If
                // not even one character fits, only the ellipsis is drawn.
                if (avail > 0 && tickerPaint.measureText(text) > avail) {
                    int n = text.length();
                    while (n > 0 && tickerPaint.measureText(text.substring(0, n) + "…") > avail) n--;
                    if (n <= 0) {
                        text = "…";
                    } else {
                        // Drop trailing whitespace before the ellipsis.
                        String kept = text.substring(0, n);
                        // A cut can land inside the spaced separator, and trimming keeps those
                        // spaces from sitting before the ellipsis.
                        int end = kept.length();
                        while (end > 0 && isWhitespace(kept.charAt(end - 1))) end--;
                        text = kept.substring(0, end) + "…";
                    }
                }
                canvas.drawText(text, pad, pad + tickerPaint.getTextSize(), tickerPaint);
                break;
            }
            // The location falls back to coordinates only when there is no address; details and
            // the brand text are never shown in this layout.
            case 3: {
                // Pill with an accent dot before a single caption line.
                ThemePalette p = paletteFor(config.theme);
                float pad = base * 0.5f;
                Paint caption = textPaint(base * 0.8f, true);
                String locationText = formatAddress(config, data);
                if (locationText == null) {
                    locationText = config.fields.contains(StampField.COORDINATES) ? formatCoordinates(data) : null;
                }
                String dateLine = config.fields.contains(StampField.DATETIME) ? formatDateTime(config.use24h, data.timeMs) : null;
                List<String> captionParts = new ArrayList<>();
                if (locationText != null) captionParts.add(locationText);
                if (dateLine != null) captionParts.add(dateLine);
                String caption2 = String.join("  ·  ", captionParts);
                // With neither part present, joining the empty list yields an empty string, which
                // counts as blank.
                if (isBlank(caption2)) return null;
                float textWidth = caption.measureText(caption2);
                // The dot spans roughly 0.12 to 0.44 base past pad and the text starts at 0.7 base
                // plus pad. The 0.9 base term therefore leaves 0.2 base plus pad of margin after
                // the text.
                int w = roundToInt(0.9f * base + (textWidth + 2 * pad));
                int h = roundToInt(caption.getTextSize() + 2 * pad);
                bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                // A radius of half the height makes both ends fully round.
                float radius = h / 2f;
                canvas.drawRoundRect(new RectF(0, 0, w, h), radius, radius, solidPaint(p.background));
                canvas.drawCircle(0.28f * base + pad, radius, 0.16f * base, solidPaint(p.accent));
                caption.setColor(p.primary);
                canvas.drawText(caption2, base * 0.7f + pad, caption.getTextSize() + pad, caption);
                break;
            }
            // This layout uses no palette: a fixed amber bold monospace paint with its own dark
            // shadow, drawn on a transparent background.
            case 4: {
                // Bold amber monospace lines without a background.
                float lineGap = 0.3f * base;
                Paint monoPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                monoPaint.setTextSize(base * 0.9f);
                monoPaint.setTypeface(Typeface.create(Typeface.MONOSPACE, Typeface.BOLD));
                monoPaint.setColor(Color.rgb(255, 176, 46));
                monoPaint.setShadowLayer(0.12f * base, 0f, base * 0.03f, Color.argb(204, 0, 0, 0));
                List<String> rows = new ArrayList<>();
                if (config.fields.contains(StampField.DATETIME))
                    rows.add(formatDateTime(config.use24h, data.timeMs));
                if (config.fields.contains(StampField.COORDINATES)) {
                    String c = formatCoordinates(data);
                    if (c != null) rows.add(c);
                }
                // The address is used only when neither the date nor the coordinates produced a
                // row.
                if (rows.isEmpty()) {
                    String addr = formatAddress(config, data);
                    if (addr != null) rows.add(addr);
                }
                if (rows.isEmpty()) return null;
                float textWidth = 0f;
                for (String row : rows) textWidth = Math.max(textWidth, monoPaint.measureText(row));
                int w = roundToInt(base * 0.4f + textWidth);
                // Unlike the cards, the height counts a gap after every row, including the last,
                // and the rows sit 0.2 base in from the left.
                int h = roundToInt((monoPaint.getTextSize() + lineGap) * rows.size());
                bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                float ty = 0f;
                for (String row : rows) {
                    ty += monoPaint.getTextSize();
                    canvas.drawText(row, base * 0.2f, ty, monoPaint);
                    ty += lineGap;
                }
                break;
            }
            default:
                throw new IllegalStateException();
        }

        return bitmap;
    }

    /** Draws the stamp onto the canvas at the position anchored by the config. */
    public static void drawOverlay(Canvas canvas, int frameWidth, int frameHeight, Bitmap stamp, StampConfig config) {
        // The margin is 3% of the smaller side; for a 1920x1080 frame that is 32.4.
        float margin = Math.min(frameWidth, frameHeight) * 0.03f;
        float x;
        // This style ignores anchorX, but its vertical position still follows anchorY.
        if (config.style == StampStyle.BAR) {
            // Bar stamps always start at the left edge.
            x = 0;
        } else {
            // An anchor of 0 puts the stamp one margin from the near edge, and 1 puts it one
            // margin from the far edge. For a 400-wide stamp on 1920: availX = 1455.2, so ax = 1
            // gives x = 1487.6.
            float ax = coerceIn(config.anchorX, 0f, 1f);
            float availX = frameWidth - stamp.getWidth() - 2 * margin;
            // A stamp wider than the frame, or below taller, starts at its edge.
            x = coerceIn(availX * ax + margin, 0f, Math.max(0f, frameWidth - stamp.getWidth()));
        }
        float ay = coerceIn(config.anchorY, 0f, 1f);
        float availY = frameHeight - stamp.getHeight() - 2 * margin;
        float y = coerceIn(availY * ay + margin, 0f, Math.max(0f, frameHeight - stamp.getHeight()));
        // A null paint draws the bitmap's pixels unchanged.
        canvas.drawBitmap(stamp, x, y, null);
    }

    /** "yyyy-MM-dd HH:mm" (24h) or "MMM d, yyyy · h:mm a" (12h), in the device time zone; 0 means now. */
    public static String formatDateTime(boolean use24h, long timeMs) {
        // Locale.US fixes month names and the AM/PM marker whatever the device language is. A new
        // formatter is built on each call, since SimpleDateFormat instances are not thread-safe.
        // An actual epoch-zero time cannot be shown, because 0 means now.
        String pattern = use24h ? "yyyy-MM-dd HH:mm" : "MMM d, yyyy · h:mm a";
        return new SimpleDateFormat(pattern, Locale.US).format(new Date(timeMs == 0 ? System.currentTimeMillis() : timeMs));
    }

    /** Human address for the stamp: the address line, else the locality, else null. */
    public static String formatAddress(StampConfig config, StampData data) {
        // Both branches require the ADDRESS field. The null check must come first because isBlank
        // reads the text's length, and a blank address falls through to the locality.
        if (config.fields.contains(StampField.ADDRESS) && data.address != null && !isBlank(data.address))
            return data.address;
        if (config.fields.contains(StampField.ADDRESS) && data.locality != null && !isBlank(data.locality))
            return data.locality;
        return null;
    }

    /** The selected details line: altitude, accuracy, bearing. Null when nothing qualifies. */
    public static String formatDetails(StampConfig config, StampData data) {
        // Parts are joined by three spaces; when no part qualifies the join yields an empty
        // string, and that becomes null.
        List<String> parts = new ArrayList<>();
        if (config.fields.contains(StampField.ALTITUDE) && data.altitude != null)
            parts.add("Alt " + roundToInt(data.altitude.doubleValue()) + " m");
        if (config.fields.contains(StampField.ACCURACY) && data.accuracy != null)
            parts.add("±" + roundToInt(data.accuracy.doubleValue()) + " m");
        if (config.fields.contains(StampField.BEARING) && data.bearing != null) {
            double bearing = data.bearing.doubleValue();
            int deg = roundToInt(bearing);
            String[] dirs = {"N", "NE", "E", "SE", "S", "SW", "W", "NW"};
            // Normalizing into [0, 360) handles negative bearings, and %8 folds the rounded value
            // 8 back to N. For example, -30 becomes 330, 330/45 = 7.33 rounds to 7, giving "-30°
            // NW"; 337.5 gives 7.5, which rounds to 8 and then to N.
            int idx = roundToInt((((bearing % 360) + 360) % 360) / 45.0) % 8;
            parts.add(deg + "° " + dirs[idx]);
        }
        String details = String.join("   ", parts);
        return isBlank(details) ? null : details;
    }

    /** "latitude, longitude", or null when either is missing. */
    public static String formatCoordinates(StampData data) {
        Double lat = data.latitude, lon = data.longitude;
        // Both values must be present; one coordinate alone yields null.
        if (lat == null || lon == null) return null;
        return formatCoordinate(lat, true) + ", " + formatCoordinate(lon, false);
    }

    /** "35.82461°S" or "139.48300°E", 5 decimal places. */
    public static String formatCoordinate(double value, boolean latitude) {
        // Zero counts as N or E. The sign is carried by the hemisphere letter, so the absolute
        // value is printed, and Locale.US forces a dot as the decimal separator.
        String hemisphere = latitude ? (value >= 0 ? "N" : "S") : (value >= 0 ? "E" : "W");
        return String.format(Locale.US, "%.5f°%s", Math.abs(value), hemisphere);
    }

    public static ThemePalette paletteFor(StampTheme theme) {
        // The palette is chosen by the theme's declaration order; any ordinal above 2 throws, and
        // a new palette is built on every call.
        switch (theme.ordinal()) {
            case 0:
                return new ThemePalette(Color.argb(204, 16, 21, 29), Color.WHITE, Color.argb(204, 236, 239, 243), Color.rgb(79, 195, 247));
            case 1:
                return new ThemePalette(Color.argb(240, 255, 255, 255), Color.rgb(20, 24, 31), Color.rgb(85, 90, 98), Color.rgb(10, 132, 255));
            case 2:
                return new ThemePalette(Color.argb(240, 10, 132, 255), Color.WHITE, Color.argb(230, 234, 243, 255), Color.WHITE);
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * No color is set here, so callers set one before drawing.
     */
    public static Paint textPaint(float size, boolean bold) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(size); paint.setTypeface(Typeface.create(Typeface.SANS_SERIF, bold ? Typeface.BOLD : Typeface.NORMAL));
        // Soft drop shadow for legibility over the photo
        paint.setShadowLayer(size * 0.12f, 0, size * 0.04f, Color.argb(102, 0, 0, 0));
        return paint;
    }

    public static Paint solidPaint(int color) {
        // An anti-aliased fill paint, used for backgrounds, accents and dots.
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG); paint.setColor(color); return paint;
    }

    /** Rounds to the nearest int, clamped to the int range; NaN is rejected. */
    private static int roundToInt(double value) {
        if (Double.isNaN(value)) throw new IllegalArgumentException("Cannot round NaN");
        // Clamping keeps very large measurements from overflowing the int cast, and after the
        // clamps the long from Math.round always fits. A NaN size or detail value throws instead.
        if (value > Integer.MAX_VALUE) return Integer.MAX_VALUE;
        if (value < Integer.MIN_VALUE) return Integer.MIN_VALUE;
        return (int) Math.round(value);
    }

    /** Clamps value into [min, max]; an empty range is rejected. */
    private static float coerceIn(float value, float min, float max) {
        // drawOverlay always passes a maximum of at least 0 with a minimum of 0, so its calls
        // never reach this throw.
        if (min > max) throw new IllegalArgumentException("Empty range: maximum " + max + " is less than minimum " + min);
        if (value < min) return min;
        if (value > max) return max;
        return value;
    }

    private static boolean isBlank(CharSequence text) {
        // An empty sequence counts as blank.
        for (int i = 0; i < text.length(); i++) {
            if (!isWhitespace(text.charAt(i))) return false;
        }
        return true;
    }

    private static boolean isWhitespace(char ch) {
        // Character.isWhitespace excludes no-break spaces, which isSpaceChar accepts, so combining
        // them treats both as blank.
        return Character.isWhitespace(ch) || Character.isSpaceChar(ch);
    }
}
