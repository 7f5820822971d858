/*
 * Unchecked exception for a failed access-token fetch; the response constructor puts the HTTP code
 * in the message and wraps the response in an HttpException.
 */
package com.ralleria.android.auth.internal.accesstoken.model

import retrofit2.HttpException
import retrofit2.Response

// Thrown when the access token cannot be fetched.
public class AccessTokenFetchException : RuntimeException {

    internal constructor(message: String, cause: Throwable) : super(message, cause)

    internal constructor(response: Response<*>) : this(
        message = "Problem with fetching access token (response code: ${response.code()})",
        cause = HttpException(response)
    )
}
