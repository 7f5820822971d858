/*
 * Declares a factory that creates the fragment used to choose a subscription.
 */
package com.ralleria.android.neutron.modulesapi.subscription

import androidx.fragment.app.Fragment

interface ChooseSubscriptionFragmentFactory {

    fun createFragment(): Fragment
}
