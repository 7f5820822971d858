/*
 * Provides the legal-settings navigator for the activity component, built around the hosting
 * FragmentActivity. Unlike the fragment module, it passes no NavController, so the navigator has
 * nothing to route through except launching screens with intents from LegalSettingsIntentFactory.
 */
package com.ralleria.android.neutron.legal.settings.integrationapi

import androidx.fragment.app.FragmentActivity
import com.ralleria.android.auth.commonutil.androidui.AndroidUiComponentFactory
import com.ralleria.android.neutron.commons.dagger.WithActivity
import com.ralleria.android.neutron.commons.navigation.URLNavigator
import com.ralleria.android.neutron.legal.settings.internal.navigation.LegalSettingsIntentFactory
import com.ralleria.android.neutron.legal.settings.internal.navigation.LegalSettingsNavigatorImpl
import com.ralleria.android.neutron.modulesapi.foss.FossNavigator
import com.ralleria.android.neutron.modulesapi.legalsettings.LegalSettingsNavigator
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.Provides

@Module
@InstallIn(ActivityComponent::class)
class LegalSettingsActivityModule {

    @WithActivity
    @Provides
    fun provideLegalDocumentNavigator(
        activity: FragmentActivity,
        androidUiComponentFactory: AndroidUiComponentFactory,
        intentFactory: LegalSettingsIntentFactory,
        fossNavigator: FossNavigator,
        urlNavigator: URLNavigator
    ): LegalSettingsNavigator {
        // The UI component is created from the activity, so any document screen is launched from
        // it; the NavController argument is null here, while the fragment module forwards an
        // injected one.
        return LegalSettingsNavigatorImpl(
            androidUiComponentFactory.create(activity),
            null,
            intentFactory,
            fossNavigator,
            urlNavigator
        )
    }
}
