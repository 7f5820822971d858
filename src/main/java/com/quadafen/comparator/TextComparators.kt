package com.quadafen.comparator

object TextComparators {

    /**
     * Orders the texts that start with [prefix] before the others, keeping each group's order.
     */
    class StartsWith(private val prefix: String, private val ignoreCase: Boolean) : Comparator<String> {
        override fun compare(first: String, second: String): Int =
            rank(first).compareTo(rank(second))

        private fun rank(text: String): Int = if (text.startsWith(prefix, ignoreCase)) 0 else 1
    }
}
