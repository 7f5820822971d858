package com.quadafen.playplex.reporting

import android.content.SharedPreferences

/**
 * Tracks PageName Reporting values in SharedPreferences
 *
 */
abstract class PersistentReportValueTrackingManager<T>(
    private val sharedPreferences: SharedPreferences
) : ReportValueTrackingManager<T> {

    private companion object {
        const val KEY_REPORT_VALUE = "prev_page_"
    }

    // Should be overridden in classes implementation
    abstract val customSharedPrefsKey: String

    /**
     * In-memory copy of the stored value, so reads normally skip SharedPreferences.
     */
    private var lastReportValue: String? = null

    // Can be overridden in classes implementation
    open val defaultValue = ""

    /**
     * PageName value derived from [valueProvider]
     */
    abstract fun getReportValueFrom(valueProvider: T): String?

    override fun setLastReportValue(valueProvider: T) {
        lastReportValue = getReportValueFrom(valueProvider)
        // apply() writes asynchronously; the in-memory value is already current for readers.
        sharedPreferences.edit().putString(key, lastReportValue).apply()
    }

    override fun getLastReportValue(): String {
        // A blank cached value is re-read from preferences on every call.
        if (lastReportValue.isNullOrBlank()) {
            lastReportValue = sharedPreferences.getString(key, defaultValue)
        }
        return lastReportValue ?: defaultValue
    }

    /**
     * Each subclass gets its own entry: prev_page_ followed by customSharedPrefsKey.
     */
    val key: String
        get() = KEY_REPORT_VALUE + customSharedPrefsKey
}
