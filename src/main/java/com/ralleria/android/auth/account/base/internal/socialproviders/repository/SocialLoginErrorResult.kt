/*
 * The social login failed; errorModel carries the network error.
 */
package com.ralleria.android.auth.account.base.internal.socialproviders.repository

import com.ralleria.android.auth.api.base.model.NetworkErrorModel

data class SocialLoginErrorResult(
    val errorModel: NetworkErrorModel
) : SocialLoginResult()
