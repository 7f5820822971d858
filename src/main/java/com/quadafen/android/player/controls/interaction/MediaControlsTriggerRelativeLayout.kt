/*
 * A RelativeLayout that tells an optional OnInteractionListener about every touch dispatched to it
 * or its children. Normal touch handling then goes on unchanged. Until setOnInteractionListener is
 * called, touches are dispatched without any notification.
 */
package com.quadafen.android.player.controls.interaction

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.RelativeLayout
import com.quadafen.android.player.MediaControlsTriggerLayout

/**
 * Just pass touch event dispatch to [OnInteractionListener] callback to handle user interaction
 */
class MediaControlsTriggerRelativeLayout : RelativeLayout, MediaControlsTriggerLayout {

    private var onInteractionListener: MediaControlsTriggerLayout.OnInteractionListener? = null

    /**
     * The shorter constructors chain to the three-argument one with null attributes and a zero
     * default style.
     */
    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun setOnInteractionListener(listener: MediaControlsTriggerLayout.OnInteractionListener) {
        onInteractionListener = listener
    }

    /**
     * The listener fires before super, for every event including moves and ups, whether or not a
     * child consumes it, and the dispatch result is returned unchanged.
     */
    override fun dispatchTouchEvent(motionEvent: MotionEvent): Boolean {
        onInteractionListener?.onInteracted()
        return super.dispatchTouchEvent(motionEvent)
    }
}
