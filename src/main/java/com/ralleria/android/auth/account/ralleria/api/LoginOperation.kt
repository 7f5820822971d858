/*
 * Forwards a social login request to RalleriaSocialOperations and pushes its single result into
 * the enclosing producer's channel.
 */
package com.ralleria.android.auth.account.ralleria.api

import com.ralleria.android.auth.account.base.api.model.SocialLoginDataEntity
import com.ralleria.android.auth.account.base.internal.socialproviders.repository.SocialLoginResult
import com.ralleria.android.auth.account.ralleria.api.coroutines.RalleriaSocialOperations
import kotlinx.coroutines.channels.ProducerScope

private suspend fun ProducerScope<SocialLoginResult>.loginOperation(
        operations: RalleriaSocialOperations,
        loginData: SocialLoginDataEntity
) {
    // send suspends while the channel is full and throws if the channel is closed.
    send(operations.login(loginData))
}
