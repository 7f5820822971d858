/*
 * Hosts the MVPD provider picker screen and wires its three view models together. A provider
 * chosen in the picker view model is passed to the login view model, and that view model's loading
 * state flows back into the picker. The login flow controller and the navigation controller
 * observe both view models. Results from the launched activity are checked for an auth result, and
 * a successful one is delivered as a sign-in to the login view model. Every result code is also
 * reported to the page-view view model, and login state is saved and restored along with the
 * fragment's instance state.
 */
package com.zalravio.android.neutron.mvpdpicker.ui.providers

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import com.ralleria.android.neutron.commons.ui.DataBindingFragment
import com.zalravio.android.neutron.mvpdpicker.MvpdPickerArgument
import com.zalravio.android.neutron.mvpdpicker.login.MvpdPickerLoginViewModel
import com.zalravio.android.neutron.mvpdpicker.providers.MvpdPickerReporterPageViewViewModel
import com.zalravio.android.neutron.mvpdpicker.providers.MvpdProvidersNavigationController
import com.zalravio.android.neutron.mvpdpicker.ui.BindableMvpdProvidersPickerViewModel
import com.zalravio.android.neutron.mvpdpicker.ui.databinding.FragmentMvpdPickerBinding
import com.zalravio.android.neutron.mvpdpicker.ui.login.MvpdPickerLoginFlowController
import com.sybenia.shared.livedata.observeNonNull
import com.ralleria.android.auth.commonutil.androidui.ComponentForResult
import com.ralleria.android.auth.commonutil.androidui.ComponentWithOnLaunchCallback
import com.ralleria.android.neutron.commons.dagger.WithFragment
import com.ralleria.android.neutron.commons.utils.FragmentCreator
import com.ralleria.android.neutron.modulesapi.auth.usecase.getSuccessfulSignIn
import com.ralleria.android.neutron.modulesapi.auth.usecase.isAuthResult
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(DataBindingFragment::class)
class MvpdPickerFragment :
    Hilt_MvpdPickerFragment(),
    ComponentForResult,
    ComponentWithOnLaunchCallback {
    /**
     * Set when the layout is inflated, so the fragment keeps a reference to the binding it
     * created.
     */
    private var binding: FragmentMvpdPickerBinding? = null
    private val mvpdPickerViewModel: BindableMvpdProvidersPickerViewModel by viewModels()
    private val mvpdPickerLoginViewModel: MvpdPickerLoginViewModel by viewModels()
    private val mvpdPickerReporterPageViewViewModel: MvpdPickerReporterPageViewViewModel by viewModels()

    @WithFragment
    @Inject
    lateinit var mvpdLoginFlowController: MvpdPickerLoginFlowController

    @Inject
    lateinit var mvpdPickerNavigationController: MvpdProvidersNavigationController

    /**
     * Lazy, so the argument is read on first use, which is in onCreate through observeEvents. The
     * value then decides how the auth navigation observer behaves.
     */
    private val returnAuthResult: Boolean by lazy {
        getArgument().returnAuthResult
    }

    /**
     * Invoked when this component launches an activity for result, so the page-view view model can
     * record the launch.
     */
    override val onLaunchActivityForResult: () -> Unit = {
        mvpdPickerReporterPageViewViewModel.onStartActivityForResult()
    }

    /**
     * A sign-in is delivered only when the returned intent is an auth result, the code is
     * RESULT_OK and the intent is non-null. A cancelled or non-auth result skips that step but is
     * still reported below.
     */
    override val resultCallback: ActivityResultCallback<ActivityResult> =
        ActivityResultCallback { result ->
            if (result.data.isAuthResult()) {
                if (result.resultCode == Activity.RESULT_OK) {
                    result.data?.let { data ->
                        mvpdPickerLoginViewModel.deliverAuthSuccess(data.getSuccessfulSignIn())
                    }
                }
            }
            // Runs for every result, whatever its code or data.
            mvpdPickerReporterPageViewViewModel.onActivityResult(result.resultCode)
        }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): ViewDataBinding {
        // Passes false because the fragment framework attaches the returned root view to the
        // container itself.
        return FragmentMvpdPickerBinding.inflate(inflater, container, false)
            .also {
                it.viewModel = mvpdPickerViewModel
                binding = it
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeEvents()
        mvpdPickerReporterPageViewViewModel.listenForPageView(this)
        requireActivity()
            .onBackPressedDispatcher
            .addCallback(this) {
                // Back presses go to the picker view model instead of the default behaviour. The
                // callback is tied to this fragment's lifecycle, so it is active only while the
                // fragment is started and is removed when the fragment is destroyed.
                mvpdPickerViewModel.onBackPressed(true)
            }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mvpdPickerLoginViewModel.onSaveInstanceState()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Restore runs only when the fragment is recreated from saved state, not on first
        // creation, where the bundle is null.
        if (savedInstanceState != null) {
            mvpdPickerLoginViewModel.onRestoreInstanceState()
        }
    }

    private fun observeEvents() {
        val webActivityLauncher = mvpdPickerLoginViewModel.registerForMvpdWebLoginResult(this)
        mvpdLoginFlowController.observeMvpdLoginViewModel(
            mvpdPickerLoginViewModel,
            webActivityLauncher
        )
        // Picking a provider starts login with that provider's data. The loading updates below let
        // the picker reflect the login's progress.
        observeNonNull(mvpdPickerViewModel.mvpdProviderSelected) {
            mvpdPickerLoginViewModel.loginWithMvpdData(it)
        }
        observeNonNull(mvpdPickerLoginViewModel.loading) {
            mvpdPickerViewModel.onMvpdLoginLoadingUpdate(it)
        }
        mvpdPickerNavigationController.observeAuthNavEvents(
            mvpdPickerLoginViewModel,
            returnAuthResult
        )
        mvpdPickerNavigationController.observeMvpdProvidersNavEvents(
            mvpdPickerViewModel
        )
    }

    /**
     * Builds instances through the fragment constructor with an MvpdPickerArgument, which
     * getArgument reads back.
     */
    companion object : FragmentCreator<MvpdPickerArgument>(::MvpdPickerFragment)
}
