/*
 * Landscape variant of SunsetActivity that inherits all of its behaviour.
 */
package com.sybenia.android.neutron.sunset.ui.internal

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(SunsetActivity::class)
internal class LandscapeSunsetActivity : Hilt_LandscapeSunsetActivity()
