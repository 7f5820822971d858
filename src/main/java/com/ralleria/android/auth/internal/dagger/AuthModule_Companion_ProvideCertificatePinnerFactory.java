/*
 * Turns a CertificateListParser into an OkHttp CertificatePinner. On each get() call it resolves
 * the parser from its Provider and passes it to AuthModule.Companion.provideCertificatePinner.
 */
package com.ralleria.android.auth.internal.dagger;

import com.ralleria.android.retrofit.CertificateListParser;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.CertificatePinner;

public final class AuthModule_Companion_ProvideCertificatePinnerFactory implements Factory<CertificatePinner> {
  private final Provider<CertificateListParser> certificateListParserProvider;

  public AuthModule_Companion_ProvideCertificatePinnerFactory(
      Provider<CertificateListParser> certificateListParserProvider) {
    this.certificateListParserProvider = certificateListParserProvider;
  }

  @Override
  public CertificatePinner get() {
    return provideCertificatePinner(certificateListParserProvider.get());
  }

  public static AuthModule_Companion_ProvideCertificatePinnerFactory create(
      Provider<CertificateListParser> certificateListParserProvider) {
    return new AuthModule_Companion_ProvideCertificatePinnerFactory(certificateListParserProvider);
  }

  public static CertificatePinner provideCertificatePinner(
      CertificateListParser certificateListParser) {
    // Unlike the other provide methods in this package, this one returns its result without
    // checkNotNullFromProvides, so whatever the module method returns, null included, reaches the
    // caller unchanged.
    return AuthModule.Companion.provideCertificatePinner(certificateListParser);
  }
}
