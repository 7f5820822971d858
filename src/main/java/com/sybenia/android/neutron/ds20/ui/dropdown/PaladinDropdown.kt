/*
 * A compound view holding an AppCompatSpinner whose adapter puts a placeholder row ahead of items
 * and reports choices to onItemSelected. The constructor reads hint, error and tooltip from XML
 * attributes and then builds the adapter and the selection listener. The error state picks the top
 * and bottom margins in resizeDropdown, which runs after each measure and each error change.
 */
package com.sybenia.android.neutron.ds20.ui.dropdown

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.AdapterView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.constraintlayout.widget.ConstraintLayout
import com.sybenia.android.neutron.ds20.ui.R
import com.sybenia.android.neutron.ds20.ui.common.updateSizeAndMargins
import com.sybenia.android.neutron.ds20.ui.model.dropdown.NoSelection
import com.sybenia.android.neutron.ds20.ui.model.dropdown.OnDropdownItemSelectedListener
import com.sybenia.android.neutron.ds20.ui.model.dropdown.PaladinDropdownItem
import com.sybenia.android.neutron.ds20.ui.textinput.PaladinTextInput
import com.sybenia.shared.android.ktx.isNotNullOrEmpty
import com.sybenia.shared.android.ktx.visible

open class PaladinDropdown : ConstraintLayout {

  var onItemSelected: OnDropdownItemSelectedListener? = null

  var items: List<PaladinDropdownItem> = emptyList()
    set(value) {
      // Each assignment builds a new factory and adapter from the current hint, error and tooltip
      // fields.
      field = value; setupDropdown()
    }

  private var hint = ""
  private var tooltipHeader = ""
  private var tooltipBody = ""
  private val spinner: AppCompatSpinner
  private var error: String? = null

  @JvmOverloads
  constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
    // The layout must be inflated before findViewById can find the spinner.
    inflate(context, R.layout.paladin_dropdown_spinner, this)
    clipChildren = false
    spinner = findViewById(R.id.paladinSpinner)
    val typedArray = context.obtainStyledAttributes(attrs, R.styleable.PaladinDropdown)
    with(typedArray) {
      hint = getString(R.styleable.PaladinDropdown_android_hint).orEmpty()
      // orEmpty stores an empty string rather than null when the attribute is absent.
      error = getString(R.styleable.PaladinDropdown_error).orEmpty()
      tooltipHeader = getString(R.styleable.PaladinDropdown_tooltipHeader).orEmpty()
      tooltipBody = getString(R.styleable.PaladinDropdown_tooltipBody).orEmpty()
      recycle()
    }

    // The attributes are read first because the factory copies these fields when it is built.
    setupDropdown()
    setupDropdownItemSelectedListener()
  }

  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    resizeDropdown()
  }

  private fun setupDropdown() {
    val defaultSelectionViewFactory = DefaultSelectionViewFactory(
      context,
      hint,
      error,
      tooltipHeader,
      tooltipBody
    ) {
      // A click on the placeholder's edit text opens the spinner's list.
      spinner.performClick()
    }

    spinner.adapter = DefaultSelectionDropdownAdapter(
      PaladinDropdownAdapter(context, items, defaultSelectionViewFactory),
      defaultSelectionViewFactory,
      context
    )
  }

  fun setError(error: CharSequence?) {
    // When the view is not visible, neither the text input nor the stored error changes. The
    // stored error reaches new row views only when setupDropdown next runs, for example when items
    // is assigned.
    if (visible) {
      findViewById<PaladinTextInput>(R.id.selectedDropdownEditText).setError(error)
      this.error = error?.toString()
      resizeDropdown()
    }
  }

  // Handle the error state when the item has been selected
  private fun refreshErrorUI() {
    // After a real item is chosen, this reapplies the current error to the text input found in the
    // hierarchy, because that item's view was built from the factory's copy of the error.
    error.let {
      setError(it)
    }
    resizeDropdown()
  }

  private fun setupDropdownItemSelectedListener() {
    spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
      override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Spinner position 0 is the placeholder and gives -1 here, while position 3 maps to
        // items[2].
        val itemPosition = position - 1
        if (itemPosition < 0) {
          onItemSelected?.onSelected(NoSelection)
        } else {
          refreshErrorUI()
          onItemSelected?.onSelected(items[itemPosition])
        }
      }

      override fun onNothingSelected(parent: AdapterView<*>?) {
        onItemSelected?.onSelected(NoSelection)
      }
    }
  }

  private fun resizeDropdown() {
    val hasError = error.isNotNullOrEmpty()
    // Whether an error is present picks which pair of dimension resources is used for the top and
    // bottom margins.
    val topMargin = resources.getDimensionPixelSize(if (hasError) R.dimen.ds2_dropdown_error_margin_top else R.dimen.ds2_dropdown_no_error_margin_top)
    val bottomMargin = resources.getDimensionPixelSize(if (hasError) R.dimen.ds2_dropdown_error_margin_bottom else R.dimen.ds2_dropdown_no_error_margin_bottom)
    updateSizeAndMargins(top = topMargin, bottom = bottomMargin)
  }
}
