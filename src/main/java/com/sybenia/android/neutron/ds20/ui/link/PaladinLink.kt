/*
 * A clickable link widget built on ConstraintLayout that inflates a text view flanked by two image
 * views and styles all three from the PaladinLink attributes. The init block assigns the three
 * child fields before styling runs, because styling writes to them. After construction, the
 * setters replace the text or either icon, enabling spreads to each direct child, and
 * accessibility reports the text as the description.
 */
package com.sybenia.android.neutron.ds20.ui.link

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.Button
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.forEach
import androidx.core.widget.TextViewCompat
import com.sybenia.android.neutron.ds20.ui.R
import com.sybenia.android.neutron.ds20.ui.common.setDrawable
import com.sybenia.android.neutron.ds20.ui.common.updateSizeAndMargins
import com.sybenia.android.neutron.ds20.ui.common.updateSizeAndMarginsRelative
import com.sybenia.shared.android.util.text.IText

/**
 * JvmOverloads provides the (Context, AttributeSet) constructor that XML inflation calls, and
 * Link_Sm_Ui is the default style.
 */
open class PaladinLink @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    @StyleRes defStyleRes: Int = R.style.Link_Sm_Ui,
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val textView: AppCompatTextView
    private val leftDrawable: AppCompatImageView
    private val rightDrawable: AppCompatImageView

    init {
        val view = inflate(context, R.layout.paladin_link, this)
        textView = view.findViewById(R.id.text)
        leftDrawable = view.findViewById(R.id.left_drawable)
        rightDrawable = view.findViewById(R.id.right_drawable)
        styleInternalComponents(context, attrs, defStyleAttr, defStyleRes)
    }

    private fun styleInternalComponents(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {

        // Values set on the view itself override those from defStyleAttr and defStyleRes, and the
        // array is recycled at the end.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.PaladinLink, defStyleAttr, defStyleRes)

        val drawableLeft = typedArray.getDrawable(R.styleable.PaladinLink_android_drawableLeft)
        val drawableRight = typedArray.getDrawable(R.styleable.PaladinLink_android_drawableRight)

        textView.text = typedArray.getText(R.styleable.PaladinLink_android_text)
        leftDrawable.setDrawable(drawableLeft)
        rightDrawable.setDrawable(drawableRight)

        // This goes through the setEnabled override below, so the children already inflated take
        // the same state.
        isEnabled = typedArray.getBoolean(R.styleable.PaladinLink_android_enabled, true)

        // This is skipped in the layout editor preview.
        if (!isInEditMode) {
            val textAppearanceStyleResId = typedArray.getResourceId(R.styleable.PaladinLink_android_textAppearance, 0)
            TextViewCompat.setTextAppearance(textView, textAppearanceStyleResId)
        }
        // One color state list colors the text and tints both icons, so all three change together
        // across view states.
        val textColors = typedArray.getColorStateList(R.styleable.PaladinLink_android_textColor)
        textView.setTextColor(textColors)
        leftDrawable.imageTintList = textColors
        rightDrawable.imageTintList = textColors

        val linkTextToImageMargin = typedArray.getDimensionPixelSize(R.styleable.PaladinLink_linkTextToImageMargin, 0)
        val iconDimension = typedArray.getDimensionPixelSize(R.styleable.PaladinLink_iconSize, 0)

        // Size and spacing apply only to icons given at inflation. For example, iconSize 24px and
        // a margin of 8px give a 24×24 left icon with 8px before the text.
        if (drawableLeft != null) {
            leftDrawable.updateSizeAndMarginsRelative(iconDimension, iconDimension, marginEnd = linkTextToImageMargin)
        }
        if (drawableRight != null) {
            rightDrawable.updateSizeAndMarginsRelative(iconDimension, iconDimension, marginStart = linkTextToImageMargin)
        }

        textView.updateSizeAndMargins(bottom = typedArray.getDimensionPixelSize(R.styleable.PaladinLink_textMarginBottom, 0))

        typedArray.recycle()
    }

    fun setText(@StringRes text: Int) {
        textView.setText(text)
    }

    fun setText(text: CharSequence?) {
        textView.text = text
    }

    /**
     * A null IText is ignored and keeps the current text. The CharSequence overload, given null,
     * clears it. Any spans are lost by toString.
     */
    fun setText(text: IText?) {
        text ?: return
        setText(text.get(context.resources).toString())
    }

    fun setLeftDrawable(drawable: Drawable?) {
        leftDrawable.setDrawable(drawable)
    }

    fun setLeftDrawable(@DrawableRes drawableRes: Int?) {
        leftDrawable.setDrawable(drawableRes)
    }

    fun setRightDrawable(drawable: Drawable?) {
        rightDrawable.setDrawable(drawable)
    }

    fun setRightDrawable(@DrawableRes drawableRes: Int?) {
        rightDrawable.setDrawable(drawableRes)
    }

    /**
     * This reaches direct children only, which keeps their state-based colors in step with the
     * link.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        forEach {
            it.isEnabled = enabled
        }
    }

    /**
     * Accessibility services announce this link as a button.
     */
    override fun getAccessibilityClassName(): CharSequence {
        return Button::class.java.name
    }

    /**
     * This always returns the current label, so a description set separately is never returned.
     */
    override fun getContentDescription(): CharSequence {
        return textView.text
    }
}
