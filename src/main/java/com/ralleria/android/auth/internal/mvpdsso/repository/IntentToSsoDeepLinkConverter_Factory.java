/*
 * Produces IntentToSsoDeepLinkConverter objects, each wrapping an EntityFlattener typed to
 * IntentToSsoDeepLinkConverter.DeepLinkIntentModel. The single provider is resolved on each get()
 * call, and its result is passed through newInstance() to the constructor.
 */
package com.ralleria.android.auth.internal.mvpdsso.repository;

import com.ralleria.android.auth.internal.base.parsing.boundary.EntityFlattener;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IntentToSsoDeepLinkConverter_Factory implements Factory<IntentToSsoDeepLinkConverter> {
  /**
   * The type parameter ties the flattener to DeepLinkIntentModel, so the graph must bind exactly
   * that parameterized EntityFlattener type.
   */
  private final Provider<EntityFlattener<IntentToSsoDeepLinkConverter.DeepLinkIntentModel>> entityFlattenerProvider;

  public IntentToSsoDeepLinkConverter_Factory(
      Provider<EntityFlattener<IntentToSsoDeepLinkConverter.DeepLinkIntentModel>> entityFlattenerProvider) {
    this.entityFlattenerProvider = entityFlattenerProvider;
  }

  @Override
  public IntentToSsoDeepLinkConverter get() {
    return newInstance(entityFlattenerProvider.get());
  }

  public static IntentToSsoDeepLinkConverter_Factory create(
      Provider<EntityFlattener<IntentToSsoDeepLinkConverter.DeepLinkIntentModel>> entityFlattenerProvider) {
    return new IntentToSsoDeepLinkConverter_Factory(entityFlattenerProvider);
  }

  public static IntentToSsoDeepLinkConverter newInstance(
      EntityFlattener<IntentToSsoDeepLinkConverter.DeepLinkIntentModel> entityFlattener) {
    return new IntentToSsoDeepLinkConverter(entityFlattener);
  }
}
