package com.zalravio.android.neutron.mvpdpicker.ui.login

import androidx.fragment.app.Fragment
import com.sybenia.android.neutron.auth.mvpd.shared.login.MvpdLoginFlowController
import com.ralleria.android.auth.api.mvpd.client.MvpdWebLoginClient
import com.ralleria.android.auth.api.mvpd.client.WebWindowTheme

/**
 * Runs the provider web sign-in for the picker fragment, tied to the fragment's lifecycle.
 */
class MvpdPickerLoginFlowController(
    fragment: Fragment,
    webWindowTheme: WebWindowTheme,
    mvpdWebLoginClient: MvpdWebLoginClient,
) : MvpdLoginFlowController(fragment, webWindowTheme, mvpdWebLoginClient)
