/*
 * Builds a NAVIGATION_CLICKED event whose payload is assembled only through the public
 * constructor, since the primary constructor is private.
 */
package com.ralleria.android.neutron.eden.events

data class NavigationClickedEvent private constructor(
    private val data: NavigationClickedData,
    private val metadata: Any? = null,
    private val destination: Any? = null
) : EdenEvent(
    eventType = EventType.NAVIGATION_CLICKED
) {
    /**
     * Only data is passed on, so the event's own metadata and destination stay null; those values
     * live inside data.
     */
    constructor(
        view: String,
        elementRef: String,
        navigationMetadata: Any? = null,
        destinationView: String?,
        destinationContentRef: String?,
        destinationScreenRef: String?
    ) : this(
        NavigationClickedData(
            view = view,
            elementRef = elementRef,
            metadata = navigationMetadata,
            destination = destinationView?.let {
                // A destination exists only when destinationView is non-null; a null view with a
                // non-null screenRef yields no destination.
                PageViewData(
                    view = it,
                    screenRef = destinationScreenRef,
                    contentRef = destinationContentRef
                )
            }
        )
    )
}
