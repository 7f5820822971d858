/*
 * Supplies a CertificateListParser made from the Application. Each get() call resolves the
 * Application and passes it through the static provideCertificateListParser to
 * AuthModule.Companion.provideCertificateListParser.
 */
package com.ralleria.android.auth.internal.dagger;

import android.app.Application;

import com.ralleria.android.retrofit.CertificateListParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthModule_Companion_ProvideCertificateListParserFactory implements Factory<CertificateListParser> {
  private final Provider<Application> applicationProvider;

  public AuthModule_Companion_ProvideCertificateListParserFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CertificateListParser get() {
    return provideCertificateListParser(applicationProvider.get());
  }

  public static AuthModule_Companion_ProvideCertificateListParserFactory create(
      Provider<Application> applicationProvider) {
    return new AuthModule_Companion_ProvideCertificateListParserFactory(applicationProvider);
  }

  public static CertificateListParser provideCertificateListParser(Application application) {
    // A null parser stops here with NullPointerException, so a consumer of get() or of this method
    // never receives a null parser.
    return Preconditions.checkNotNullFromProvides(AuthModule.Companion.provideCertificateListParser(application));
  }
}
