/*
 * True only for a non-null, non-empty sequence; its contract smart-casts the receiver to non-null
 * after a true result.
 */
package com.sybenia.shared.android.ktx

import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract

@OptIn(ExperimentalContracts::class)
fun CharSequence?.isNotNullOrEmpty(): Boolean {
    contract { returns(true) implies (this@isNotNullOrEmpty != null) }
    return !isNullOrEmpty()
}
