/*
 * Builds MobileSignUpNavigationController objects from six injected providers: the Fragment, three
 * navigators, a sign-in result deliverer and an email sender. The constructor only stores the
 * providers. Each get resolves all six and hands them to newInstance, so a new controller comes
 * back on every call. create is the static way to build the factory, and newInstance builds a
 * controller from values that are already resolved.
 */
package com.ralleria.android.neutron.account.signup.ui;

import androidx.fragment.app.Fragment;

import com.sybenia.shared.android.util.email.EmailSender;
import com.ralleria.android.neutron.account.commons.signin.SignInResultDeliverer;
import com.ralleria.android.neutron.modulesapi.account.AccountNavigator;
import com.ralleria.android.neutron.modulesapi.account.SignInNavigator;
import com.ralleria.android.neutron.modulesapi.legalsettings.LegalSettingsNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MobileSignUpNavigationController_Factory implements Factory<MobileSignUpNavigationController> {
  // The Fragment comes through a provider like the other dependencies, so the controller receives
  // whatever Fragment the provider returns at the moment get runs.
  private final Provider<Fragment> fragmentProvider;

  private final Provider<AccountNavigator> accountNavigatorProvider;

  private final Provider<SignInNavigator> signInNavigatorProvider;

  private final Provider<LegalSettingsNavigator> legalSettingsNavigatorProvider;

  private final Provider<SignInResultDeliverer> signInResultDelivererProvider;

  private final Provider<EmailSender> emailSenderProvider;

  public MobileSignUpNavigationController_Factory(Provider<Fragment> fragmentProvider,
      Provider<AccountNavigator> accountNavigatorProvider,
      Provider<SignInNavigator> signInNavigatorProvider,
      Provider<LegalSettingsNavigator> legalSettingsNavigatorProvider,
      Provider<SignInResultDeliverer> signInResultDelivererProvider,
      Provider<EmailSender> emailSenderProvider) {
    // No provider is called in the constructor; a null provider only fails later, when get
    // dereferences it.
    this.fragmentProvider = fragmentProvider;
    this.accountNavigatorProvider = accountNavigatorProvider;
    this.signInNavigatorProvider = signInNavigatorProvider;
    this.legalSettingsNavigatorProvider = legalSettingsNavigatorProvider;
    this.signInResultDelivererProvider = signInResultDelivererProvider;
    this.emailSenderProvider = emailSenderProvider;
  }

  @Override
  public MobileSignUpNavigationController get() {
    // The six values are resolved in newInstance's parameter order, and none is kept, so two get
    // calls can yield controllers with different dependency instances if the providers are
    // unscoped.
    return newInstance(fragmentProvider.get(), accountNavigatorProvider.get(), signInNavigatorProvider.get(), legalSettingsNavigatorProvider.get(), signInResultDelivererProvider.get(), emailSenderProvider.get());
  }

  public static MobileSignUpNavigationController_Factory create(
      Provider<Fragment> fragmentProvider, Provider<AccountNavigator> accountNavigatorProvider,
      Provider<SignInNavigator> signInNavigatorProvider,
      Provider<LegalSettingsNavigator> legalSettingsNavigatorProvider,
      Provider<SignInResultDeliverer> signInResultDelivererProvider,
      Provider<EmailSender> emailSenderProvider) {
    // Only wraps the constructor, passing the providers on in the same order.
    return new MobileSignUpNavigationController_Factory(fragmentProvider, accountNavigatorProvider, signInNavigatorProvider, legalSettingsNavigatorProvider, signInResultDelivererProvider, emailSenderProvider);
  }

  public static MobileSignUpNavigationController newInstance(Fragment fragment,
      AccountNavigator accountNavigator, SignInNavigator signInNavigator,
      LegalSettingsNavigator legalSettingsNavigator, SignInResultDeliverer signInResultDeliverer,
      EmailSender emailSender) {
    // The arguments go to the MobileSignUpNavigationController constructor unchanged.
    return new MobileSignUpNavigationController(fragment, accountNavigator, signInNavigator, legalSettingsNavigator, signInResultDeliverer, emailSender);
  }
}
