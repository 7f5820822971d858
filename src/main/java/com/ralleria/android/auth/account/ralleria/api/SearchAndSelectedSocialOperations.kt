package com.ralleria.android.auth.account.ralleria.api

import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.quadafen.util.OperationResult
import io.reactivex.Single

/**
 * [SearchAndSelectedSocialOperations] social operation interface. Allows performing operations regarding search and selected history
 * on returned [SocialPlugin].
 *
 * You can obtain [SearchAndSelectedSocialOperations] using [SocialPlugin.getRalleriaSocialOperations]
 * extension unless you don't use RxJava and want to take advantage of coroutines. To do so you can cast
 * object returned by [SocialPlugin.ktPlugin].[SocialPlugin.getSocialOperationsForProvider] directly to [RalleriaSocialKtOperations].
 *
 */
interface SearchAndSelectedSocialOperations {
    /**
     * Clears search and selected history together in one call with no filter argument; a failure
     * is carried as NetworkErrorModel in the OperationResult.
     */
    fun deleteSearchAndSelectedHistory(): Single<OperationResult<Unit, NetworkErrorModel>>
}
