/*
 * Lets callers report bottom bar screen changes and read the current screen directly or as an Rx
 * stream.
 */
package com.zalravio.android.neutron.navigation

import com.zalravio.android.neutron.navigation.model.NavBarScreen
import io.reactivex.Observable

interface CurrentNavBarScreenProvider {
    val screenNavBarChangeObservable: Observable<NavBarScreen>
    fun screenChanged(screen: NavBarScreen)
    var currentNavBarScreen: NavBarScreen?
}
