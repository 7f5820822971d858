package com.zalravio.android.neutron.mvpdpicker.ui

import com.ralleria.android.neutron.modulesapi.common.FlavorUiConfigurable
import dagger.hilt.android.AndroidEntryPoint

/**
 * Lets Hilt inject the activity's dependencies.
 */
@AndroidEntryPoint
open class MvpdPickerActivity : AuthActivity(), FlavorUiConfigurable
