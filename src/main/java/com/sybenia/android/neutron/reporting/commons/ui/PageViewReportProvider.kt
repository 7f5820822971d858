package com.sybenia.android.neutron.reporting.commons.ui

import com.ralleria.android.neutron.modulesapi.bento.PageViewReport

/**
 * Gives the page view report of one screen.
 */
interface PageViewReportProvider {
    val pageViewReport: PageViewReport
}

/**
 * The title part of a tracked page name: the text after its last ':' ("Franchise:Game:Title" gives
 * "Title"); a name without ':' is its own title.
 */
fun String.extractTitle(): String = substringAfterLast(':')
