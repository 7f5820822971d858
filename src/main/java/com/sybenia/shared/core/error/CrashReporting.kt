package com.sybenia.shared.core.error

import android.app.Application

/**
 * Reports crashes to a crash-reporting service.
 */
interface CrashReporting {
    fun init(application: Application)

    fun setInteractionName(interactionName: String)
}
