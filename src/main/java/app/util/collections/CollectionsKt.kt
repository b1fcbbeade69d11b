/*
 * Copies of list-building extensions over Iterable. toList and sortedWith return compact lists for
 * zero or one element and otherwise return a copy. Both rest on toMutableList, which copies a
 * Collection through the ArrayList constructor and any other Iterable element by element through
 * toCollection.
 */
package app.util.collections

import java.util.Arrays

public fun <T> Iterable<T>.toList(): List<T> {
    if (this is Collection) {
        return when (this.size) {
            0 -> emptyList()
            // A Collection that is not a List has no index, so its single element comes from its
            // iterator.
            1 -> listOf(if (this is List) this[0] else this.iterator().next())
            else -> ArrayList<T>(this)
        }
    }
    // A plain Iterable has no known size, so it is copied in full first and then shrunk if it held
    // 0 or 1 elements.
    return this.toMutableList().optimizeReadOnlyList()
}

public fun <T> Iterable<T>.toMutableList(): MutableList<T> =
    if (this is Collection<T>) ArrayList<T>(this) else toCollection(ArrayList<T>())

public fun <T, C : MutableCollection<in T>> Iterable<T>.toCollection(collection: C): C {
    for (item in this) {
        collection.add(item)
    }
    return collection
}

public fun <T> Iterable<T>.sortedWith(comparator: Comparator<in T>): List<T> {
    // A receiver that is not a Collection is copied into a list and sorted there.
    val collection = this as? Collection<T> ?: return toMutableList().apply { sortWith(comparator) }
    if (collection.size <= 1) {
        return this.toList()
    }
    @Suppress("UNCHECKED_CAST")
    val array = collection.toTypedArray<Any?>() as Array<T>
    if (array.size > 1) {
        Arrays.sort(array, comparator)
    }
    return array.asList()
}

// Replaces empty and single-element lists by their compact read-only forms.
private fun <T> List<T>.optimizeReadOnlyList(): List<T> = when (size) {
    0 -> emptyList()
    1 -> listOf(this[0])
    else -> this
}
