/*
 * Two immutable-update helpers for maps and lists.
 */
package com.rendalia.tianmi.basic.adapters

/**
 * Copying helpers: each returns a new collection and leaves its argument unchanged, so a LiveData
 * that holds the result sees a new value.
 */
object Collections {
    /**
     * Adding a pair whose key exists replaces its value: {a=1} with (a, 2) gives {a=2}.
     */
    fun <K, V> insertOrReplace(map: Map<K, V>, key: K, value: V): Map<K, V> = map + (key to value)

    /**
     * Each element for which block returns a replacement is replaced by it; the others stay.
     */
    fun <T> List<T>.replaceIf(block: (T) -> T?): List<T> = map { block(it) ?: it }
}
