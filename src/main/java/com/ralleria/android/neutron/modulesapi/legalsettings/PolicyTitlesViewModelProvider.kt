/*
 * As a fun interface it can be given as a lambda, called through invoke, that returns the
 * PolicyInfoViewModel for a fragment.
 */
package com.ralleria.android.neutron.modulesapi.legalsettings

import androidx.fragment.app.Fragment

fun interface PolicyTitlesViewModelProvider {
    operator fun invoke(fragment: Fragment): PolicyInfoViewModel
}
