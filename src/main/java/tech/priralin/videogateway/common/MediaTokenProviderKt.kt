/*
 * Turns the callback-based mediaToken of MediaTokenProvider into a suspend call that resumes with
 * whatever token the callback delivers.
 */
@file:JvmName("MediaTokenProviderKt")

package tech.priralin.videogateway.common

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

suspend fun MediaTokenProvider.mediaToken(): String? {
    return suspendCoroutine { continuation ->
        this.mediaToken { token ->
            continuation.resume(token)
        }
    }
}
