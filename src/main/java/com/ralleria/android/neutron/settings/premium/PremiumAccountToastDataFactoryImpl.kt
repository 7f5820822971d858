/*
 * Builds toast data for the outcome of clearing watch or search history, using account commons
 * string resources. Success toasts keep the default style, while error toasts set
 * ToastStyle.ERROR. Each call returns a new ToastData, so callers share no instance.
 */
package com.ralleria.android.neutron.settings.premium

import com.sybenia.android.neutron.ds20.ui.model.toast.ToastData
import com.sybenia.android.neutron.ds20.ui.model.toast.ToastStyle
import com.sybenia.shared.android.util.text.Text
import com.ralleria.android.neutron.account.commons.R
import com.ralleria.android.neutron.settings.premium.integrationapi.PremiumAccountToastDataFactory
import javax.inject.Inject

/**
 * Has no dependencies, so injection can construct it without any extra bindings, as the premium
 * view model module relies on when it binds it.
 */
class PremiumAccountToastDataFactoryImpl @Inject constructor() :
    PremiumAccountToastDataFactory {

    override fun provideClearWatchHistorySuccessToast(): ToastData {
        return ToastData(
            text = Text.of(R.string.account_commons_clear_watch_history_successful)
        )
    }

    override fun provideClearWatchHistoryErrorToast(): ToastData {
        return ToastData(
            text = Text.of(R.string.account_commons_unable_to_clear_watch_history),
            style = ToastStyle.ERROR
        )
    }

    override fun provideClearSearchHistorySuccessToast(): ToastData {
        return ToastData(
            text = Text.of(R.string.account_commons_clear_search_history_successfull)
        )
    }

    override fun provideClearSearchHistoryErrorToast(): ToastData {
        return ToastData(
            text = Text.of(R.string.account_commons_unable_to_clear_search_history),
            style = ToastStyle.ERROR
        )
    }
}
