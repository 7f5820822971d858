/*
 * Builds the picker's login flow controller in each fragment's Hilt component from the hosting
 * fragment, a web window theme and an MVPD web login client, so that fragment-level code can
 * inject it.
 */
package com.zalravio.android.neutron.mvpdpicker.ui.dagger

import androidx.fragment.app.Fragment
import com.zalravio.android.neutron.mvpdpicker.ui.login.MvpdPickerLoginFlowController
import com.ralleria.android.auth.api.mvpd.client.MvpdWebLoginClient
import com.ralleria.android.auth.api.mvpd.client.WebWindowTheme
import com.ralleria.android.neutron.commons.dagger.WithFragment
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

@Module
@InstallIn(FragmentComponent::class)
internal class MvpdPickerFragmentModule {

    /**
     * Each parameter must be bound in the fragment component or one of its parents, or Dagger
     * fails at compile time.
     */
    @WithFragment
    @Provides
    fun provideMvpdPickerLoginFlowController(
        fragment: Fragment,
        webWindowTheme: WebWindowTheme,
        mvpdWebLoginClient: MvpdWebLoginClient
    ) = MvpdPickerLoginFlowController(fragment, webWindowTheme, mvpdWebLoginClient)
}
