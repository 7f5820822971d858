/*
 * Error handler that rethrows any error wrapped in OnErrorNotImplementedException.
 */
package com.sybenia.playplex.paging

import io.reactivex.exceptions.OnErrorNotImplementedException

internal val onErrorStub: (Throwable) -> Unit = { throw OnErrorNotImplementedException(it) }
