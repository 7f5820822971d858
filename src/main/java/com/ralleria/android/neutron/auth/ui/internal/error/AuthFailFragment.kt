/*
 * Displays the auth failure screen: it inflates its layout, fills header and message from
 * AuthFailViewModel and hands the try-again click to that view model. The view model answers with
 * closeEvent. The fragment turns that event into a back press on the activity, so the flow returns
 * to the previous screen.
 */
package com.ralleria.android.neutron.auth.ui.internal.error

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.ralleria.android.neutron.auth.ui.R
import com.ralleria.android.neutron.commons.utils.FragmentCreator
import com.ralleria.android.neutron.modulesapi.auth.usecase.AuthFailData
import dagger.hilt.android.AndroidEntryPoint

/**
 * Shows why authorization failed; "try again" goes back to the screen before.
 */
@AndroidEntryPoint(Fragment::class)
class AuthFailFragment : Hilt_AuthFailFragment() {

    companion object : FragmentCreator<AuthFailData>({ AuthFailFragment() })

    /**
     * Scoped to this fragment, so it outlives view recreation and the failure report in its init
     * is sent once.
     */
    private val viewModel: AuthFailViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.auth_fail_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<TextView>(R.id.auth_fail_header)!!.text = viewModel.header.get(resources)
        view.findViewById<TextView>(R.id.auth_fail_message)!!.text = viewModel.message.get(resources)
        view.findViewById<Button>(R.id.auth_fail_try_again)!!.setOnClickListener { viewModel.onTryAgainClicked() }
        viewModel.closeEvent.observe(viewLifecycleOwner) {
            // Going through the back-press dispatcher lets any registered back callbacks handle it
            // before the activity does.
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }
}
