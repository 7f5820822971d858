/*
 * Inflates the roadblock layout and wires its four buttons. Register runs the age-gate and GDPR
 * check and then opens the sign-up flow. Sign in opens its flow directly. Continue and close share
 * one listener that navigates to the content with the deeplink from the fragment argument. The
 * only state kept is the age-gate subscription, which a new register tap or the view's destruction
 * disposes.
 */
package com.sybenia.android.neutron.skippableroadblock.internal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ralleria.android.neutron.commons.dagger.WithFragment
import com.ralleria.android.neutron.commons.utils.FragmentCreator
import com.ralleria.android.neutron.modulesapi.account.AccountNavigator
import com.ralleria.android.neutron.modulesapi.auth.AgeGateAndGdprController
import com.ralleria.android.neutron.modulesapi.core.ContentNavigationController
import com.sybenia.android.neutron.skippableroadblock.R
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/**
 * A roadblock the user may pass by: sign up, sign in, or go on to the content (continue or close).
 */
@AndroidEntryPoint(Fragment::class)
class SkippableRoadblockFragment : Hilt_SkippableRoadblockFragment() {

    /**
     * Callers create the fragment with a SkippableRoadblockArgument through newInstance, as the
     * navigator does; the skip listener reads the deeplink back with getArgument().
     */
    companion object : FragmentCreator<SkippableRoadblockArgument>({ SkippableRoadblockFragment() })

    @Inject
    @WithFragment
    lateinit var accountNavigator: AccountNavigator

    @Inject
    @WithFragment
    lateinit var contentNavigationController: ContentNavigationController

    @Inject
    @WithFragment
    lateinit var ageGateAndGdprController: AgeGateAndGdprController

    /**
     * The running age-gate check; null until the first register tap.
     */
    private var ageGateDisposable: Disposable? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.skippable_roadblock_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Sign-up goes through the age gate first, as the roadblock's Get Started does.
        view.findViewById<View>(R.id.registerButton).setOnClickListener {
            // Disposes any earlier check, so only the latest tap's check can open the sign-up
            // flow.
            ageGateDisposable?.dispose()
            ageGateDisposable = ageGateAndGdprController.handleAgeGateAndGdpr().subscribe { accountNavigator.showSignUpFlow() }
        }
        view.findViewById<View>(R.id.signInButton).setOnClickListener { accountNavigator.showSignInFlow() }
        val skip = View.OnClickListener {
            // The argument is read when the button is tapped, and a null deeplinkData is passed on
            // unchanged.
            contentNavigationController.navigateToContent(deepLinkData = getArgument().deeplinkData)
        }
        view.findViewById<View>(R.id.continueButton).setOnClickListener(skip)
        view.findViewById<View>(R.id.closeButton).setOnClickListener(skip)
    }

    override fun onDestroyView() {
        // Disposed before the view goes away, so a check that finishes later can't start the
        // sign-up flow.
        ageGateDisposable?.dispose()
        super.onDestroyView()
    }
}
