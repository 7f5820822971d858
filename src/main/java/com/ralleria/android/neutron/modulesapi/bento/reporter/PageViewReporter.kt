/*
 * Fires a page view from a prepared PageViewReport.
 */
package com.ralleria.android.neutron.modulesapi.bento.reporter

import com.ralleria.android.neutron.modulesapi.bento.PageViewReport

interface PageViewReporter {
    fun firePageView(pageViewReport: PageViewReport)
}
