/*
 * A constraint helper that gathers its referenced views as form fields, sorted top to bottom, and
 * renders validationError across them. The rendering strategy is chosen by the error's
 * displayStrategyType. After each layout pass the list is rebuilt, and if it changed, the current
 * error is shown again so new or moved fields show the right state.
 */
package com.ralleria.android.neutron.account.commons.uicomponent

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintHelper
import androidx.constraintlayout.widget.ConstraintLayout
import com.ralleria.android.neutron.auth.usecase.commons.NoError
import com.ralleria.android.neutron.auth.usecase.commons.ValidationError

class PaladinAccountForm @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) :
    ConstraintHelper(context, attrs, defStyleAttr) {

    /**
     * The setter shows errors again only when one is stored. While validationError is null it just
     * replaces the list.
     */
    private var formViews = listOf<PaladinFieldWithError>()
        set(value) {
            field = value
            validationError?.let { displayErrors(formViews, it) }
        }

    var validationError: ValidationError? = null
        set(value) {
            field = value
            // Null is rendered as NoError, so the strategy always gets a real error object, and
            // clearing resets every field.
            if (value != null) {
                displayErrors(formViews, value)
            } else {
                displayErrors(formViews, NoError)
            }
        }

    /**
     * Called after the container lays out. The list is replaced only when it changed, which avoids
     * showing errors again on each pass.
     */
    override fun updatePostLayout(container: ConstraintLayout) {
        val newViewHierarchy = cachedFormViewsFromTopToBottom(container)
        if (isViewHierarchyUpdated(newViewHierarchy)) {
            formViews = newViewHierarchy
        }
    }

    private fun isViewHierarchyUpdated(newViewHierarchy: List<PaladinFieldWithError>): Boolean {
        // Compares the lists element by element, so a change in order alone also counts as an
        // update.
        return newViewHierarchy != formViews
    }

    private fun cachedFormViewsFromTopToBottom(container: ConstraintLayout) =
        referencedIds.map { container.getViewById(it) }.sortedBy { it.top }
            .map { it as PaladinFieldWithError }

    private fun displayErrors(
        orderedViews: List<PaladinFieldWithError>,
        error: ValidationError
    ) {
        PaladinErrorDisplayStrategy.ofType(error.displayStrategyType).displayErrors(
            orderedViews,
            error
        )
    }

}
