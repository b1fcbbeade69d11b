package app.transcode;

import a2.v_2;

import y1.e_2;

/**
 * Returns resources unchanged.
 *
 * @param <Z> The type of the resource to be "transcoded".
 */
public class IdentityTranscoder<Z> implements ResourceTranscoder<Z, Z> {
  /**
   * Holds no state, so one shared instance serves every Z.
   */
  public static final IdentityTranscoder<?> instance = new IdentityTranscoder<>();

  @Override
  public v_2<Z> transcode(v_2<Z> toTranscode, e_2 options) {
    return toTranscode;
  }
}
