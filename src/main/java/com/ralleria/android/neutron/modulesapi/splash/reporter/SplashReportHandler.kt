package com.ralleria.android.neutron.modulesapi.splash.reporter

import com.quadafen.util.OperationResult

interface SplashReportHandler {
    /**
     * Sends the reports that belong to the end of the app's initialization.
     */
    fun callReports(initializationInfo: OperationResult<*, *>)
}
