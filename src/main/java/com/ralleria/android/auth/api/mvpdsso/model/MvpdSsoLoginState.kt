package com.ralleria.android.auth.api.mvpdsso.model

import com.ralleria.android.auth.api.base.model.NetworkErrorModel

/**
 * Steps of signing in with a provider's single sign-on deep link.
 */
sealed class MvpdSsoLoginState {
    class InvalidIntent : MvpdSsoLoginState()

    class LoginInProgress : MvpdSsoLoginState()

    class LoginSuccess : MvpdSsoLoginState()

    data class LoginError(val errorModel: NetworkErrorModel) : MvpdSsoLoginState()
}
