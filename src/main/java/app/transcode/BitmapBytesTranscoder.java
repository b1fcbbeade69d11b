/*
 * Turns a bitmap resource into a byte-array resource by compressing it to JPEG at quality 100 in
 * memory.
 */
package app.transcode;

import a2.v_2;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

import y1.e_2;

/**
 * A {@link ResourceTranscoder} that converts {@link Bitmap}s into byte arrays using
 * {@link Bitmap#compress}.
 */
public class BitmapBytesTranscoder implements ResourceTranscoder<Bitmap, byte[]> {
  public final Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
  public final int quality = 100;

  @Override
  public v_2<byte[]> transcode(v_2<Bitmap> toTranscode, e_2 options) {
    ByteArrayOutputStream os = new ByteArrayOutputStream();
    Bitmap bitmap = toTranscode.get();
    // options are not read, so every bitmap gets the same format and quality. The output stream
    // grows to fit the compressed data.
    bitmap.compress(compressFormat, quality, os);
    toTranscode.d();
    return new i2.b_2(os.toByteArray());
  }
}
