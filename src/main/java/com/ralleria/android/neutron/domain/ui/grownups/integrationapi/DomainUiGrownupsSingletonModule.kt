/*
 * Binds the grown-ups UI interfaces to their internal implementations in the app-wide Hilt
 * singleton component. Dagger never calls these abstract methods. It reads each parameter type as
 * the implementation to build and each return type as the key it answers requests for. The two
 * LocalizedSubtitleTextCreator bindings differ only in their type argument, so Dagger treats them
 * as separate keys.
 */
package com.ralleria.android.neutron.domain.ui.grownups.integrationapi

import com.ralleria.android.neutron.domain.ui.grownups.internal.ClipLocalizedSubtitleTextCreatorImpl
import com.ralleria.android.neutron.domain.ui.grownups.internal.EpisodeLocalizedSubtitleTextCreatorImpl
import com.ralleria.android.neutron.domain.ui.grownups.internal.ErrorDrawableCreatorImpl
import com.ralleria.android.neutron.domain.ui.grownups.internal.UniversalItemLocalizedSubtitleTextCreatorImpl
import com.ralleria.android.neutron.domain.ui.grownups.internal.auth.usecase.ShouldDisplayLockUseCaseImpl
import com.ralleria.android.neutron.domain.ui.grownups.internal.brand.module.strategy.CustomItemTagProviderImpl
import com.ralleria.android.neutron.modulesapi.auth.usecase.ShouldDisplayLockUseCase
import com.ralleria.android.neutron.modulesapi.details.CustomItemTagProvider
import com.ralleria.android.neutron.modulesapi.domain.ui.grownups.EpisodeLocalizedSubtitleTextCreator
import com.ralleria.android.neutron.modulesapi.domain.ui.grownups.ErrorDrawableCreator
import com.ralleria.android.neutron.modulesapi.domain.ui.grownups.LocalizedSubtitleTextCreator
import com.quadafen.playplex.domain.model.Clip
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class DomainUiGrownupsSingletonModule {

    /**
     * The method name has no effect on the binding; only the parameter and return types matter.
     */
    @Binds
    internal abstract fun eventTagProvider(customItemTagProviderImpl: CustomItemTagProviderImpl): CustomItemTagProvider

    /**
     * A request for LocalizedSubtitleTextCreator<UniversalItem> resolves here, while one for
     * LocalizedSubtitleTextCreator<Clip> resolves to the next binding.
     */
    @Binds
    internal abstract fun universalItemLocalizedSubtitleCreator(
        creator: UniversalItemLocalizedSubtitleTextCreatorImpl
    ): LocalizedSubtitleTextCreator<UniversalItem>

    @Binds
    internal abstract fun clipLocalizedSubtitleCreator(
        creator: ClipLocalizedSubtitleTextCreatorImpl
    ): LocalizedSubtitleTextCreator<Clip>

    @Binds
    internal abstract fun episodeLocalizedSubtitleCreator(
        creator: EpisodeLocalizedSubtitleTextCreatorImpl
    ): EpisodeLocalizedSubtitleTextCreator

    @Binds
    internal abstract fun errorDrawableCreator(
        creator: ErrorDrawableCreatorImpl
    ): ErrorDrawableCreator

    /**
     * This binding resolves only if all three constructor dependencies of
     * ShouldDisplayLockUseCaseImpl can be provided in the singleton graph.
     */
    @Binds
    internal abstract fun shouldDisplayLockUseCase(
        useCase: ShouldDisplayLockUseCaseImpl
    ): ShouldDisplayLockUseCase

}
