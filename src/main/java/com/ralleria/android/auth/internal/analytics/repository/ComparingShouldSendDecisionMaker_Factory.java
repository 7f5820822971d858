/*
 * Builds ComparingShouldSendDecisionMaker objects for a Dagger graph. On each get call it supplies
 * a string key-value store that the decision maker takes as its hash store. create returns a new
 * factory on every call; it does not cache one.
 */
package com.ralleria.android.auth.internal.analytics.repository;

import com.ralleria.android.auth.internal.base.repository.KeyValueStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ComparingShouldSendDecisionMaker_Factory implements Factory<ComparingShouldSendDecisionMaker> {
  private final Provider<KeyValueStore<String>> hashKeyValueStoreProvider;

  public ComparingShouldSendDecisionMaker_Factory(
      Provider<KeyValueStore<String>> hashKeyValueStoreProvider) {
    this.hashKeyValueStoreProvider = hashKeyValueStoreProvider;
  }

  @Override
  public ComparingShouldSendDecisionMaker get() {
    // The store is resolved on each call. Two decision makers built by this factory share stored
    // state only if the KeyValueStore binding itself returns the same object.
    return newInstance(hashKeyValueStoreProvider.get());
  }

  public static ComparingShouldSendDecisionMaker_Factory create(
      Provider<KeyValueStore<String>> hashKeyValueStoreProvider) {
    return new ComparingShouldSendDecisionMaker_Factory(hashKeyValueStoreProvider);
  }

  public static ComparingShouldSendDecisionMaker newInstance(
      KeyValueStore<String> hashKeyValueStore) {
    return new ComparingShouldSendDecisionMaker(hashKeyValueStore);
  }
}
