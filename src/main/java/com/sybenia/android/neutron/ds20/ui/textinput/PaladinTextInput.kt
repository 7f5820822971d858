/*
 * A composite text field: it inflates a layout, reads its styled attributes once during
 * construction, and then works out all of its look from three facts: whether error text is set,
 * whether the input holds text, and whether the inner edit text has focus. Every setter that
 * changes text, helper, error or tooltip ends in refreshUI, and so does each focus change.
 * refreshUI recomputes the background, the floating hint, the text colour, helper and error
 * visibility, and the end buttons. Password mode comes from the inputType read in init, and the
 * toggle button switches the transformation method. Binding-facing setters wrap BindingAction and
 * BooleanBindingConsumer in small private adapters that forward each call.
 */
package com.sybenia.android.neutron.ds20.ui.textinput

import android.content.Context
import android.graphics.Color
import android.text.InputFilter
import android.text.InputType
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.adapters.TextViewBindingAdapter
import com.sybenia.android.neutron.ds20.ui.R
import com.sybenia.android.neutron.ds20.ui.common.TextChangedListener
import com.sybenia.android.neutron.ds20.ui.common.updateSizeAndMargins
import com.sybenia.android.neutron.ds20.ui.tooltip.Tooltip
import com.sybenia.android.neutron.ds20.ui.tooltip.TooltipText
import com.sybenia.shared.android.databinding.BindingAction
import com.sybenia.shared.android.databinding.BooleanBindingConsumer
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text

open class PaladinTextInput @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    PaladinBaseInput(context, attrs, defStyleAttr) {

    /**
     * Assigned only in init outside edit mode. In the layout preview every lateinit view here
     * stays unset.
     */
    protected override lateinit var editText: AppCompatEditText
    private lateinit var inputContainer: ConstraintLayout
    private lateinit var hintTextView: AppCompatTextView
    private lateinit var errorTextView: AppCompatTextView
    private lateinit var errorImageButton: AppCompatImageButton
    private lateinit var infoImageButton: AppCompatImageButton
    private lateinit var helperTextView: AppCompatTextView
    protected lateinit var passwordToggleButton: AppCompatImageButton
    /**
     * These resource ids default to 0 when the attribute is absent, and setupUI and
     * refreshHintTextUI pass them through as they are.
     */
    private var helperTextAppearence: Int = 0
    private var floatingHintTextAppearance: Int = 0
    private var inputTextAppearance: Int = 0
    private var errorDrawableResource: Int = 0
    private var infoDrawableResource: Int = 0

    /**
     * Holds the watcher last added by setOnTextChanged so the next call can remove it, which
     * leaves at most one watcher added through this path.
     */
    private var textWatcher: TextWatcher? = null
    private var passwordVisibilityChangeListener: ((Boolean) -> Unit)? = null
    private var infoButtonClickListener: (() -> Unit)? = null
    private var uiType: PaladinTextInputType = PaladinTextInputType.UI01
    private var showKeyboardOnFocus: Boolean = true
    private val inputManager: InputMethodManager =
        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    private var tooltipHeader: String = ""
    /**
     * Assigning this directly does not refresh the buttons; setTooltip does.
     */
    var tooltipBody: String = ""
    private var forceAllCaps: Boolean = false
    private var disableWhitespace: Boolean = false

    private val hasErrorText get() = errorTextView.text.isNullOrEmpty().not()
    private val hasInputText get() = editText.text.isNullOrEmpty().not()
    private val hasHelperText get() = helperTextView.text.isNullOrEmpty().not()

    private val isInputFocused get() = editText.isFocused

    /**
     * Masks inputType with the password variation flag. For example, textPassword (class text plus
     * that flag) matches, while a number password, which uses a different variation flag, does
     * not.
     */
    private val isPasswordModeEnabled get() = editText.inputType and InputType.TYPE_TEXT_VARIATION_PASSWORD == InputType.TYPE_TEXT_VARIATION_PASSWORD
    /**
     * When a password inputType is set, TextView installs a PasswordTransformationMethod, so a
     * password field starts out hidden.
     */
    private val isPasswordHidden get() = editText.transformationMethod is PasswordTransformationMethod

    protected val hintText get() = hintTextView.text.toString()

    private val showTooltipHeader get() = tooltipHeader.isNotEmpty()

    private val isInfoButtonEnabled get() = tooltipHeader.isNotEmpty() || tooltipBody.isNotEmpty()

    init {
        ConstraintLayout.inflate(context, R.layout.paladin_text_input, this)
        // The layout is still inflated in preview, but no field is bound and no attribute is read.
        if (!isInEditMode) {
            inputContainer = findViewById(R.id.input_container)
            editText = findViewById(R.id.input_text)
            hintTextView = findViewById(R.id.input_hint_text)
            errorTextView = findViewById(R.id.input_error_text)
            errorImageButton = findViewById(R.id.input_error_button)
            infoImageButton = findViewById(R.id.input_info_button)
            helperTextView = findViewById(R.id.input_helper_text)
            passwordToggleButton = findViewById(R.id.input_show_hide_button)

            val typedArray =
                context.obtainStyledAttributes(attrs, R.styleable.PaladinTextInput)
            // The aspectType integer is used directly as an enum ordinal, so it must lie within
            // the range of PaladinTextInputType.values(). When the attribute is absent, 0 selects
            // the first constant.
            uiType = PaladinTextInputType.values()[typedArray.getInteger(
                R.styleable.PaladinTextInput_aspectType,
                0
            )]
            val hintText =
                typedArray.getString(R.styleable.PaladinTextInput_android_hint)
            hintTextView.text = hintText
            // The same hint goes to the edit text, but setupUI makes its colour transparent, so
            // only hintTextView shows it.
            editText.hint = hintText
            editText.isEnabled =
                typedArray.getBoolean(R.styleable.PaladinTextInput_android_enabled, true)
            // When the attribute is absent this is 0, which equals EditorInfo.TYPE_NULL, and
            // setupUI then removes the key listener.
            val inputType = typedArray.getInt(R.styleable.PaladinTextInput_android_inputType, 0)
            editText.inputType = inputType
            editText.isFocusableInTouchMode = typedArray.getBoolean(
                R.styleable.PaladinTextInput_android_focusableInTouchMode,
                true
            )
            editText.isCursorVisible =
                typedArray.getBoolean(R.styleable.PaladinTextInput_android_cursorVisible, true)
            helperTextView.text =
                typedArray.getString(R.styleable.PaladinTextInput_helper)
            showKeyboardOnFocus = typedArray.getBoolean(
                R.styleable.PaladinTextInput_showKeyboardOnFocus,
                true
            )
            errorTextView.text =
                typedArray.getString(R.styleable.PaladinTextInput_error)
            helperTextAppearence = typedArray.getResourceId(
                R.styleable.PaladinTextInput_helperTextAppearance,
                0
            )
            floatingHintTextAppearance = typedArray.getResourceId(
                R.styleable.PaladinTextInput_floatingHintTextAppearance,
                0
            )
            inputTextAppearance = typedArray.getResourceId(
                R.styleable.PaladinTextInput_inputTextAppearance,
                0
            )
            errorDrawableResource = typedArray.getResourceId(
                R.styleable.PaladinTextInput_errorIconDrawable,
                0
            )
            editText.imeOptions = typedArray.getInt(
                R.styleable.PaladinTextInput_android_imeOptions,
                0
            )
            tooltipHeader = typedArray.getString(R.styleable.PaladinTextInput_tooltipHeader) ?: ""
            tooltipBody = typedArray.getString(R.styleable.PaladinTextInput_tooltipBody) ?: ""
            infoDrawableResource =
                typedArray.getResourceId(R.styleable.PaladinTextInput_infoButtonDrawable, 0)
            forceAllCaps = typedArray.getBoolean(R.styleable.PaladinTextInput_forceAllCaps, false)
            disableWhitespace =
                typedArray.getBoolean(R.styleable.PaladinTextInput_disableWhitespace, false)
            // The order matters: the password toggle needs inputType, setupUI needs the appearance
            // and drawable ids, and refreshUI reads all of the state set above.
            typedArray.recycle()
            setupPasswordToggle()
            setupUI()
            refreshUI()

            // The widget's own focus handling runs through onEditTextFocusChanged, which reports
            // to this view's listener.
            editText.onFocusChangeListener =
                View.OnFocusChangeListener { view: View, hasFocus: Boolean -> onEditTextFocusChanged(view, hasFocus) }
        }
    }

    // Focus directions that move horizontally (right / left)
    private fun isHorizontal(value: Int): Boolean {
        val horizontalValues = setOf(View.FOCUS_RIGHT, View.FOCUS_LEFT)
        return horizontalValues.contains(value)
    }

    private fun setupUI() {
        // The error text takes the helper appearance, because only one appearance id is read for
        // both.
        TextViewCompat.setTextAppearance(helperTextView, helperTextAppearence)
        TextViewCompat.setTextAppearance(errorTextView, helperTextAppearence)
        TextViewCompat.setTextAppearance(editText, inputTextAppearance)
        editText.setHintTextColor(Color.TRANSPARENT)
        errorImageButton.setImageResource(errorDrawableResource)
        refreshInfoButton()
        if (forceAllCaps) {
            // Array plus builds a new filter array that keeps the existing filters, and assigning
            // it calls setFilters.
            editText.filters += InputFilter.AllCaps()
        }
        if (disableWhitespace) {
            editText.filters += NoWhitespaceInputFilter()
        }
        if (editText.inputType == EditorInfo.TYPE_NULL) {
            // With TYPE_NULL the keyboard cannot edit the text, but the field still receives
            // clicks set through setEditTextClickListener.
            editText.keyListener = null
        }
    }

    private fun displayTooltip() {
        val tooltipText = TooltipText(
            Text.of(tooltipHeader),
            Text.of(tooltipBody),
            showTooltipHeader
        )

        Tooltip.show(context, tooltipText)
    }

    fun setText(text: IText?) {
        // A null IText becomes a null CharSequence, which reaches the edit text below.
        setText(text?.get(resources))
    }

    fun setText(text: CharSequence?) {
        // Skips work when the string is unchanged, so a binding writing back the value its watcher
        // just reported does not reset the cursor or fire the watcher again. The comparison is
        // String.equals, so a non-String CharSequence with the same characters counts as
        // different.
        if (editText.text?.toString() != text) {
            editText.setText(text)
            // Puts the cursor after the last character of the new text.
            editText.setSelection(editText.length())
            refreshUI()
        }
    }

    fun setHelper(helperText: CharSequence?) {
        helperTextView.setText(helperText)
        refreshUI()
    }

    fun setHelper(helperText: IText?) {
        setHelper(helperText?.get(resources))
    }

    fun setError(errorText: CharSequence?) {
        errorTextView.setText(errorText)
        refreshUI()
    }

    fun setError(error: IText?) {
        setError(error?.get(resources))
    }

    /**
     * Unlike the other setters, this one does not call refreshUI. The password toggle's
     * description, which includes the hint, is only rebuilt by updatePasswordToggle.
     */
    fun setHint(hint: IText?) {
        val hintSequence = hint?.get(resources)
        hintTextView.text = hintSequence
        editText.hint = hintSequence
    }

    fun setTooltip(tooltipHeader: String, tooltipBody: String) {
        this.tooltipHeader = tooltipHeader
        this.tooltipBody = tooltipBody
        refreshUI()
    }

    fun setPasswordVisibilityChangeListener(consumer: BooleanBindingConsumer?) {
        // A null consumer is ignored, so any earlier listener stays in place.
        consumer?.let {
            setPasswordVisibilityChangeListener(
                PasswordVisibilityChangeAdapter(
                    it
                )
            )
        }
    }

    fun setInfoButtonClickListener(consumer: BindingAction?) {
        consumer?.let { setInfoButtonClickListener(InfoButtonClickAdapter(it)) }
    }

    fun setEditTextClickListener(consumer: BindingAction?) {
        consumer?.let {
            setEditTextClickListener(
                EditTextClickAdapter(
                    it
                )
            )
        }
    }

    fun setImportantForAccessibility(important: Boolean) {
        // Applies only to the inner edit text, not to this container.
        editText.importantForAccessibility =
            if (important) IMPORTANT_FOR_ACCESSIBILITY_YES else IMPORTANT_FOR_ACCESSIBILITY_NO
    }

    fun setAfterTextChanged(consumer: TextViewBindingAdapter.AfterTextChanged) {
        // The string from the watcher is wrapped in a SpannableStringBuilder for the binding
        // callback. Because this goes through setOnTextChanged, it replaces any earlier watcher.
        setOnTextChanged { consumer.afterTextChanged(SpannableStringBuilder(it)) }
    }

    fun setOnTextChanged(listener: TextChangedListener) {
        textWatcher?.let { editText.removeTextChangedListener(it) }
        // doAfterTextChanged adds the watcher and returns it; the Editable is turned into a String
        // before it reaches the listener.
        val watcher = editText.doAfterTextChanged { listener.afterTextChanged(it.toString()) }
        textWatcher = watcher
    }

    protected open fun onEditTextFocusChanged(view: View, focused: Boolean) {
        // The keyboard is requested only when focus is gained; losing focus changes only the look.
        if (focused) {
            if (showKeyboardOnFocus) {
                showKeyboard(view)
            }
        }
        // Reports the focus change with this widget as the source, not the inner edit text.
        onFocusChangeListener?.onFocusChange(this, focused)
        refreshUI()
    }

    protected fun refreshUI() {
        // Each step below reads hasErrorText, hasInputText and isInputFocused fresh, so the result
        // depends only on the current state, not on the order of earlier calls.
        refreshContainerUI()
        refreshHintTextUI()
        refreshEditTextUI()
        refreshHelperTextUI()
        refreshErrorTextUI()
        refreshEndButton()
        refreshInfoButton()
    }

    private fun refreshContainerUI() {
        // Error takes precedence over focus: a focused field with error text still gets the error
        // background.
        if (hasErrorText) {
            changeBackgroundForErrorState()
        } else {
            if (isInputFocused) {
                changeBackgroundForFocusedState()
            } else {
                changeBackgroundForDefaultState()
            }
        }
    }

    fun changeBackgroundForFocusedState() {
        val id = when (uiType) {
            PaladinTextInputType.UI01 -> R.drawable.ds2_text_input_ui01_focused_background
            PaladinTextInputType.UI02 -> R.drawable.ds2_text_input_ui02_focused_background
        }
        inputContainer.background = ContextCompat.getDrawable(context, id)
    }

    fun changeBackgroundForDefaultState() {
        val id = when (uiType) {
            PaladinTextInputType.UI01 -> R.drawable.ds2_text_input_ui01_default_background
            PaladinTextInputType.UI02 -> R.drawable.ds2_text_input_ui02_default_background
        }
        inputContainer.background = ContextCompat.getDrawable(context, id)
    }

    private fun changeBackgroundForErrorState() {
        val id = when (uiType) {
            PaladinTextInputType.UI01 -> R.drawable.ds2_text_input_ui01_error_background
            PaladinTextInputType.UI02 -> R.drawable.ds2_text_input_ui02_error_background
        }
        inputContainer.background = ContextCompat.getDrawable(context, id)
    }

    private fun refreshHintTextUI() {
        // Collapsed means empty and unfocused. For example, an empty field shows the hint in place
        // as a placeholder with the input appearance; typing or focusing floats it above with the
        // floating appearance and margins.
        val isCollapsed = hasInputText.not() && isInputFocused.not()
        val topMargin = resources.getDimensionPixelSize(
            if (isCollapsed)
                R.dimen.ds2_text_input_hint_collapsed_margin_top
            else
                R.dimen.ds2_text_input_hint_floating_margin_top
        )
        val bottomMargin = resources.getDimensionPixelSize(
            if (isCollapsed)
                R.dimen.ds2_text_input_hint_collapsed_margin_bottom
            else
                R.dimen.ds2_text_input_hint_floating_margin_bottom
        )
        hintTextView.updateSizeAndMargins(
            top = topMargin,
            bottom = bottomMargin
        )


        TextViewCompat.setTextAppearance(
            hintTextView,
            if (isCollapsed) inputTextAppearance else floatingHintTextAppearance
        )
        // Colour precedence matches the background: error first, then focused, then the default
        // colour.
        hintTextView.setTextColor(
            ContextCompat.getColor(
                context,
                if (hasErrorText)
                    R.color.danger_contrast else if (isInputFocused) R.color.interactive_link else R.color.obj_03
            )
        )
    }

    private fun refreshEditTextUI() {
        // Focused or errored text uses the primary colour, and idle text the secondary one.
        editText.setTextColor(
            ContextCompat.getColor(
                context,
                if (hasErrorText || isInputFocused) R.color.obj_01 else R.color.obj_02
            )
        )
    }

    private fun refreshHelperTextUI() {
        // The helper appears only while focused, only if it is non-empty, and never together with
        // an error.
        helperTextView.visibility =
            if (hasErrorText.not() && hasHelperText && isInputFocused) View.VISIBLE else View.GONE
    }

    private fun refreshErrorTextUI() {
        errorTextView.visibility = if (hasErrorText) View.VISIBLE else View.GONE
    }

    private fun refreshEndButton() {
        // Both branches show the error icon when there is an error. Tooltip content only decides
        // whether the info icon fills that end slot when there is no error.
        if (isInfoButtonEnabled) {
            errorImageButton.visibility = if (hasErrorText) View.VISIBLE else View.GONE
            infoImageButton.visibility = if (hasErrorText) View.GONE else View.VISIBLE
        } else {
            errorImageButton.visibility = if (hasErrorText) View.VISIBLE else View.GONE
            infoImageButton.visibility = View.GONE
        }
    }

    private fun refreshInfoButton() {
        // Called from both setupUI and refreshUI, so the click listeners are set again on each
        // refresh.
        infoImageButton.setImageResource(infoDrawableResource)
        if (isInfoButtonEnabled) {
            // With tooltip content, the error icon also opens the tooltip, calling the external
            // listener first.
            errorImageButton.isFocusable = true
            errorImageButton.setOnClickListener {
                infoButtonClickListener?.invoke()
                displayTooltip()
            }

            infoImageButton.setOnClickListener {
                infoButtonClickListener?.invoke()
                displayTooltip()
            }
        } else {
            // Only the error button's listener is cleared here. The info button stays hidden
            // through refreshEndButton.
            errorImageButton.isFocusable = false
            errorImageButton.setOnClickListener(null)
        }
    }

    private fun setupPasswordToggle() {
        // Decided once from the inputType read in init; a later inputType change does not update
        // the toggle.
        passwordToggleButton.visibility =
            if (isPasswordModeEnabled) View.VISIBLE else View.GONE
        if (isPasswordModeEnabled) {
            passwordToggleButton.setOnClickListener {
                // A null transformation shows the plain characters; a new
                // PasswordTransformationMethod masks them again.
                editText.transformationMethod =
                    if (isPasswordHidden) null else PasswordTransformationMethod()

                // Moves the cursor back to the end after the transformation swap.
                editText.setSelection(editText.length())
                updatePasswordToggle()
                // The listener receives isPasswordHidden read after the swap, so it gets true when
                // the text has just become masked.
                passwordVisibilityChangeListener?.invoke(isPasswordHidden)
            }
        }
        updatePasswordToggle()
    }

    private fun updatePasswordToggle() {
        // The icon shows the available action: while the text is hidden, the show icon appears,
        // and the reverse.
        val buttonDrawableRes =
            if (isPasswordHidden) com.sybenia.android.neutron.ds20.ui.icons.R.drawable.ic_show_16dp else com.sybenia.android.neutron.ds20.ui.icons.R.drawable.ic_hide_16dp
        passwordToggleButton.setImageResource(buttonDrawableRes)

        @StringRes val stringId: Int =
            if (isPasswordHidden)
                R.string.text_input_show_button_description
            else
                R.string.text_input_hide_button_description

        // The description is the action string, a space, then the current hint text, so a screen
        // reader names the field the button acts on.
        val contentDescription = StringBuilder()
            .append(resources.getString(stringId))
            .append(' ')
            .append(hintTextView.text)
            .toString()

        passwordToggleButton.contentDescription = contentDescription
    }

    private fun setPasswordVisibilityChangeListener(listener: ((Boolean) -> Unit)?) {
        passwordVisibilityChangeListener = listener
    }

    private fun setInfoButtonClickListener(listener: (() -> Unit)?) {
        infoButtonClickListener = listener
    }

    /**
     * A non-null overload used by the public BindingAction version, which wraps the consumer in
     * EditTextClickAdapter.
     */
    internal fun setEditTextClickListener(listener: () -> Unit) {
        editText.setOnClickListener {
            listener()
        }
    }

    /**
     * Each adapter only forwards its call, giving the binding types the function shape stored in
     * the listener fields.
     */
    private class PasswordVisibilityChangeAdapter(private val consumer: BooleanBindingConsumer) :
        (Boolean) -> Unit {
        override fun invoke(visible: Boolean) {
            consumer.invoke(visible)
        }
    }

    private class InfoButtonClickAdapter(private val consumer: BindingAction) : () -> Unit {
        override fun invoke() {
            consumer.invoke()
        }
    }

    private class EditTextClickAdapter(private val consumer: BindingAction) : () -> Unit {
        override fun invoke() {
            consumer.invoke()
        }
    }
}
