/*
 * A Hilt module installed in the activity component that supplies the picture-in-picture config
 * provider and chooses which controller each activity gets. The provider method checks device
 * support, API level and the feature flag. It returns the real controller only when all three
 * pass, and otherwise returns the no-op stub. The concrete config implementation is injected
 * directly so the flag can be read while the controller is being chosen.
 */
package com.sybenia.neutron.android.player.pictureinpicture.integrationapi

import android.content.pm.PackageManager
import android.os.Build
import androidx.fragment.app.FragmentActivity
import com.sybenia.neutron.android.player.pictureinpicture.GetPictureInPictureActionsUseCase
import com.sybenia.neutron.android.player.pictureinpicture.api.PictureInPictureConfigProvider
import com.sybenia.neutron.android.player.pictureinpicture.api.PictureInPictureController
import com.sybenia.neutron.android.player.pictureinpicture.api.StubPictureInPictureController
import com.sybenia.neutron.android.player.pictureinpicture.internal.config.PictureInPictureConfigProviderImpl
import com.sybenia.neutron.android.player.pictureinpicture.internal.controller.PictureInPictureControllerImpl
import com.ralleria.android.neutron.commons.dagger.ViewModelProvider
import com.ralleria.android.neutron.commons.dagger.ViewModelType
import com.ralleria.android.neutron.commons.viewmodel.ExternalViewModelProvider
import com.ralleria.android.neutron.modulesapi.player.ScreenOverlayViewModel
import com.ralleria.android.neutron.modulesapi.player.error.ErrorSlateViewModel
import com.ralleria.android.neutron.modulesapi.player.pictureinpicture.PictureInPicturePlayerViewModel
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
class PictureInPictureActivityModule {

    /**
     * Binds the interface to the singleton implementation, so both resolve to the same flag
     * holder.
     */
    @Provides
    fun providePictureInPictureConfigProvider(
        pictureInPictureConfigProvider: PictureInPictureConfigProviderImpl
    ): PictureInPictureConfigProvider = pictureInPictureConfigProvider

    /**
     * This is unscoped, so each injection request runs the checks below again and builds a new
     * controller instance.
     */
    @Provides
    fun providePictureInPictureController(
        activity: FragmentActivity,
        pictureInPictureConfigProvider: PictureInPictureConfigProviderImpl,
        getPictureInPictureActionsUseCase: GetPictureInPictureActionsUseCase,
        @ViewModelProvider(viewModelType = ViewModelType.ACTIVITY)
        screenOverlayViewModelProviderSet: Set<@JvmSuppressWildcards ExternalViewModelProvider<ScreenOverlayViewModel>>,
        @ViewModelProvider(viewModelType = ViewModelType.ACTIVITY)
        playerViewModelProvider: ExternalViewModelProvider<PictureInPicturePlayerViewModel>,
        errorSlateViewModel: ErrorSlateViewModel
    ): PictureInPictureController {
        // All three conditions must hold. The device must report the picture-in-picture feature,
        // the API must be 26 or later (needed for PictureInPictureParams and RemoteAction), and
        // the flag must be on. For example, a device on API 30 with the flag off gets the stub,
        // and its hooks do nothing.
        return if (activity.packageManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE) &&
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && pictureInPictureConfigProvider.pictureInPictureEnabled
        ) {
            PictureInPictureControllerImpl(
                activity,
                getPictureInPictureActionsUseCase,
                screenOverlayViewModelProviderSet,
                playerViewModelProvider,
                errorSlateViewModel
            )
        } else {
            StubPictureInPictureController()
        }
    }
}
