/*
 * Puts the cast framework's media route button into a screen's ViewStub and keeps its visibility
 * in step with the cast state and the player's ad and live flags. initialize swaps the stub for
 * the button, stores the button and the shared CastContext, and registers this object as a
 * lifecycle observer. The cast state listener is added on resume and removed on pause. Each input
 * change and each state change funnels into updateVisibility, which reads all the stored state.
 * Calls made before initialize, after onDestroy, or where casting is off find no button and do
 * nothing.
 */
package com.ralleria.android.neutron.chromecast.internal

import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.mediarouter.app.MediaRouteButton
import com.google.android.gms.cast.framework.CastButtonFactory
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastState
import com.google.android.gms.cast.framework.CastStateListener
import com.ralleria.android.neutron.modulesapi.chromecast.CastButtonInitializer
import com.quadafen.playplex.cast.integrationapi.CastManagerProvider
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

/**
 * Puts the cast framework's media route button in a screen's stub. The button shows while cast
 * devices are around (or, with showWhenDisconnected false, only while casting), and hides while an
 * ad or Pluto live content plays. Nothing is shown where casting is off.
 */
class CastButtonInitializerImpl @Inject constructor(
    private val castManagerProvider: CastManagerProvider
) : CastButtonInitializer {

    /**
     * A PublishSubject, so subscribers receive only the clicks that happen after they subscribe.
     * Clicks are never replayed.
     */
    private val clickEvents = PublishSubject.create<Unit>()
    /**
     * Null before initialize, after onDestroy, and whenever casting is off. Each method that
     * touches the button checks this first.
     */
    private var button: MediaRouteButton? = null
    private var castContext: CastContext? = null
    /**
     * Stays true unless initialize sets it, which happens only when casting is available.
     */
    private var showWhenDisconnected = true
    private var isAdPlaying = false
    private var isPlutoLiveContent = false

    /**
     * One listener instance is kept so that onPause removes the same object that onResume added.
     */
    private val castStateListener = CastStateListener { updateVisibility() }

    override fun getClickEventsObservable(): Observable<Unit> = clickEvents

    override suspend fun initialize(viewStub: ViewStub, lifecycle: Lifecycle, showWhenDisconnected: Boolean) {
        // When casting is off, the stub is left in place and nothing is registered.
        if (castManagerProvider.get() == null) return
        this.showWhenDisconnected = showWhenDisconnected
        val mediaRouteButton = viewStub.replaceWith(MediaRouteButton(viewStub.context))
        CastButtonFactory.setUpMediaRouteButton(mediaRouteButton.context, mediaRouteButton)
        // MediaRouteButton.performClick runs this listener and then opens the device dialog itself.
        mediaRouteButton.setOnClickListener { clickEvents.onNext(Unit) }
        button = mediaRouteButton
        castContext = CastContext.getSharedInstance(mediaRouteButton.context)
        // If the lifecycle is already past resume, LifecycleRegistry replays onResume to the new
        // observer at once, which adds the state listener.
        lifecycle.addObserver(this)
        // Sets the first visibility right away rather than waiting for a state change or a resume.
        updateVisibility()
    }

    override fun onResume(owner: LifecycleOwner) {
        castContext?.addCastStateListener(castStateListener)
        // The cast state may have changed while paused, when no listener was attached, so
        // visibility is recomputed.
        updateVisibility()
    }

    override fun onPause(owner: LifecycleOwner) {
        castContext?.removeCastStateListener(castStateListener)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Also clears both references, so any later call becomes a no-op.
        owner.lifecycle.removeObserver(this)
        button = null
        castContext = null
    }

    override fun changeButtonBackground(drawableId: Int) {
        // Takes a drawable resource id. Before initialize, or where casting is off, nothing
        // happens.
        button?.setBackgroundResource(drawableId)
    }

    override fun changeButtonColor(color: Int) {
        val mediaRouteButton = button ?: return
        // color is a color resource id resolved through ContextCompat, not an ARGB value.
        ContextCompat.getDrawable(mediaRouteButton.context, androidx.mediarouter.R.drawable.mr_button_dark)?.let {
            // mutate gives this button its own copy of the drawable state, so the tint does not
            // spread to other users of mr_button_dark.
            val tinted = DrawableCompat.wrap(it).mutate()
            DrawableCompat.setTint(tinted, ContextCompat.getColor(mediaRouteButton.context, color))
            mediaRouteButton.setRemoteIndicatorDrawable(tinted)
        }
    }

    override fun changeIsAdPlayingStatus(isAd: Boolean) {
        isAdPlaying = isAd
        updateVisibility()
    }

    override fun changeIsPlutoLiveContentStatus(isPlutoLiveContent: Boolean) {
        this.isPlutoLiveContent = isPlutoLiveContent
        updateVisibility()
    }

    /**
     * Puts the button where the stub stands, as ViewStub.inflate does with a layout.
     */
    private fun ViewStub.replaceWith(button: MediaRouteButton): MediaRouteButton {
        // The stub must still be attached to a ViewGroup parent. If it has already been replaced,
        // this cast fails.
        val parent = parent as ViewGroup
        val index = parent.indexOfChild(this)
        // The button takes the stub's inflatedId when one is set, so lookups by that id find it.
        if (inflatedId != View.NO_ID) button.id = inflatedId
        // Removing the stub without a layout request, then adding the button at the same index
        // with the stub's layout params, puts the button exactly where the stub was.
        parent.removeViewInLayout(this)
        parent.addView(button, index, layoutParams)
        return button
    }

    private fun updateVisibility() {
        val mediaRouteButton = button ?: return
        // With no CastContext, the state counts as no devices, which hides the button.
        val castState = castContext?.castState ?: CastState.NO_DEVICES_AVAILABLE
        // Either flag hides the button in any cast state. For example, an ad playing while
        // CONNECTED gives GONE. With no ad and no live content, NOT_CONNECTED shows the button
        // only if showWhenDisconnected is true.
        val visible = !isAdPlaying && !isPlutoLiveContent && when (castState) {
            CastState.NO_DEVICES_AVAILABLE -> false
            CastState.CONNECTED, CastState.CONNECTING -> true
            else -> showWhenDisconnected
        }
        mediaRouteButton.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
