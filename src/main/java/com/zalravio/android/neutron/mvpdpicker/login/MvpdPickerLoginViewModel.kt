package com.zalravio.android.neutron.mvpdpicker.login

import androidx.lifecycle.SavedStateHandle
import com.sybenia.android.neutron.auth.mvpd.shared.login.MvpdLoginReporter
import com.sybenia.android.neutron.auth.mvpd.shared.login.MvpdLoginViewModel
import com.ralleria.android.auth.api.accessstatus.model.LogoSchema
import com.ralleria.android.auth.api.mvpd.client.MvpdWebLoginClient
import com.ralleria.android.neutron.auth.usecase.check.AuthCheckUseCase
import com.ralleria.android.neutron.commons.viewmodel.error.ErrorViewModelDelegate
import com.ralleria.android.neutron.modulesapi.auth.usecase.PickerLogo
import com.ralleria.android.neutron.modulesapi.auth.usecase.SettingsLogo
import com.ralleria.android.neutron.modulesapi.auth.usecase.UntieAccountFromPreviousMvpdUseCase
import com.ralleria.android.neutron.modulesapi.auth.usecase.providers.GetMvpdDetailsUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The TV provider sign-in of the picker screen: the shared provider sign-in, scoped to the picker
 * fragment.
 */
@HiltViewModel
class MvpdPickerLoginViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    mvpdWebLoginClient: MvpdWebLoginClient,
    reporter: MvpdLoginReporter,
    authCheckUseCase: AuthCheckUseCase,
    untieAccountFromPreviousMvpdUseCase: UntieAccountFromPreviousMvpdUseCase,
    getMvpdDetailsUseCase: GetMvpdDetailsUseCase,
    errorViewModelDelegate: ErrorViewModelDelegate,
    @PickerLogo logoSchema: LogoSchema,
    @SettingsLogo errorLogoSchema: LogoSchema,
) : MvpdLoginViewModel(
    savedStateHandle,
    mvpdWebLoginClient,
    reporter,
    authCheckUseCase,
    untieAccountFromPreviousMvpdUseCase,
    getMvpdDetailsUseCase,
    errorViewModelDelegate,
    logoSchema,
    errorLogoSchema,
)
