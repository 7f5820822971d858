/*
 * A Timber tree that forwards only ERROR-priority logs to New Relic as handled exceptions and
 * drops every other priority.
 */
package com.ralleria.android.neutron.reporting.error

import android.util.Log

import com.newrelic.agent.android.NewRelic

import timber.log.Timber

class CrashReportingTree : Timber.Tree() {
    override fun log(priority: Int, tag: String?, message: String, throwable: Throwable?) {
        when (priority) {
            // The log message becomes the exception message and any logged throwable its cause, so
            // both appear in the recorded report.
            Log.ERROR -> NewRelic.recordHandledException(Exception(message, throwable))
            else -> return
        }
    }
}
