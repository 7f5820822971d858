package com.zalravio.android.neutron.datasource.remote.network.errors

import com.quadafen.playplex.domain.model.error.DataSourceException
import com.quadafen.playplex.domain.model.error.RemoteError
import java.io.IOException
import javax.inject.Inject
import retrofit2.HttpException

/**
 * Turns a failed request's exception into a DataSourceException: an I/O failure is a connection
 * error, an HTTP error response a server error with its code and body, anything else unknown.
 */
class ExceptionMapper @Inject constructor() {

    fun map(throwable: Throwable): DataSourceException = when (throwable) {
        is DataSourceException -> throwable
        is HttpException -> DataSourceException(
            RemoteError.ServerError(throwable, throwable.code(), throwable.response()?.errorBody()?.string())
        )
        is IOException -> DataSourceException(RemoteError.ConnectionError(throwable))
        else -> DataSourceException(RemoteError.UnknownError(throwable))
    }
}
