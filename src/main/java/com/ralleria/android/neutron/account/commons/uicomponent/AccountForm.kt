/*
 * Keeps the referenced account fields showing one validation result. After each layout pass it
 * collects the fields ordered from top to bottom. When that list or the error changes, it passes
 * both to the ErrorDisplayStrategy chosen by the error's display type.
 */
package com.ralleria.android.neutron.account.commons.uicomponent

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintHelper
import androidx.constraintlayout.widget.ConstraintLayout
import com.ralleria.android.neutron.auth.usecase.commons.NoError
import com.ralleria.android.neutron.auth.usecase.commons.ValidationError

class AccountForm @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintHelper(context, attrs, defStyleAttr) {

    /**
     * Null resets the fields through NoError, and since the stored value is then null, later
     * layout changes reapply nothing.
     */
    var validationError: ValidationError? = null
        set(value) {
            field = value
            if (value != null) {
                displayErrors(formViews, value)
            } else {
                displayErrors(formViews, NoError)
            }
        }

    private var formViews: List<AccountTextInputLayout> = listOf()
        set(value) {
            field = value
            validationError?.let { displayErrors(value, it) }
        }

    override fun updatePostLayout(container: ConstraintLayout) {
        // The list is rebuilt on every layout pass, and list equality needs the same views in the
        // same order, so a field moving above another also triggers a redisplay.
        val newViews = cachedFormViewsFromTopToBottom(container)
        if (isViewHierarchyUpdated(newViews)) {
            formViews = newViews
        }
    }

    private fun isViewHierarchyUpdated(newViews: List<AccountTextInputLayout>): Boolean {
        return newViews != formViews
    }

    private fun cachedFormViewsFromTopToBottom(container: ConstraintLayout): List<AccountTextInputLayout> {
        return referencedIds
            .map { container.getViewById(it) as AccountTextInputLayout }
            .sortedBy { it.top }
    }

    private fun displayErrors(orderedViews: List<AccountTextInputLayout>, error: ValidationError) {
        ErrorDisplayStrategy
            .ofType(error.displayStrategyType)
            .displayErrors(orderedViews, error)
    }
}
