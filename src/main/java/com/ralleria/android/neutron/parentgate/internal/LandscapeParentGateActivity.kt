package com.ralleria.android.neutron.parentgate.internal

import dagger.hilt.android.AndroidEntryPoint

/**
 * The parent gate, declared in the manifest for landscape devices.
 */
@AndroidEntryPoint(ParentGateActivity::class)
class LandscapeParentGateActivity : Hilt_LandscapeParentGateActivity()
