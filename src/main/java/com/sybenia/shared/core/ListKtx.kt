/*
 * Returns the span from smallest to largest element, e.g. [5, 2, 9] gives 2..9; an empty list
 * gives -1..-1.
 */
package com.sybenia.shared.core

private val nullRange = IntRange(-1, -1)
fun List<Int>.toRange(): IntRange = takeIf { it.isNotEmpty() }?.sorted()?.run {
    IntRange(first(), last())
} ?: nullRange
