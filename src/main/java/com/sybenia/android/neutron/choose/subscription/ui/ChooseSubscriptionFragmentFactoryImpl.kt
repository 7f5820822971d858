/*
 * Creates a fresh ChooseSubscriptionFragment on every call through the shared newInstance helper.
 * Other modules obtain the fragment only through the ChooseSubscriptionFragmentFactory interface.
 */
package com.sybenia.android.neutron.choose.subscription.ui

import androidx.fragment.app.Fragment
import com.ralleria.android.neutron.commons.utils.newInstance
import com.ralleria.android.neutron.modulesapi.subscription.ChooseSubscriptionFragmentFactory
import javax.inject.Inject

internal class ChooseSubscriptionFragmentFactoryImpl @Inject constructor() : ChooseSubscriptionFragmentFactory {
    override fun createFragment(): Fragment = ChooseSubscriptionFragment.newInstance()
}
