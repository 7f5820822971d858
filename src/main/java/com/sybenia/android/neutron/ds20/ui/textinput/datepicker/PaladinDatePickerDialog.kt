/*
 * Shows a modal date picker built from a DatePickerData, which supplies an optional header and
 * subheader, a positive button label, a starting date and optional earliest and latest bounds.
 * createAndShow must be the entry point because create() runs onCreate, which binds the lateinit
 * views that setUpDatePicker then fills. The selected date is a local variable shared by the
 * wheel-change callback and the button handler. The day, month and year wheels change colour on
 * focus, using reflection on platforms before API 29.
 */
package com.sybenia.android.neutron.ds20.ui.textinput.datepicker

import android.app.Dialog
import android.content.Context
import android.content.res.Resources
import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.DatePicker
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.sybenia.android.neutron.ds20.ui.R
import com.sybenia.android.neutron.ds20.ui.button.PaladinButton
import com.sybenia.android.neutron.ds20.ui.model.textInput.DatePickerData
import com.sybenia.shared.android.ktx.visible

import java.lang.reflect.Field

import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneOffset

class PaladinDatePickerDialog(context: Context) : Dialog(context, R.style.Modal_UI01_PopUp) {

    private lateinit var headerView: TextView
    private lateinit var subHeaderView: TextView
    private lateinit var positiveButton: PaladinButton
    private lateinit var datePickerView: DatePicker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // rid title bar
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // set layout
        setContentView(R.layout.paladin_date_picker_dialog_layout)
        headerView = findViewById(R.id.dialog_header)
        subHeaderView = findViewById(R.id.dialog_body)
        positiveButton = findViewById(R.id.dialog_positive_button)
        datePickerView = findViewById(R.id.date_picker)
    }

    /**
     * A positive click runs onPositiveButtonClick and then dismiss(), which also fires onDismiss,
     * so callers get both callbacks in that order. Any other dismissal fires only onDismiss.
     */
    fun createAndShow(datePickerData: DatePickerData, onPositiveButtonClick: (LocalDate) -> Unit, onDismiss: () -> Unit) {
        create()
        setUpDatePicker(datePickerData, onPositiveButtonClick, onDismiss)
        setOnDismissListener { onDismiss() }
        show()
    }

    private fun setUpDatePicker(pickerData: DatePickerData, onPositiveButtonClick: (LocalDate) -> Unit, onDismiss: () -> Unit) {
        val earliestDate = pickerData.earliestDate
        val latestDate = pickerData.latestDate
        var date = pickerData.selectedDate

        pickerData.header?.let { debugHeader ->
            headerView.text = debugHeader.get(context.resources)
        }

        pickerData.subHeader?.let { debugSubHeader ->
            subHeaderView.text = debugSubHeader.get(context.resources)
            subHeaderView.visible()
        }

        // The button stays disabled while the selected date equals today's date, and this is
        // checked again on every wheel change.
        positiveButton.isEnabled = isPositiveButtonEnabled(date)
        positiveButton.setText(pickerData.positiveButton)
        // Reads the captured date when clicked, so it reports the last wheel change and not the
        // initial selection.
        positiveButton.setOnClickListener {
            onPositiveButtonClick(date)
            this@PaladinDatePickerDialog.dismiss()
        }

        // DatePicker months are zero-based: a March date (monthValue 3) is passed as 2, and a
        // callback month of 2 maps back to 3.
        datePickerView.init(date.year, date.monthValue - 1, date.dayOfMonth) { _, year, month, day ->
            date = LocalDate.of(year, month + 1, day)
            positiveButton.isEnabled = isPositiveButtonEnabled(date)
        }
        // MIN and MAX mean no bound and are skipped, because converting those extreme dates to
        // epoch milliseconds would overflow a Long.
        if (pickerData.earliestDate != LocalDate.MIN) datePickerView.minDate = earliestDate.toEpochMilli()
        if (pickerData.latestDate != LocalDate.MAX) datePickerView.maxDate = latestDate.toEpochMilli()
        applyFocusBehavior(datePickerView)
    }

    // Looks up the id of a platform view by its resource name.
    private fun getSystemId(name: String, defType: String = "id", defPackage: String = "android"): Int {
        return Resources.getSystem().getIdentifier(name, defType, defPackage)
    }

    private fun applyFocusBehavior(datePicker: DatePicker) {
        // The platform's spinner wheels are found by the framework ids named day, month and year.
        val dayPickerView = datePicker.findViewById<NumberPicker>(getSystemId("day"))
        val monthPickerView = datePicker.findViewById<NumberPicker>(getSystemId("month"))
        val yearPickerView = datePicker.findViewById<NumberPicker>(getSystemId("year"))

        listOf(dayPickerView, monthPickerView, yearPickerView).forEach { picker ->
            picker.applyFocusColorScheme()
        }

        // Links keyboard focus both ways between the year wheel and the positive button.
        yearPickerView.nextFocusRightId = positiveButton.id
        positiveButton.nextFocusLeftId = yearPickerView.id
    }

    private fun NumberPicker.applyFocusColorScheme() {
        val dialogContext = this@PaladinDatePickerDialog.context
        // A focused wheel uses info_contrast and an unfocused one obj_02. The colour is also set
        // once below, so the wheels start in the unfocused state.
        onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                setNumberPickerTextColor(this, ContextCompat.getColor(dialogContext, R.color.info_contrast))
            } else {
                setNumberPickerTextColor(this, ContextCompat.getColor(dialogContext, R.color.obj_02))
            }
        }

        setNumberPickerTextColor(this, ContextCompat.getColor(dialogContext, R.color.obj_02))
        // Keeps focus on the NumberPicker itself rather than on its inner EditText, so this
        // listener sees the focus changes.
        descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
    }

    private fun setNumberPickerTextColor(numberPicker: NumberPicker, textColor: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            numberPicker.setTextColor(textColor)
            return
        }
        // Below API 29 we have to use some very hacky
        // ways to set color on the NumberPicker
        val numberPickerChildCount = numberPicker.childCount
        for (i in 0 until numberPickerChildCount) {
            val child = numberPicker.getChildAt(i)
            if (child is EditText) {
                try {
                    // The EditText child shows the current value, and the other wheel numbers are
                    // drawn with the private mSelectorWheelPaint.
                    child.setTextColor(textColor)

                    val selectorWheelPaintField: Field = numberPicker.javaClass.getDeclaredField("mSelectorWheelPaint")
                    val selectorWheelPaintFieldAccessible = selectorWheelPaintField.isAccessible
                    selectorWheelPaintField.isAccessible = true
                    (selectorWheelPaintField.get(numberPicker) as Paint).color = textColor
                    // Restores the field's original accessible flag. If the lookup or the cast
                    // fails, the exception is swallowed and only the EditText keeps the new
                    // colour.
                    selectorWheelPaintField.isAccessible = selectorWheelPaintFieldAccessible
                    numberPicker.invalidate()
                } catch (ex: Exception) {
                    // Reflection hack
                }
            }
        }
    }

    /**
     * Start of the day in the default time zone, as epoch milliseconds for the picker bounds.
     */
    private fun LocalDate.toEpochMilli() = this.atStartOfDay(ZoneOffset.systemDefault()).toInstant().toEpochMilli()

    private fun isPositiveButtonEnabled(selectedDate: LocalDate): Boolean = selectedDate != LocalDate.now()
}
