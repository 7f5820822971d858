/*
 * A single-method interface returning a VM view model, so a lambda can implement it.
 */
package com.ralleria.android.neutron.commons.viewmodel

import com.ralleria.android.neutron.modulesapi.common.ExternalViewModel

fun interface ExternalViewModelProvider<VM : ExternalViewModel> {
    fun provide(): VM
}
