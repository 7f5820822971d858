/*
 * Turns an activity or a fragment into an AndroidUiComponent through the injected factory. It then
 * builds an AuthUiNavigatorImpl around that component with the same roadblock config, nav id
 * updater and intent factory. Both public overloads end in the private create, so they differ only
 * in how the UI component is made. No navigator is cached: each call builds a new one.
 */
package com.ralleria.android.neutron.auth.ui.internal

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.ralleria.android.auth.commonutil.androidui.AndroidUiComponent
import com.ralleria.android.auth.commonutil.androidui.AndroidUiComponentFactory
import com.ralleria.android.neutron.commons.utils.ScreenOrientationIntentFactory
import com.ralleria.android.neutron.modulesapi.auth.ui.AuthUiNavigator
import com.ralleria.android.neutron.modulesapi.auth.ui.AuthUiNavigatorFactory
import com.ralleria.android.neutron.modulesapi.auth.usecase.AuthRoadblockConfig
import com.ralleria.android.neutron.modulesapi.bento.NavIdParamUpdater
import javax.inject.Inject

/**
 * Builds the auth navigator on the given activity's or fragment's UI component, the same way
 * AuthUiActivityModule and AuthUiFragmentModule do.
 */
class AuthUiNavigatorFactoryImpl @Inject constructor(
    private val roadblockConfig: AuthRoadblockConfig,
    private val androidUiComponentFactory: AndroidUiComponentFactory,
    private val navIdParamUpdater: NavIdParamUpdater,
    private val intentFactory: ScreenOrientationIntentFactory,
) : AuthUiNavigatorFactory {

    /**
     * The navigator acts on the UI component made from the activity.
     */
    override fun create(activity: FragmentActivity): AuthUiNavigator = create(androidUiComponentFactory.create(activity))

    /**
     * Same as the activity overload, but the UI component wraps the fragment.
     */
    override fun create(fragment: Fragment): AuthUiNavigator = create(androidUiComponentFactory.create(fragment))

    private fun create(androidUiComponent: AndroidUiComponent): AuthUiNavigator = AuthUiNavigatorImpl(
        roadblockConfig = roadblockConfig,
        androidUiComponent = androidUiComponent,
        navIdParamUpdater = navIdParamUpdater,
        intentFactory = intentFactory
    )
}
