/*
 * Base for dialog fragments that inflate a data-bound layout, drive it from a fragment-scoped
 * DialogViewModel, and forward its button, dismiss and cancel actions to the shared dialog event
 * bus, each tagged with the tag from the fragment's argument. onCreate sets the style and
 * cancelability and wires the event observers before any view exists. onStart starts the optional
 * timeout, and onCreateView binds the view model and UI config into the layout.
 */
package com.ralleria.android.neutron.dialog.internal

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import androidx.annotation.StyleRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import com.sybenia.shared.livedata.observeEmptyEvent
import com.ralleria.android.neutron.commons.BR
import com.ralleria.android.neutron.commons.ui.ImmersiveDialogFragment
import com.ralleria.android.neutron.modulesapi.common.FlavorUiConfigurable
import com.ralleria.android.neutron.modulesapi.dialog.ConfirmationDialogEvent
import com.ralleria.android.neutron.modulesapi.dialog.TimeoutConfig

internal abstract class NeutronDialogFragment(
    @LayoutRes private val layoutId: Int,
    @StyleRes private val styleResId: Int,
) : ImmersiveDialogFragment(), FlavorUiConfigurable {

    /**
     * Lazy, so the argument is read on first access rather than at construction, when the
     * fragment's arguments may not be set yet.
     */
    private val statusBarColorIdDelegate = lazy {
        InformationDialogFragment.getArgument(this).uiConfig.statusBarColorId
    }

    override val statusBarColorId: Int? by statusBarColorIdDelegate

    private val dialogEventBus: DialogEventBusEmitter = DialogEventBusImpl

    /**
     * Scoped to this fragment, so each dialog has its own view model and only reacts to its own
     * events.
     */
    private val viewModel: DialogViewModel by viewModels()
    private val pageViewViewModel: NeutronDialogPageViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        pageViewViewModel.listenForPageView(this)

        // Called in onCreate, before the dialog is built, so that the style applies to it.
        setStyle(
            STYLE_NORMAL,
            styleResId
        )

        // When false, back presses and outside touches neither cancel the dialog nor reach
        // onCancel.
        isCancelable = InformationDialogFragment.getArgument(this).uiConfig.cancelable

        observeEmptyEvent(viewModel.dismissEvent) {
            // dismiss() does not pass through onCancel, so the canceled event is sent explicitly
            // here, and both ways of closing report a cancel.
            dismiss()
            dialogEventBus.sendEvent(InformationDialogFragment.getArgument(this).tag, ConfirmationDialogEvent.DialogCanceledEvent)
        }

        // The button observers only emit to the bus and do not dismiss the dialog themselves.
        observeEmptyEvent(viewModel.positiveActionEvent) {
            dialogEventBus.sendEvent(
                InformationDialogFragment.getArgument(this).tag,
                ConfirmationDialogEvent.PositiveButtonClickedEvent,
            )
        }

        observeEmptyEvent(viewModel.negativeActionEvent) {
            dialogEventBus.sendEvent(
                InformationDialogFragment.getArgument(this).tag,
                ConfirmationDialogEvent.NegativeButtonClickedEvent,
            )
        }
    }

    override fun onStart() {
        super.onStart()

        // TimeoutConfig.None yields null, so no timeout observer is registered; a Timeout is
        // observed with the view lifecycle, so it stops with the view.
        val dialogTimeout = when (val timeoutConfig = InformationDialogFragment.getArgument(this).timeoutConfig) {
            is TimeoutConfig.Timeout -> {
                viewModel.dialogTimeoutEvent(timeoutTime = timeoutConfig.timeoutTime)
            }

            TimeoutConfig.None -> null
        }
        dialogTimeout?.observe(viewLifecycleOwner) {
            // Timeout can happen on background
            dismissAllowingStateLoss()
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        dialogEventBus.sendEvent(InformationDialogFragment.getArgument(this).tag, ConfirmationDialogEvent.DialogCanceledEvent)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The FrameLayout wrapper is the returned root, and the layout is attached under it so
        // that it keeps its layout params.
        val layout = FrameLayout(requireActivity())
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            inflater,
            layoutId,
            layout,
            true
        )

        // The binding is null when the layout has no data binding; the wrapper is then returned
        // with no variables set.
        binding?.apply {
            setVariable(BR.viewModel, viewModel)
            setVariable(BR.dialogUiConfig, InformationDialogFragment.getArgument(this@NeutronDialogFragment).uiConfig)
        }

        return layout
    }
}
