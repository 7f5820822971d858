package com.quadafen.playplex.settings.dev

/**
 * Developer switches that the app's debug screens share.
 */
interface CommonDevSettings {
    var leakCanaryEnabled: Boolean

    /**
     * Called when the user switches the reporting of logs on or off; implementations that keep
     * more state than the switch itself react here.
     */
    fun toggleLogsReportingCalls(enabled: Boolean) {}

    fun isReportingLogsButtonEnabled(defaultValue: Boolean): Boolean

    fun getReportingLogsFilter(): String
}
