package app.transcode;

import a2.v_2;

import y1.e_2;

/**
 * An interface for transcoding from one type of resource to another.
 *
 * @param <Z> The type of the resource to be transcoded.
 * @param <R> The type of the resource that will be produced.
 */
public interface ResourceTranscoder<Z, R> {
  /**
   * Transcodes the given resource.
   *
   * @param toTranscode The resource to transcode.
   * @param options The options for this transcode operation.
   * @return The resource containing the transcoded data.
   */
  v_2<R> transcode(v_2<Z> toTranscode, e_2 options);
}
