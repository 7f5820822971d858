/*
 * Tells Hilt that any fragment-scoped request for ContentGridHubNavigator receives
 * ContentGridHubNavigatorImpl, which in turn needs a NavController from the same component.
 */
package com.sybenia.android.neutron.content.grid.hub.dagger

import com.sybenia.android.neutron.content.grid.hub.navigator.ContentGridHubNavigatorImpl
import com.ralleria.android.neutron.modulesapi.contetgridhub.ContentGridHubNavigator
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

@Module
@InstallIn(FragmentComponent::class)
internal interface ContentGridHubFragmentModule {

    @Binds
    fun bindContentGridHubNavigator(impl: ContentGridHubNavigatorImpl): ContentGridHubNavigator
}
