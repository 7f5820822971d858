/*
 * Supplies an unscoped function for today's date. Each call reads the system clock in the default
 * time zone, so the value is never fixed at injection time.
 */
package com.ralleria.android.neutron.account.premium.commons.integrationapi

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.Provides
import org.threeten.bp.LocalDate

@Module
@InstallIn(SingletonComponent::class)
class AccountPremiumCommonsModule {
    @Provides
    fun provideCurrentDateProvider(): () -> LocalDate = { LocalDate.now() }
}
