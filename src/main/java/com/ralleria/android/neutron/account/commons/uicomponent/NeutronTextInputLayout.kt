/*
 * Extends the Material text input layout with its own clear button and text-label password toggle,
 * inflated as a controls view and placed inside the first child frame, to the right of the edit
 * text. Helper and error text are stored in pending fields and reach the superclass only through
 * updateIndicatorViews: an error always shows, helper text shows only while the inner field is
 * focused, and otherwise both are cleared. Setup runs in onFinishInflate in a fixed order: find
 * the frame and edit text, turn off the built-in toggle, insert the controls, configure the
 * toggle, then attach the focus listener. A global layout listener keeps the edit text's end
 * padding equal to the width of the controls.
 */
package com.ralleria.android.neutron.account.commons.uicomponent

import android.content.Context
import android.text.InputType
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.google.android.material.textfield.TextInputLayout
import com.ralleria.android.neutron.account.commons.R

open class NeutronTextInputLayout : TextInputLayout {

    /**
     * Assigned in insertOptionsLayout, so every method that looks up the toggle or clear views
     * must run after it.
     */
    private lateinit var optionsLayout: View
    private lateinit var innerFrameLayout: FrameLayout
    /**
     * Holds the first EditText child of the frame. If there is none it stays uninitialized, and
     * any later read throws.
     */
    private lateinit var innerEditText: EditText

    private var onPasswordVisibilityChangeListener: ((isPasswordHidden: Boolean) -> Unit)? = null
    private var onClearClickListener: (() -> Unit)? = null

    /**
     * Tests the password variation bit. For example, textPassword is 0x81, and 0x81 and 0x80 gives
     * 0x80, so it counts as password mode. This reads innerEditText without a guard.
     */
    private val isPasswordModeEnabled: Boolean
        get() =
            (innerEditText.inputType and InputType.TYPE_TEXT_VARIATION_PASSWORD) == InputType.TYPE_TEXT_VARIATION_PASSWORD

    /**
     * Hidden means a PasswordTransformationMethod is installed. A null or any other transformation
     * counts as shown.
     */
    private val isPasswordHidden: Boolean
        get() =
            innerEditText.transformationMethod is PasswordTransformationMethod

    /**
     * Filled from XML attributes. When a value is null, updatePasswordLabel uses the button's own
     * label instead.
     */
    private var toggleBtnEnabledContentDescription: String? = null
    private var toggleBtnDisabledContentDescription: String? = null
    /**
     * Only the XML attribute can turn this off. The one-argument constructor keeps it true.
     */
    private var isClearButtonEnabled: Boolean = true

    /**
     * The guard lets setHelperText and setError run before onFinishInflate has found the edit
     * text, treating the field as unfocused.
     */
    private val isInnerEditTextFocused: Boolean
        get() = if (this::innerEditText.isInitialized) innerEditText.isFocused else false

    /**
     * These hold what callers requested, which may differ from what the superclass is showing
     * right now.
     */
    private var pendingHelperText: CharSequence? = null
    private var pendingErrorText: CharSequence? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        applyCustomAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        applyCustomAttributes(context, attrs)
    }

    private fun setPendingHelperText(value: CharSequence?) {
        pendingHelperText = value
        updateIndicatorViews(isInnerEditTextFocused)
    }

    /**
     * The toggle color depends on whether an error is present. Password mode reads innerEditText
     * directly, so it is checked only after the initialization test.
     */
    private fun setPendingErrorText(value: CharSequence?) {
        pendingErrorText = value
        updateIndicatorViews(isInnerEditTextFocused)
        if (this::innerEditText.isInitialized && isPasswordModeEnabled) {
            updatePasswordToggleTextColor(isInnerEditTextFocused)
        }
    }

    /**
     * prepareControls must come first because the later steps read innerFrameLayout and
     * innerEditText. insertOptionsLayout must run before prepareSwitcherOfPassword, which reads
     * optionsLayout.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()

        prepareControls()
        disableBuiltInPasswordToggle()
        insertOptionsLayout()
        prepareSwitcherOfPassword()
        prepareFocusObserver()
    }

    /**
     * Calling setHelperText("Hint") while the field is unfocused shows nothing. The text appears
     * once the field gains focus.
     */
    override fun setHelperText(helperText: CharSequence?) {
        setPendingHelperText(helperText)
    }

    override fun setError(errorText: CharSequence?) {
        setPendingErrorText(errorText)
    }

    fun setPasswordVisibilityChangeListener(listener: (isPasswordHidden: Boolean) -> Unit) {
        onPasswordVisibilityChangeListener = listener
    }

    fun setOnClearClickListener(listener: () -> Unit) {
        onClearClickListener = listener
    }

    /**
     * The attribute array is recycled after the three values are read.
     */
    private fun applyCustomAttributes(context: Context, attrs: AttributeSet?) {
        val attributes =
            context.obtainStyledAttributes(attrs, R.styleable.NeutronTextInputLayout)

        toggleBtnEnabledContentDescription =
            attributes.getString(R.styleable.NeutronTextInputLayout_toggleBtnEnabledContentDescription)
        toggleBtnDisabledContentDescription =
            attributes.getString(R.styleable.NeutronTextInputLayout_toggleBtnDisabledContentDescription)
        isClearButtonEnabled = attributes.run {
            getBoolean(
                R.styleable.NeutronTextInputLayout_clearButtonEnabled,
                true
            )
        }
        attributes.recycle()
    }

    /**
     * Turning off the built-in end icon leaves the custom text button as the only password toggle.
     */
    private fun disableBuiltInPasswordToggle() {
        if (endIconMode == END_ICON_PASSWORD_TOGGLE) {
            endIconMode = END_ICON_NONE
        }
    }

    private fun prepareControls() {
        // Casts without a check, so the first child must be a FrameLayout or a ClassCastException
        // is thrown.
        innerFrameLayout = getChildAt(0) as FrameLayout

        for (i in 0 until innerFrameLayout.childCount) {
            val child = innerFrameLayout.getChildAt(i)
            if (child is EditText) {
                innerEditText = child
                break
            }
        }
    }

    /**
     * The toggle is shown only in password mode. Its starting label follows the current
     * transformation.
     */
    private fun prepareSwitcherOfPassword() {
        optionsLayout.findViewById<Button>(R.id.account_commons_text_input_layout_password_toggle)!!.visibility =
            if (isPasswordModeEnabled) {
                VISIBLE
            } else {
                GONE
            }

        updatePasswordLabel(isPasswordHidden)
    }

    private fun prepareFocusObserver() {
        // This replaces any focus listener set earlier on the edit text. Each focus change updates
        // the clear icon, the indicators and the toggle color.
        innerEditText.setOnFocusChangeListener { _, hasFocus ->
            showClearTextIcon(hasFocus)
            updateIndicatorViews(hasFocus)
            if (isPasswordModeEnabled) {
                updatePasswordToggleTextColor(hasFocus)
            }
        }
    }

    /**
     * The focus color is used only when the field is focused and has no error. For example, a
     * focused field with error "Required" gets the normal color.
     */
    private fun updatePasswordToggleTextColor(hasFocus: Boolean) {
        val colorRes =
            if (hasFocus) {
                if (pendingErrorText.isNullOrEmpty()) {
                    R.color.account_commons_text_input_layout_password_toggle_focus_color
                } else {
                    R.color.account_commons_text_input_layout_password_toggle_normal_color
                }
            } else R.color.account_commons_text_input_layout_password_toggle_normal_color
        optionsLayout.findViewById<Button>(R.id.account_commons_text_input_layout_password_toggle)!!
            .setTextColor(
                ContextCompat.getColor(context, colorRes)
            )
    }

    private fun showClearTextIcon(show: Boolean) {
        optionsLayout.findViewById<ImageView>(R.id.account_commons_text_input_layout_clear)!!.visibility =
            if (show && isClearButtonEnabled) {
                VISIBLE
            } else {
                GONE
            }
    }

    /**
     * With error "Required", the error shows whatever the focus. With no error, a focused field
     * with helper "8+ chars" shows the helper; any other case clears both.
     */
    private fun updateIndicatorViews(hasFocus: Boolean) {
        if (pendingErrorText.isNullOrEmpty()) {
            val shouldShowHelper = hasFocus && pendingHelperText.isNullOrEmpty().not()
            if (shouldShowHelper) {
                showHelperView()
            } else {
                hideAllIndicatorViews()
            }
        } else {
            showErrorView()
        }
    }

    private fun showHelperView() {
        // Calls super on purpose: this class's own overrides would only store the text in the
        // pending fields again.
        super.setHelperText(pendingHelperText)
    }

    private fun showErrorView() {
        super.setError(pendingErrorText)
    }

    private fun hideAllIndicatorViews() {
        super.setHelperText(null)
        super.setError(null)
    }

    private fun insertOptionsLayout() {
        // Inflated without attaching, then added explicitly with its own params: wrap-content
        // width, full height, aligned to the end and centered vertically.
        val optionsLayout = LayoutInflater.from(context)
            .inflate(
                R.layout.account_commons_text_input_layout_controls,
                innerFrameLayout,
                false
            )

        // Listeners are wired to the inflated view before it is stored and added.
        prepareTreeObserverForOptions(optionsLayout)
        prepareClickListenerForClear(optionsLayout)
        prepareClickListenerForPassword(optionsLayout)

        this.optionsLayout = optionsLayout
        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        ).apply {
            gravity = Gravity.END or Gravity.CENTER_VERTICAL
        }

        innerFrameLayout.addView(optionsLayout, params)
    }

    private fun prepareTreeObserverForOptions(optionsLayout: View) {
        // Runs on every global layout pass and is never removed, so the padding follows any change
        // in the controls' width.
        optionsLayout.viewTreeObserver.addOnGlobalLayoutListener {
            updatePadding(innerEditText, optionsLayout.width)
        }
    }

    /**
     * Only the relative end padding changes. For example, controls 96px wide set paddingEnd to 96
     * and keep start, top and bottom as they were.
     */
    private fun updatePadding(editText: EditText, paddingEnd: Int) {
        ViewCompat.setPaddingRelative(
            editText,
            ViewCompat.getPaddingStart(editText),
            editText.paddingTop,
            paddingEnd,
            editText.paddingBottom
        )
    }

    private fun prepareClickListenerForClear(optionsLayout: View) {
        optionsLayout.findViewById<View>(R.id.account_commons_text_input_layout_clear)!!.setOnClickListener {
            // The listener is called before the text is cleared, so it still sees the old text in
            // the field.
            onClearClickListener?.invoke()
            innerEditText.setText("")
        }
    }

    private fun prepareClickListenerForPassword(optionsLayout: View) {
        optionsLayout.findViewById<View>(R.id.account_commons_text_input_layout_password_toggle)!!
            .setOnClickListener {
                // Toggles the state: visible text gets a PasswordTransformationMethod, and hidden
                // text gets null.
                innerEditText.transformationMethod = if (!isPasswordHidden) {
                    PasswordTransformationMethod()
                } else {
                    null
                }

                // Puts the cursor after the last character once the transformation has been
                // swapped.
                innerEditText.setSelection(innerEditText.length())
                updatePasswordLabel(isPasswordHidden)

                // The listener receives the new state, read after the swap.
                onPasswordVisibilityChangeListener?.invoke(isPasswordHidden)
            }
    }

    private fun updatePasswordLabel(isPasswordHidden: Boolean) {
        optionsLayout.findViewById<Button>(R.id.account_commons_text_input_layout_password_toggle)!!
            .apply {
                // The label names the action: hidden text offers "show", and visible text offers
                // "hide".
                setText(
                    if (isPasswordHidden) {
                        R.string.account_commons_text_input_layout_show_password
                    } else {
                        R.string.account_commons_text_input_layout_hide_password
                    }
                )

                contentDescription = if (isPasswordHidden) {
                    toggleBtnEnabledContentDescription ?: text
                } else {
                    toggleBtnDisabledContentDescription ?: text
                }
            }
    }
}
