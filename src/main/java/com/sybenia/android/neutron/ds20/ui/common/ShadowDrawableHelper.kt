/*
 * Draws a blurred, tinted copy of a shape behind a view as its shadow. The shadow type picks a
 * blur radius and x and y offsets from dimension resources once, at construction.
 * drawShadowForView then places the shape over the view's rectangle, shifted by those offsets, and
 * draws it.
 */
package com.sybenia.android.neutron.ds20.ui.common

import android.content.Context
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.Shape
import android.view.View
import androidx.core.content.ContextCompat
import com.sybenia.android.neutron.ds20.ui.R

class ShadowDrawableHelper(
    shadowShape: Shape,
    type: ShadowType,
    context: Context
) {
    private val shadowColor = ContextCompat.getColor(context, R.color.shadow)
    private val blurRadius = context.resources.getDimension(
        when (type) {
            ShadowType.SHADOW_01 -> R.dimen.shadow_01_b
            ShadowType.SHADOW_02 -> R.dimen.shadow_02_b
            ShadowType.SHADOW_03 -> R.dimen.shadow_03_b
            ShadowType.SHADOW_04 -> R.dimen.shadow_04_b
        }
    )

    private val translationX: Int = context.resources.getDimensionPixelSize(
        when (type) {
            ShadowType.SHADOW_01 -> R.dimen.shadow_01_x
            ShadowType.SHADOW_02 -> R.dimen.shadow_02_x
            ShadowType.SHADOW_03 -> R.dimen.shadow_03_x
            ShadowType.SHADOW_04 -> R.dimen.shadow_04_x
        }
    )

    private val translationY: Int = context.resources.getDimensionPixelSize(
        when (type) {
            ShadowType.SHADOW_01 -> R.dimen.shadow_01_y
            ShadowType.SHADOW_02 -> R.dimen.shadow_02_y
            ShadowType.SHADOW_03 -> R.dimen.shadow_03_y
            ShadowType.SHADOW_04 -> R.dimen.shadow_04_y
        }
    )

    private val shadowDrawable = ShapeDrawable(shadowShape).apply {
        setTint(shadowColor)
        // A zero blur radius leaves the shape sharp-edged.
        if (blurRadius > 0.0f) {
            this.paint.maskFilter = BlurMaskFilter(blurRadius, BlurMaskFilter.Blur.NORMAL)
        }
    }

    fun drawShadowForView(view: View, canvas: Canvas?) {

        // View edges are in the parent's coordinates, so the canvas must be the parent's. A view
        // at left 10 with translationX 4 gets a shadow starting at 14, and a null canvas draws
        // nothing.
        canvas?.let { c ->
            val left = view.left + translationX
            val top = view.top + translationY

            val right = view.right + translationX
            val bottom = view.bottom + translationY

            shadowDrawable.setBounds(left, top, right, bottom)
            shadowDrawable.draw(c)
        }
    }
}
