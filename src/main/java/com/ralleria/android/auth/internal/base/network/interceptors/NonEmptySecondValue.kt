/*
 * Predicate on a pair: true only if the second value is non-null and non-empty.
 */
package com.ralleria.android.auth.internal.base.network.interceptors

internal object NonEmptySecondValue : (Pair<String, String?>) -> Boolean {
    override fun invoke(it: Pair<String, String?>): Boolean = it.second?.isNotEmpty() == true
}
