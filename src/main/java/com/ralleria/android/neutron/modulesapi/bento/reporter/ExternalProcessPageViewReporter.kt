package com.ralleria.android.neutron.modulesapi.bento.reporter

import com.ralleria.android.neutron.modulesapi.bento.PageViewReport

/**
 * Fires page views from a process other than the main app process.
 */
interface ExternalProcessPageViewReporter {
    fun firePageView(pageViewReport: PageViewReport)
}
