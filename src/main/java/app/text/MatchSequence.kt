package app.text

/**
 * This sequence implements a sequence of `IntRange`s by splitting a source CharSequence
 * by the boundaries of a separator, the length of which can be different for different occurring separators.
 *
 * @param nextMatch function to find the next occurrence of separators. It takes a [CharSequence] and an current match
 * start index, and should return a [Pair] consisting of the matched separator start index and its length.
 */
internal class MatchSequence(
        private val input: CharSequence,
        private val startIndex: Int,
        private val limit: Int,
        private val nextMatch: (CharSequence, Int) -> Pair<Int, Int>?
) : Sequence<IntRange> {

    override fun iterator(): Iterator<IntRange> = object : Iterator<IntRange> {
        // The state is computed lazily, so hasNext can be called repeatedly without consuming an
        // item.
        var nextState: Int = -1 // -1 for unknown, 0 for done, 1 for continue
        var nextItem: IntRange? = null

        var currentStartIndex: Int = startIndex.coerceAtMost(input.length)
        var nextSearchIndex: Int = currentStartIndex
        var counter = 0

        // Finds the next index and length.
        private fun calculateNext() {
            // A negative search index means the final range was already handed out.
            if (nextSearchIndex < 0) {
                nextState = 0
                nextItem = null
            } else {
                // When the limit is reached, the rest of the input is emitted as one last range.
                // For example, with limit 2 the second range is the whole tail.
                if (limit > 0 && ++counter >= limit || nextSearchIndex > input.length) {
                    nextItem = currentStartIndex..input.lastIndex
                    nextSearchIndex = -1
                } else {
                    var (nextIndex, length) = nextMatch(input, nextSearchIndex) ?: run {
                        // If there is no match, jump to the source bounds
                        nextItem = currentStartIndex..input.lastIndex
                        nextSearchIndex = -1
                        nextState = 1
                        return
                    }

                    // When a separator is matched, skip forward by its length.
                    nextItem = currentStartIndex until nextIndex
                    currentStartIndex = nextIndex + length

                    // Jump at least one char forward when separator length is zero.
                    nextSearchIndex = currentStartIndex + (if (length == 0) 1 else 0)
                }
                nextState = 1
            }
        }

        override fun next(): IntRange {
            if (nextState == -1)
                calculateNext()
            if (nextState == 0)
                throw NoSuchElementException()
            val result = nextItem as IntRange
            // Clearing the state makes the next call compute a fresh item.
            nextItem = null
            nextState = -1
            return result
        }

        override fun hasNext(): Boolean {
            if (nextState == -1)
                calculateNext()
            return nextState == 1
        }
    }

}
