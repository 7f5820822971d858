/*
 * Adds to the view model a promo fetch returning a cancellable subscription.
 */
package com.sybenia.android.neutron.home.grownups.commons.modules.multiple

import io.reactivex.disposables.Disposable

interface SpotlightMultipleModuleViewModelDelegate : SpotlightMultipleModuleViewModel {

    fun fetchPromoInfo(onError: (Throwable) -> Unit): Disposable
}
