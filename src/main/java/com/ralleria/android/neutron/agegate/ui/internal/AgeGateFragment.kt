/*
 * Builds the age gate dialog. The user types a birth year, submit is enabled only for a year that
 * the result receiver accepts, and each submit goes to the view model. The fragment also listens
 * on the dialog event bus for failed results and then swaps the form for the lockout text. A
 * lockout that is still running when the view is created shows that text at once.
 */
package com.ralleria.android.neutron.agegate.ui.internal

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.ralleria.android.neutron.agegate.internal.AgeGateLockoutImpl
import com.ralleria.android.neutron.agegate.ui.R
import com.ralleria.android.neutron.commons.utils.DialogFragmentCreator
import com.ralleria.android.neutron.modulesapi.agegate.AgeGateDialogResultEvent.AgeGateFailedResultEvent
import com.ralleria.android.neutron.modulesapi.common.SourceComponent
import com.ralleria.android.neutron.modulesapi.dialog.DialogEventBus
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import javax.inject.Provider

/**
 * Asks for the birth year; once the attempts are used up it shows the lockout help instead.
 * The result goes out through the dialog event bus (see AgeGateViewModel).
 */
@AndroidEntryPoint(DialogFragment::class)
internal class AgeGateFragment : Hilt_AgeGateFragment() {

    /**
     * The companion is what newInstance and getArgument are called on to pass and read the
     * SourceComponent. The flow controller shows and later finds the dialog by DIALOG_TAG. Both
     * sides read results from the bus under RESULT_TAG.
     */
    companion object : DialogFragmentCreator<SourceComponent>({ AgeGateFragment() }) {
        const val DIALOG_TAG = "ageGateDialogTag"
        const val RESULT_TAG = "AgeGateDialogResult"
        private const val SUBSCRIBER_ID = "AgeGateFragment"
    }

    @Inject
    lateinit var viewModelProvider: Provider<AgeGateViewModel>

    @Inject
    lateinit var ageGateLockout: AgeGateLockoutImpl

    @Inject
    lateinit var dialogEventBus: DialogEventBus

    /**
     * The view model is built from the injected Provider, so it gets its dependencies from Hilt,
     * while viewModels keeps one instance for the fragment across configuration changes.
     */
    private val viewModel: AgeGateViewModel by viewModels {
        viewModelFactory { initializer { viewModelProvider.get() } }
    }

    private var lockoutDisposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is created, which is why it is called in
        // onCreate.
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_DeviceDefault_Light_NoActionBar)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.age_gate_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val yearInput = view.findViewById<EditText>(R.id.yearInput)
        val submit = view.findViewById<View>(R.id.submit)

        view.findViewById<View>(R.id.close).setOnClickListener { viewModel.onCloseButtonClicked() }
        // Submit starts disabled because the field starts empty. Each edit enables it only when
        // the text parses to a year that isYearValid accepts.
        submit.isEnabled = false
        yearInput.doAfterTextChanged { submit.isEnabled = it.toYear() != null }
        // The text is parsed again on click, so a null result submits nothing.
        submit.setOnClickListener { yearInput.text.toYear()?.let(viewModel::onSubmitButtonClicked) }
        // Clearing the field also fires doAfterTextChanged, which disables submit until a new
        // valid year is typed.
        viewModel.failedAttemptEvent.observe(viewLifecycleOwner) { yearInput.text.clear() }

        // A failed result swaps the form for the lockout text while the dialog stays open. The
        // flow controller's own chain ignores failed results.
        lockoutDisposable = dialogEventBus.getEvents(SUBSCRIBER_ID, RESULT_TAG)
            .filter { it == AgeGateFailedResultEvent }
            .subscribe { showLockout(view) }
        // Covers a lockout that began earlier, since no new failed event arrives then. For
        // example, reopening the dialog within 24 hours of being locked out shows the lockout text
        // straight away.
        if (ageGateLockout.isLockedOut()) showLockout(view)
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Back presses and touches outside the dialog reach the view model as a back-button click.
        viewModel.onBackButtonClicked()
    }

    override fun onDestroyView() {
        // The subscription is disposed with the view because showLockout writes into that view, so
        // no later event reaches a destroyed view.
        lockoutDisposable?.dispose()
        super.onDestroyView()
    }

    /**
     * Empty or non-numeric text gives null, and so does a number that isYearValid rejects; for
     * example, "abc" gives null.
     */
    private fun CharSequence?.toYear(): Int? =
        this?.toString()?.toIntOrNull()?.takeIf(viewModel.ageGateResultReceiver::isYearValid)

    /**
     * Only the texts and the visibility change here. The close button stays visible, so closing
     * the dialog still ends the flow.
     */
    private fun showLockout(view: View) {
        view.findViewById<TextView>(R.id.title).setText(R.string.age_gate_lockout_title)
        view.findViewById<TextView>(R.id.header).setText(R.string.age_gate_lockout_help_message)
        view.findViewById<View>(R.id.yearInput).visibility = View.GONE
        view.findViewById<View>(R.id.submit).visibility = View.GONE
    }
}
