/*
 * Adapters for view groups that set descendant focus from an enum or a flag, inflate and attach a
 * child binding, and load a background image from a URL. Null inputs to the focus and child
 * adapters leave the group unchanged. The image adapter always builds a loader, even when every
 * argument is null.
 */
package com.sybenia.shared.android.databinding.adapters

import android.graphics.drawable.Drawable
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.BindingAdapter
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.sybenia.shared.android.databinding.BindingInflater
import com.sybenia.shared.android.glide.integrationapi.ImageLoader
import com.sybenia.shared.android.glide.integrationapi.TransformationInfo

@BindingAdapter("descendantFocusability")
fun ViewGroup._bindDescendantFocusability(
    focusability: DescendantFocusability?
) {
    focusability?.also {
        // Maps each enum value one-to-one onto the matching `ViewGroup` focus constant.
        descendantFocusability = when (it) {
            DescendantFocusability.AFTER -> ViewGroup.FOCUS_AFTER_DESCENDANTS
            DescendantFocusability.BEFORE -> ViewGroup.FOCUS_BEFORE_DESCENDANTS
            DescendantFocusability.BLOCKS -> ViewGroup.FOCUS_BLOCK_DESCENDANTS
        }
    }
}

@BindingAdapter("blockDescendantsFocus")
fun ViewGroup._bindBlockDescendentsFocus(
    blockDescendantsFocus: Boolean?
) {
    // Null and false both give `FOCUS_AFTER_DESCENDANTS`.
    descendantFocusability = when (blockDescendantsFocus == true) {
        true -> ViewGroup.FOCUS_BLOCK_DESCENDANTS
        else -> ViewGroup.FOCUS_AFTER_DESCENDANTS
    }
}

@BindingAdapter(value = ["childLayoutId", "childVariableId", "childVariable"], requireAll = false)
fun ViewGroup._bindChildView(
    @LayoutRes layoutId: Int?,
    variableId: Int?,
    variable: Any?
) {
    // Each run inflates and adds another child, so rebinding with a layout id appends rather than
    // replaces; the variable is set only when an id is given.
    layoutId?.also {
        val binding = BindingInflater.unattachedBindingOf(this, it)
        addView(binding.root)
        variableId?.also { id -> binding.setVariable(id, variable) }
    }
}

@BindingAdapter(
    value = ["backgroundUrl", "centerCrop", "fitCenter", "backgroundOverlayDrawable"],
    requireAll = false
)
fun ViewGroup._bindUrlToViewBackground(
    imageUrl: String? = null,
    centerCrop: Boolean? = null,
    fitCenter: Boolean? = null,
    overlayDrawable: Drawable? = null
) {
    // Cross-fade is enabled so the previous drawable fades out while the new one fades in.
    val crossFadeOptions = DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()
    // All four bound values are passed through unchanged, with nulls meaning "not set".
    val imageLoader = ImageLoader.createLoaderWithStaticUrl(
        imageUrl = imageUrl,
        transition = DrawableTransitionOptions.withCrossFade(crossFadeOptions),
        transformationInfo = TransformationInfo(
            fitCenter = fitCenter,
            centerCrop = centerCrop,
            overlayDrawable = overlayDrawable
        )
    )

    imageLoader.loadBackgroundImage(this)
}
