/*
 * Builds a compound button from an inflated layout: a background view, a content container with
 * optional left and right icons, a text label and a progress indicator. Styled attributes
 * configure every child once at construction. Later, the public setters replace the text and icons
 * and apply the text-to-icon margin again. Preloading shows the indicator, hides the label and any
 * icons that have a drawable while keeping their space, and turns off clicking. The enabled state
 * is passed to the direct children, and the label text also serves as the content description.
 */
package com.sybenia.android.neutron.ds20.ui.button

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ancestors
import androidx.core.view.forEach
import androidx.core.widget.TextViewCompat
import com.sybenia.android.neutron.ds20.ui.R
import com.sybenia.android.neutron.ds20.ui.common.setDrawable
import com.sybenia.android.neutron.ds20.ui.common.updateSizeAndMargins
import com.sybenia.android.neutron.ds20.ui.model.button.ButtonData
import com.sybenia.shared.android.databinding.adapters.setVisibleOrGone
import com.sybenia.shared.android.databinding.adapters.setVisibleOrInvisible
import com.sybenia.shared.android.ktx.setClipChildrenOnAncestors
import com.sybenia.shared.android.ktx.setPaddingHorizontal
import com.sybenia.shared.android.util.text.IText

/**
 * Contains paladin button implementation.
 */
open class PaladinButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = R.style.Button_Std_Primary,
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {
    private val buttonContent: ConstraintLayout
    private val buttonBackground: View
    private val textView: AppCompatTextView
    private val leftDrawable: ImageView
    private val rightDrawable: ImageView
    private val preloadingDrawable: ProgressBar
    /**
     * Pixel gap read once from buttonTextToImageMargin. Every drawable setter reuses it, so icons
     * added later get the same spacing.
     */
    private var marginTextToImage: Int = 0
    /**
     * When true, onVisibilityChanged turns off child clipping on the ancestors once the whole
     * chain is visible.
     */
    private var shouldDisableAncestorsClip: Boolean = false

    /**
     * Read-only view of the label text; writes go through the setText overloads.
     */
    val text: CharSequence get() = textView.text

    init {
        // With this as the parent, the layout is attached to this button and the returned root is
        // this button, so the lookups below search its new children.
        val root = View.inflate(context, R.layout.paladin_button, this)
        buttonContent = root.findViewById(R.id.button_content)
        buttonBackground = root.findViewById(R.id.button_background)
        textView = root.findViewById(R.id.text)
        leftDrawable = root.findViewById(R.id.left_drawable)
        rightDrawable = root.findViewById(R.id.right_drawable)
        preloadingDrawable = root.findViewById(R.id.preloading)
        // Must run after every child reference is assigned, because styling writes to all of them.
        styleInternalComponents(context, attrs, defStyleAttr, defStyleRes)
    }

    private fun styleInternalComponents(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) {
        // Values resolve from the XML attributes, then defStyleAttr, then defStyleRes
        // (Button_Std_Primary by default). The TypedArray is recycled after the block.
        context.obtainStyledAttributes(
            attrs,
            R.styleable.PaladinButton,
            defStyleAttr,
            defStyleRes
        ).apply {
            // button background
            buttonBackground.background = getDrawable(R.styleable.PaladinButton_buttonBackground)

            // button content
            buttonContent.setPaddingHorizontal(
                getDimensionPixelSize(
                    R.styleable.PaladinButton_contentPaddingHorizontal,
                    0
                )
            )

            // text
            textView.text = getText(R.styleable.PaladinButton_android_text)

            // drawable
            val leftDrawableInXML = getDrawable(R.styleable.PaladinButton_android_drawableLeft)
            val rightDrawableInXML = getDrawable(R.styleable.PaladinButton_android_drawableRight)
            leftDrawable.setDrawable(leftDrawableInXML)
            rightDrawable.setDrawable(rightDrawableInXML)

            // marginTextToImage
            marginTextToImage =
                getDimensionPixelSize(R.styleable.PaladinButton_buttonTextToImageMargin, 0)

            // preloading make sure enabled is set before preloading icons visibilities are set
            isEnabled = getBoolean(R.styleable.PaladinButton_android_enabled, true)

            // set text appearance
            if (!isInEditMode) {
                TextViewCompat.setTextAppearance(
                    textView,
                    getResourceId(R.styleable.PaladinButton_android_textAppearance, 0)
                )
            }

            // set margin from text to the bottom of the button
            buttonContent.updateSizeAndMargins(
                bottom = getDimensionPixelSize(
                    R.styleable.PaladinButton_buttonTextToBottomMargin,
                    0
                )
            )

            // tint all child views that rendered drawable. This way all text and icons will can be tinted by textColor.
            val textColor = getColorStateList(R.styleable.PaladinButton_android_textColor)
            // Runs after setTextAppearance, so this colour replaces any colour that came from the
            // appearance.
            textView.setTextColor(textColor)
            // The icons share the text colour list, so they follow the same state changes as the
            // label.
            leftDrawable.imageTintList = textColor
            rightDrawable.imageTintList = textColor

            // set items margin based on buttonTextToImageMargin
            if (leftDrawableInXML != null) {
                // Here the margin is added only when the XML gave an icon. The public setters
                // apply it every time.
                leftDrawable.updateSizeAndMargins(right = marginTextToImage)
            }

            if (rightDrawableInXML != null) {
                rightDrawable.updateSizeAndMargins(left = marginTextToImage)
            }

            // preloading drawable
            val preloadingDrawableTint =
                getColorStateList(R.styleable.PaladinButton_preloadingDrawableTint)
            preloadingDrawable.indeterminateTintList = preloadingDrawableTint
            val preloadingDrawableSize =
                getDimensionPixelSize(R.styleable.PaladinButton_preloadingDrawableSize, 0)
            // Keeps the indicator square, with the same pixel size for width and height.
            preloadingDrawable.updateSizeAndMargins(
                preloadingDrawableSize,
                preloadingDrawableSize
            )
            val preloadingVisible =
                getBoolean(R.styleable.PaladinButton_preloadingVisible, false)
            // Runs after the drawables and the enabled state are set, because it decides each
            // icon's visibility from whether that icon has a drawable.
            togglePreloading(preloadingVisible)

            // This can only turn the flag on. A false value leaves the inherited setting
            // unchanged.
            if (getBoolean(R.styleable.PaladinButton_focusableInTouchMode, false)) {
                isFocusableInTouchMode = true
            }

            shouldDisableAncestorsClip = getBoolean(
                R.styleable.PaladinButton_shouldDisableAncestorsClip,
                false
            )
        }.recycle()
    }

    /**
     * Set the text displayed on the button
     *
     * @param text The text to display
     */
    fun setText(@StringRes text: Int) {
        textView.setText(text)
    }

    /**
     * Set the text displayed on the button
     *
     * @param text The text to display
     */
    fun setText(text: CharSequence?) {
        textView.text = text
    }

    /**
     * Set the text displayed on the button
     *
     * @param text The [IText] to display
     */
    fun setText(text: IText?) {
        // A null IText leaves the current text unchanged. setText(CharSequence?) with null clears
        // it instead.
        text?.let {
            val resources = context.resources
            setText(it.get(resources))
        }
    }

    /**
     * Set the left drawable
     *
     * @param drawable The left drawable loaded
     */
    fun setLeftDrawable(drawable: Drawable?) {
        // The margin is applied whether or not the drawable is null.
        leftDrawable.setDrawable(drawable)
        leftDrawable.updateSizeAndMargins(right = marginTextToImage)
    }

    /**
     * Set the left drawable
     *
     * @param drawableRes The resource id of left drawable
     */
    fun setLeftDrawable(@DrawableRes drawableRes: Int?) {
        leftDrawable.setDrawable(drawableRes)
        leftDrawable.updateSizeAndMargins(right = marginTextToImage)
    }

    /**
     * Set the right drawable
     *
     * @param drawable The right drawable loaded
     */
    fun setRightDrawable(drawable: Drawable?) {
        rightDrawable.setDrawable(drawable)
        rightDrawable.updateSizeAndMargins(left = marginTextToImage)
    }

    /**
     * Set the right drawable
     *
     * @param drawableRes The resource id of right drawable
     */
    fun setRightDrawable(@DrawableRes drawableRes: Int?) {
        rightDrawable.setDrawable(drawableRes)
        rightDrawable.updateSizeAndMargins(left = marginTextToImage)
    }

    /**
     * Sets the text and drawables for this button
     *
     * @param buttonData The [ButtonData] composed of all data needed
     */
    fun setButtonData(buttonData: ButtonData?) {
        // Sets the right icon, then the left icon, then the text. Null data changes nothing.
        buttonData?.let {
            setRightDrawable(it.iconRight)
            setLeftDrawable(it.iconLeft)
            setText(it.text)
        }
    }

    /**
     * Toggle Preloading visible or not
     *
     * @param visible The preloading visible flag
     */
    fun setPreloadingVisible(visible: Boolean?) {
        // Null is treated as false, which hides the indicator.
        togglePreloading(visible == true)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Only the direct children are updated; views nested deeper are not touched here.
        forEach { it.isEnabled = enabled }
    }

    /**
     * Accessibility services see this view as a standard Button.
     */
    override fun getAccessibilityClassName(): CharSequence = Button::class.java.name

    /**
     * Always returns the label text and ignores any content description set on the view.
     */
    override fun getContentDescription(): CharSequence {
        return textView.text
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // Runs when this view or any ancestor changes visibility. Clipping is turned off only when
        // this button and every ViewGroup ancestor are VISIBLE. Nothing is restored when the view
        // is hidden later.
        if (shouldDisableAncestorsClip) {
            (ancestors.filterIsInstance<ViewGroup>() + this).all { it.visibility == VISIBLE }
                .takeIf { it }
                ?.let { setClipChildrenOnAncestors(false) }
        }
    }

    /**
     * Loading turns clicking off. The text becomes invisible rather than gone, so the button keeps
     * its size while the indicator shows.
     */
    private fun togglePreloading(preloadingVisible: Boolean) {
        isClickable = if (preloadingVisible) false else true
        preloadingDrawable.setVisibleOrGone(preloadingVisible)
        updateIconVisibility(leftDrawable, preloadingVisible)
        updateIconVisibility(rightDrawable, preloadingVisible)
        textView.setVisibleOrInvisible(!preloadingVisible)
    }

    private fun updateIconVisibility(imageView: ImageView, preloadingVisible: Boolean) {
        // An icon with no drawable is always GONE so it takes no space. An icon with a drawable is
        // only made invisible while loading.
        if (imageView.drawable != null) {
            imageView.setVisibleOrInvisible(!preloadingVisible)
        } else {
            imageView.setVisibleOrGone(false)
        }
    }
}
