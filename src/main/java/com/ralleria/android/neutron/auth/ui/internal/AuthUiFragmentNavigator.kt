/*
 * Swaps the fragment in the activity's content area to move between auth screens: roadblock
 * variants, the picker, the failure screen and the winback screen. Every screen goes through
 * showFragment, which replaces whatever sits in android.R.id.content and adds a back-stack entry
 * only when a fragment is already attached and the caller asks for one. The roadblock entry points
 * first pop the whole back stack, so the roadblock becomes the root screen. The picker is the only
 * asynchronous path: it reads the app configuration inside the injected coroutine scope before
 * choosing which fragment to show.
 */
package com.ralleria.android.neutron.auth.ui.internal

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.sybenia.shared.core.makeExhaustive
import com.ralleria.android.neutron.auth.ui.internal.error.AuthFailFragment
import com.ralleria.android.neutron.auth.ui.internal.picker.AuthPickerArgument
import com.ralleria.android.neutron.auth.ui.internal.picker.AuthPickerFragment
import com.ralleria.android.neutron.auth.ui.internal.picker.PostAuthorisationStep
import com.ralleria.android.neutron.auth.ui.internal.roadblock.AuthRoadblockArgument
import com.ralleria.android.neutron.auth.ui.internal.roadblock.AuthRoadblockCardsFragment
import com.ralleria.android.neutron.auth.ui.internal.roadblock.AuthRoadblockFragment
import com.ralleria.android.neutron.auth.ui.internal.roadblock.AuthRoadblockScreenSelector
import com.ralleria.android.neutron.auth.ui.internal.winback.WinbackSubscriptionFragment
import com.ralleria.android.neutron.commons.dagger.WithActivity
import com.ralleria.android.neutron.commons.featureflags.FeatureFlag
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.ralleria.android.neutron.commons.utils.newInstance
import com.ralleria.android.neutron.modulesapi.auth.ui.AuthFailNavigator
import com.ralleria.android.neutron.modulesapi.auth.ui.GetStartedNavigator
import com.ralleria.android.neutron.modulesapi.auth.usecase.AuthFailData
import com.ralleria.android.neutron.modulesapi.auth.usecase.AuthPickerDetailsResult
import com.ralleria.android.neutron.modulesapi.auth.usecase.WinbackSubscriptionScreenData
import com.ralleria.android.neutron.modulesapi.common.DeeplinkData
import com.ralleria.android.neutron.modulesapi.mvpdpicker.MvpdPickerFragmentFactory
import com.ralleria.android.neutron.modulesapi.skippableroadblock.SkippableRoadblockFragmentNavigator
import com.ralleria.android.neutron.modulesapi.subscription.ChooseSubscriptionFragmentFactory
import com.quadafen.playplex.domain.configuration.usecase.GetAppConfigurationUseCase
import com.quadafen.playplex.domain.model.RoadblockScreenType
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AuthUiFragmentNavigator @Inject constructor(
    @WithActivity private val manager: FragmentManager,
    @WithActivity private val deeplinkData: DeeplinkData?,
    @WithActivity private val coroutineScope: CoroutineScope,
    private val skippableRoadblockFragmentNavigator: SkippableRoadblockFragmentNavigator,
    private val roadblockScreenSelector: AuthRoadblockScreenSelector,
    private val chooseSubscriptionFragmentFactory: ChooseSubscriptionFragmentFactory,
    private val mvpdPickerFragmentFactory: MvpdPickerFragmentFactory,
    private val featureFlagValueProvider: FeatureFlagValueProvider,
    private val getAppConfigurationUseCase: GetAppConfigurationUseCase,
) : GetStartedNavigator, AuthFailNavigator {

    /**
     * True only when the fragment now in the content container is an AuthPickerFragment.
     */
    fun isPickerVisible(): Boolean = manager.findFragmentById(android.R.id.content) is AuthPickerFragment

    /**
     * Shows the roadblock variant picked by the selector, after clearing the stack. DEFAULT and
     * CARDS are shown without a back-stack entry, so they become the root screen, while SKIPPABLE
     * hands the deeplink data and this fragment manager to the skippable roadblock navigator.
     */
    override fun showGetStarted() {
        // Popping everything first means that no earlier screen is left to go back to from the
        // roadblock.
        clearBackStack()
        // Calling makeExhaustive on the result uses the when as an expression, so the compiler
        // needs a branch for every RoadblockScreenType.
        when (roadblockScreenSelector.select()) {
            RoadblockScreenType.DEFAULT -> {
                showFragment(
                    AuthRoadblockFragment.newInstance(
                        AuthRoadblockArgument()
                    ),
                    addToBackStack = false
                )
            }
            RoadblockScreenType.CARDS -> {
                showFragment(
                    AuthRoadblockCardsFragment.newInstance(
                        AuthRoadblockArgument()
                    ),
                    addToBackStack = false
                )
            }
            RoadblockScreenType.SKIPPABLE -> {
                skippableRoadblockFragmentNavigator.show(deeplinkData, manager)
            }
        }.makeExhaustive
    }

    /**
     * Returns before anything is shown, because the fragment is chosen and committed later inside
     * the coroutine.
     */
    fun showPicker(authPickerArgument: AuthPickerArgument) {
        coroutineScope.launch {
            // The configuration is read on every call, so a change to the auth options takes
            // effect the next time the picker opens.
            val options = getAppConfigurationUseCase.execute().authOptions
            // Inside launch, this is the CoroutineScope, so the navigator is captured by its outer
            // name.
            val fragmentNavigator = this@AuthUiFragmentNavigator
            // With the V2 flag, MVPD wins, then the subscription chooser for in-app purchase. With
            // both off, error() throws inside the coroutine and nothing is shown.
            val fragment = if (featureFlagValueProvider.isEnabledKt(FeatureFlag.PURCHASE_SCREEN_V2_ENABLED)) {
                if (options.mvpd.enabled) {
                    // The boolean is true only for the RETURN_RESULT step, and the MVPD result is
                    // null when no picker details were passed.
                    mvpdPickerFragmentFactory.createMvpdPickerFragment(
                        authPickerArgument.postAuthorisationStep == PostAuthorisationStep.RETURN_RESULT,
                        authPickerArgument.authPickerDetailsResult?.mvpdResult
                    )
                } else if (options.inAppPurchase.enabled) {
                    chooseSubscriptionFragmentFactory.createFragment()
                } else {
                    error("Purchase options not configured correctly")
                }
            } else {
                // With the flag off, the configured auth options are not consulted and the legacy
                // picker receives the whole argument.
                AuthPickerFragment.newInstance(authPickerArgument)
            }
            // Unlike the other screens, the back-stack choice here comes from the argument rather
            // than the default.
            fragmentNavigator.showFragment(fragment, authPickerArgument.addToBackStack)
        }
    }

    /**
     * Works like showGetStarted but passes the MVPD code and picker details into the roadblock
     * argument. SKIPPABLE falls back to the cards fragment here instead of the skippable
     * navigator.
     */
    fun showMvpdLoginForm(mvpdCode: String, authPickerArgument: AuthPickerDetailsResult?) {
        clearBackStack()
        when (roadblockScreenSelector.select()) {
            RoadblockScreenType.DEFAULT -> {
                showFragment(
                    AuthRoadblockFragment.newInstance(
                        AuthRoadblockArgument(
                            mvpdCode,
                            authPickerArgument
                        )
                    ),
                    addToBackStack = false
                )
            }
            RoadblockScreenType.CARDS,
            RoadblockScreenType.SKIPPABLE -> {
                showFragment(
                    AuthRoadblockCardsFragment.newInstance(
                        AuthRoadblockArgument(
                            mvpdCode,
                            authPickerArgument
                        )
                    ),
                    addToBackStack = false
                )
            }
        }.makeExhaustive
    }

    /**
     * Uses the default addToBackStack of true, so back returns to the previous screen whenever one
     * was attached.
     */
    override fun showAuthFail(authFailData: AuthFailData) {
        showFragment(AuthFailFragment.newInstance(authFailData))
    }

    fun showWinbackSubscriptionScreen(winbackSubscriptionScreenData: WinbackSubscriptionScreenData) {
        showFragment(WinbackSubscriptionFragment.newInstance(winbackSubscriptionScreenData))
    }

    /**
     * The only place that commits a transaction. Each call replaces the content fragment, and the
     * new fragment becomes what isPickerVisible inspects.
     */
    private fun showFragment(
        fragment: Fragment,
        addToBackStack: Boolean = true,
    ) {
        with(manager.beginTransaction()) {
            replace(android.R.id.content, fragment)
            // On a fresh activity the fragment list is empty, so the first screen gets no entry
            // even when addToBackStack is true, and no back step can lead to an empty container.
            if (isAnyFragmentAttached() && addToBackStack) {
                addToBackStack(null)
            }
            // The commit is asynchronous. The picker may arrive after the activity state has been
            // saved, so the commit allows that state loss instead of throwing.
            commitAllowingStateLoss()
        }
    }

    /**
     * Counts every fragment this manager holds, not only the one in the content container.
     */
    private fun isAnyFragmentAttached(): Boolean = manager.fragments.size > 0

    /**
     * A null name with POP_BACK_STACK_INCLUSIVE pops every entry. The pop is queued, so it runs
     * before the transaction that showFragment commits next.
     */
    private fun clearBackStack() {
        manager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }
}
