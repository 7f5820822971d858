/*
 * Shows each device row as a switch inside a LinearLayout. The switches are rebuilt from scratch
 * on every emission of adapterDevices, and loading controls a progress bar. Done and back go to
 * the view model. ManageDevicesNavigationController observes the view model for the lifetime of
 * the view and is released in onDestroy.
 */
package com.ralleria.android.neutron.parentalpin.ui.internal.managedevices

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.activity.addCallback
import androidx.appcompat.widget.SwitchCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.ralleria.android.neutron.commons.utils.FragmentCreator
import com.ralleria.android.neutron.R
import com.ralleria.android.neutron.parentalpin.internal.reporting.ManageDevicesPageViewViewModel
import com.ralleria.android.neutron.parentalpin.ui.internal.navigation.ManageDevicesNavigationController
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The devices of the account with a switch each for asking the parental PIN on it.
 */
@AndroidEntryPoint(Fragment::class)
internal class ManageDevicesFragment : Hilt_ManageDevicesFragment() {

    /**
     * Created through FragmentCreator with Unit, so the fragment takes no argument.
     */
    companion object : FragmentCreator<Unit>({ ManageDevicesFragment() })

    @Inject
    lateinit var navigationController: ManageDevicesNavigationController

    private val viewModel: BindableManageDevicesViewModel by viewModels()
    private val pageViewViewModel: ManageDevicesPageViewViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pageViewViewModel.listenForPageView(this)
        // With this fragment as owner, the callback is active only while the fragment is at least
        // started. isNative = true lets the report tell a system back apart from other back paths.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            viewModel.onBackClicked(isNative = true)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.parental_pin_manage_devices_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The !! fails at once if the layout lacks the devices container.
        val list = view.findViewById<LinearLayout>(R.id.parental_pin_devices)!!
        viewModel.adapterDevices.observe(viewLifecycleOwner) { items ->
            list.removeAllViews()
            // Old views are removed first, so a second emission replaces the rows instead of
            // adding duplicates.
            items.forEach { item ->
                val device = item.bindableItem
                list.addView(SwitchCompat(requireContext()).apply {
                    text = device.name
                    isChecked = device.enabled
                    // Uses a click listener, not a checked-change one, so setting isChecked above
                    // does not trigger the callback.
                    setOnClickListener { device.onItemSelected() }
                })
            }
        }
        viewModel.loading.observe(viewLifecycleOwner) {
            // Looks the progress bar up on each change; true shows it and false hides it.
            view.findViewById<ProgressBar>(R.id.parental_pin_devices_progress)!!.isVisible = it
        }
        view.findViewById<Button>(R.id.parental_pin_devices_done)!!.setOnClickListener { viewModel.onDoneClicked() }
        // Bound to viewLifecycleOwner, so navigation events stop when the view is destroyed.
        navigationController.observe(viewModel, viewLifecycleOwner)
    }

    override fun onDestroy() {
        // Releases the controller before the fragment finishes being destroyed.
        navigationController.onDestroy()
        super.onDestroy()
    }
}
