/*
 * Creates the subscription success screen as a Fragment for a host to add.
 */
package com.ralleria.android.neutron.modulesapi.auth.ui

import androidx.fragment.app.Fragment

interface SubscriptionSuccessFragmentFactory {
    fun create(): Fragment
}
