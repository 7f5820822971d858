package com.ralleria.android.neutron.commons.viewmodel

/**
 * Something that holds work or subscriptions to release when its screen goes away.
 */
interface Clearable {
    fun onCleared()
}
