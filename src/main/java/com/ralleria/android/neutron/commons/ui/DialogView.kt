/*
 * Has showing and dismissing done by an injected DialogNavigator, which receives the DialogConfig,
 * while the view itself only records the requested visibility. Setting config subscribes to
 * DialogEventBus events for this view and the config's tag. It then forwards positive, negative
 * and cancel events to viewModel. Detaching clears that subscription. The bind adapter sets config
 * first and then viewModel.
 */
package com.ralleria.android.neutron.commons.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.databinding.BindingAdapter
import com.ralleria.android.neutron.commons.dagger.WithFragment
import com.ralleria.android.neutron.modulesapi.dialog.ConfirmationDialogEvent
import com.ralleria.android.neutron.modulesapi.dialog.DialogConfig
import com.ralleria.android.neutron.modulesapi.dialog.DialogEvent
import com.ralleria.android.neutron.modulesapi.dialog.DialogEventBus
import com.ralleria.android.neutron.modulesapi.dialog.DialogNavigator
import com.ralleria.android.neutron.modulesapi.dialog.DialogViewModel
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.WithFragmentBindings
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

@AndroidEntryPoint(View::class)
@WithFragmentBindings
class DialogView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : Hilt_DialogView(context, attrs) {

    @Inject
    @WithFragment
    lateinit var dialogNavigator: DialogNavigator

    @Inject
    lateinit var dialogEventBus: DialogEventBus

    var viewModel: DialogViewModel? = null

    var config: DialogConfig? = null
        set(value) {
            // A null config only clears the field and leaves any existing subscription running. A
            // non-null config replaces the earlier subscription.
            value?.let { config ->
                disposables.clear()
                // The subscription is keyed by this view's string form plus config.tag. Event
                // types outside the three cases below are ignored.
                dialogEventBus.getEvents(this.toString(), config.tag).subscribe { event: DialogEvent ->
                    when (event) {
                        is ConfirmationDialogEvent.PositiveButtonClickedEvent -> {
                            viewModel?.onPositiveButtonClicked()
                        }
                        is ConfirmationDialogEvent.NegativeButtonClickedEvent -> {
                            viewModel?.onNegativeButtonClicked()
                        }
                        is ConfirmationDialogEvent.DialogCanceledEvent -> {
                            // A cancel event is passed on as a touch outside.
                            viewModel?.onDismissButtonClicked(fromTouchOutside = true)
                        }
                    }
                }.also {
                    disposables += it
                }
            }
            // The field is assigned after subscribing.
            field = value
        }

    private var dialogVisibility = View.GONE

    private val disposables = CompositeDisposable()

    private fun setDialogVisibility(value: Int) {
        dialogVisibility = value
        // With no config, the requested visibility is only stored. Setting config later does not
        // show the dialog, because the config setter never reads dialogVisibility.
        config?.let {
            // Dismissal needs only the tag. For example, GONE with tag "x" calls
            // dismissDialog("x").
            if (value == View.VISIBLE) dialogNavigator.showDialog(it)
            else dialogNavigator.dismissDialog(it.tag)
        }
    }

    override fun onDetachedFromWindow() {
        // The config setter is the only place that subscribes, so after a detach, events stop
        // arriving until config is set again.
        disposables.clear()
        super.onDetachedFromWindow()
    }

    override fun setVisibility(visibility: Int) {
        setDialogVisibility(visibility)
    }

    override fun getVisibility(): Int {
        return dialogVisibility
    }
}

/**
 * With requireAll = false, either attribute alone triggers this adapter, and the missing one
 * arrives as null. Binding only dialogConfig therefore also clears viewModel.
 */
@BindingAdapter(value = ["dialogConfig", "dialogViewModel"], requireAll = false)
fun DialogView.bind(dialogConfig: DialogConfig? = null, dialogViewModel: DialogViewModel? = null) {
    config = dialogConfig
    viewModel = dialogViewModel
}
