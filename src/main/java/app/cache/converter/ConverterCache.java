/*
 * Holds a lookup table from converter keys to converter sets, one atomically replaceable pending
 * key, and a shared placeholder set that binds Object to Object through an identity transcoder
 * with no decoders.
 */
package app.cache.converter;

import a2.ConverterSet;
import a2.TypeBinding;

import app.transcode.IdentityTranscoder;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import o.SimpleArrayMap;
import u2.ConverterKey;

public class ConverterCache {
  /**
   * Entries are filled and read by callers; nothing here adds to it.
   */
  public final SimpleArrayMap<ConverterKey, ConverterSet<?, ?, ?>> converters = new SimpleArrayMap<>();
  public final AtomicReference<ConverterKey> pendingKey = new AtomicReference<>();

  // Shared placeholder: a single binding between Object types with no decoders.
  @SuppressWarnings({"rawtypes", "unchecked"})
  public static final ConverterSet<?, ?, ?> EMPTY_CONVERTER =
      new ConverterSet(Object.class, Object.class, Object.class,
          Collections.singletonList(new TypeBinding(Object.class, Object.class, Object.class,
              Collections.emptyList(), new IdentityTranscoder(), null)), null);
}
