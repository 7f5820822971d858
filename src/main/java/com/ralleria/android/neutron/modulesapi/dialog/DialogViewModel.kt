package com.ralleria.android.neutron.modulesapi.dialog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

interface DialogViewModel {
    /**
     * The default getter returns a fresh MutableLiveData(false) on each access, so it stays false
     * unless overridden.
     */
    val loading: LiveData<Boolean>
        get() = MutableLiveData(false)

    /**
     * Every callback defaults to a no-op, so overriding is optional.
     */
    fun onDialogShown() {
        // do nothing, empty implementation
    }

    fun onDialogDismissed() {
        // do nothing, empty implementation
    }

    fun onNativeBackButtonClicked() {
        // do nothing, empty implementation
    }

    fun onDismissButtonClicked(fromTouchOutside: Boolean) {
        // do nothing, empty implementation
    }

    fun onNegativeButtonClicked() {
        // do nothing, empty implementation
    }

    fun onPositiveButtonClicked() {
        // do nothing, empty implementation
    }
}
