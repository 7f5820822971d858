/*
 * Adapts AuthModule.Companion.provideAccessTokenStore to Dagger's Factory interface. It takes an
 * Encrypter, a string key-value store, and an SsoPlugin, and returns another string key-value
 * store. Each get call resolves all three providers and passes them to the module method, whose
 * result must not be null.
 */
package com.ralleria.android.auth.internal.dagger;

import com.ralleria.android.auth.internal.accesstoken.repository.encrypting.Encrypter;
import com.ralleria.android.auth.internal.base.repository.KeyValueStore;
import com.ralleria.android.auth.plugins.sso.SsoPlugin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthModule_Companion_ProvideAccessTokenStoreFactory implements Factory<KeyValueStore<String>> {
  private final Provider<Encrypter> encrypterProvider;

  /**
   * The input store has the same KeyValueStore<String> type as the store this factory produces.
   * The module method decides how the input store, the encrypter, and the plugin are combined.
   */
  private final Provider<KeyValueStore<String>> accessTokenStoreProvider;

  private final Provider<SsoPlugin> ssoPluginProvider;

  public AuthModule_Companion_ProvideAccessTokenStoreFactory(Provider<Encrypter> encrypterProvider,
      Provider<KeyValueStore<String>> accessTokenStoreProvider,
      Provider<SsoPlugin> ssoPluginProvider) {
    this.encrypterProvider = encrypterProvider;
    this.accessTokenStoreProvider = accessTokenStoreProvider;
    this.ssoPluginProvider = ssoPluginProvider;
  }

  @Override
  public KeyValueStore<String> get() {
    return provideAccessTokenStore(encrypterProvider.get(), accessTokenStoreProvider.get(), ssoPluginProvider.get());
  }

  public static AuthModule_Companion_ProvideAccessTokenStoreFactory create(
      Provider<Encrypter> encrypterProvider,
      Provider<KeyValueStore<String>> accessTokenStoreProvider,
      Provider<SsoPlugin> ssoPluginProvider) {
    return new AuthModule_Companion_ProvideAccessTokenStoreFactory(encrypterProvider, accessTokenStoreProvider, ssoPluginProvider);
  }

  public static KeyValueStore<String> provideAccessTokenStore(Encrypter encrypter,
      KeyValueStore<String> accessTokenStore, SsoPlugin ssoPlugin) {
    // A NullPointerException is thrown here if the module returns null, so no null token store
    // reaches later users.
    return Preconditions.checkNotNullFromProvides(AuthModule.Companion.provideAccessTokenStore(encrypter, accessTokenStore, ssoPlugin));
  }
}
