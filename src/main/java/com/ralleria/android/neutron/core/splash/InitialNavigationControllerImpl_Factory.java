/*
 * Builds InitialNavigationControllerImpl with a content navigation controller that is resolved at
 * once and an auth-flow account controller wrapped in a Lazy. get() creates that Lazy itself,
 * while newInstance accepts one supplied by the caller.
 */
package com.ralleria.android.neutron.core.splash;

import com.ralleria.android.neutron.core.splash.authflow.AuthFlowNavigationAccountController;
import com.ralleria.android.neutron.modulesapi.core.ContentNavigationController;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class InitialNavigationControllerImpl_Factory implements Factory<InitialNavigationControllerImpl> {
  private final Provider<ContentNavigationController> contentNavigationControllerProvider;

  /**
   * This provider is never called directly here; it is only invoked through the Lazy built in
   * get().
   */
  private final Provider<AuthFlowNavigationAccountController> authFlowNavigationAccountControllerProvider;

  public InitialNavigationControllerImpl_Factory(
      Provider<ContentNavigationController> contentNavigationControllerProvider,
      Provider<AuthFlowNavigationAccountController> authFlowNavigationAccountControllerProvider) {
    this.contentNavigationControllerProvider = contentNavigationControllerProvider;
    this.authFlowNavigationAccountControllerProvider = authFlowNavigationAccountControllerProvider;
  }

  @Override
  public InitialNavigationControllerImpl get() {
    // DoubleCheck.lazy delays creating the auth-flow controller until the navigation controller
    // first calls get() on the Lazy, then caches that instance so later calls return the same
    // object. Each call of this method makes a new Lazy, so the cache belongs to one navigation
    // controller and is not shared between them.
    return newInstance(contentNavigationControllerProvider.get(), DoubleCheck.lazy(authFlowNavigationAccountControllerProvider));
  }

  public static InitialNavigationControllerImpl_Factory create(
      Provider<ContentNavigationController> contentNavigationControllerProvider,
      Provider<AuthFlowNavigationAccountController> authFlowNavigationAccountControllerProvider) {
    return new InitialNavigationControllerImpl_Factory(contentNavigationControllerProvider, authFlowNavigationAccountControllerProvider);
  }

  public static InitialNavigationControllerImpl newInstance(
      ContentNavigationController contentNavigationController,
      Lazy<AuthFlowNavigationAccountController> authFlowNavigationAccountController) {
    return new InitialNavigationControllerImpl(contentNavigationController, authFlowNavigationAccountController);
  }
}
