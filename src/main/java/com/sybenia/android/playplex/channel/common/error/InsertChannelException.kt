/*
 * Unchecked exception carrying a fixed message saying that inserting a channel failed.
 */
package com.sybenia.android.playplex.channel.common.error

internal class InsertChannelException : RuntimeException(MESSAGE) {
    private companion object {
        const val MESSAGE = "Failed to insert channel"
    }
}
