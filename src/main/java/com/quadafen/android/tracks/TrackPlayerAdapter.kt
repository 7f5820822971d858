/*
 * Two callbacks, hold and release, that TrackControllerBuilder hands to TracksControllerImpl.
 */
package com.quadafen.android.tracks

interface TrackPlayerAdapter {
    fun onHold()
    fun onRelease()
}
