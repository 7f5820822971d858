package com.sybenia.android.neutron.bindableadapter

/**
 * Default lambda used to compare items' contents: items are the same when they are equal.
 */
internal val defaultAreContentsSame: (BindableAdapterItem, BindableAdapterItem, Int, Int) -> Boolean =
        { oldItem, newItem, _, _ -> oldItem == newItem }
