/*
 * Copies a collection's elements into an array, treating the reported size only as a first guess.
 * Both overloads read from a single iterator, grow the buffer by about half when it fills while
 * elements remain, and trim or null-terminate when the iterator ends early.
 */
package app.collections

import java.lang.reflect.Array as ReflectArray

/**
 * A single shared zero-length array is returned for every empty collection, so those calls
 * allocate nothing.
 */
private val emptyArray = arrayOfNulls<Any?>(0)

public fun Collection<*>.toArray(): Array<Any?> {
    val size = size
    if (size == 0) return emptyArray
    val iterator = iterator()
    if (!iterator.hasNext()) return emptyArray
    var array = arrayOfNulls<Any?>(size)
    var index = 0
    while (true){
        array[index] = iterator.next()
        // The buffer is full: return it if the iterator is done, otherwise grow it, for example
        // index 10 gives (31 ushr 1) = 15.
        if (++index >= array.size) {
            if (!iterator.hasNext()) return array
            // the collection grew while iterating: enlarge by about half
            val newSize = (index * 3 + 1) ushr 1
            //int overflow check, max size is Integer.MAX_VALUE - 2
            val resultSize = if (newSize > index) newSize else if(index < Int.MAX_VALUE-2) Int.MAX_VALUE-2 else throw OutOfMemoryError()
            array = array.copyOf(resultSize)
        } else {
            // The iterator ended before the guessed size, so the result is trimmed to the count
            // actually read, for example size 5 with 3 elements gives length 3.
            if (iterator.hasNext()) continue
            else return array.copyOf(index)
        }
    }
}

public fun Collection<*>.toArray(array: Array<Any?>): Array<Any?> {
    val size = size
    if (size == 0) {
        if (array.isNotEmpty())
            array[0] = null
        return array
    }
    val iterator = iterator()
    if (!iterator.hasNext()) {
        if (array.isNotEmpty())
            array[0] = null
        return array
    }
    @Suppress("UNCHECKED_CAST")
    var destination = if (size <= array.size) array else ReflectArray.newInstance(array::class.java.componentType, size) as Array<Any?>
    var index = 0
    while (true){
        destination[index] = iterator.next()
        if (++index >= destination.size) {
            if (!iterator.hasNext()) return destination
            val newSize = (index * 3 + 1) ushr 1
            //int overflow check, max size is Integer.MAX_VALUE - 2
            val resultSize = if (newSize > index) newSize else if(index < Int.MAX_VALUE-2) Int.MAX_VALUE-2 else throw OutOfMemoryError()
            destination = destination.copyOf(resultSize)
        } else {
            if (iterator.hasNext()) continue
            // A null after the last element marks the end only when the caller's array was filled,
            // never in a trimmed copy.
            if (destination === array) {
                destination[index] = null // null-terminate
                return destination
            } else {
                return destination.copyOf(index)
            }
        }
    }
}
