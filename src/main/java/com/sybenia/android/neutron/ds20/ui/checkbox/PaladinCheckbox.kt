/*
 * Accessible checkbox row built as a layout that inflates an inner checkbox, a link-capable text
 * view and a background view. Its own checked field holds the state: clicks on the row or on the
 * inner checkbox both go through toggle and setChecked, which copy the value into the inner
 * checkbox and notify the listener. Styled attributes supply the text, drawables, colours, margins
 * and padding. A posted step widens the checkbox's touch area once layout has given it bounds. For
 * accessibility the row reports itself as a CheckBox described by its label.
 */
package com.sybenia.android.neutron.ds20.ui.checkbox

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.TouchDelegate
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.CheckBox
import android.widget.Checkable
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.TextViewCompat
import com.sybenia.android.neutron.ds20.ui.R
import com.sybenia.android.neutron.ds20.ui.common.updateSizeAndMarginsRelative
import com.sybenia.android.neutron.ds20.ui.textlink.OnLinkClickListener
import com.sybenia.android.neutron.ds20.ui.textlink.PaladinLinkTextView
import com.sybenia.shared.android.ktx.getChildren
import com.sybenia.shared.android.ktx.setClipChildrenOnAncestors
import com.sybenia.shared.android.util.text.IText

/**
 * Paladin accessible checkbox component
 *
 * Uses PaladinLinkTextView as the text
 * Can add links inside the text, with mapping to links and a click listener
 *
 * Need to supply the same value for checkboxTouchMargin and checkboxToTextMargin
 * in order for the touch margin to be symmetric
 */

open class PaladinCheckbox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    @StyleRes defStyleRes: Int = R.style.Checkbox_Sm_Ui
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes), Checkable {
    /**
     * Called only when the checked value really changes, with the new value.
     */
    interface OnCheckedChangeListener {
        fun onCheckedChanged(newValue: Boolean)
    }

    private var checkboxToTextMargin = 0
    private var checkboxTouchMargin = 0
    /**
     * Kept apart from the inner checkbox's own state; setChecked copies it there, so the two agree
     * whichever view was clicked.
     */
    private var checked: Boolean = false

    private val textView: PaladinLinkTextView
    private val checkbox: AppCompatCheckBox
    internal val containerBackground: PaladinCheckBoxBackgroundView
    var onCheckedChangeListener: OnCheckedChangeListener? = null

    init {
        val view = inflate(
            context,
            R.layout.paladin_checkbox, this
        )
        textView = view.findViewById(R.id.text)
        checkbox = view.findViewById(R.id.checkbox)
        containerBackground = view.findViewById(R.id.container_background)
        // The background reports this row's focus, so its focus-dependent drawable state follows
        // the whole row rather than the background view itself.
        containerBackground.setDuplicatedView(this)
        checkbox.setOnClickListener { toggle() }
        // Styling must run first: it reads the touch and text margins that the posted
        // touch-delegate step uses, and it sets the enabled state on the children.
        styleInternalComponents(context, attrs, defStyleAttr, defStyleRes)
        passNextFocusToChildren()
        enlargeTouchableAreaToTouchMargin()
        textView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                text: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                // Not used
            }

            // Keeps the inner checkbox's description equal to the label, so accessibility services
            // reading the inner checkbox hear the label text.
            override fun afterTextChanged(s: Editable?) {
                checkbox.contentDescription = s
            }
        })
        // A click anywhere on the row toggles it, not only a click on the box.
        setOnClickListener { toggle() }
    }

    override fun isChecked(): Boolean {
        return checked
    }

    override fun toggle() {
        isChecked = !checked
    }

    /**
     * A call with the current value does nothing, so the listener fires only on a real change, and
     * echoes from two-way binding stop here.
     */
    override fun setChecked(checked: Boolean) {
        if (this.checked != checked) {
            this.checked = checked
            checkbox.isChecked = checked
            onCheckedChangeListener?.onCheckedChanged(checked)
        }
    }

    fun setOnLinkClickListener(onLinkClickListener: OnLinkClickListener) {
        textView.setOnLinkClickListener(onLinkClickListener)
    }

    /**
     * The checkable flag follows whether the inner checkbox is enabled. The checked flag is read
     * from the inner checkbox, which setChecked keeps equal to the field.
     */
    override fun onInitializeAccessibilityNodeInfo(info: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(info)
        info.isCheckable = checkbox.isEnabled
        info.isChecked = checkbox.isChecked
    }

    private fun styleInternalComponents(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) {
        // Attributes are resolved against defStyleAttr and defStyleRes, so a theme or a default
        // style can supply any of them.
        val array = context.obtainStyledAttributes(
            attrs,
            R.styleable.PaladinCheckbox,
            defStyleAttr,
            defStyleRes
        )
        textView.text = array.getText(R.styleable.PaladinCheckbox_android_text)
        val drawable: Drawable? = array.getDrawable(R.styleable.PaladinCheckbox_android_drawable)
        // android:drawable becomes the box graphic; clearing the background leaves only that
        // graphic drawn.
        checkbox.buttonDrawable = drawable
        checkbox.background = null
        checkbox.isChecked = checked
        containerBackground.background = array.getDrawable(R.styleable.PaladinCheckbox_containerBackground)
        // Goes through the overridden setEnabled, so the inflated children are enabled or disabled
        // too; the default is true.
        isEnabled = array.getBoolean(R.styleable.PaladinCheckbox_android_enabled, true)

        // The text appearance is skipped in the layout editor preview.
        if (!isInEditMode) {
            TextViewCompat.setTextAppearance(
                textView,
                array.getResourceId(R.styleable.PaladinCheckbox_android_textAppearance, 0)
            )
        }
        // keep the background's focus state in sync with this view
        setOnFocusChangeListener { _, _ -> containerBackground.refreshDrawableState() }
        val textColorStateList: ColorStateList? = array.getColorStateList(
            R.styleable.PaladinCheckbox_android_textColor
        )
        textView.setTextColor(textColorStateList)
        checkboxToTextMargin =
            array.getDimensionPixelSize(R.styleable.PaladinCheckbox_checkboxToTextMargin, 0)
        checkboxTouchMargin =
            array.getDimensionPixelSize(R.styleable.PaladinCheckbox_checkboxTouchMargin, 0)
        // The gap between the box and the text is applied only when there is a box graphic.
        if (drawable != null) {
            checkbox.updateSizeAndMarginsRelative(
                marginEnd = checkboxToTextMargin
            )
        }
        // The touch margin pads the start, top and bottom but not the end; for example, margin 8
        // in LTR gives padding left 8, top 8, right 0, bottom 8.
        if (isRTL) {
            setPadding(0, checkboxTouchMargin, checkboxTouchMargin, checkboxTouchMargin)
        } else {
            setPadding(checkboxTouchMargin, checkboxTouchMargin, 0, checkboxTouchMargin)
        }
        // The label does not take focus, leaving it to the row and the checkbox; setTextWithLinks
        // turns it back on so that links can be reached.
        textView.isFocusable = false
        if (array.getBoolean(R.styleable.PaladinCheckbox_checkboxFocusableInTouchMode, false)) {
            checkbox.isFocusableInTouchMode = true
        }
        // Recycled only after every attribute has been read.
        array.recycle()
    }

    /**
     * Runs once from init, so it copies whatever next-focus ids exist at that point; ids set later
     * are not passed to the children.
     */
    private fun passNextFocusToChildren() {
        for (view in getChildren()) {
            view.nextFocusDownId = nextFocusDownId
            view.nextFocusLeftId = nextFocusLeftId
            view.nextFocusUpId = nextFocusUpId
            view.nextFocusRightId = nextFocusRightId
        }
    }

    /**
     * Posted so it runs after layout, when getHitRect returns real bounds, and the rect is
     * computed only once. For example, an LTR hit rect of 16,16,40,40 with touch margin 16 and
     * text margin 8 becomes 0,0,48,56: the touch margin widens the start, top and bottom, and the
     * text margin widens the end.
     */
    private fun enlargeTouchableAreaToTouchMargin() {
        post {
            val delegateRect = Rect()
            checkbox.getHitRect(delegateRect)
            delegateRect.top -= checkboxTouchMargin
            delegateRect.bottom += checkboxTouchMargin
            if (this@PaladinCheckbox.isRTL) {
                delegateRect.left -= checkboxToTextMargin
                delegateRect.right += checkboxTouchMargin
            } else {
                delegateRect.right += checkboxToTextMargin
                delegateRect.left -= checkboxTouchMargin
            }
            // Touches inside this rect on the row are forwarded to the inner checkbox.
            setTouchDelegate(TouchDelegate(delegateRect, checkbox))
        }
    }

    fun setText(text: Int) {
        textView.setText(text)
    }

    fun setText(text: String?) {
        textView.text = text
    }

    /**
     * Null leaves the current text unchanged, unlike setText(String?), which clears it; the IText
     * is resolved against this view's resources.
     */
    fun setText(text: IText?) {
        text?.let {
            val resources = context.resources
            setText(it.get(resources).toString())
        }
    }

    fun setTextWithLinks(text: IText, linkMapping: Map<String, IText>) {
        textView.setTextWithLinks(text, linkMapping)
        textView.setFocusable(true)
    }

    /**
     * Sets the inner checkbox's background, not the box graphic that android:drawable sets.
     */
    fun setDrawable(drawable: Drawable?) {
        checkbox.background = drawable
    }

    /**
     * A null id throws IllegalArgumentException with the message below.
     */
    fun setDrawable(@DrawableRes drawableRes: Int?) {
        val nonNullableResource =
            requireNotNull(drawableRes) { "Resource can't be null" }
        checkbox.background = AppCompatResources.getDrawable(context, nonNullableResource)
    }

    /**
     * Passes the enabled state on to direct children only.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        for (i in 0 until childCount) getChildAt(i).isEnabled = enabled
    }

    /**
     * Lets accessibility services announce the row as a checkbox.
     */
    override fun getAccessibilityClassName(): CharSequence {
        return CheckBox::class.java.name
    }

    /**
     * The description always follows the current label text.
     */
    override fun getContentDescription(): CharSequence {
        return textView.text
    }

    /**
     * Read from the resources configuration rather than from this view's resolved layout
     * direction.
     */
    private val isRTL: Boolean
        get() {
            return resources.configuration.layoutDirection == LAYOUT_DIRECTION_RTL
        }

    /**
     * Repeated on every attach, since the ancestors are only known while the view is attached.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        setClipChildrenOnAncestors(false)
    }
}
