/*
 * Reads a bundled JSON asset and parses it into license entries. Both steps sit inside a Single,
 * so nothing runs until someone subscribes, and the work runs on whatever scheduler the subscriber
 * chooses.
 */
package com.ralleria.android.neutron.foss.internal.repository

import com.ralleria.android.neutron.foss.internal.AssetDataSource
import com.ralleria.android.neutron.foss.internal.LicenseInfo
import com.ralleria.android.neutron.foss.internal.LicenseParser
import io.reactivex.Single
import javax.inject.Inject

internal class LicenseRepositoryImpl @Inject constructor(
    private val assetDataSource: AssetDataSource,
    private val licenseParser: LicenseParser
) : LicenseRepository {

    override fun getLicenses(): Single<List<LicenseInfo>> {
        // Anything thrown while reading or parsing reaches subscribers as onError rather than
        // crashing the caller.
        return Single.create<List<LicenseInfo>> { emitter ->
            val rawJson = assetDataSource.getJsonStringFromAsset(OSS_LICENSE_FILE_NAME)
            val licenseInfoList = licenseParser.parseJson(rawJson)
            emitter.onSuccess(licenseInfoList)
        }
    }

    companion object {

        private const val OSS_LICENSE_FILE_NAME = "oss.json"
    }
}
