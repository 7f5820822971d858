/*
 * Wraps each throwable it receives in an empty-endpoint-URL report and sends it to the tracker;
 * one instance serves every injection.
 */
package com.ralleria.android.neutron.commons

import com.quadafen.playplex.domain.MissingEndpointUrlHandler
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.reports.EmptyApiEndpointUrlReport
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MissingEndpointUrlHandlerImpl @Inject constructor(private val tracker: Tracker) : MissingEndpointUrlHandler {
    override fun handle(throwable: Throwable) {
        tracker.report(EmptyApiEndpointUrlReport(throwable))
    }

}
