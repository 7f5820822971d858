/*
 * Supplies the sign-in screen's ViewModel-scoped settings by reading holder objects out of the
 * ViewModel's SavedStateHandle and unwrapping the config each one carries. Each provider reads its
 * own holder, so the arguments must already hold both holders by the time these are injected.
 */
package com.ralleria.android.neutron.account.signin.dagger

import androidx.lifecycle.SavedStateHandle
import com.ralleria.android.neutron.account.signin.SignInConfig
import com.ralleria.android.neutron.account.signin.SignInConfigHolder
import com.ralleria.android.neutron.commons.dagger.savedstate.get
import com.ralleria.android.neutron.commons.reporting.SignInReportingValuesConfig
import com.ralleria.android.neutron.commons.reporting.SignInReportingValuesConfigHolder
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.Provides

@Module
@InstallIn(ViewModelComponent::class)
class SignInViewModelModule {

    @Provides
    fun provideSignInConfig(savedStateHandle: SavedStateHandle): SignInConfig {
        // The no-argument get is generic, and it takes its type from this declared variable type,
        // so the annotation chooses which holder is read.
        val signInConfigHolder: SignInConfigHolder = savedStateHandle.get()
        return signInConfigHolder.signInConfig
    }

    @Provides
    fun provideReportingValueConfig(savedStateHandle: SavedStateHandle): SignInReportingValuesConfig {
        // Works the same way as the sign-in config provider but reads the reporting holder, keyed
        // only by the declared type.
        val signInReportingConfigHolder: SignInReportingValuesConfigHolder = savedStateHandle.get()
        return signInReportingConfigHolder.signInReportingValuesConfig
    }
}
