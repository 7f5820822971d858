/*
 * Shows the list of licenses. The binding receives a BindableLicensesMenuViewModel, whose
 * adapterItems and binder feed the list. The FossNavigationController turns its navigation events
 * into opening a license's details or going back. Instances are created through the companion's
 * FragmentCreator, which takes no argument.
 */
package com.ralleria.android.neutron.foss.ui.internal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import com.ralleria.android.neutron.commons.utils.FragmentCreator
import com.ralleria.android.neutron.foss.ui.databinding.FragmentLicensesMenuBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.ralleria.android.neutron.commons.ui.DataBindingFragment

@AndroidEntryPoint(DataBindingFragment::class)
internal class LicensesMenuFragment : Hilt_LicensesMenuFragment() {

    @Inject
    lateinit var navigationController: FossNavigationController

    /**
     * Scoped to this fragment by viewModels(); Hilt supplies the use case through the view model's
     * injected constructor.
     */
    private val licensesMenuViewModel: BindableLicensesMenuViewModel by viewModels()

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ViewDataBinding {
        return FragmentLicensesMenuBinding.inflate(inflater, container, false).apply {
            viewModel = licensesMenuViewModel
            // Observation is tied to the view lifecycle of the current view, so a recreated view
            // registers again here.
            navigationController.observe(licensesMenuViewModel)
        }
    }

    companion object : FragmentCreator<Unit>(
        { LicensesMenuFragment() }
    )
}
