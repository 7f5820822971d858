/*
 * Upsell entry points: build its Fragment, or navigate using default arguments.
 */
package com.ralleria.android.neutron.modulesapi.upsell

import androidx.fragment.app.Fragment

interface UpsellNavigator {

    fun fragment(args: UpsellArguments): Fragment

    fun navigate(args: UpsellArguments = UpsellArguments())
}
