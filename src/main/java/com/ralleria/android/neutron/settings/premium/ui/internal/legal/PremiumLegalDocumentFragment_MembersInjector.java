/*
 * Injects three dependencies into PremiumLegalDocumentFragment: a GetPolicyUseCase, a
 * LegalDocumentReporter and a navigation controller. Each comes from its own Provider, which the
 * constructor stores in the same order that create receives them. injectMembers fetches and
 * assigns the values one at a time through three static setters. Each setter writes a single field
 * and can be called on its own.
 */
package com.ralleria.android.neutron.settings.premium.ui.internal.legal;

import com.sybenia.android.neutron.legal.reporting.LegalDocumentReporter;
import com.sybenia.android.neutron.modulesapi.legal.GetPolicyUseCase;
import com.ralleria.android.neutron.settings.premium.ui.internal.navigation.PremiumLegalDocumentNavigationController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PremiumLegalDocumentFragment_MembersInjector implements MembersInjector<PremiumLegalDocumentFragment> {
    private final Provider<GetPolicyUseCase> policyUseCaseProvider;

    private final Provider<LegalDocumentReporter> reporterProvider;

    private final Provider<PremiumLegalDocumentNavigationController> navigationControllerProvider;

    public PremiumLegalDocumentFragment_MembersInjector(Provider<GetPolicyUseCase> policyUseCaseProvider,
            Provider<LegalDocumentReporter> reporterProvider,
            Provider<PremiumLegalDocumentNavigationController> navigationControllerProvider) {
        this.policyUseCaseProvider = policyUseCaseProvider;
        this.reporterProvider = reporterProvider;
        this.navigationControllerProvider = navigationControllerProvider;
    }

    public static MembersInjector<PremiumLegalDocumentFragment> create(
            Provider<GetPolicyUseCase> policyUseCaseProvider, Provider<LegalDocumentReporter> reporterProvider,
            Provider<PremiumLegalDocumentNavigationController> navigationControllerProvider) {
        return new PremiumLegalDocumentFragment_MembersInjector(policyUseCaseProvider, reporterProvider, navigationControllerProvider);
    }

    public static void injectPolicyUseCase(PremiumLegalDocumentFragment instance,
            GetPolicyUseCase policyUseCase) {
        instance.policyUseCase = policyUseCase;
    }

    /**
     * There is no validation here, so a null reporter is stored as given.
     */
    public static void injectReporter(PremiumLegalDocumentFragment instance, LegalDocumentReporter reporter) {
        instance.reporter = reporter;
    }

    public static void injectNavigationController(PremiumLegalDocumentFragment instance,
            PremiumLegalDocumentNavigationController navigationController) {
        instance.navigationController = navigationController;
    }

    /**
     * The steps run policy use case, then reporter, then navigation controller. An exception from
     * a later get() leaves the earlier fields set and the later ones untouched. A repeated call
     * replaces all three fields with fresh Provider results.
     */
    @Override
    public void injectMembers(PremiumLegalDocumentFragment instance) {
        injectPolicyUseCase(instance, policyUseCaseProvider.get());
        injectReporter(instance, reporterProvider.get());
        injectNavigationController(instance, navigationControllerProvider.get());
    }
}
