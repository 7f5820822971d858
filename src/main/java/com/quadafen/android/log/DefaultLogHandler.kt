package com.quadafen.android.log

import android.util.Log
import com.quadafen.log.PLog

/**
 * Writes the player's log to Android's log at the message's own priority, with the error's stack
 * trace when there is one.
 */
class DefaultLogHandler : PLog.LogHandler {
    override fun log(level: Int, tag: String, message: String, error: Throwable?) {
        Log.println(level, tag, if (error == null) message else message + '\n' + Log.getStackTraceString(error))
    }
}
