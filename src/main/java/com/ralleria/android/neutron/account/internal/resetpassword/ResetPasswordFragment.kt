/*
 * Shows the reset-password form and wires it to ResetPasswordViewModel. Each edit of the email
 * field goes to the view model, and submit starts the request. The fragment only mirrors the view
 * model's outputs: the email error text, progress visibility, and the success and error dialogs. A
 * back event from the view model pops this fragment off the parent back stack.
 */
package com.ralleria.android.neutron.account.internal.resetpassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.ralleria.android.neutron.R
import com.ralleria.android.neutron.account.internal.observeDialog
import com.ralleria.android.neutron.account.resetpassword.ResetPasswordViewModel
import com.ralleria.android.neutron.auth.usecase.commons.FieldType
import com.ralleria.android.neutron.commons.restpassword.ResetPasswordArgument
import com.ralleria.android.neutron.commons.utils.FragmentCreator
import dagger.hilt.android.AndroidEntryPoint

/**
 * Sends reset-password instructions to the entered email; back returns to sign-in.
 */
@AndroidEntryPoint(Fragment::class)
class ResetPasswordFragment : Hilt_ResetPasswordFragment() {

    /**
     * Instances are made through this companion from a ResetPasswordArgument.
     */
    companion object : FragmentCreator<ResetPasswordArgument>({ ResetPasswordFragment() })

    private val viewModel: ResetPasswordViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.account_fragment_reset_password, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The non-null assertions make a layout that lacks one of these ids throw at once, not
        // later.
        val emailError = view.findViewById<TextView>(R.id.account_reset_password_email_error)!!
        val progress = view.findViewById<View>(R.id.account_reset_password_progress)!!
        // doAfterTextChanged can pass a null Editable. That case is skipped, so the view model
        // only ever gets real text.
        view.findViewById<EditText>(R.id.account_reset_password_email)!!.doAfterTextChanged { it?.let(viewModel::onEmailChanged) }
        view.findViewById<Button>(R.id.account_reset_password_submit)!!.setOnClickListener { viewModel.onSubmitPressed() }

        // The error text is resolved against the current resources on each change of the
        // validation map.
        viewModel.validationError.observe(viewLifecycleOwner) { emailError.text = it[FieldType.EMAIL].get(resources) }
        viewModel.loading.observe(viewLifecycleOwner) { progress.visibility = if (it) View.VISIBLE else View.GONE }
        // The config is passed as a lambda, so it is read only when observeDialog calls it, not at
        // registration.
        observeDialog(viewModel.successDialogVisible, { viewModel.successDialogConfig }, viewModel.successDialogViewModel)
        observeDialog(viewModel.errorViewModel.showErrorDialog, { viewModel.errorViewModel.dialogConfig.value }, viewModel.errorViewModel)
        // Any back event pops this screen, whatever value it carries.
        viewModel.backEvent.observe(viewLifecycleOwner) { parentFragmentManager.popBackStack() }
    }
}
