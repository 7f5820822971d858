/*
 * A modal dialog that shows the dropdown's view model through data binding and closes itself when
 * the view model signals hideDialog. It acts as its own LifecycleOwner and moves its registry to
 * started and stopped in onStart and onStop. Because of that, its LiveData observer is active only
 * while the dialog is showing.
 */
package com.sybenia.android.neutron.ds20.ui.dropdown.tv

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.sybenia.android.neutron.ds20.ui.R
import com.sybenia.android.neutron.ds20.ui.databinding.PaladinTvDropdownDialogBinding

class PaladinTvDropdownDialog(
    context: Context,
    private val paladinTvDropdownViewModel: PaladinTvDropdownViewModel
) : Dialog(context, R.style.Modal_UI01_PopUp), LifecycleOwner {
    private val lifecycleRegistry: LifecycleRegistry by lazy { LifecycleRegistry(this) }
    override val lifecycle: LifecycleRegistry get() = lifecycleRegistry
    private val binding: PaladinTvDropdownDialogBinding by lazy {
        PaladinTvDropdownDialogBinding.inflate(LayoutInflater.from(context))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must come before setContentView, because window features cannot be requested once
        // content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding.viewModel = paladinTvDropdownViewModel
        setContentView(binding.root)
    }

    override fun onStart() {
        super.onStart()
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START)
        // The observer is added on every start and receives the last value, which is
        // false after a reset.
        paladinTvDropdownViewModel.hideDialog.observe(this) {
            if (it) {
                dismiss()
            }
        }
    }

    override fun onStop() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        // Removing the observer means a stopped dialog stops reacting to later hide signals from
        // the shared view model.
        paladinTvDropdownViewModel.hideDialog.removeObservers(this)
        super.onStop()
    }
}
