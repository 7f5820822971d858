/*
 * Dagger factory that builds a new PinConfigFactory on each get(), passing it the
 * GetAppConfigurationUseCase taken from the injected provider.
 */
package com.ralleria.android.neutron.parentalpin.internal.pin;

import com.quadafen.playplex.domain.configuration.usecase.GetAppConfigurationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PinConfigFactory_Factory implements Factory<PinConfigFactory> {
    /**
     * Kept as a provider rather than a value, so the use case is fetched at each get() and not
     * when the factory is constructed.
     */
    private final Provider<GetAppConfigurationUseCase> getAppConfigurationUseCaseProvider;

    public PinConfigFactory_Factory(Provider<GetAppConfigurationUseCase> provider) {
        this.getAppConfigurationUseCaseProvider = provider;
    }

    @Override
    public PinConfigFactory get() {
        return newInstance(this.getAppConfigurationUseCaseProvider.get());
    }

    public static PinConfigFactory_Factory create(Provider<GetAppConfigurationUseCase> provider) {
        return new PinConfigFactory_Factory(provider);
    }

    /**
     * Builds the object straight from a use case already in hand, so callers can skip the
     * provider.
     */
    public static PinConfigFactory newInstance(GetAppConfigurationUseCase getAppConfigurationUseCase) {
        return new PinConfigFactory(getAppConfigurationUseCase);
    }
}
