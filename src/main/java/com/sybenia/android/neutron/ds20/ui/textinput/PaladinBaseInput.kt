package com.sybenia.android.neutron.ds20.ui.textinput

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.ViewParent
import android.view.inputmethod.InputMethodManager

import androidx.appcompat.widget.AppCompatEditText
import androidx.core.view.ancestors

import com.sybenia.android.neutron.ds20.ui.common.CustomViewConstraintLayout

/**
 * Base for composite inputs. Focus requests go to the inner edit text, and the keyboard is hidden
 * whenever focus searches leave the layout without reaching another input.
 */
abstract class PaladinBaseInput @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CustomViewConstraintLayout(context, attrs, defStyleAttr) {

    private val inputManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

    private fun isHorizontal(direction: Int): Boolean = setOf(View.FOCUS_RIGHT, View.FOCUS_LEFT).contains(direction)

    /**
     * Focusing the composite puts focus on its text field, so callers never leave focus on the
     * container.
     */
    override fun requestFocus(direction: Int, previouslyFocusedRect: Rect?): Boolean =
        editText.requestFocus(direction, previouslyFocusedRect)

    override fun focusSearch(focused: View?, direction: Int): View? {
        val nextView = super.focusSearch(focused, direction)
        // Keeps the default candidate only if it sits inside this layout. Otherwise horizontal
        // moves are handed to the parent.
        val internalFocus = nextView?.takeIf { it.isDescendantOf(this) }
        // Searched from this whole layout rather than the focused child, so the result lies
        // outside it.
        val parentFocus = parent.focusSearch(this@PaladinBaseInput, direction)
        var resultView: View? = nextView

        when {
            // Leaving this view horizontally: let the parent pick the next view
            isHorizontal(direction) && internalFocus == null -> resultView = parentFocus
            // If the view is in the InputText field, normal focus movement - left or right
            isHorizontal(direction) -> resultView = internalFocus
            // Backward focus hops out of the layout. Searched from the text field, since the layout
            // itself is not in the focus order and a search from it wraps to the last view.
            direction == View.FOCUS_BACKWARD -> resultView = parent.focusSearch(editText, direction)
            // On forward focus, try to focus the next view below
            direction == View.FOCUS_FORWARD -> {
                // Forward movement is treated as moving down from this layout. This skips any
                // other views inside it.
                resultView = parent.focusSearch(this@PaladinBaseInput, View.FOCUS_DOWN)
                // The keyboard stays up only when the next field is another input of this kind.
                if (resultView !is PaladinBaseInput) {
                    hideKeyboard()
                }
            }
        }

        // No target means focus is not moving anywhere, so the keyboard is closed. Up and down
        // moves that find nothing also end here.
        if (resultView == null) {
            hideKeyboard()
        }
        return resultView
    }

    protected fun showKeyboard(view: View) {
        inputManager.showSoftInput(view, 0)
    }

    protected fun hideKeyboard() {
        // Uses this layout's window token, so it works whichever child holds focus.
        inputManager.hideSoftInputFromWindow(this@PaladinBaseInput.windowToken, 0)
    }

    /**
     * Subclasses supply the text field. Focus requests and searches depend on it.
     */
    protected abstract var editText: AppCompatEditText

    /**
     * True for any ancestor up the chain, not just the direct parent.
     */
    private fun View.isDescendantOf(parent: ViewParent): Boolean = ancestors.contains(parent)
}
