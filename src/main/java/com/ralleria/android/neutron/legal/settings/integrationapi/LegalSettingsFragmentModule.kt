/*
 * Provides the legal-settings navigator for the fragment component, tied to the current Fragment
 * and to its NavController when one is bound. It mirrors the activity module, but forwarding the
 * controller gives LegalSettingsNavigatorImpl a nav graph to use, and the navigator checks for
 * that before falling back to launching an activity.
 */
package com.ralleria.android.neutron.legal.settings.integrationapi

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import com.ralleria.android.auth.commonutil.androidui.AndroidUiComponentFactory
import com.ralleria.android.neutron.commons.dagger.Optional
import com.ralleria.android.neutron.commons.dagger.WithFragment
import com.ralleria.android.neutron.commons.navigation.URLNavigator
import com.ralleria.android.neutron.legal.settings.internal.navigation.LegalSettingsIntentFactory
import com.ralleria.android.neutron.legal.settings.internal.navigation.LegalSettingsNavigatorImpl
import com.ralleria.android.neutron.modulesapi.foss.FossNavigator
import com.ralleria.android.neutron.modulesapi.legalsettings.LegalSettingsNavigator
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent
import dagger.Provides

@Module
@InstallIn(FragmentComponent::class)
class LegalSettingsFragmentModule {

    @WithFragment
    @Provides
    fun provideLegalDocumentNavigator(
        fragment: Fragment,
        @Optional navController: NavController?,
        androidUiComponentFactory: AndroidUiComponentFactory,
        intentFactory: LegalSettingsIntentFactory,
        fossNavigator: FossNavigator,
        urlNavigator: URLNavigator
    ): LegalSettingsNavigator {
        // The NavController is nullable because of the Optional binding. When it is null, the
        // navigator's hasNavController branch sends documents to an activity created through the
        // fragment's UI component.
        return LegalSettingsNavigatorImpl(
            androidUiComponentFactory.create(fragment),
            navController,
            intentFactory,
            fossNavigator,
            urlNavigator
        )
    }
}
