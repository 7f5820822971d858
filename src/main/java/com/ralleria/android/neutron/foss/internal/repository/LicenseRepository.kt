/*
 * The single source of license entries, delivered lazily as an Rx Single.
 */
package com.ralleria.android.neutron.foss.internal.repository

import com.ralleria.android.neutron.foss.internal.LicenseInfo
import io.reactivex.Single

internal interface LicenseRepository {

    fun getLicenses(): Single<List<LicenseInfo>>
}
