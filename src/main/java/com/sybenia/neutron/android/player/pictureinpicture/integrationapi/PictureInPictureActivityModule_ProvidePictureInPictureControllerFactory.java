/*
 * Builds the picture-in-picture controller by handing six fetched dependencies to a
 * PictureInPictureActivityModule instance. Unlike the channel factories, it holds the module
 * object itself, so the controller comes from an instance method of that module rather than a
 * static companion call. get() resolves each provider in declaration order and passes the values
 * plus the stored module to the static provide method. That method rejects a null result. The
 * constructor and create() take the same seven arguments in the same order.
 */
package com.sybenia.neutron.android.player.pictureinpicture.integrationapi;

import androidx.fragment.app.FragmentActivity;

import com.sybenia.neutron.android.player.pictureinpicture.GetPictureInPictureActionsUseCase;
import com.sybenia.neutron.android.player.pictureinpicture.api.PictureInPictureController;
import com.sybenia.neutron.android.player.pictureinpicture.internal.config.PictureInPictureConfigProviderImpl;
import com.ralleria.android.neutron.commons.viewmodel.ExternalViewModelProvider;
import com.ralleria.android.neutron.modulesapi.player.ScreenOverlayViewModel;
import com.ralleria.android.neutron.modulesapi.player.error.ErrorSlateViewModel;
import com.ralleria.android.neutron.modulesapi.player.pictureinpicture.PictureInPicturePlayerViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

public final class PictureInPictureActivityModule_ProvidePictureInPictureControllerFactory implements Factory<PictureInPictureController> {
  /**
   * This is the only field that is not a provider. One module instance is fixed at construction
   * and reused by every get(), so any state the module keeps is shared across all controllers this
   * factory builds.
   */
  private final PictureInPictureActivityModule module;

  private final Provider<FragmentActivity> activityProvider;

  private final Provider<PictureInPictureConfigProviderImpl> pictureInPictureConfigProvider;

  private final Provider<GetPictureInPictureActionsUseCase> getPictureInPictureActionsUseCaseProvider;

  /**
   * Each get() yields a whole Set of view-model providers. The set is passed on unchanged, so how
   * many overlay view models take part depends entirely on what the bound provider returns.
   */
  private final Provider<Set<ExternalViewModelProvider<ScreenOverlayViewModel>>> screenOverlayViewModelProviderSetProvider;

  /**
   * The player view model is passed as an ExternalViewModelProvider, not as a view model. The
   * controller receives the means to obtain it rather than an already built instance.
   */
  private final Provider<ExternalViewModelProvider<PictureInPicturePlayerViewModel>> playerViewModelProvider;

  /**
   * Unlike the player view model, the error slate arrives as an already built ErrorSlateViewModel,
   * not wrapped in an ExternalViewModelProvider.
   */
  private final Provider<ErrorSlateViewModel> errorSlateViewModelProvider;

  public PictureInPictureActivityModule_ProvidePictureInPictureControllerFactory(
      PictureInPictureActivityModule module, Provider<FragmentActivity> activityProvider,
      Provider<PictureInPictureConfigProviderImpl> pictureInPictureConfigProvider,
      Provider<GetPictureInPictureActionsUseCase> getPictureInPictureActionsUseCaseProvider,
      Provider<Set<ExternalViewModelProvider<ScreenOverlayViewModel>>> screenOverlayViewModelProviderSetProvider,
      Provider<ExternalViewModelProvider<PictureInPicturePlayerViewModel>> playerViewModelProvider,
      Provider<ErrorSlateViewModel> errorSlateViewModelProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.pictureInPictureConfigProvider = pictureInPictureConfigProvider;
    this.getPictureInPictureActionsUseCaseProvider = getPictureInPictureActionsUseCaseProvider;
    this.screenOverlayViewModelProviderSetProvider = screenOverlayViewModelProviderSetProvider;
    this.playerViewModelProvider = playerViewModelProvider;
    this.errorSlateViewModelProvider = errorSlateViewModelProvider;
  }

  @Override
  public PictureInPictureController get() {
    // Each call fetches all six dependencies anew, left to right, before the module runs. Nothing
    // is cached, so repeated get() calls ask the module for a new controller each time.
    return providePictureInPictureController(module, activityProvider.get(), pictureInPictureConfigProvider.get(), getPictureInPictureActionsUseCaseProvider.get(), screenOverlayViewModelProviderSetProvider.get(), playerViewModelProvider.get(), errorSlateViewModelProvider.get());
  }

  public static PictureInPictureActivityModule_ProvidePictureInPictureControllerFactory create(
      PictureInPictureActivityModule module, Provider<FragmentActivity> activityProvider,
      Provider<PictureInPictureConfigProviderImpl> pictureInPictureConfigProvider,
      Provider<GetPictureInPictureActionsUseCase> getPictureInPictureActionsUseCaseProvider,
      Provider<Set<ExternalViewModelProvider<ScreenOverlayViewModel>>> screenOverlayViewModelProviderSetProvider,
      Provider<ExternalViewModelProvider<PictureInPicturePlayerViewModel>> playerViewModelProvider,
      Provider<ErrorSlateViewModel> errorSlateViewModelProvider) {
    return new PictureInPictureActivityModule_ProvidePictureInPictureControllerFactory(module, activityProvider, pictureInPictureConfigProvider, getPictureInPictureActionsUseCaseProvider, screenOverlayViewModelProviderSetProvider, playerViewModelProvider, errorSlateViewModelProvider);
  }

  /**
   * The module instance is the first parameter so this static method can be called without a
   * factory. It must be non-null, since the method is invoked on it.
   */
  public static PictureInPictureController providePictureInPictureController(
      PictureInPictureActivityModule instance, FragmentActivity activity,
      PictureInPictureConfigProviderImpl pictureInPictureConfig,
      GetPictureInPictureActionsUseCase getPictureInPictureActionsUseCase,
      Set<ExternalViewModelProvider<ScreenOverlayViewModel>> screenOverlayViewModelProviderSet,
      ExternalViewModelProvider<PictureInPicturePlayerViewModel> playerViewModelProvider,
      ErrorSlateViewModel errorSlateViewModel) {
    // checkNotNullFromProvides turns a null from the module method into a NullPointerException
    // here, at provision time.
    return Preconditions.checkNotNullFromProvides(instance.providePictureInPictureController(activity, pictureInPictureConfig, getPictureInPictureActionsUseCase, screenOverlayViewModelProviderSet, playerViewModelProvider, errorSlateViewModel));
  }
}
