/*
 * A search input built on PaladinBaseInput that wires up an edit text, a search icon and a clear
 * button. A focus change on either the edit text or the clear button runs refreshUI. That method
 * shows the clear button only while there is text and one of the two views has focus, and it picks
 * the focused or the default background. Clicking the clear button empties the text and puts focus
 * back on the edit text. Each listener setter replaces the earlier handler rather than adding
 * another.
 */
package com.sybenia.android.neutron.ds20.ui.searchbar

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.sybenia.android.neutron.ds20.ui.R
import com.sybenia.android.neutron.ds20.ui.common.ClickListener
import com.sybenia.android.neutron.ds20.ui.common.TextChangedListener
import com.sybenia.android.neutron.ds20.ui.textinput.PaladinBaseInput
import com.sybenia.shared.android.ktx.isNotNullOrEmpty

class PaladinSearchBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : PaladinBaseInput(context, attrs, defStyleAttr) {

    /**
     * Read once at construction. When it is false, gaining focus does not open the keyboard, but a
     * click set through setSearchBarClickListener still does.
     */
    private val showKeyboardOnFocus = resources.getBoolean(R.bool.show_keyboard_on_search_bar_focus)
    private var textWatcher: TextWatcher? = null
    override lateinit var editText: AppCompatEditText
    private lateinit var searchIcon: AppCompatImageView
    private lateinit var clearImageButton: AppCompatImageButton

    init {
        // Inflation runs even in edit mode so that the preview shows the layout. The lookups and
        // listeners are skipped there, and the lateinit fields stay unset.
        inflate(context, R.layout.paladin_search_bar, this)
        if (!isInEditMode) {
            editText = findViewById(R.id.search_input_text)
            searchIcon = findViewById(R.id.search_icon)
            clearImageButton = findViewById(R.id.search_clear_button)

            editText.setOnFocusChangeListener { view, hasFocus ->
                if (hasFocus && showKeyboardOnFocus) showKeyboard(view)
                refreshUI()
            }

            // Counting the clear button's own focus keeps it visible, and the background focused,
            // while focus rests on the button.
            clearImageButton.setOnFocusChangeListener { _, _ ->
                refreshUI()
            }
            clearImageButton.setOnClickListener {
                clearText()
            }
        }

        if (!isInEditMode) refreshUI()
    }

    fun setAfterTextChanged(textChangedListener: TextChangedListener) {
        // The previous watcher is removed first, so each edit calls only the newest listener.
        textWatcher?.let { editText.removeTextChangedListener(it) }
        textWatcher = object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(editable: Editable?) {
                // Unlike refreshUI, this shows the clear button for any non-empty text, whatever
                // the focus.
                clearImageButton.visibility = if (editable.isNotNullOrEmpty()) View.VISIBLE else View.GONE
                editable?.let { textChangedListener.afterTextChanged(it.toString()) }
            }
        }
        editText.addTextChangedListener(textWatcher)
    }

    fun setSearchIconClickListener(listener: ClickListener) {
        searchIcon.setOnClickListener { listener.onClick() }
    }

    fun setSearchBarClickListener(listener: ClickListener) {
        editText.setOnClickListener { view: View ->
            showKeyboard(view)
            listener.onClick()
        }
    }

    fun setClearClickLister(listener: ClickListener) {
        // Replaces the handler set in init. The listener runs before the text is cleared, so it
        // still sees the old text.
        clearImageButton.setOnClickListener {
            listener.onClick()
            clearText()
        }
    }

    private fun clearText() {
        // Setting empty text fires any registered watcher, which hides the clear button and
        // reports an empty string.
        editText.setText("")
        editText.requestFocus()
    }

    private fun refreshUI() {
        clearImageButton.isVisible = editText.text.isNotNullOrEmpty() &&
            (editText.isFocused || clearImageButton.isFocused)

        background = ContextCompat.getDrawable(
            context,
            when {
                editText.isFocused || clearImageButton.isFocused -> R.drawable.ds2_text_input_ui01_focused_background
                else -> R.drawable.ds2_text_input_ui01_default_background
            }
        )
    }
}
