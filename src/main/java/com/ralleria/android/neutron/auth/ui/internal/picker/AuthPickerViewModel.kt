/*
 * Turns another view model's subscriptions and loading state into list items and visibility flags
 * for the picker. The fragment must call attach before any data flows: until then both mediators
 * have no source, skuItems emits nothing and product clicks do nothing. A click goes through the
 * stored onProductClicked, read at click time, so items built before a later attach still reach
 * the newest callback.
 */
package com.ralleria.android.neutron.auth.ui.internal.picker

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.sybenia.playplex.databinding.recyclerview.BindingRecyclerViewBinder
import com.ralleria.android.neutron.modulesapi.auth.usecase.purchase.NeutronSubscriptionDetails
import com.ralleria.android.neutron.subscription.commons.ui.internal.SkuDetailsAdapterItemFactory
import com.ralleria.android.neutron.subscription.commons.ui.internal.item.SkuCommonAdapterItem
import javax.inject.Inject

/**
 * The list of subscriptions on the auth picker. Its data comes from the in-app purchase screen
 * state that attach hands in; a click on a plan goes to onProductClicked.
 */
class AuthPickerViewModel @Inject constructor(
    private val skuDetailsAdapterItemFactory: SkuDetailsAdapterItemFactory,
) : ViewModel() {

    private val subscriptions = MediatorLiveData<NeutronSubscriptionDetails>()
    private val loading = MediatorLiveData<Boolean>()
    private var onProductClicked: (String) -> Unit = {}

    val skuBinder = BindingRecyclerViewBinder<SkuCommonAdapterItem>()

    val skuItems: LiveData<List<SkuCommonAdapterItem>> = subscriptions.map { details ->
        skuDetailsAdapterItemFactory.create(
            list = details,
            onProductClicked = { productId -> onProductClicked(productId) },
            firstMonthlySubscription = details.defaultSubscription
        )
    }

    /**
     * Emits nothing until the loading source has a value.
     */
    val notLoading: LiveData<Boolean> = loading.map { !it }

    /**
     * False whenever the factory returns no items; isSeparatorVisible is this same LiveData.
     */
    val subscriptionsVisible: LiveData<Boolean> = skuItems.map { it.isNotEmpty() }

    /**
     * The separator sits between the subscriptions and the providers below them.
     */
    val isSeparatorVisible: LiveData<Boolean> = subscriptionsVisible

    fun attach(
        subscriptionsSource: LiveData<NeutronSubscriptionDetails>,
        loadingSource: LiveData<Boolean>,
        onProductClicked: (String) -> Unit,
    ) {
        this.onProductClicked = onProductClicked
        // addSource throws when the same source is added again with a different observer, so
        // removing it first lets attach run again after view recreation.
        subscriptions.removeSource(subscriptionsSource)
        subscriptions.addSource(subscriptionsSource) { subscriptions.value = it }
        loading.removeSource(loadingSource)
        loading.addSource(loadingSource) { loading.value = it }
    }
}
