/*
 * Configures a date picker's header texts, its button text and the dates that bound the selection.
 */
package com.sybenia.android.neutron.ds20.ui.model.textInput

import com.sybenia.shared.android.util.text.IText
import org.threeten.bp.LocalDate

data class DatePickerData(
    val header: IText? = null,
    val subHeader: IText? = null,
    val positiveButton: IText,
    val earliestDate: LocalDate = LocalDate.MIN,
    val latestDate: LocalDate = LocalDate.MAX,
    val selectedDate: LocalDate = latestDate,
)
