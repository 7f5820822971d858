/*
 * Maps the roadblock visibility policy to a controller. NEVER reuses the injected no-roadblock
 * controller, while the other two policies build a new roadblock controller on each create call
 * that differs only in onlyForFirstTimeUser. The roadblock controller keeps a shown flag in the
 * supplied SharedPreferences, so its first-start decision lasts across app starts.
 */
package com.ralleria.android.neutron.core.splash.authflow

import android.content.SharedPreferences
import com.ralleria.android.neutron.modulesapi.account.ShouldShowAccountConnectStrategy
import com.ralleria.android.neutron.modulesapi.common.InitializationInfo
import com.quadafen.playplex.domain.configuration.model.RoadblockVisibilityPolicy
import com.quadafen.util.SharedPreferencesHolder
import com.quadafen.util.sharedPref

/**
 * Picks the auth flow for the roadblock visibility policy of the app configuration.
 */
class AuthFlowNavigationControllerFactoryImpl(
    private val policy: RoadblockVisibilityPolicy,
    private val noRoadblockAuthFlowNavigationController: NoRoadblockAuthFlowNavigationController,
    private val shouldShowAccountConnectStrategy: ShouldShowAccountConnectStrategy,
) : AuthFlowNavigationControllerFactory {

    /**
     * The when has no else branch, so every policy value must be mapped for this to compile.
     */
    override fun create(accountFlowEnabled: Boolean, sharedPreferences: SharedPreferences): AuthFlowNavigationAccountController =
        when (policy) {
            RoadblockVisibilityPolicy.NEVER -> noRoadblockAuthFlowNavigationController
            RoadblockVisibilityPolicy.ALWAYS_WHEN_UNAUTHORIZED -> RoadblockAuthFlowNavigationController(
                onlyForFirstTimeUser = false,
                accountFlowEnabled = accountFlowEnabled,
                sharedPreferences = sharedPreferences,
                shouldShowAccountConnectStrategy = shouldShowAccountConnectStrategy,
            )
            RoadblockVisibilityPolicy.FOR_FIRST_TIME_USER -> RoadblockAuthFlowNavigationController(
                onlyForFirstTimeUser = true,
                accountFlowEnabled = accountFlowEnabled,
                sharedPreferences = sharedPreferences,
                shouldShowAccountConnectStrategy = shouldShowAccountConnectStrategy,
            )
        }
}

/**
 * Shows the roadblock to unauthorized users: every time, or only on the first start. With the
 * account flow on, a user signed in with an account counts as returning.
 */
internal class RoadblockAuthFlowNavigationController(
    private val onlyForFirstTimeUser: Boolean,
    private val accountFlowEnabled: Boolean,
    override val sharedPreferences: SharedPreferences,
    private val shouldShowAccountConnectStrategy: ShouldShowAccountConnectStrategy,
) : AuthFlowNavigationAccountController, SharedPreferencesHolder {

    /**
     * Defaults to false when the key is absent, so a fresh install counts as never having seen the
     * roadblock.
     */
    private var roadblockShown by sharedPref(KEY_ROADBLOCK_SHOWN, false)

    override fun handleInitializationFinished(
        initializationInfo: InitializationInfo.Authorized,
        onUserLoggedIn: () -> Unit,
        onUserNotLoggedIn: () -> Unit,
    ) {
        // An authorized user whom the strategy still wants to connect an account is sent down the
        // not-logged-in path.
        if (shouldShowAccountConnectStrategy.shouldShowAccountConnectFlow(initializationInfo)) {
            onUserNotLoggedIn()
        } else {
            onUserLoggedIn()
        }
    }

    override fun handleInitializationFinished(
        initializationInfo: InitializationInfo.NotAuthorized,
        onReturningUser: () -> Unit,
        onNewUser: () -> Unit,
        onUserClickedLogin: () -> Unit,
    ) {
        // Example: with FOR_FIRST_TIME_USER and roadblockShown true the user is returning. With
        // ALWAYS_WHEN_UNAUTHORIZED the flag is ignored, so only an account sign-in with the
        // account flow on skips the roadblock.
        val returningUser = (onlyForFirstTimeUser && roadblockShown) ||
            (accountFlowEnabled && initializationInfo.isLoggedInWithRalleriaAccount)
        if (returningUser) {
            onReturningUser()
        } else {
            // Set before onNewUser runs. It is written under both roadblock policies but read only
            // when onlyForFirstTimeUser is true.
            roadblockShown = true
            onNewUser()
        }
    }

    companion object {
        /**
         * Changing this key makes every existing user look like a first-time user, because the
         * flag falls back to false.
         */
        private const val KEY_ROADBLOCK_SHOWN = "auth_flow_roadblock_shown"
    }
}
