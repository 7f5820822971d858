/*
 * Runs the main screen. On a fresh start it puts either the bottom navigation fragment or the home
 * fragment into the container, chosen by the ENHANCED_NAVIGATION flag. On every creation it syncs
 * app channels and watch-next programs where supported and watches update progress. A sign-in or
 * subscription result from the launch argument goes to HomeScreenAppearanceViewModel and the
 * sign-in view model, whose events show a toast or a subscription dialog. Each shown result
 * removes the argument extra from the intent. The layout binding carries the toast signal and view
 * model, so showToast only takes effect through what initBinding wired.
 */
package com.sybenia.android.neutron.main.internal

import android.app.ActivityManager
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import com.google.android.material.snackbar.Snackbar
import com.sybenia.android.neutron.ds20.ui.common.consumeSystemBarsInsets
import com.sybenia.android.neutron.main.BR
import com.sybenia.android.neutron.main.R
import com.sybenia.android.neutron.main.databinding.ActivityMainBinding
import com.sybenia.android.neutron.update.Update
import com.sybenia.android.neutron.update.UpdateController
import com.sybenia.android.neutron.update.UpdateProvider
import com.sybenia.neutron.android.player.pictureinpicture.api.PictureInPictureConfigProvider
import com.sybenia.shared.android.ktx.replaceFragment
import com.sybenia.shared.core.unsafeLazy
import com.sybenia.shared.livedata.observeEmptyEvent
import com.sybenia.shared.livedata.SingleLiveEvent
import com.ralleria.android.neutron.commons.featureflags.FeatureFlag.ENHANCED_NAVIGATION
import com.ralleria.android.neutron.commons.featureflags.FeatureFlag.SINGLE_PALADIN_TOAST_ENABLED
import com.ralleria.android.neutron.commons.dagger.savedstate.SAVED_STATE_ARGUMENT_KEY_NAME
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.ralleria.android.neutron.commons.ui.ToastDisplaySignal
import com.ralleria.android.neutron.commons.ui.toast.PaladinToastViewModel
import com.ralleria.android.neutron.commons.ui.toast.ToastDataProvider
import com.ralleria.android.neutron.commons.utils.OrientationActivityCreator
import com.ralleria.android.neutron.commons.viewmodel.ExternalViewModelProvider
import com.ralleria.android.neutron.modulesapi.auth.ui.SubscriptionSuccessFragmentFactory
import com.ralleria.android.neutron.modulesapi.auth.ui.SuccessfulAuthMessageViewModel
import com.ralleria.android.neutron.modulesapi.auth.usecase.SuccessfulSignIn
import com.ralleria.android.neutron.modulesapi.channel.ChannelCompatibilityProvider
import com.ralleria.android.neutron.modulesapi.channel.ChannelsController
import com.ralleria.android.neutron.modulesapi.common.FlavorUiConfigurable
import com.ralleria.android.neutron.modulesapi.common.SignInStatusObserver
import com.ralleria.android.neutron.modulesapi.home.HomeFragmentFactory
import com.ralleria.android.neutron.modulesapi.home.NavBarFragmentFactory
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.onStart
import timber.log.Timber

@AndroidEntryPoint(AppCompatActivity::class)
internal open class MainActivity : Hilt_MainActivity(), FlavorUiConfigurable, SignInStatusObserver {

    @Inject
    lateinit var homeFragmentFactory: HomeFragmentFactory

    @Inject
    lateinit var navBarFragmentFactory: NavBarFragmentFactory

    @Inject
    lateinit var channelsController: ChannelsController

    @Inject
    lateinit var successfulSignInExternalViewModelProvider: ExternalViewModelProvider<SuccessfulAuthMessageViewModel>

    @Inject
    lateinit var updateController: UpdateController

    @Inject
    lateinit var updateProvider: UpdateProvider

    @Inject
    lateinit var featureFlagValueProvider: FeatureFlagValueProvider

    @Inject
    lateinit var channelCompatibilityProvider: ChannelCompatibilityProvider

    @Inject
    lateinit var pictureInPictureConfigProvider: PictureInPictureConfigProvider

    @Inject
    lateinit var subscriptionSuccessFragmentFactory: SubscriptionSuccessFragmentFactory

    @Inject
    lateinit var toastDataProvider: ToastDataProvider

    /**
     * Read once and cached, so it keeps its value for this instance even after
     * onSignInResultHandled removes the extra. A missing argument makes every ?.successfulSignIn
     * below null.
     */
    private val mainScreenArgument by unsafeLazy { getArgument() }

    private val homeScreenAppearanceViewModel: HomeScreenAppearanceViewModel by viewModels()
    /**
     * Lazy, so the injected provider is first read in initBinding, after super.onCreate.
     */
    private val successfulSignInViewModel: SuccessfulAuthMessageViewModel by lazy {
        successfulSignInExternalViewModelProvider.provide()
    }
    private val toastViewModel: PaladinToastViewModel by viewModels()
    /**
     * Bound into the layout as toastDisplaySignal. Each value set in showToast tells the bound
     * toast to display.
     */
    private val showSuccessfulSignInToastEvent = SingleLiveEvent<ToastDisplaySignal>()

    private lateinit var binding: ActivityMainBinding

    /**
     * Evaluated on each read, so it follows the flag's current value rather than the value at
     * creation.
     */
    override val statusBarColorId: Int?
        get() = when {
            featureFlagValueProvider.isEnabled(ENHANCED_NAVIGATION) -> {
                com.sybenia.android.neutron.ds20.ui.R.color.nav_01_bg_gradient_1
            }

            else -> {
                com.ralleria.android.neutron.commons.R.color.colorUI01
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        initBinding()
        initHomeSceneAppearanceViewModel()

        // A recreated activity gets its fragment back from the FragmentManager, so it is only
        // placed here on a first start.
        if (savedInstanceState == null) {
            if (featureFlagValueProvider.isEnabled(ENHANCED_NAVIGATION)) {
                showBottomNavFragment()
            } else {
                showHomeFragment()
            }
        }

        // Unlike fragment placement, channel syncing runs on every onCreate, including recreation.
        if (channelCompatibilityProvider.appChannelSupportedAndEnabled) {
            channelsController.syncAppChannels()
        }
        if (channelCompatibilityProvider.playNextChannelSupportedAndEnabled) {
            channelsController.syncWatchNextPrograms()
        }
        observeUpdateStatus()
    }

    override fun onStart() {
        super.onStart()

        // Runs each time the activity becomes visible again, not only on first start.
        movePlayerTaskToFront()
    }

    // Without picture-in-picture, brings an already running player task back to the front
    private fun movePlayerTaskToFront() {
        // The task's baseActivity field needs API 23 (M), hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
            && !pictureInPictureConfigProvider.pictureInPictureEnabled
        ) {
            val activityManager = getSystemService(ACTIVITY_SERVICE) as ActivityManager
            // Matches on the simple class name of each task's base activity and takes the first
            // match. If no task matches, nothing moves.
            val task = activityManager.appTasks.firstOrNull { appTask ->
                val activityName = appTask.taskInfo.baseActivity?.className
                activityName?.substringAfterLast('.') == "MobilePlayerActivity"
            }
            task?.moveToFront()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // There is no saved-state check here. With the flag off, a new intent leaves the current
        // fragment in place.
        if (featureFlagValueProvider.isEnabled(ENHANCED_NAVIGATION)) {
            showBottomNavFragment()
        }
    }

    private fun initBinding() {
        // Draws edge to edge. The consumeSystemBarsInsets calls at the end keep the toast,
        // container and paladin toast clear of the system bars.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        binding.lifecycleOwner = this

        binding.toastDisplaySignal = showSuccessfulSignInToastEvent
        // Tells the toast layout which binding variable id to set the view model under.
        binding.toastViewModelBindingId = BR.viewModel
        binding.toastViewModel = successfulSignInViewModel
        // Passes the argument's sign-in, possibly null, straight to the view model.
        successfulSignInViewModel.onSuccessfulSignInReceived(mainScreenArgument?.successfulSignIn)

        binding.toast.consumeSystemBarsInsets()
        binding.fragmentContainer.consumeSystemBarsInsets()
        binding.paladinToast.consumeSystemBarsInsets()
    }

    private fun initHomeSceneAppearanceViewModel() {
        // The same sign-in decides whether the appearance view model fires one of the two events
        // observed below.
        homeScreenAppearanceViewModel.displaySuccessfulSignInNotification(mainScreenArgument?.successfulSignIn)
        observeEmptyEvent(homeScreenAppearanceViewModel.showSuccessfulSignInMessage) {
            showSuccessfulSignIn()
        }
        observeEmptyEvent(homeScreenAppearanceViewModel.showSuccessfulSubscribeDialog) {
            showSubscriptionSuccess()
        }
    }

    private fun showBottomNavFragment() {
        // This also runs from onNewIntent, which can arrive after the state has been saved;
        // replaceFragment then leaves the fragments as they are. Primary, so that Back goes through
        // the bar's graph.
        replaceFragment(
            fragment = navBarFragmentFactory.create(),
            containerViewId = R.id.fragment_container,
            isPrimaryNavigationFragment = true,
        )
    }

    private fun showHomeFragment() {
        // Primary, so that Back goes through the screens that the home's graph opened.
        replaceFragment(
            homeFragmentFactory.create(),
            containerViewId = R.id.fragment_container,
            isPrimaryNavigationFragment = true,
        )
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Written before super, so the marker goes into the same Bundle as the rest of the saved
        // state.
        outState.markSignInReported()
        super.onSaveInstanceState(outState)
    }

    /**
     * Called at runtime through SignInStatusObserver. It updates the view model first, so the
     * toast shown next reflects this sign-in.
     */
    override fun onSuccessfulSignIn(successfulSignIn: SuccessfulSignIn) {
        successfulSignInViewModel.onSuccessfulSignInReceived(successfulSignIn)
        showSuccessfulSignIn()
    }

    private fun showSuccessfulSignIn() {
        // The argument extra is dropped before anything is shown, so the intent no longer carries
        // this result.
        onSignInResultHandled()

        // Chooses between the shared PaladinToastViewModel and the layout-bound toast signal. Only
        // one of them is used per sign-in.
        if (featureFlagValueProvider.isEnabled(SINGLE_PALADIN_TOAST_ENABLED)) {
            showPaladinToast()
        } else {
            showToast()
        }
    }

    private fun showPaladinToast() {
        toastViewModel.show(toastDataProvider.getToastData())
    }

    private fun showToast() {
        showSuccessfulSignInToastEvent.value = ToastDisplaySignal
    }

    private fun showSubscriptionSuccess() {
        onSignInResultHandled()

        // Added without a container and with a null tag, and put on the back stack so Back removes
        // it.
        supportFragmentManager.beginTransaction()
            .add(subscriptionSuccessFragmentFactory.create(), null)
            .addToBackStack(null)
            .commit()
    }

    private fun onSignInResultHandled() {
        // Removes only the saved-state argument key. Other extras stay on the intent.
        intent.removeExtra(SAVED_STATE_ARGUMENT_KEY_NAME)
    }

    private fun Bundle.markSignInReported() {
        putBoolean("STATE_SIGN_IN_REPORTED", true)
    }

    private fun observeUpdateStatus() {
        // The flow starts with the provider's current status when there is one. It drops repeats,
        // logs any error (which ends the flow) and lets only Downloaded through. For example,
        // Downloading, Downloaded, Downloaded yields one snackbar. It is observed with this
        // activity as lifecycle owner, so delivery waits until the activity is started.
        updateController.getUpdateProgress()
            .onStart { updateProvider.provideUpdate()?.status?.let { emit(it) } }
            .distinctUntilChanged()
            .catch { Timber.e(it) }
            .filter { it == Update.Status.Downloaded }
            .asLiveData(lifecycleScope.coroutineContext)
            .observe(this) { showUpdateSnackbar() }
    }

    private fun showUpdateSnackbar() {
        // Anchored to the root view and indefinite, so it stays up until the user acts on it or it
        // is dismissed.
        Snackbar.make(
            binding.root,
            com.sybenia.android.neutron.update.R.string.installation_ready_message,
            Snackbar.LENGTH_INDEFINITE
        )
            .setAction(com.sybenia.android.neutron.update.R.string.installation_ready_button) {
                // Installing is only offered once a Downloaded status has passed the filter above.
                updateController.installUpdate()
            }
            .show()
    }

    /**
     * The companion inherits OrientationActivityCreator, typed by MainScreenArgument and given
     * LandscapeMainActivity and this class.
     */
    companion object : OrientationActivityCreator<MainScreenArgument>(
        LandscapeMainActivity::class,
        MainActivity::class
    )
}
