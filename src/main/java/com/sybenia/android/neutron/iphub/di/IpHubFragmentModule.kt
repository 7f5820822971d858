/*
 * Supplies IpHubNavigatorImpl wherever something in the fragment component asks for an
 * IpHubNavigator.
 */
package com.sybenia.android.neutron.iphub.di

import com.sybenia.android.neutron.iphub.navigator.IpHubNavigatorImpl
import com.ralleria.android.neutron.modulesapi.iphub.IpHubNavigator
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

@Module
@InstallIn(FragmentComponent::class)
internal interface IpHubFragmentModule {

    @Binds
    fun bindIpHubNavigator(impl: IpHubNavigatorImpl): IpHubNavigator
}
