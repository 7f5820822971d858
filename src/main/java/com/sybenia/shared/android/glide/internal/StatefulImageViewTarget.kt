package com.sybenia.shared.android.glide.internal

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.request.target.DrawableImageViewTarget

/**
 * Shows each loaded drawable inside a [ViewStateInterceptor], so that the image view's state
 * changes reach [listener] with the drawable shown.
 */
class StatefulImageViewTarget(view: ImageView) : DrawableImageViewTarget(view) {

    var listener: OnViewStateChangeListener? = null

    override fun setResource(resource: Drawable?) {
        val current = view.drawable as? ViewStateInterceptor
        if (current != null) {
            current.innerDrawable = resource
            current.listener = listener
        } else {
            super.setResource(ViewStateInterceptor(resource).also { it.listener = listener })
        }
    }
}
