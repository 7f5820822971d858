/*
 * This is the concrete premium settings screen, and all its behaviour comes from
 * BasePremiumSettingsFragment.
 */
package com.ralleria.android.neutron.settings.premium.ui.internal.main

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BasePremiumSettingsFragment::class)
class PremiumSettingsFragment : Hilt_PremiumSettingsFragment()
