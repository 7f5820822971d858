/*
 * Holds the legal screen's state and one-shot events. It exposes a subtitle text, and each click
 * handler fires the matching event for the navigation controller to observe. The subtitle is built
 * once, when the view model is constructed.
 */
package com.ralleria.android.neutron.account.internal.accountconnect.legal

import androidx.lifecycle.ViewModel
import com.sybenia.shared.android.device.AmazonDeviceDetector
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.sybenia.shared.livedata.SingleLiveEvent
import com.ralleria.android.neutron.account.R
import javax.inject.Inject

internal class AccountConnectLegalViewModel @Inject constructor() : ViewModel(),
    AccountConnectLegalEventPublisher {
    override val createAccountEvent = SingleLiveEvent<Void>()
    override val backEvent = SingleLiveEvent<Void>()
    override val goToFaqEvent = SingleLiveEvent<Void>()
    override val goToContactEvent = SingleLiveEvent<Void>()

    /**
     * Fills the subtitle string's appStore placeholder with a store name that depends on the
     * device type, so the text names the store the user pays through.
     */
    val subtitle: IText =
        Text.of(
            Text.of(R.string.account_connect_you_re_already_paying_through_the_appstore),
            mapOf("appStore" to getAppStoreText()),
        )

    private fun getAppStoreText(): IText {
        return Text.of(
            if (AmazonDeviceDetector.isAmazonDevice()) {
                R.string.account_connect_app_store_amazon
            } else {
                R.string.account_connect_app_store_google
            },
        )
    }

    fun onCreateAccountClicked() {
        createAccountEvent.call()
    }

    fun onBackClicked() {
        backEvent.call()
    }

    fun onGoToFaqClicked() {
        goToFaqEvent.call()
    }

    fun onGoToContactClicked() {
        goToContactEvent.call()
    }
}
