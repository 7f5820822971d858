/*
 * Assembles AccessDataKeyValueStoreRepository from two string key-value stores and a
 * TokenKeyProvider. The factory keeps three providers. get() resolves all three and hands them to
 * newInstance, which passes them unchanged to the repository constructor.
 */
package com.ralleria.android.auth.internal.accesstoken.repository;

import com.ralleria.android.auth.internal.TokenKeyProvider;
import com.ralleria.android.auth.internal.base.repository.KeyValueStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccessDataKeyValueStoreRepository_Factory implements Factory<AccessDataKeyValueStoreRepository> {
  private final Provider<KeyValueStore<String>> accessTokenStoreProvider;

  private final Provider<KeyValueStore<String>> refreshTokenStoreProvider;

  private final Provider<TokenKeyProvider> tokenKeyProvider;

  public AccessDataKeyValueStoreRepository_Factory(
      Provider<KeyValueStore<String>> accessTokenStoreProvider,
      Provider<KeyValueStore<String>> refreshTokenStoreProvider,
      Provider<TokenKeyProvider> tokenKeyProvider) {
    this.accessTokenStoreProvider = accessTokenStoreProvider;
    this.refreshTokenStoreProvider = refreshTokenStoreProvider;
    this.tokenKeyProvider = tokenKeyProvider;
  }

  @Override
  public AccessDataKeyValueStoreRepository get() {
    // The two KeyValueStore<String> providers have the same type, so only their position tells
    // them apart. The first becomes the access-token store and the second the refresh-token store,
    // as named in newInstance. Swapping them still compiles, but each store would then receive the
    // other's role.
    return newInstance(accessTokenStoreProvider.get(), refreshTokenStoreProvider.get(), tokenKeyProvider.get());
  }

  public static AccessDataKeyValueStoreRepository_Factory create(
      Provider<KeyValueStore<String>> accessTokenStoreProvider,
      Provider<KeyValueStore<String>> refreshTokenStoreProvider,
      Provider<TokenKeyProvider> tokenKeyProvider) {
    return new AccessDataKeyValueStoreRepository_Factory(accessTokenStoreProvider, refreshTokenStoreProvider, tokenKeyProvider);
  }

  public static AccessDataKeyValueStoreRepository newInstance(KeyValueStore<String> accessTokenStore,
      KeyValueStore<String> refreshTokenStore, TokenKeyProvider tokenKeyProvider) {
    return new AccessDataKeyValueStoreRepository(accessTokenStore, refreshTokenStore, tokenKeyProvider);
  }
}
