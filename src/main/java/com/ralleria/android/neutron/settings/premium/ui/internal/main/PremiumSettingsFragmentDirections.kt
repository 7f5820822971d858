/*
 * Gives the premium settings screen's navigation actions to the legal, account, help and about
 * destinations. Each one is an argument-free NavDirections.
 */
package com.ralleria.android.neutron.settings.premium.ui.internal.main

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ralleria.android.neutron.settings.premium.ui.R

/**
 * The constructor is private, so only the companion factories are used.
 */
class PremiumSettingsFragmentDirections private constructor() {
  companion object {
    fun toLegal(): NavDirections = ActionOnlyNavDirections(R.id.to_legal)

    fun toAccount(): NavDirections = ActionOnlyNavDirections(R.id.to_account)

    fun toHelp(): NavDirections = ActionOnlyNavDirections(R.id.to_help)

    fun toAbout(): NavDirections = ActionOnlyNavDirections(R.id.to_about)
  }
}
