package com.sybenia.shared.core.string

/**
 * Replaces all instances of string [from] by [to]
 *
 * @param from String to replace
 * @param to String to use as replacement
 *
 * @see StringBuilder.indexOf
 * @see StringBuilder.replace
 */
fun StringBuilder.replaceAll(from: String, to: String): StringBuilder {
    // An empty [from] would match at every index and loop forever.
    if (from.isEmpty()) {
        return this
    }

    var index = indexOf(from)

    while (index != -1) {
        replace(index, index + from.length, to)

        // Skipping past [to] stops a replacement that contains [from] from being matched again.
        index += to.length
        index = indexOf(from, index)
    }

    return this
}

/**
 * Adds a new line
 */
fun StringBuilder.appendNewLine(): StringBuilder {
    return append("\n")
}
