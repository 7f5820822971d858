/*
 * Provides the placeholder drawn when an image fails to load. It fills its bounds with a rounded
 * rectangle in the error color and draws a square icon centred on top. initWithContext must run
 * before setBounds or draw, because it assigns the lateinit icon, and accessing the icon earlier
 * throws UninitializedPropertyAccessException. setBounds lays out the icon, and draw paints the
 * background first and the icon over it.
 */
package com.ralleria.android.neutron.domain.ui.grownups.internal

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.sybenia.shared.android.glide.integrationapi.ErrorDrawable
import com.sybenia.shared.android.ktx.getDimenCompat
import com.ralleria.android.neutron.domain.ui.grownups.R

internal class GrownupsErrorDrawable : ErrorDrawable() {

    /**
     * This paint is used only for the background, so setAlpha and setColorFilter change the
     * background and leave the icon unaffected.
     */
    private val paint: Paint = Paint().apply { style = Paint.Style.FILL }
    /**
     * The rectangle is reused on every draw so that no object is allocated while drawing.
     */
    private val backgroundDrawRectF = RectF()

    private var radius: Float = 0f
    private lateinit var iconDrawable: Drawable

    override fun initWithContext(context: Context) {
        paint.color =
            ContextCompat.getColor(context, R.color.domain_ui_grownups_background_error_color)
        iconDrawable =
            ContextCompat.getDrawable(context, R.drawable.domain_ui_grownups_background_error)!!
        radius = context.getDimenCompat(R.dimen.domain_ui_grownups_error_background_radius).toFloat()
    }

    override fun setBounds(left: Int, top: Int, right: Int, bottom: Int) {
        super.setBounds(left, top, right, bottom)
        // Empty bounds, including zero height, return before the division below, so the icon keeps
        // its previous bounds.
        if (bounds.isEmpty) {
            return
        }
        // Center a square icon, sized by the shorter side, inside the bounds
        val aspectRatio = bounds.width().toFloat() / bounds.height().toFloat()
        val iconSize: Int
        val iconLeft: Int
        val iconTop: Int
        // For example, bounds of 200x100 give a ratio of 2, so the icon is 100 wide with left
        // offset 50 and top offset 0. Square bounds take the else branch, and the icon fills them.
        if (aspectRatio > 1f) {
            iconSize = bounds.height()
            iconLeft = (bounds.width() - iconSize) / 2
            iconTop = 0
        } else {
            iconSize = bounds.width()
            iconLeft = 0
            iconTop = (bounds.height() - iconSize) / 2
        }
        // The offsets are relative to the bounds, so bounds.left and bounds.top are added to place
        // the icon in canvas coordinates.
        iconDrawable.bounds = Rect(
            bounds.left + iconLeft,
            bounds.top + iconTop,
            bounds.left + iconLeft + iconSize,
            bounds.top + iconSize + iconTop
        )
    }

    override fun draw(canvas: Canvas) {
        backgroundDrawRectF.set(bounds)
        canvas.drawRoundRect(backgroundDrawRectF, radius, radius, paint)
        iconDrawable.draw(canvas)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Deprecated(
        "Deprecated in Java",
        ReplaceWith("PixelFormat.TRANSLUCENT", "android.graphics.PixelFormat")
    )
    override fun getOpacity(): Int {
        // Translucent is reported because the rounded corners leave pixels uncovered.
        return PixelFormat.TRANSLUCENT
    }
}
