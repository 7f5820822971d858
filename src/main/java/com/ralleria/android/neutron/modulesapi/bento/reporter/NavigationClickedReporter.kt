/*
 * Declares one entry point for reporting a navigation click on a UI element.
 */
package com.ralleria.android.neutron.modulesapi.bento.reporter

import com.quadafen.playplex.reporting.eden.EdenPageDataContract
import com.quadafen.playplex.reporting.eden.Metadata
import com.quadafen.playplex.reporting.eden.UiElement

interface NavigationClickedReporter {
    /**
     * Only elementRef is required; the other three default to null, so callers that skip pageView
     * must pass elementRef by name.
     */
    fun fireNavigationClickedReport(
        pageView: EdenPageDataContract? = null,
        elementRef: UiElement,
        metadata: Metadata? = null,
        destinationPageView: EdenPageDataContract? = null,
    )
}
