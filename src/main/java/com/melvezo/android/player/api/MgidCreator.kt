/*
 * Declares parsing of a string into an MGID, returning a sealed Result so callers branch on Data
 * or Error instead of catching exceptions.
 */
package com.melvezo.android.player.api

import com.quadafen.android.player.model.MGID
import kotlin.jvm.JvmInline

interface MgidCreator {

    fun create(mgid: String): Result

    sealed interface Result {

        @JvmInline
        value class Data(val value: MGID) : Result

        class Error(val exception: Exception) : Result {
            /**
             * Empty rather than null when the exception carries no message.
             */
            val message: String
                get() = exception.message.orEmpty()
        }
    }
}
