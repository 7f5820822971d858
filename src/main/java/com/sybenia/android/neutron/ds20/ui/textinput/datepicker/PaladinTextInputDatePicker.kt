/*
 * Text input that opens a PaladinDatePickerDialog when its edit text is clicked, and shows the
 * confirmed date in the short localized format. Until setPickerData is called, a click only fires
 * the click listener. When a date is confirmed, the positive listener runs, then setDate, then the
 * dismiss listener. The shown listener fires after the dialog is displayed. currentDate holds the
 * last date set and is what date-change consumers receive.
 */
package com.sybenia.android.neutron.ds20.ui.textinput.datepicker

import android.content.Context
import android.util.AttributeSet
import android.view.View

import com.sybenia.android.neutron.ds20.ui.common.ActionListener
import com.sybenia.android.neutron.ds20.ui.model.textInput.DatePickerData
import com.sybenia.android.neutron.ds20.ui.textinput.PaladinTextInput

import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle

open class PaladinTextInputDatePicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    PaladinTextInput(context, attrs, defStyleAttr) {

    private var datePickerData: DatePickerData? = null
    private var dateInputClickListener: ActionListener? = null
    private var shownActionListener: ActionListener? = null
    private var positiveActionListener: ActionListener? = null
    private var dismissedActionListener: ActionListener? = null

    // last selectedDate
    private var currentDate: LocalDate = LocalDate.now()

    init {
        editText.setOnClickListener {
            dateInputClickListener?.onAction()
            showDatePicker { date -> setDate(date) }
        }
    }

    fun setPickerData(data: DatePickerData) {
        datePickerData = data
    }

    fun setOnDateInputClick(listener: ActionListener?) {
        dateInputClickListener = listener
    }

    fun setOnPositiveButtonClick(listener: ActionListener?) {
        positiveActionListener = listener
    }

    fun setOnPickerDismiss(listener: ActionListener?) {
        dismissedActionListener = listener
    }

    fun setOnPickerShow(listener: ActionListener?) {
        shownActionListener = listener
    }

    internal fun setDate(date: LocalDate) {
        currentDate = date
        setText(date.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT)))
    }

    fun setAfterDateChanged(consumer: AfterDateChanged) {
        // The consumer gets currentDate, not parsed text. setDate stores the date before it sets
        // the text, so a change caused by setDate reports the new date. Before any setDate, it
        // reports the date from construction.
        setAfterTextChanged { consumer.afterDateChanged(currentDate) }
    }

    override fun onEditTextFocusChanged(view: View, hasFocus: Boolean) {
        // Reports the edit text's focus change again, with this outer view as the source, and then
        // refreshes the UI.
        onFocusChangeListener?.onFocusChange(this@PaladinTextInputDatePicker, hasFocus)
        refreshUI()
    }

    private fun showDatePicker(onDateSelected: (LocalDate) -> Unit) {
        datePickerData?.let { pickerData ->
            PaladinDatePickerDialog(context).createAndShow(pickerData, { localDate ->
                positiveActionListener?.onAction()
                onDateSelected(localDate)
            }) {
                dismissedActionListener?.onAction()
            }
            shownActionListener?.onAction()
        }
    }

    interface AfterDateChanged {
        fun afterDateChanged(date: LocalDate)
    }
}
