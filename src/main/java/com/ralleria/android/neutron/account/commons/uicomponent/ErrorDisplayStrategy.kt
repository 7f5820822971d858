/*
 * Maps a display type to one of three singleton strategies that write error text onto fields
 * already sorted top to bottom, querying the ValidationError by each field's type.
 */
package com.ralleria.android.neutron.account.commons.uicomponent

import com.sybenia.shared.android.util.text.Text
import com.ralleria.android.neutron.auth.usecase.R
import com.ralleria.android.neutron.auth.usecase.commons.ErrorDisplayStrategyType
import com.ralleria.android.neutron.auth.usecase.commons.ValidationError

sealed class ErrorDisplayStrategy {

    companion object {
        /**
         * The when has no else branch, so adding an ErrorDisplayStrategyType value fails
         * compilation until it is mapped here.
         */
        fun ofType(type: ErrorDisplayStrategyType): ErrorDisplayStrategy = when (type) {
            ErrorDisplayStrategyType.DISPLAY_NONE -> DisplayNoErrorStrategy
            ErrorDisplayStrategyType.DISPLAY_LAST -> DisplayLastErrorStrategy
            ErrorDisplayStrategyType.DISPLAY_ALL -> DisplayAllErrorsStrategy
        }

        private const val HIDE_ERROR = ""

        private val JUST_HIGHLIGHT = R.string.auth_usecase_error_just_highlight
    }

    abstract fun displayErrors(orderedViews: List<AccountTextInputLayout>, error: ValidationError)

    object DisplayNoErrorStrategy : ErrorDisplayStrategy() {
        override fun displayErrors(orderedViews: List<AccountTextInputLayout>, error: ValidationError) {
            // Ignores the error entirely and clears every field.
            orderedViews.forEach { it.error = null }
        }
    }

    object DisplayAllErrorsStrategy : ErrorDisplayStrategy() {
        override fun displayErrors(orderedViews: List<AccountTextInputLayout>, error: ValidationError) {
            orderedViews.forEach { view ->
                if (error.isValid(view.fieldType)) {
                    view.error = HIDE_ERROR
                } else {
                    view.error = error.get(view.fieldType).get(view.resources)
                }
            }
        }
    }

    // Shows the message only on the last invalid field; other invalid fields are just highlighted
    object DisplayLastErrorStrategy : ErrorDisplayStrategy() {
        override fun displayErrors(orderedViews: List<AccountTextInputLayout>, error: ValidationError) {
            // Example with fields A, B, C from top to bottom, where A and C are invalid: C gets
            // its message, A gets the highlight string and B gets HIDE_ERROR. If no field is
            // invalid this is null, and every field falls to the later branches.
            val lastViewWithError = orderedViews.findLast { !error.isValid(it.fieldType) }

            orderedViews.forEach { view ->
                if (view == lastViewWithError) {
                    view.error = error.get(view.fieldType).get(view.resources)
                } else if (error.isValid(view.fieldType)) {
                    view.error = HIDE_ERROR
                } else {
                    view.error = Text.of(JUST_HIGHLIGHT).get(view.resources)
                }
            }
        }
    }
}
