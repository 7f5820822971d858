/*
 * Fetches license entries and keeps only the visible ones. Success or failure is folded into an
 * OperationResult, so repository errors arrive as values instead of onError.
 */
package com.ralleria.android.neutron.foss.internal.usecase

import com.ralleria.android.neutron.foss.internal.LicenseInfo
import com.ralleria.android.neutron.foss.internal.repository.LicenseRepository
import com.quadafen.util.OperationResult
import com.quadafen.util.toOperationError
import com.quadafen.util.toOperationSuccess
import io.reactivex.Single
import javax.inject.Inject

internal class GetLicensesInfoUseCase @Inject constructor(
    private val repository: LicenseRepository
) {

    fun execute(): Single<OperationResult<List<LicenseInfo>, Throwable>> {
        return repository.getLicenses()
            .map { licenseInfoList ->
                licenseInfoList.filter { it.isVisible }
                    .toOperationSuccess<List<LicenseInfo>, Throwable>()
            }
            .onErrorReturn {
                // The menu view model subscribes with only a success consumer, so turning every
                // throwable into a value here keeps a parse failure from going unhandled.
                it.toOperationError<List<LicenseInfo>, Throwable>()
            }
    }
}
