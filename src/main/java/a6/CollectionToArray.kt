package a6

object CollectionToArray {
  @JvmField
  val EMPTY_ARRAY = arrayOf<Any?>()

  /**
   * Copies the elements of [collection] into a new array, growing or trimming it
   * when the iterator yields more or fewer elements than the reported size.
   */
  @JvmStatic
  fun toArray(collection: Collection<*>): Array<Any?> {
    var array = EMPTY_ARRAY
    val size0 = collection.size
    // An empty collection returns the shared EMPTY_ARRAY, not a new array.
    if (size0 == 0) return array
    val it = collection.iterator()
    if (!it.hasNext()) return array

    var result = arrayOfNulls<Any?>(size0)
    var i = 0
    while (true) {
      result[i] = it.next()

      val size = i + 1
      // The array grows only if the iterator has more, so a count matching the reported size
      // returns without copying.
      if (size >= result.size) {
        if (!it.hasNext()) {
          return result
        }

        // Grows by about 1.5x: size 4 gives (13 ushr 1) = 6.
        var newSize: Int = (size * 3 + 1).ushr(1)
        // If growth overflows or stops increasing, cap at Int.MAX_VALUE - 2; a full array at that
        // cap throws OutOfMemoryError.
        if (newSize <= size) {
          if (size >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
          newSize = Int.MAX_VALUE - 2
        }
        result = result.copyOf(newSize)
      } else {
        if (!it.hasNext()) {
          // The iterator yielded fewer elements than reported, so trim to the count read.
          result = result.copyOf(size)
          return result
        }
      }

      i = size
    }
  }

  /**
   * Copies the elements of [collection] into [array] when it is large enough, otherwise
   * into a new array of the same component type. When [array] has room to spare, the
   * slot after the last element is set to null.
   */
  @JvmStatic
  fun toArray(collection: Collection<*>, array: Array<Any?>?): Array<Any?> {
    // A null array throws NullPointerException.
    var result = array!!
    val size0 = collection.size
    if (size0 == 0) {
      if (result.size > 0) result[0] = null
      return result
    }
    val it = collection.iterator()
    if (!it.hasNext()) {
      if (result.size > 0) result[0] = null
      return result
    }

    var target = result
    if (size0 > target.size) {
      @Suppress("UNCHECKED_CAST")
      target =
          java.lang.reflect.Array.newInstance(target.javaClass.componentType, size0) as Array<Any?>
    }
    var i = 0
    while (true) {
      target[i] = it.next()

      val size = i + 1
      if (size >= target.size) {
        if (!it.hasNext()) {
          result = target
          return result
        }

        var newSize: Int = (size * 3 + 1).ushr(1)
        if (newSize <= size) {
          if (size >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
          newSize = Int.MAX_VALUE - 2
        }
        target = target.copyOf(newSize)
      } else {
        if (!it.hasNext()) {
          // When the caller's array is still in use, the slot after the last element is nulled;
          // otherwise the new array is trimmed.
          if (target === result) {
            result[size] = null
          } else {
            result = target.copyOf(size)
          }
          return result
        }
      }

      i = size
    }
  }
}
