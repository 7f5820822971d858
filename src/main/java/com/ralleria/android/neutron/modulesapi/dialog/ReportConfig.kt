/*
 * Turns a parcelable reporting choice into an Observable that emits one PageViewReport, or nothing
 * for None, so callers can subscribe the same way in every case.
 */
package com.ralleria.android.neutron.modulesapi.dialog

import android.os.Parcelable
import com.ralleria.android.neutron.modulesapi.bento.PageViewReport
import com.quadafen.playplex.reporting.reports.AlertReport
import com.quadafen.playplex.reporting.pageinfo.AlertPageInfo
import com.quadafen.playplex.reporting.pageinfo.NoPageInfo
import io.reactivex.Observable
import kotlinx.parcelize.Parcelize
import com.quadafen.playplex.reporting.reports.PageViewReport as ReportingPageViewReport

sealed class ReportConfig : Parcelable {
    abstract fun toPageViewReport(): Observable<PageViewReport>

    @Parcelize
    data class Alert(
        val pageName: String,
        val franchise: String? = null,
        val franchiseId: String? = null
    ) : ReportConfig() {
        // Emits one report that wraps an AlertReport built from the page name and the optional
        // franchise fields, with a fresh AlertPageInfo; pageName is also passed as the third
        // argument.
        override fun toPageViewReport(): Observable<PageViewReport> =
            Observable.just(
                PageViewReport(
                    AlertReport(
                        pageName,
                        franchise,
                        franchiseId
                    ),
                    AlertPageInfo(),
                    pageName
                )
            )
    }

    @Parcelize
    data class EdenDialog(val pageName: String) : ReportConfig() {
        /**
         * Wraps the reporting library's own PageViewReport with NoPageInfo and no third argument.
         */
        override fun toPageViewReport(): Observable<PageViewReport> =
            Observable.just(
                PageViewReport(
                    ReportingPageViewReport(pageName),
                    NoPageInfo
                )
            )
    }

    @Parcelize
    object None : ReportConfig() {
        /**
         * Completes without emitting, so subscribers send no report.
         */
        override fun toPageViewReport() = Observable.empty<PageViewReport>()
    }
}
