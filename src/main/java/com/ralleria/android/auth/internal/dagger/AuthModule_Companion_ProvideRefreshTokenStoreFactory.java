/*
 * Builds the KeyValueStore<String> named for refresh tokens from an Encrypter, a
 * KeyValueStore<String> named for access tokens, and the SsoPlugin, by delegating to
 * AuthModule.Companion.provideRefreshTokenStore. The input and output stores share the type
 * KeyValueStore<String>, so only the bindings that supply them keep them apart, not their Java
 * type.
 */
package com.ralleria.android.auth.internal.dagger;

import com.ralleria.android.auth.internal.accesstoken.repository.encrypting.Encrypter;
import com.ralleria.android.auth.internal.base.repository.KeyValueStore;
import com.ralleria.android.auth.plugins.sso.SsoPlugin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthModule_Companion_ProvideRefreshTokenStoreFactory implements Factory<KeyValueStore<String>> {
  private final Provider<Encrypter> encrypterProvider;

  // This provider must yield a store other than the one this factory returns. Feeding this
  // factory's own output back in here would make the binding depend on itself.
  private final Provider<KeyValueStore<String>> accessTokenStoreProvider;

  private final Provider<SsoPlugin> ssoPluginProvider;

  public AuthModule_Companion_ProvideRefreshTokenStoreFactory(Provider<Encrypter> encrypterProvider,
      Provider<KeyValueStore<String>> accessTokenStoreProvider,
      Provider<SsoPlugin> ssoPluginProvider) {
    this.encrypterProvider = encrypterProvider;
    this.accessTokenStoreProvider = accessTokenStoreProvider;
    this.ssoPluginProvider = ssoPluginProvider;
  }

  @Override
  public KeyValueStore<String> get() {
    // Arguments resolve left to right: the encrypter, then the access token store, then the
    // SsoPlugin.
    return provideRefreshTokenStore(encrypterProvider.get(), accessTokenStoreProvider.get(), ssoPluginProvider.get());
  }

  public static AuthModule_Companion_ProvideRefreshTokenStoreFactory create(
      Provider<Encrypter> encrypterProvider,
      Provider<KeyValueStore<String>> accessTokenStoreProvider,
      Provider<SsoPlugin> ssoPluginProvider) {
    return new AuthModule_Companion_ProvideRefreshTokenStoreFactory(encrypterProvider, accessTokenStoreProvider, ssoPluginProvider);
  }

  public static KeyValueStore<String> provideRefreshTokenStore(Encrypter encrypter,
      KeyValueStore<String> accessTokenStore, SsoPlugin ssoPlugin) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(AuthModule.Companion.provideRefreshTokenStore(encrypter, accessTokenStore, ssoPlugin));
  }
}
