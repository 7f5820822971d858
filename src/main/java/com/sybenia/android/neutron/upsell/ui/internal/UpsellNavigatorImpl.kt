/*
 * Opens the upsell screen in one of two ways, both carrying the same UpsellArguments: navigate
 * builds an orientation-aware intent for UpsellActivity from the component's context and launches
 * it, while fragment returns an UpsellFragment for the caller to host.
 */
package com.sybenia.android.neutron.upsell.ui.internal

import androidx.fragment.app.Fragment

import com.ralleria.android.auth.commonutil.androidui.AndroidUiComponent
import com.ralleria.android.neutron.commons.dagger.savedstate.withArgument
import com.ralleria.android.neutron.commons.utils.ScreenOrientationIntentFactory
import com.ralleria.android.neutron.modulesapi.upsell.UpsellArguments
import com.ralleria.android.neutron.modulesapi.upsell.UpsellNavigator

class UpsellNavigatorImpl(
    private val androidUiComponent: AndroidUiComponent,
    private val intentFactory: ScreenOrientationIntentFactory
) : UpsellNavigator {
    override fun navigate(args: UpsellArguments) {
        androidUiComponent.launchActivity(
            intentFactory
                .create(
                    androidUiComponent.context,
                    UpsellActivity.Companion
                )
                .withArgument(args)
        )
    }

    override fun fragment(args: UpsellArguments): Fragment {
        // The arguments go onto the fragment through withArgument, the same helper navigate uses
        // for the intent.
        return UpsellFragment().withArgument(args)
    }
}
