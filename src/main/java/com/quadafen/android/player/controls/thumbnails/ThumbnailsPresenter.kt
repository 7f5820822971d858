/*
 * Shows a scrubbing thumbnail preview inside a frame layout. It finds or inflates the thumbnail
 * wrapper the first time it is needed, then slides the card view horizontally in proportion to the
 * playback position within a range and writes the elapsed time text. It also swaps the preview
 * bitmap in and out. The child views are looked up lazily, and show clears any previous image
 * before making the parent visible.
 */
package com.quadafen.android.player.controls.thumbnails

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.sybenia.shared.android.ktx.getLayoutInflater
import com.quadafen.android.player.controls.R
import com.quadafen.android.player.controls.millisecondsToDateTime
import com.quadafen.android.player.thumbnails.VmnThumbnail
import com.quadafen.util.time.TimeInterval
import com.quadafen.util.time.TimePosition
import java.util.concurrent.TimeUnit

class ThumbnailsPresenter(private val parent: FrameLayout) {

    private val container: View by lazy {
        // Reuses a wrapper already under the parent if one exists; otherwise it inflates the
        // layout attached to the parent, so a second presenter on the same parent finds the first
        // one's views.
        parent.findViewById(R.id.controls_thumbnail_wrapper) ?: getContainer(
            parent
        )
    }
    private val thumbnail: ImageView? by lazy {
        container.findClippedView(R.id.controls_thumbnail_image)
    }
    private val currentTime: TextView? by lazy {
        container.findClippedView(R.id.controls_thumbnail_rtime)
    }
    private val thumbnailCardView: View? by lazy { container.findViewById(R.id.controls_thumbnail_cardview) }

    fun show() {
        hideThumbnail()
        parent.visibility = View.VISIBLE
    }

    fun updatePosition(timePosition: TimePosition, range: TimeInterval?) {
        thumbnailCardView?.let { imageView ->
            val timeOffset = TimePosition.timeBetween(TimePosition.ZERO, timePosition, TimeUnit.MILLISECONDS).toFloat()
            // With no range the divisor is 1, so position becomes the raw millisecond offset
            // rather than a fraction. For example, a 10,000 ms range at 2,500 ms gives 0.25.
            val position: Float = timeOffset / (range?.durationIn(TimeUnit.MILLISECONDS)?.toFloat() ?: 1f)
            // The card can travel the container width minus the image width. For example, a 1000
            // px container and a 200 px image at 0.25 give x = 200.
            imageView.x = (container.width - (thumbnail?.width ?: 0)) * position
            currentTime?.let {
                it.text = timeOffset.millisecondsToDateTime { "00:00" }
            }
        }
    }

    fun hide() {
        parent.visibility = View.GONE
    }

    fun updateThumbnail(vmnThumbnail: VmnThumbnail) {
        thumbnailCardView?.let { it.visibility = View.VISIBLE }
        thumbnail?.setImageBitmap(vmnThumbnail.content)
    }

    private fun hideThumbnail() {
        thumbnailCardView?.let { it.visibility = View.GONE }
        thumbnail?.setImageBitmap(null)
    }

    private fun getContainer(parentView: FrameLayout): View {
        val view =
            parent.context.getLayoutInflater().inflate(R.layout.thumbnail, parentView, true)
        return view.findViewById(R.id.controls_thumbnail_wrapper)
    }

    /**
     * Decorate view when you need to set the clipping layout without parent changing clip property
     */
    private fun <T : View> View.findClippedView(viewId: Int): T? =
        findViewById<T>(viewId)?.apply {
            // Clips the found view to its own outline, leaving the parent's clipping unchanged.
            clipToOutline = true
        }
}
