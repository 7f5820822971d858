/*
 * Requires an item's bindable object to be a LifecycleObserver so it can watch a lifecycle.
 */
package com.sybenia.android.neutron.bindableadapter

import androidx.lifecycle.LifecycleObserver

/**
 * BindableAdapterItem which has lifecycle support.
 */
interface LifecycleAwareBindableAdapterItem : BindableAdapterItem {

    override val bindableItem: LifecycleObserver
}
