/*
 * A text input that opens a modal list of dropdown items when its edit text is clicked, and then
 * writes the chosen item's text back into itself. The dialog header and body come from XML
 * attributes, and the items come from the items property. A single view model lives as long as
 * this view and is handed to every dialog it opens. That view model carries the items, the texts
 * and the selection listener between the view and the dialog.
 */
package com.sybenia.android.neutron.ds20.ui.dropdown.tv

import android.content.Context
import android.util.AttributeSet
import com.sybenia.android.neutron.ds20.ui.R
import com.sybenia.android.neutron.ds20.ui.model.dropdown.OnDropdownItemSelectedListener
import com.sybenia.android.neutron.ds20.ui.model.dropdown.PaladinDropdownItem
import com.sybenia.android.neutron.ds20.ui.textinput.PaladinTextInput

open class PaladinTvDropdown @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : PaladinTextInput(context, attrs, defStyleAttr) {
    private var dialogHeader: String = ""
    private var dialogBody: String = ""
    private val paladinTvDropdownViewModel = PaladinTvDropdownViewModel()

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.PaladinTvDropdown)
        dialogHeader = typedArray.getString(R.styleable.PaladinTvDropdown_dialogHeader) ?: ""
        dialogBody = typedArray.getString(R.styleable.PaladinTvDropdown_dialogBody) ?: ""
        typedArray.recycle()
        // The setup runs later on the view's message queue, so values assigned right after
        // construction are already in place. onItemSelected is read only here, so a listener
        // assigned after this block runs is never wrapped.
        post {
            setupDropdownItems()
            setupDialogText()
            setupListeners()
        }
    }

    /**
     * Each assignment rewraps the list in the view model at once, so the next dialog opened shows
     * the latest items.
     */
    var items: List<PaladinDropdownItem> = emptyList()
        set(value) {
            field = value
            setupDropdownItems()
        }

    var onItemSelected: OnDropdownItemSelectedListener? = null

    private fun setupDropdownItems() {
        paladinTvDropdownViewModel.items = items
    }

    private fun setupDialogText() {
        paladinTvDropdownViewModel.dialogBody = dialogBody
        paladinTvDropdownViewModel.dialogHeader = dialogHeader
    }

    private fun setupListeners() {
        // A new dialog is built on every click, and each one shares the same view model and
        // therefore the same items and listener.
        editText.setOnClickListener {
            PaladinTvDropdownDialog(context, paladinTvDropdownViewModel).show()
        }
        // Shows the selected item's text in the input after forwarding the selection
        paladinTvDropdownViewModel.onDropdownItemSelectedListenerDecorator =
            object : OnDropdownItemSelectedListenerDecorator(
                onItemSelected
            ) {
                override fun onSelected(paladinDropdownItem: PaladinDropdownItem) {
                    super.onSelected(paladinDropdownItem)
                    this@PaladinTvDropdown.setText(paladinDropdownItem.text)
                    this@PaladinTvDropdown.changeBackgroundForFocusedState()
                }
            }
    }
}
