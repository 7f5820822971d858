/*
 * Hilt-enabled landscape variant of the upsell activity that inherits all its behaviour from
 * UpsellActivity.
 */
package com.sybenia.android.neutron.upsell.ui.internal

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(UpsellActivity::class)
class LandscapeUpsellActivity : Hilt_LandscapeUpsellActivity()
