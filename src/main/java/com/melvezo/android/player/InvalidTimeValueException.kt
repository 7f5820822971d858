/*
 * Runtime exception for an unparsable time string, carrying the offending input and expected
 * format.
 */
package com.melvezo.android.player

class InvalidTimeValueException(
    private val input: String,
    cause: Throwable?,
    private val expectedFormat: String
) : RuntimeException(cause) {

    init {
        require(input.isNotEmpty())
    }

    override val message: String
        get() {
            // An empty expected format is shown as "undefined" in the message.
            return "${super.message}: \"$input\" doesn't match expected format \"${expectedFormat.takeIf { it.isNotEmpty() } ?: "undefined"}\"."
        }
}
