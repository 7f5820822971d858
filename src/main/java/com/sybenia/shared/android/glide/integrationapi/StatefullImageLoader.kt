/*
 * Loads an image whose URL depends on the view's drawable state. The default URL loads first, and
 * every state URL is preloaded when the load is prepared. A custom target reports state changes so
 * that the URL matching the new state is loaded into that same target.
 */
package com.sybenia.shared.android.glide.integrationapi

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.bumptech.glide.request.target.ImageViewTarget
import com.sybenia.shared.android.glide.internal.OnViewStateChangeListener
import com.sybenia.shared.android.glide.internal.StatefulImageViewTarget
import com.sybenia.shared.android.ui.StateListImageUrl

class StatefullImageLoader(
    private val stateListUrl: StateListImageUrl,
    placeHolder: Drawable? = null,
    transition: DrawableTransitionOptions?,
    glideWrapper: GlideWrapper = GlideWrapper(),
    errorDrawable: ErrorDrawable? = null,
    transformationInfo: TransformationInfo? = null,
) : ImageLoader(
    placeHolder = placeHolder,
    errorDrawable = errorDrawable,
    transition = transition,
    glideWrapper = glideWrapper,
    transformationInfo = transformationInfo,
) {

    override fun getImageUrl(): String? = stateListUrl.defaultUrl

    override fun onPrepareForLoad(view: View) {
        stateListUrl.stateUrls.forEach { url ->
            glideWrapper.preloadFromUrl(url, view.context)
        }
    }

    /**
     * The listener is built with the target it is attached to, so each state change reloads into
     * that target.
     */
    override fun getCustomTarget(view: ImageView): DrawableImageViewTarget =
        StatefulImageViewTarget(view).also { target ->
            target.listener = createViewStateListener(view, target)
        }

    internal fun createViewStateListener(view: ImageView, target: ImageViewTarget<Drawable>): OnViewStateChangeListener =
        object : OnViewStateChangeListener {
            override fun onViewStateChanged(
                currentDrawable: Drawable,
                newState: IntArray,
            ) {
                val url = stateListUrl.getFirstStateUrl(newState)
                // Posting waits until the state-change callback has returned before starting a new
                // request.
                view.post {
                    view.glideWith(url, null, currentDrawable, target)
                }
            }
        }
}
