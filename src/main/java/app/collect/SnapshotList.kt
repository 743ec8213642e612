/*
 * Copies the given list into its own ArrayList once, at construction, and answers indexing, size
 * and toArray from that copy.
 */
package app.collect

import java.io.Serializable
import java.util.RandomAccess

class SnapshotList<T>(list: List<T>) : AbstractList<T>(), RandomAccess, Serializable {

    val items = ArrayList<T>(list)

    override fun get(index: Int): T {
        return items[index]
    }

    override val size: Int
        get() = items.size

    public override fun toArray(): Array<Any?> {
        return items.toTypedArray<Any?>()
    }

}
