package com.zalravio.shared.coroutines

import kotlinx.coroutines.CancellationException

/**
 * Runs [block] up to [times] times, until it succeeds; null if every attempt failed.
 */
suspend fun <T> retry(times: Int, block: suspend () -> T): T? {
    repeat(times) {
        try {
            return block()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // The next attempt follows.
        }
    }
    return null
}
