/*
 * Keeps a stack of page view reports so the current page and the page to go back to can be read.
 * setPageReport pushes, latestPageReport peeks, and each read of backDestinationPageReport pops
 * before peeking, so that read changes the stack.
 */
package com.ralleria.android.neutron.eden.internal

import com.ralleria.android.neutron.modulesapi.eden.EdenPageReportProvider
import com.ralleria.android.neutron.modulesapi.eden.EdenPageReportStore
import com.quadafen.playplex.reporting.reports.PageViewReport

import javax.inject.Inject
import javax.inject.Singleton

import kotlin.collections.ArrayDeque

import timber.log.Timber

@Singleton
class EdenPageReportTrackingManager @Inject constructor() : EdenPageReportProvider, EdenPageReportStore {

    private val edenPageViewReportStack = ArrayDeque<PageViewReport>()

    /**
     * While the stack is empty, this falls back to PageViewReport.EMPTY and logs an error.
     */
    override val latestPageReport: PageViewReport
        get() = edenPageViewReportStack.lastOrNull() ?: PageViewReport.EMPTY.also { Timber.e("EdenPageViewReport is not initialized!") }


    override val backDestinationPageReport: PageViewReport?
        get() {
            // Popping the current page makes the one below it both the result and the new
            // latestPageReport. A stack of one yields null.
            edenPageViewReportStack.removeLastOrNull()
            return edenPageViewReportStack.lastOrNull()
        }

    override fun setPageReport(pageViewReport: PageViewReport?) {
        pageViewReport ?: return
        val latestPageReport = latestPageReport
        // Pushing is skipped when the report equals the top, so repeated reports of one page do
        // not stack up. On an empty stack, the comparison is against EMPTY and logs an error.
        if (latestPageReport == pageViewReport) return
        edenPageViewReportStack.addLast(pageViewReport)
    }
}
