package com.sybenia.android.neutron.bindableadapter

import androidx.lifecycle.LifecycleOwner

/**
 * A lifecycle owner for a bound item: started while its view is attached, created otherwise.
 */
interface SimpleLifecycleOwner : LifecycleOwner {

    fun onAttached()

    fun onDetached()
}
