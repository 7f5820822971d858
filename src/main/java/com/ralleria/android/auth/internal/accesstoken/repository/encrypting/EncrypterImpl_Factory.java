/*
 * Builds EncrypterImpl objects from a provider of EntityFlattener<CipherData>, their single
 * dependency. get() resolves the flattener on every call and passes it through newInstance to the
 * EncrypterImpl constructor.
 */
package com.ralleria.android.auth.internal.accesstoken.repository.encrypting;

import com.ralleria.android.auth.internal.base.parsing.boundary.EntityFlattener;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EncrypterImpl_Factory implements Factory<EncrypterImpl> {
  /**
   * The field is typed on the EntityFlattener interface, so whichever binding supplies
   * EntityFlattener<CipherData> decides which flattener the encrypter receives.
   */
  private final Provider<EntityFlattener<CipherData>> cipherDataFlattenerProvider;

  public EncrypterImpl_Factory(Provider<EntityFlattener<CipherData>> cipherDataFlattenerProvider) {
    this.cipherDataFlattenerProvider = cipherDataFlattenerProvider;
  }

  @Override
  public EncrypterImpl get() {
    return newInstance(cipherDataFlattenerProvider.get());
  }

  public static EncrypterImpl_Factory create(
      Provider<EntityFlattener<CipherData>> cipherDataFlattenerProvider) {
    return new EncrypterImpl_Factory(cipherDataFlattenerProvider);
  }

  public static EncrypterImpl newInstance(EntityFlattener<CipherData> cipherDataFlattener) {
    return new EncrypterImpl(cipherDataFlattener);
  }
}
