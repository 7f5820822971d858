/*
 * Shows the winback offer with two buttons that act only on the activity's AuthFlowViewModel.
 * Continue posts a picker request, and no thanks fires the show-content event. Unlike the other
 * auth screens it uses no injection, so it needs nothing beyond the activity's view model.
 */
package com.ralleria.android.neutron.auth.ui.internal.winback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.ralleria.android.neutron.auth.ui.R
import com.ralleria.android.neutron.auth.ui.internal.AuthFlowViewModel
import com.ralleria.android.neutron.auth.ui.internal.picker.PostAuthorisationStep
import com.ralleria.android.neutron.commons.utils.FragmentCreator
import com.ralleria.android.neutron.modulesapi.auth.usecase.WinbackSubscriptionScreenData

/**
 * Offers a lapsed subscriber to subscribe again: continuing opens the plans, declining goes on to
 * content.
 */
class WinbackSubscriptionFragment : Fragment() {

    companion object : FragmentCreator<WinbackSubscriptionScreenData>({ WinbackSubscriptionFragment() })

    /**
     * The auth activity creates this view model before it shows any screen.
     */
    private val authFlowViewModel: AuthFlowViewModel by lazy {
        ViewModelProvider(requireActivity())[AuthFlowViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.auth_winback_subscription_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<Button>(R.id.auth_winback_continue)!!.setOnClickListener {
            // Asks for the picker with GO_TO_CONTENT as the step after authorisation, not
            // RETURN_RESULT.
            authFlowViewModel.showPickerEvent.value = PostAuthorisationStep.GO_TO_CONTENT
        }
        view.findViewById<Button>(R.id.auth_winback_no_thanks)!!.setOnClickListener {
            // Declining skips the picker and goes straight to content.
            authFlowViewModel.showContentEvent.call()
        }
    }
}
