/*
 * Adds the inputs that drive the carousel state: position changes, card actions and errors, and
 * the sponsorship fetch.
 */
package com.sybenia.android.neutron.home.grownups.commons.modules.featured

import com.quadafen.playplex.main.model.CoreModel
import io.reactivex.disposables.Disposable

interface EnhancedFeaturedModuleViewModelDelegate : EnhancedFeaturedModuleViewModel {
    fun onVisibleItemPositionChanged(
        model: CoreModel,
        newPosition: Int,
        autoScrollEnabled: Boolean
    )

    fun onCardActionErrorReceived(error: ModuleCardActionError)
    fun onCardActionReceived(action: FeaturedCardAction)
    /**
     * The caller owns the returned subscription; errors are ignored unless onError is given.
     */
    fun fetchTemplateZoneInfo(onError: (Throwable) -> Unit = {}): Disposable
}
