/*
 * Turns the about screen's back request into navigation: once observe has been called with the
 * view model, each goBack event moves the navigation controller up one destination.
 */
package com.ralleria.android.neutron.settings.premium.ui.internal.navigation

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import com.sybenia.shared.livedata.observeEmptyEvent
import com.ralleria.android.neutron.settings.premium.internal.about.PremiumAboutViewModel
import javax.inject.Inject

class PremiumAboutNavigationController @Inject constructor(
    private val fragment: Fragment,
    private val navController: NavController
) {
    fun observe(viewModel: PremiumAboutViewModel) {
        fragment.observeEmptyEvent(viewModel.goBack) {
            navController.navigateUp()
        }
    }
}
