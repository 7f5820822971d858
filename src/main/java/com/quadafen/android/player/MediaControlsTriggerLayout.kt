package com.quadafen.android.player

/**
 * A layout that reports each user interaction with it, so the media controls can show or stay.
 */
interface MediaControlsTriggerLayout {
    fun setOnInteractionListener(listener: OnInteractionListener)

    fun interface OnInteractionListener {
        fun onInteracted()
    }
}
