/*
 * Routes the provider-search screen's navigation: authorization events go to the authorization
 * controller, and the view model's navigation state is collected on the activity's lifecycle
 * scope, where a back event triggers back navigation.
 */
package com.zalravio.android.neutron.mvpdpicker.searchproviders

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.zalravio.android.neutron.mvpdpicker.navigation.MvpdPickerNavigator
import com.zalravio.android.neutron.mvpdpicker.navigation.MvpdSearchProvidersNavDirection
import com.ralleria.android.neutron.auth.commons.navigation.AuthNavEventPublisher
import com.ralleria.android.neutron.auth.commons.navigation.AuthorizationNavigationController
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class MvpdSearchProvidersNavigationController @Inject constructor(
  private val fragmentActivity: FragmentActivity,
  private val authNavController: AuthorizationNavigationController,
  private val mvpdPickerNavigator: MvpdPickerNavigator,
) {

  fun observeAuthNavEvents(authNavEventPublisher: AuthNavEventPublisher, returnAuthResult: Boolean) {
    authNavController.observe(authNavEventPublisher, returnAuthResult)
  }

  fun observeNavEvents(viewModel: MvpdSearchProvidersViewModel) {
    fragmentActivity.lifecycleScope.launch {
      // Collection runs only while the activity is at least STARTED; it is cancelled on stop and
      // started again on the next start.
      fragmentActivity.repeatOnLifecycle(Lifecycle.State.STARTED) {
        // Null states are skipped, so only a pending direction reaches the handler below.
        viewModel.navState.filterNotNull().collect { navDirection ->
          if (navDirection == MvpdSearchProvidersNavDirection.MvpdSearchBackEvent) {
            mvpdPickerNavigator.consumerNavigationBack()
          }
          // Runs for every non-null direction, matched or not, so each direction is consumed once.
          viewModel.resetNavState()
        }
      }
    }
  }
}
