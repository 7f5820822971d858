/*
 * Shows the details of one license. The binding gets a LicenseViewModel, and a
 * FossNavigationController listens to that view model's navigation events. The companion's
 * FragmentCreator builds instances that take a LicenseInfo.
 */
package com.ralleria.android.neutron.foss.ui.internal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import com.ralleria.android.neutron.commons.utils.FragmentCreator
import com.ralleria.android.neutron.foss.internal.LicenseInfo
import com.ralleria.android.neutron.foss.internal.viewmodel.LicenseViewModel
import com.ralleria.android.neutron.foss.ui.databinding.FragmentLicenseBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.ralleria.android.neutron.commons.ui.DataBindingFragment

@AndroidEntryPoint(DataBindingFragment::class)
internal class LicenseFragment : Hilt_LicenseFragment() {

    @Inject
    lateinit var navigationController: FossNavigationController

    /**
     * Scoped to this fragment by viewModels(), so it outlives configuration changes but not the
     * fragment.
     */
    private val licenseViewModel: LicenseViewModel by viewModels()

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ViewDataBinding {
        return FragmentLicenseBinding.inflate(inflater, container, false).apply {
            viewModel = licenseViewModel
            // Registered each time the binding is inflated, so events follow the lifecycle of the
            // current view.
            navigationController.observe(licenseViewModel)
        }
    }

    /**
     * FossNavigationController calls newInstance with a LicenseInfo, and this lambda creates the
     * fragment.
     */
    companion object : FragmentCreator<LicenseInfo>(
        { LicenseFragment() }
    )
}
