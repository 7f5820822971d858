package com.melvezo.android.player.ui

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import android.widget.ProgressBar

import com.quadafen.android.player.controls.progressbar.AdProgressControl

class PaladinAdProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.progressBarStyleHorizontal
) : ProgressBar(context, attrs, defStyleAttr), AdProgressControl {
    init {
        // A max of 100,000 gives the 0 to 1 fraction five decimal places of resolution. It must
        // match the factor in setProgress.
        max = 100_000
    }

    /**
     * Animation object that would be populated when the [setProgress] method is used
     */
    private var animation: ObjectAnimator? = null

    /**
     * Set progress and associate it with animate parameter
     *
     * @param progress progress from 0 to 1
     * @param animated whether the change should be animated or not
     */
    public override fun setProgress(progress: Float, animated: Boolean) {
        // For example, 0.25 becomes 25,000. ProgressBar clamps values outside 0..max.
        val progressInt = (progress * 100_000).toInt()

        // Cancelled first so a running animation cannot overwrite the new value.
        animation?.cancel()
        // Only forward moves animate. Backward or equal values are set at once.
        if (animated && getProgress() < progressInt) {
            animation = ObjectAnimator.ofInt(this, "progress", getProgress(), progressInt).apply {
                duration = PROGRESS_ANIMATION_DURATION_MS
                interpolator = LinearInterpolator()
                setAutoCancel(true)
                start()
            }
        } else {
            setProgress(progressInt)
        }
    }

    public override fun playPauseClicked() {
        // Only a running animation is paused, so the bar stays where it stopped.
        animation?.apply {
            if (isRunning) {
                pause()
            }
        }
    }

    companion object {
        private const val PROGRESS_ANIMATION_DURATION_MS = 1_000L
    }
}
