package helpers;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class Utils {
  /**
   * SHA-256 (hex) of the bitmap's size and ARGB pixels: the same for the same pixels at signing and at
   * verifying.
   */
  public static String hashBitmap(Bitmap bitmap) {
    int width = bitmap.getWidth();
    int height = bitmap.getHeight();
    int[] pixels = new int[width * height];
    bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
    ByteBuffer buffer = ByteBuffer.allocate(8 + pixels.length * 4);
    buffer.putInt(width).putInt(height).asIntBuffer().put(pixels);
    try {
      byte[] digest = MessageDigest.getInstance("SHA-256").digest(buffer.array());
      StringBuilder hex = new StringBuilder(digest.length * 2);
      for (byte b : digest) hex.append(String.format("%02x", b));
      return hex.toString();
    } catch (NoSuchAlgorithmException e) {
      throw new IllegalStateException(e);
    }
  }
}
