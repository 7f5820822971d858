/*
 * Applies the same fixed 500 ms pause to subscription purchase completion in three forms: an Rx
 * Completable, each Flow emission, and a plain suspend call.
 */
package com.ralleria.android.auth.inapppurchase.internal

import io.reactivex.Completable
import java.util.concurrent.TimeUnit
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

private const val SUBSCRIPTION_PURCHASE_DELAY_MILLIS = 500L

fun Completable.delaySubscriptionPurchaseCompletion(): Completable {
    // Rx delay shifts only the completion signal; errors are not delayed, since delayError
    // defaults to false.
    return this.delay(
        SUBSCRIPTION_PURCHASE_DELAY_MILLIS, TimeUnit.MILLISECONDS
    )
}

fun <T> Flow<T>.delaySubscriptionPurchaseCompletion(): Flow<T> {
    // Pauses before each element passes downstream, so three emissions add about 1.5 seconds in
    // total.
    return this.onEach {
        delay(SUBSCRIPTION_PURCHASE_DELAY_MILLIS.toDuration(DurationUnit.MILLISECONDS))
    }
}

suspend fun delaySubscriptionPurchaseCompletion() {
    delay(SUBSCRIPTION_PURCHASE_DELAY_MILLIS.toDuration(DurationUnit.MILLISECONDS))
}
