/*
 * Walks a trie depth first with one cursor per level in path, where index names the level whose
 * cursor yields the next element. advance descends to the next level with data, or resets
 * exhausted levels and climbs, clearing more when none remain.
 */
package trie

internal abstract class TrieIterator<K, out V>(
    root: TrieNode<K, V>,
    private val path: Array<k_2<K, V>>
) : Iterator<Any?> {
    var more: Boolean = true
        private set
    private var index: Int = 0

    init {
        // The root cursor starts at position 0 with bitCount(root.a) * 2 entries counted as data;
        // advance then finds the first element.
        path[0].a(root.d, Integer.bitCount(root.a) * 2, 0)
        index = 0
        advance()
    }

    private fun advance() {
        var i = index
        if (path[i].h < path[i].g) return // still inside the current node

        while (i > -1) {
            var nextIdx = findNextLeaf(i)
            if (nextIdx != -1) {
                index = nextIdx
                return
            }

            if (path[i].h < path[i].f.size) {
                path[i].h++
                nextIdx = findNextLeaf(i)
            }
            if (nextIdx != -1) {
                index = nextIdx
                return
            }

            // At an exhausted level, the parent steps past this child and this cursor is reset to
            // TrieNode.e before climbing.
            if (i > 0) path[i - 1].h += 1
            path[i].a(TrieNode.e.d, 0, 0)
            i--
        }

        // no more elements
        more = false
    }

    private fun findNextLeaf(i: Int): Int {
        if (path[i].h < path[i].g) return i
        if (path[i].h < path[i].f.size) {
            val next = path[i].f[path[i].h] as TrieNode<K, V>
            // at level 6 the whole buffer counts as data
            if (i == 6) path[i+1].a(next.d, next.d.size, 0) else path[i+1].a(next.d, Integer.bitCount(next.a) * 2, 0)
            return findNextLeaf(i + 1)
        }
        return -1
    }

    final override fun hasNext() = more

    override fun next(): Any? {
        if (!more) throw NoSuchElementException()
        val result = path[index].next()
        advance()
        return result
    }
}
