package com.ralleria.android.auth.account.ralleria.api

import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.quadafen.util.OperationResult
import io.reactivex.Single

/**
 * [ContinueWatchingSocialOperations] social operation interface. Allows performing operations regarding continue watching history
 * on returned [SocialPlugin].
 *
 * You can obtain [ContinueWatchingSocialOperations] using [SocialPlugin.getRalleriaSocialOperations]
 * extension unless you don't use RxJava and want to take advantage of coroutines. To do so you can cast
 * object returned by [SocialPlugin.ktPlugin].[SocialPlugin.getSocialOperationsForProvider] directly to [RalleriaSocialKtOperations].
 *
 */
interface ContinueWatchingSocialOperations {

    /**
     * Takes no filter, so the call targets the history as a whole; a failed request comes back as
     * NetworkErrorModel inside the result.
     */
    fun deleteContinueWatchingHistory(): Single<OperationResult<Unit, NetworkErrorModel>>
}
