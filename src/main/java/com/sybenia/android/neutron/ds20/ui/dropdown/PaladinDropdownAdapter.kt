/*
 * An ArrayAdapter over dropdown items that DefaultSelectionDropdownAdapter wraps, shifting
 * positions by one before calling it, so positions here index dropdownItems directly. List rows
 * inflate a list-item layout that shows the item text. The selected view reuses the factory's text
 * input view with the item text filled in.
 */
package com.sybenia.android.neutron.ds20.ui.dropdown

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.appcompat.widget.AppCompatTextView
import com.sybenia.android.neutron.ds20.ui.R
import com.sybenia.android.neutron.ds20.ui.model.dropdown.PaladinDropdownItem
import com.sybenia.android.neutron.ds20.ui.textinput.PaladinTextInput

internal class PaladinDropdownAdapter(
  private val context: Context,
  private val dropdownItems: List<PaladinDropdownItem>,
  private val defaultSelectionViewFactory: DefaultSelectionViewFactory
) : ArrayAdapter<PaladinDropdownItem>(
  context,
  R.layout.paladin_dropdown_list_item,
  dropdownItems
) {

  override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
    // convertView is ignored, so each call inflates a new row.
    return View.inflate(context, R.layout.paladin_dropdown_list_item, null).apply {
      findViewById<AppCompatTextView>(R.id.itemDropdownTextView).text = dropdownItems[position].text
    }
  }

  override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
    return defaultSelectionViewFactory.create().apply {
      // The chosen item's text goes into the same input the placeholder uses, so the factory's
      // hint, error and tooltip carry over.
      findViewById<PaladinTextInput>(R.id.selectedDropdownEditText).setText(dropdownItems[position].text)
    }
  }
}
