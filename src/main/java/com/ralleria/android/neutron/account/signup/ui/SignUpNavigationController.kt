/*
 * Contract for starting observation of a SignUpViewModel's navigation events.
 */
package com.ralleria.android.neutron.account.signup.ui

import com.ralleria.android.neutron.account.signup.SignUpViewModel

/**
 * Handles navigation events from [SignUpViewModel]
 */
interface SignUpNavigationController {
    fun observeNavigationState(viewModel: SignUpViewModel)
}
