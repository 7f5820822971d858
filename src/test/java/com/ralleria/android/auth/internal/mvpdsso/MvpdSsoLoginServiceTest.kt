/*
 * Drives MvpdSsoLoginServiceImpl with a real IntentToSsoDeepLinkConverter, a registrator that
 * never fails, and the real network error converter. The test collects every state the login flow
 * emits for one intent and checks only the first and last, so intermediate states may vary.
 * Robolectric supplies working Intent and Uri classes.
 */
package com.ralleria.android.auth.internal.mvpdsso

import android.content.Intent
import android.net.Uri
import com.ralleria.android.auth.api.base.network.boundary.AuthSuiteBackendError
import com.ralleria.android.auth.api.mvpdsso.model.MvpdSsoLoginState
import com.ralleria.android.auth.internal.base.network.errors.NetworkErrorIdentifierImpl
import com.ralleria.android.auth.internal.base.parsing.ParsingDependencies
import com.ralleria.android.auth.internal.base.presenter.NetworkErrorModelConverterImpl
import com.ralleria.android.auth.internal.mvpdsso.repository.IntentToSsoDeepLinkConverter
import com.ralleria.android.auth.internal.mvpdsso.repository.MvpdSsoLoginRegistrator
import com.ralleria.android.auth.internal.mvpdsso.repository.model.MvpdSsoLoginInputEntity
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Sign-in through a TV provider's single sign-on deep link.
 */
@RunWith(RobolectricTestRunner::class)
class MvpdSsoLoginServiceTest {

    private val parsing = ParsingDependencies()

    /**
     * The converter flattens intents through an entity flattener built for DeepLinkIntentModel.
     */
    private val service = MvpdSsoLoginServiceImpl(
        IntentToSsoDeepLinkConverter(parsing.entityFlattenerFactory.create(IntentToSsoDeepLinkConverter.DeepLinkIntentModel::class)),
        object : MvpdSsoLoginRegistrator {
            // Registration does nothing and never throws, so a LoginError cannot come from this
            // step.
            override suspend fun registerMvpdSsoLogin(input: MvpdSsoLoginInputEntity) = Unit
        },
        NetworkErrorModelConverterImpl(NetworkErrorIdentifierImpl(parsing.jsonParserFactory.create(AuthSuiteBackendError::class)))
    )

    @Test
    fun aLinkThatCannotBeReadEndsInALoginError() {
        // The intent carries a "state" extra whose value is explicitly null, next to a provider
        // query parameter.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("ralleria://sso?provider=northwind"))
            .putExtra("state", null as String?)

        // toList collects until the flow completes, so the flow has to finish on its own for the
        // test to return.
        val states = runBlocking { service.loginWithMvpdIntent(link).toList() }

        // The whole state list is the failure message, making an unexpected sequence visible.
        assertTrue(states.toString(), states.first() is MvpdSsoLoginState.LoginInProgress)
        assertTrue(states.toString(), states.last() is MvpdSsoLoginState.LoginError)
    }
}
