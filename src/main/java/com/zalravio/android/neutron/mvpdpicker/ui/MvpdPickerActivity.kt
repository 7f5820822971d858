/*
 * Hilt entry-point activity for the MVPD picker, built on AuthUiActivity and marked as
 * flavor-configurable.
 */
package com.zalravio.android.neutron.mvpdpicker.ui

import com.ralleria.android.neutron.auth.ui.internal.AuthUiActivity
import com.ralleria.android.neutron.modulesapi.common.FlavorUiConfigurable
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(AuthUiActivity::class)
open class MvpdPickerActivity : Hilt_MvpdPickerActivity(), FlavorUiConfigurable
