/*
 * Binds four player interfaces (error slate, DRM data, thumbnails, Mgid) to their implementations
 * in the activity-retained component, and provides the project's own Dispatchers holder filled
 * with the standard coroutine dispatchers. The project type shares its name with kotlinx's
 * Dispatchers object, so the coroutine dispatchers are written with fully qualified names.
 */
package com.melvezo.android.player.di

import com.melvezo.android.player.api.DrmDataCreator
import com.melvezo.android.player.api.MgidCreator
import com.melvezo.android.player.api.ThumbnailCreator
import com.melvezo.android.player.core.Dispatchers
import com.melvezo.android.player.core.MgidCreatorImpl
import com.melvezo.android.player.loader.DrmDataCreatorImpl
import com.melvezo.android.player.loader.ThumbnailCreatorImpl
import com.melvezo.android.player.providers.ErrorSlateProvider
import com.melvezo.android.player.providers.ErrorSlateProviderImpl

import dagger.Binds
import dagger.Module
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.InstallIn
import dagger.Provides

@InstallIn(ActivityRetainedComponent::class)
@Module
abstract class PlayerUVPModule {

    /**
     * The ErrorSlateProvider bound here is what provideUvpViewManager in
     * PlayerUVPActivityRetainedModule receives, because both modules install into the same
     * component.
     */
    @Binds
    abstract fun bindErrorSlateProvider(impl: ErrorSlateProviderImpl): ErrorSlateProvider

    @Binds
    abstract fun bindDrmDataCreator(impl: DrmDataCreatorImpl): DrmDataCreator

    @Binds
    abstract fun bindThumbnailCreator(impl: ThumbnailCreatorImpl): ThumbnailCreator

    @Binds
    abstract fun bindMgidCreator(impl: MgidCreatorImpl): MgidCreator


    @Suppress("TrailingCommaOnCallSite")
    companion object {
        @Provides
        fun provideDispatchers(): Dispatchers {
            // The arguments are positional, so their order must match the parameter order of the
            // project's Dispatchers constructor, or work would run on the wrong dispatcher.
            return Dispatchers(
                kotlinx.coroutines.Dispatchers.Main,
                kotlinx.coroutines.Dispatchers.IO,
                kotlinx.coroutines.Dispatchers.Default,
                kotlinx.coroutines.Dispatchers.Unconfined,
            )
        }
    }
}
