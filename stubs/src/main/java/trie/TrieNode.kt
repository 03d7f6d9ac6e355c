// Stand-in for the TrieNode of Compose runtime's embedded persistent hash map (internal in the runtime).
package trie

/**
 * Stands in for the node of Compose runtime's embedded persistent hash map (Kotlin-internal there):
 * a: the data bitmap, d: the buffer (key/value pairs, then child nodes), e: the empty node.
 */
class TrieNode<K, V>(@JvmField val a: Int, @JvmField val d: Array<Any?>) {
    companion object {
        @JvmField val e = TrieNode<Nothing, Nothing>(0, emptyArray())
    }
}
