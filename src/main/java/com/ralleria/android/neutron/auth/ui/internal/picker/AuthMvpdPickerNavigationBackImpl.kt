package com.ralleria.android.neutron.auth.ui.internal.picker

import com.ralleria.android.neutron.commons.navigation.UiBackNavigator
import com.ralleria.android.neutron.modulesapi.mvpdpicker.MvpdConsumerNavigationBack

/**
 * Back from the MVPD picker inside the auth flow is an ordinary back navigation.
 */
class AuthMvpdPickerNavigationBackImpl(
    private val uiBackNavigator: UiBackNavigator,
) : MvpdConsumerNavigationBack {
    override fun consumerNavigateBack() {
        uiBackNavigator.navigateBack()
    }
}
