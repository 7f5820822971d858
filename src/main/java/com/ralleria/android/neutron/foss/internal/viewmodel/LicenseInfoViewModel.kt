package com.ralleria.android.neutron.foss.internal.viewmodel

import com.ralleria.android.neutron.foss.internal.LicenseInfo

/**
 * One row of the licences menu: the library's name, which opens its licence when clicked.
 */
class LicenseInfoViewModel(
    val artifactName: String,
    private val onClicked: () -> Unit,
) {
    fun onClick() = onClicked()
}

internal fun LicenseInfo.toViewModel(onClicked: () -> Unit) = LicenseInfoViewModel(artifactName, onClicked)
