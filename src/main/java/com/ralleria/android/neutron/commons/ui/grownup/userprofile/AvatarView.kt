/*
 * Custom view that draws a filled oval across its whole area with one centered character on it,
 * and optionally an edit badge in the bottom-right corner: a smaller oval with a tinted drawable
 * inset inside it. The init block reads colors, sizes, font, icon and text from the AvatarView
 * styleable attributes. This reading is skipped in the layout editor. Public setters change the
 * same paints and fields later and request a redraw. The geometry for the oval, the badge and the
 * icon is computed once, right after the first layout, and until then onDraw paints no oval or
 * text. The background color follows the view's drawable state through an optional ColorStateList.
 */
package com.ralleria.android.neutron.commons.ui.grownup.userprofile

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.FontRes
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import com.sybenia.android.neutron.ds20.ui.R as Ds20R
import com.sybenia.shared.android.ktx.getColorCompat
import com.sybenia.shared.android.ktx.isNotNullOrEmpty
import com.sybenia.shared.android.util.text.IText
import com.ralleria.android.neutron.commons.ui.grownup.R

class AvatarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * These are fallbacks for absent attributes; defaultTextColor also serves as the badge's
     * background color.
     */
    private val defaultTextColor = resources.getColorCompat(Ds20R.color.img_obj)
    private val defaultBackgroundColor =
        resources.getColorCompat(com.ralleria.android.neutron.commons.R.color.avatarBackground)
    private val defaultEditIconTint = resources.getColorCompat(Ds20R.color.img_ui_01)
    private val defaultTextFontFamily = R.font.font_regular

    private val backgroundPaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
    }

    private val editIconBackgroundPaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
    }

    private val textPaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
        textAlign = Paint.Align.CENTER
    }

    /**
     * This stays null when the attribute is absent, and defaultBackgroundColor is then used for
     * every state.
     */
    private var backgroundColor: ColorStateList? = null
    private var avatarText: String? = null
    private var editIconVisible: Boolean = false

    /**
     * Both values are in pixels: the size is the side of the badge square, and the padding insets
     * the icon inside that square.
     */
    private var editIconSize: Float = 0f
    private var editIconPadding: Float = 0f
    private var editIconDrawable: Drawable? = null

    // Computed once the view has been laid out
    private var bounds: RectF? = null
    /**
     * A square of side editIconSize aligned to the bottom-right corner, in which the badge oval is
     * drawn.
     */
    private var editIconBounds: RectF? = null
    /**
     * This is assigned together with bounds, so it is set only after layout.
     */
    private lateinit var editIconDrawableBounds: Rect

    init {
        // In the layout editor no attributes are read, so the paints keep their defaults and no
        // icon or text is set.
        if (!isInEditMode) {
            val typedArray =
                context.obtainStyledAttributes(attrs, R.styleable.AvatarView)
            // This goes through setText, so only the first character of the attribute is kept.
            typedArray.getString(R.styleable.AvatarView_text)?.let { setText(it) }
            textPaint.textSize =
                typedArray.getDimension(R.styleable.AvatarView_android_textSize, 0f)
            textPaint.color =
                typedArray.getColor(R.styleable.AvatarView_android_textColor, defaultTextColor)
            val backgroundColorTemp = typedArray.getColorStateList(
                R.styleable.AvatarView_avatarBackgroundColor
            )
            backgroundColor = backgroundColorTemp
            // The initial state color is picked here; drawableStateChanged keeps it up to date
            // afterwards.
            backgroundPaint.color = getColorForState(drawableState)

            editIconSize = typedArray.getDimension(R.styleable.AvatarView_editIconSize, 0f)
            editIconPadding = typedArray.getDimension(R.styleable.AvatarView_editIconPadding, 0f)

            this.editIconDrawable = typedArray.getDrawable(R.styleable.AvatarView_editIcon)
            editIconDrawable?.setTint(
                typedArray.getColor(
                    R.styleable.AvatarView_editIconTint,
                    defaultEditIconTint
                )
            )

            textPaint.typeface = ResourcesCompat.getFont(
                context,
                typedArray.getResourceId(R.styleable.AvatarView_android_fontFamily, defaultTextFontFamily)
            )
            editIconBackgroundPaint.color =
                typedArray.getColor(
                    R.styleable.AvatarView_editIconBackgroundColor,
                    defaultTextColor
                )

            // This goes through the setter, which also invalidates.
            setEditIconVisible(typedArray.getBoolean(R.styleable.AvatarView_editIconVisible, false))
            typedArray.recycle()
        }

        // The view is usually not laid out yet during construction, so the listener branch
        // normally runs; either branch computes the geometry only once, and later size changes
        // leave it as it is.
        if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
            bounds = RectF(0f, 0f, width.toFloat(), height.toFloat())
            editIconBounds = RectF(
                width.toFloat() - editIconSize,
                height.toFloat() - editIconSize,
                width.toFloat(),
                height.toFloat()
            )
            // For a 100 by 100 view with a size of 30 and a padding of 6, the badge oval covers
            // 70..100 on both axes and the icon Rect is (76, 76, 94, 94).
            editIconDrawableBounds = Rect(
                (width - editIconSize + editIconPadding).toInt(),
                (height - editIconSize.toInt() + editIconPadding).toInt(),
                width - editIconPadding.toInt(),
                height - editIconPadding.toInt()
            )
        } else {
            addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // The listener removes itself first, so only the first layout pass sets the
                    // bounds.
                    v.removeOnLayoutChangeListener(this)
                    bounds = RectF(0f, 0f, width.toFloat(), height.toFloat())
                    editIconBounds = RectF(
                        width.toFloat() - editIconSize,
                        height.toFloat() - editIconSize,
                        width.toFloat(),
                        height.toFloat()
                    )
                    editIconDrawableBounds = Rect(
                        (width - editIconSize + editIconPadding).toInt(),
                        (height - editIconSize.toInt() + editIconPadding).toInt(),
                        width - editIconPadding.toInt(),
                        height - editIconPadding.toInt()
                    )
                }
            })
        }
    }

    /**
     * Sets avatar's text
     */
    fun setText(text: String?) {
        // The text is trimmed and only its first character is kept, so "  Anna" shows "A", while
        // null or blank input becomes an empty string that draws nothing.
        avatarText = text?.trim()?.takeIf { it.isNotNullOrEmpty() }?.first()?.toString() ?: ""
        invalidate()
    }

    /**
     * Sets avatar's text
     */
    fun setText(text: IText?) {
        // A null IText is ignored and keeps the current text, unlike the String overload, where
        // null clears it.
        text?.let { setText(it.get(context.resources).toString()) }
    }

    /**
     * Sets avatar's text color
     */
    fun setTextColor(@ColorRes colorRes: Int?) {
        // This takes a color resource id, whereas the XML attribute takes a color value.
        colorRes?.let {
            textPaint.color = resources.getColorCompat(colorRes)
            invalidate()
        }
    }

    /**
     * Sets avatar's text size
     */
    fun setTextSize(@DimenRes sizeRes: Int?) {
        sizeRes?.let {
            textPaint.textSize = resources.getDimension(it)
            invalidate()
        }
    }

    /**
     * Sets avatar's [Typeface] using font family id
     */
    fun setFontFamily(@FontRes fontRes: Int?) {
        fontRes?.let {
            textPaint.typeface = ResourcesCompat.getFont(context, it)
            invalidate()
        }
    }

    /**
     * Sets whether shows or hides edit icon
     */
    fun setEditIconVisible(isVisible: Boolean) {
        editIconVisible = isVisible
        invalidate()
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        canvas?.let {
            // This offset moves the baseline so the glyph box is centered vertically; with an
            // ascent of -40 and a descent of 10 it is 50/2 - 10 = 15, so the box spans centerY-25
            // to centerY+25.
            val textY = (textPaint.descent() - textPaint.ascent()) / 2 - textPaint.descent()
            bounds?.let {
                canvas.drawOval(it, backgroundPaint)
                avatarText?.let { avatarText ->
                    canvas.drawText(avatarText, it.centerX(), it.centerY() + textY, textPaint)
                }
            }
            if (editIconVisible) {
                editIconBounds?.let { canvas.drawOval(it, editIconBackgroundPaint) }
                // The icon's bounds are assigned again on every draw from the rectangle computed
                // after layout.
                editIconDrawable?.bounds = editIconDrawableBounds
                editIconDrawable?.draw(canvas)
            }
        }
    }

    override fun drawableStateChanged() {
        super.drawableStateChanged()
        // Set the new color and redraw
        backgroundPaint.color =
            backgroundColor?.getColorForState(drawableState, backgroundColor!!.defaultColor)
                ?: defaultBackgroundColor
        invalidate()
    }

    /**
     * This resolves the color for a given state set the same way drawableStateChanged does, and is
     * used for the initial color in init.
     */
    private fun getColorForState(state: IntArray): Int =
        backgroundColor?.let { it.getColorForState(state, it.defaultColor) } ?: defaultBackgroundColor
}
