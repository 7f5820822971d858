/*
 * Exposes the current bottom bar screen as LiveData to UI observers.
 */
package com.zalravio.android.neutron.navigation

import androidx.lifecycle.LiveData
import com.zalravio.android.neutron.navigation.model.NavBarScreen

interface CurrentNavBarScreenObserver {
    fun observe(): LiveData<NavBarScreen>
}
