/*
 * Lets Hilt supply EpgVisibilityPublisherImpl wherever EpgVisibilityPublisher is injected in the
 * activity-retained component, so callers depend only on the interface.
 */
package com.sybenia.android.neutron.player.epg.commons.dagger

import com.sybenia.android.neutron.player.epg.commons.internal.EpgVisibilityPublisherImpl
import com.ralleria.android.neutron.modulesapi.player.epg.EpgVisibilityPublisher
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent

@Module
@InstallIn(ActivityRetainedComponent::class)
interface EpgCommonsActivityRetainedModule {

    @Binds
    fun bindEpgVisibilityPublisher(impl: EpgVisibilityPublisherImpl): EpgVisibilityPublisher
}
