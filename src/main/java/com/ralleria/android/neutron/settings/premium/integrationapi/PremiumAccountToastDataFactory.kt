package com.ralleria.android.neutron.settings.premium.integrationapi

import com.sybenia.android.neutron.ds20.ui.model.toast.ToastData

/**
 * The toasts that the premium account screen shows after clearing the watch or search history.
 */
interface PremiumAccountToastDataFactory {
    fun provideClearWatchHistorySuccessToast(): ToastData

    fun provideClearWatchHistoryErrorToast(): ToastData

    fun provideClearSearchHistorySuccessToast(): ToastData

    fun provideClearSearchHistoryErrorToast(): ToastData
}
