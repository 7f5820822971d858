/*
 * Builds the view that shows the dropdown's current state by inflating the selected-item layout
 * and setting its PaladinTextInput's hint, error and tooltip from the values held here. A click on
 * the edit text runs the given callback. Each create() call inflates a new view, so one factory
 * serves every row that needs it.
 */
package com.sybenia.android.neutron.ds20.ui.dropdown

import android.content.Context
import android.view.View
import com.sybenia.android.neutron.ds20.ui.R
import com.sybenia.android.neutron.ds20.ui.textinput.PaladinTextInput
import com.sybenia.shared.android.util.text.Text

class DefaultSelectionViewFactory(
  private val context: Context,
  private val hint: String,
  private val error: String?,
  private val tooltipHeader: String,
  private val tooltipBody: String,
  private val onItemClickListener: () -> Unit
) {
  fun create(): View {
    return View.inflate(context, R.layout.paladin_dropdown_selected, null).apply {
      with(findViewById<PaladinTextInput>(R.id.selectedDropdownEditText)) {
        setHint(Text.of(this@DefaultSelectionViewFactory.hint))
        setError(this@DefaultSelectionViewFactory.error)
        setTooltip(this@DefaultSelectionViewFactory.tooltipHeader, this@DefaultSelectionViewFactory.tooltipBody)
        setEditTextClickListener {
          onItemClickListener()
        }
      }
    }
  }
}
