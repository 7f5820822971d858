/*
 * Supplies the access token for requests from the access data repository and falls back to the
 * back end when needed. With no stored access token a new session starts; on refresh, a stored
 * refresh token is exchanged and a missing one starts a new session. Every token the back end
 * returns is stored and then reported to the create listener, and a refresh answer may also carry
 * user events for the events listener. Network failures and failed answers both surface as
 * AccessTokenFetchException.
 */
package com.ralleria.android.auth.internal.accesstoken.repository

import com.ralleria.android.auth.api.base.network.boundary.AuthSuiteBackendError
import com.ralleria.android.auth.internal.accesstoken.model.AccessTokenFetchException
import com.ralleria.android.auth.internal.accesstoken.model.CompleteAccessData
import com.ralleria.android.auth.internal.accesstoken.model.RefreshResponseEntity
import com.ralleria.android.auth.internal.accesstoken.model.RefreshTokenInputEntity
import com.ralleria.android.auth.internal.base.parsing.boundary.JsonParser
import java.io.IOException
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton
import retrofit2.Call
import retrofit2.Response

/**
 * One lock serializes every token call, so parallel requests that all meet an expired token cause
 * a single refresh.
 */
@Singleton
internal class AccessTokenRepositoryImpl @Inject constructor(
    private val accessDataRepository: AccessDataRepository,
    private val accessDataGenerator: AccessDataGenerator,
    private val errorParser: JsonParser<AuthSuiteBackendError>,
    private val accessDataCreateListenerProvider: Provider<AccessDataCreateListener>,
    private val eventsListenerProvider: Provider<EventsListener>
) : AccessTokenRepository {

    /**
     * Both public methods hold it for their whole run, including the blocking network calls.
     */
    private val lock = Any()

    override fun getAccessToken(): String = synchronized(lock) {
        accessDataRepository.getAccessData().applicationAccessToken
            ?: generateAccessData().applicationAccessToken
    }

    override fun refreshAccessToken(accessTokenToRefresh: String?): String = synchronized(lock) {
        val accessData = accessDataRepository.getAccessData()
        val storedAccessToken = accessData.applicationAccessToken
        // Example: requests A and B both fail with token T; A refreshes to T2, then B finds T2
        // stored, which differs from T, and gets T2 without a second refresh.
        if (accessTokenToRefresh != null && storedAccessToken != null && storedAccessToken != accessTokenToRefresh) {
            return storedAccessToken
        }
        // Without a refresh token there is nothing to exchange, so a new session is started
        // instead.
        val refreshToken = accessData.deviceRefreshToken ?: return generateAccessData().applicationAccessToken
        return refreshAccessData(refreshToken)
    }

    private fun generateAccessData(): CompleteAccessData {
        val response = execute(accessDataGenerator.generateAccessData())
        // A failed status and a successful answer with an empty body both end in the exception
        // built from the response.
        val accessData = response.takeIf { it.isSuccessful }?.body() ?: throw AccessTokenFetchException(response)
        onNewAccessData(accessData)
        return accessData
    }

    private fun refreshAccessData(refreshToken: String): String {
        val response = execute(accessDataGenerator.refreshAccessData(RefreshTokenInputEntity(refreshToken)))
        val refreshed = response.takeIf { it.isSuccessful }?.body()
        return when {
            refreshed != null -> {
                onNewAccessData(refreshed)
                // Events go on only when the list is present and not empty, and only after the new
                // tokens are stored.
                refreshed.events?.takeIf { it.isNotEmpty() }?.let { eventsListenerProvider.get().onNewEvents(it) }
                refreshed.applicationAccessToken
            }
            // The session is gone on the back end, so the device starts a new one.
            isRefreshTokenRejected(response) -> generateAccessData().applicationAccessToken
            else -> throw AccessTokenFetchException(response)
        }
    }

    /**
     * Storing comes first, so a listener that reads the repository already sees the new tokens.
     */
    private fun onNewAccessData(accessData: CompleteAccessData) {
        accessDataRepository.setAccessData(accessData)
        accessDataCreateListenerProvider.get().onNewAccessDataCreated(accessData)
    }

    /**
     * The refresh token counts as rejected only when the error body parses to an invalid or
     * expired token code. A missing or unparsable body counts as not rejected, which leads to the
     * exception.
     */
    private fun isRefreshTokenRejected(response: Response<RefreshResponseEntity>): Boolean {
        val errorBody = response.errorBody() ?: return false
        val errorCode = try {
            errorParser.fromJson(errorBody.source()).errorCode
        } catch (e: JsonParser.JsonParseException) {
            return false
        }
        return errorCode == AuthSuiteBackendError.Code.INVALID_TOKEN ||
            errorCode == AuthSuiteBackendError.Code.EXPIRED_TOKEN
    }

    /**
     * Only IOException is wrapped here; the caller checks the HTTP status of the returned response
     * itself.
     */
    private fun <T> execute(call: Call<T>): Response<T> =
        try {
            call.execute()
        } catch (e: IOException) {
            throw AccessTokenFetchException("Problem with fetching access token", e)
        }
}
