/*
 * Item contract for a subscription card, exposing its price text, trial period, product id and a
 * mutable initial-focus flag.
 */
package com.sybenia.playplex.tv.modulesapi.subscriptioncard

import com.sybenia.playplex.tv.modulesapi.databindingrecycler.ItemViewModel
import com.sybenia.shared.livedata.NonNullMutableLiveData

interface SubscriptionCardViewModel : ItemViewModel {
    val price: String
    val trialPeriod: Int
    val productId: String
    val hasInitialFocus: NonNullMutableLiveData<Boolean>
}
