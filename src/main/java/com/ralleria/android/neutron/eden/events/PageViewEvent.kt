/*
 * Wraps five page-view values in one private PageViewData field tagged NAVIGATION_OPEN. The
 * primary constructor is private, so callers pass the values to the secondary constructor, which
 * bundles them.
 */
package com.ralleria.android.neutron.eden.events

data class PageViewEvent private constructor(
    private val data: PageViewData
) : EdenEvent(EventType.NAVIGATION_OPEN) {

    constructor(
        view: String,
        viewLoadUuid: String?,
        screenRef: String?,
        contentRef: String?,
        metadata: Map<String, String>?
    ) : this(
        PageViewData(
            view,
            viewLoadUuid,
            screenRef,
            contentRef,
            metadata
        )
    )
}
