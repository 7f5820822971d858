/*
 * Applies a ValidationError to an ordered list of form fields by choosing the text each field
 * receives through setError. ofType maps an ErrorDisplayStrategyType to one of three stateless
 * singleton strategies. Each one visits every field passed and resolves messages through the
 * field's View resources. The strategies show all errors, only the last one, or none.
 */
package com.ralleria.android.neutron.account.commons.uicomponent

import com.sybenia.shared.android.util.text.Text
import com.ralleria.android.neutron.auth.usecase.R
import com.ralleria.android.neutron.auth.usecase.commons.ErrorDisplayStrategyType
import com.ralleria.android.neutron.auth.usecase.commons.ValidationError

sealed class PaladinErrorDisplayStrategy {

    abstract fun displayErrors(
        orderedViews: List<PaladinFieldWithError>,
        error: ValidationError
    )

    object DisplayAllErrorsStrategy : PaladinErrorDisplayStrategy() {
        override fun displayErrors(
            orderedViews: List<PaladinFieldWithError>,
            error: ValidationError
        ) {
            // Valid fields get HIDE_ERROR (empty text); invalid ones get their own resolved
            // message.
            orderedViews.forEach { view ->
                if (error.isValid(view.fieldType)) {
                    view.setError(HIDE_ERROR)
                } else {
                    val fieldError = error.get(view.fieldType).get(view.resources())
                    view.setError(fieldError)
                }
            }
        }
    }

    object DisplayLastErrorStrategy : PaladinErrorDisplayStrategy() {

        override fun displayErrors(
            orderedViews: List<PaladinFieldWithError>,
            error: ValidationError
        ) {
            // Only the last invalid field in list order shows its message. For example, with A
            // invalid, B valid and C invalid, C shows its text, B gets empty text and A gets the
            // highlight string. If no field is invalid, viewWithError is null and the first branch
            // never matches.
            val viewWithError = orderedViews.lastOrNull {
                !error.isValid(it.fieldType)
            }

            orderedViews.forEach { view ->
                when {
                    view == viewWithError -> {
                        //there is currently an issue with this view
                        view.setError(error.get(view.fieldType).get(view.resources()))
                    }
                    error.isValid(view.fieldType) -> {
                        //this field is ok - we can hide error
                        view.setError(HIDE_ERROR)
                    }
                    else -> {
                        //this field has an error too, but only the last
                        //invalid field shows its message; this one is just highlighted.

                        view.setError(
                            Text.of(JUST_HIGHLIGHT).get(view.resources())
                        )
                    }
                }
            }
        }

    }

    object DisplayNoErrorStrategy : PaladinErrorDisplayStrategy() {
        override fun displayErrors(
            orderedViews: List<PaladinFieldWithError>,
            error: ValidationError
        ) {
            // Passes null rather than HIDE_ERROR and ignores error entirely.
            orderedViews.forEach { it.setError(null) }
        }
    }

    companion object {
        /**
         * The when is exhaustive over the enum, so adding a type forces a new branch here.
         */
        fun ofType(type: ErrorDisplayStrategyType): PaladinErrorDisplayStrategy = when (type) {
            ErrorDisplayStrategyType.DISPLAY_ALL -> DisplayAllErrorsStrategy
            ErrorDisplayStrategyType.DISPLAY_LAST -> DisplayLastErrorStrategy
            ErrorDisplayStrategyType.DISPLAY_NONE -> DisplayNoErrorStrategy
        }

        private const val HIDE_ERROR = ""
        private val JUST_HIGHLIGHT = R.string.auth_usecase_error_just_highlight
    }
}
