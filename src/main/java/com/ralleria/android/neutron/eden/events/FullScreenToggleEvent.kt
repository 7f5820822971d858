/*
 * Fullscreen-toggle navigation event; the public constructor wraps the view name and new state in
 * a private payload class.
 */
package com.ralleria.android.neutron.eden.events

data class FullScreenToggleEvent private constructor(private val data: FullScreenToggleData) : EdenEvent(EventType.NAVIGATION_FULL_SCREEN_TOGGLED){
    constructor(view: String, fullScreen: Boolean): this(FullScreenToggleData(view, fullScreen))
}

private data class FullScreenToggleData(
    private val view: String,
    private val fullscreen: Boolean
)
