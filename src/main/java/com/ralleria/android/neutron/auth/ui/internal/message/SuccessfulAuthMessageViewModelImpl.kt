/*
 * Holds the signed-in toast content as two LiveData values that onSuccessfulSignInReceived updates
 * together. The logo URL and the message exclude each other. With a logo the message is empty;
 * without one the message is the plain signed-in string and the logo URL is null.
 */
package com.ralleria.android.neutron.auth.ui.internal.message

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.ralleria.android.neutron.auth.commons.R
import com.ralleria.android.neutron.modulesapi.auth.ui.SuccessfulAuthMessageViewModel
import com.ralleria.android.neutron.modulesapi.auth.usecase.SuccessfulSignIn

/**
 * The content of the signed-in toast: the provider's logo when the sign-in came with one,
 * otherwise a plain signed-in message.
 */
class SuccessfulAuthMessageViewModelImpl : ViewModel(), SuccessfulAuthMessageViewModel {

    private val _providerLogoUrl = MutableLiveData<String?>()
    val providerLogoUrl: LiveData<String?> = _providerLogoUrl

    /**
     * Starts empty, so a toast bound before any sign-in shows no text.
     */
    private val _message = MutableLiveData<IText>(Text.empty())
    val message: LiveData<IText> = _message

    override fun onSuccessfulSignInReceived(successfulSignIn: SuccessfulSignIn?) {
        // A null sign-in leaves the previous logo and message as they were.
        if (successfulSignIn == null) return
        _providerLogoUrl.value = successfulSignIn.providerLogoUrl
        _message.value = if (successfulSignIn.providerLogoUrl == null) {
            Text.of(R.string.auth_commons_successful_sign_in_no_cobranding)
        } else {
            Text.empty()
        }
    }
}
