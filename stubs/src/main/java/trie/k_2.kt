// Stand-in for the R8-minified TrieNodeBaseIterator of Compose runtime's embedded persistent hash map.
package trie

/**
 * Stands in for TrieNodeBaseIterator of Compose runtime's embedded persistent hash map: one level's
 * buffer (f), how many of its slots are data (g) and the position in it (h).
 */
abstract class k_2<K, V> {
    @JvmField var f: Array<Any?> = TrieNode.e.d
    @JvmField var g = 0
    @JvmField var h = 0

    fun a(buffer: Array<Any?>, dataSize: Int, index: Int) {
        f = buffer
        g = dataSize
        h = index
    }

    abstract fun next(): Any?
}
