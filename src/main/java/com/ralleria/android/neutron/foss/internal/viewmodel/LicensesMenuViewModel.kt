/*
 * Drives the license list screen. Construction starts a background fetch through the use case. The
 * result comes back on the main thread and is mapped into item view models, and taps and back
 * presses become navigation events. The list starts empty and is reset to empty on failure. The
 * subscription is held until the view model is cleared.
 */
package com.ralleria.android.neutron.foss.internal.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.sybenia.shared.livedata.NonNullMutableLiveData
import com.sybenia.shared.livedata.SingleLiveEvent
import com.sybenia.shared.livedata.mutableLiveData
import com.ralleria.android.neutron.foss.internal.FossNavDirection
import com.ralleria.android.neutron.foss.internal.LicenseInfo
import com.ralleria.android.neutron.foss.internal.usecase.GetLicensesInfoUseCase
import com.quadafen.util.OperationResult
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers

internal open class LicensesMenuViewModel(
    private val getLicensesInfoUseCase: GetLicensesInfoUseCase
) : ViewModel(), FossNavViewModel {

    private val disposable = CompositeDisposable()

    private val _licenseInfo: NonNullMutableLiveData<List<LicenseInfoViewModel>> = mutableLiveData(emptyList())
    val licenseInfo: LiveData<List<LicenseInfoViewModel>> = _licenseInfo

    private val _navEvent = SingleLiveEvent<FossNavDirection>()
    override val navEvent: LiveData<FossNavDirection> = _navEvent

    /**
     * The fetch starts before any observer attaches; LiveData hands the latest list to observers
     * when they arrive.
     */
    init {
        fetchLicensesInfo()
    }

    fun onBackPressed() {
        _navEvent.value = FossNavDirection.PreviousScreen
    }

    private fun fetchLicensesInfo() {
        disposable +=
            getLicensesInfoUseCase.execute()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::onFetchLicensesInfoResultReceived)
    }

    internal fun onFetchLicensesInfoResultReceived(result: OperationResult<List<LicenseInfo>, Throwable>) {
        result.doOnSuccess { licenseInfoList ->
            _licenseInfo.value = licenseInfoList.map { info ->
                info.toViewModel {
                    // Each click lambda captures its own LicenseInfo, so the detail screen
                    // receives the tapped entry.
                    onLicenseInfoClicked(info)
                }
            }
        }
        result.doOnError {
            // A failed load shows an empty list instead of keeping stale items.
            _licenseInfo.value = emptyList()
        }
    }

    internal fun onLicenseInfoClicked(licenseInfo: LicenseInfo) {
        _navEvent.value = FossNavDirection.LicenseDetailsScreen(licenseInfo)
    }

    override fun onCleared() {
        super.onCleared()

        // Disposing stops a pending fetch from writing LiveData after the view model is gone.
        disposable.dispose()
    }
}
