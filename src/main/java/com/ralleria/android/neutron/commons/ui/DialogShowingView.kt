/*
 * Keeps a ComponentDialog that is built once, in init, from the styled dialogStyle and
 * dialogLayout attributes. The data-bound layout is the dialog's content. The view measures to
 * zero size. setVisibility(VISIBLE) shows the dialog, any other value dismisses it, and
 * getVisibility reports the last requested value. The dialog's back, show, dismiss and cancel
 * events go to dialogViewModel, and detaching from the window dismisses the dialog. The layout
 * binding receives the view model and the dialog config through the two property setters.
 */
package com.ralleria.android.neutron.commons.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.activity.ComponentDialog
import androidx.activity.addCallback
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.sybenia.shared.android.ktx.layoutInflater
import com.ralleria.android.neutron.commons.BR
import com.ralleria.android.neutron.commons.R
import com.ralleria.android.neutron.commons.utils.StatusBarColorApplier
import com.ralleria.android.neutron.modulesapi.audio.AudioPlayer
import com.ralleria.android.neutron.modulesapi.audio.ConfigDecorated
import com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig
import com.ralleria.android.neutron.modulesapi.dialog.DialogViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

private const val EMPTY_RESOURCE = -1

/**
 * View that takes no space itself and shows its content in a dialog; the view's visibility
 * controls whether the dialog is shown or dismissed.
 */
@AndroidEntryPoint(View::class)
class DialogShowingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Hilt_DialogShowingView(context, attrs) {

    @Inject
    @ConfigDecorated
    lateinit var audioPlayer: AudioPlayer

    var dialogViewModel: DialogViewModel? = null
        set(value) {
            field = value
            field?.let {
                // The layout gets a SoundDecoratedDialogViewModel built from audioPlayer when
                // customSoundEffectsEnabled is true, and the plain model otherwise. The dialog
                // listeners read the stored field, so they always reach the unwrapped model.
                // Setting null keeps the earlier binding variable.
                binding.setVariable(BR.viewModel, if (customSoundEffectsEnabled) SoundDecoratedDialogViewModel(audioPlayer, it) else it)
            }
        }

    var dialogConfig: DialogUiConfig? = null
        set(value) {
            field = value
            value?.let { config ->
                binding.setVariable(BR.dialogUiConfig, config)
                // One cancelable flag drives both plain cancel and cancel on an outside touch.
                dialog.setCancelable(config.cancelable)
                dialog.setCanceledOnTouchOutside(config.cancelable)
                // When statusBarColorId is null, whatever colour was applied before stays in
                // place.
                config.statusBarColorId?.let { dialogWindow.setStatusBarBackgroundAndIconColor(it) }
            }
        }

    /**
     * Starts as GONE, so the dialog stays hidden until visibility is set to VISIBLE.
     */
    private var dialogVisibility = View.GONE

    private var customSoundEffectsEnabled = true

    private lateinit var binding: ViewDataBinding
    private lateinit var dialog: ComponentDialog
    private lateinit var dialogWindow: StatusBarColorApplier.DialogWindow

    init {
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.DialogShowingView, defStyleAttr, 0)

        val dialogStyle = attributes.getResourceId(R.styleable.DialogShowingView_dialogStyle, EMPTY_RESOURCE)

        // A missing dialogStyle or dialogLayout makes construction throw IllegalArgumentException.
        require(dialogStyle != EMPTY_RESOURCE) { "Dialog style must be defined" }

        val dialogLayout = attributes.getResourceId(R.styleable.DialogShowingView_dialogLayout, EMPTY_RESOURCE)
        require(dialogLayout != EMPTY_RESOURCE) { "Dialog layout must be defined" }

        customSoundEffectsEnabled = attributes.getBoolean(R.styleable.DialogShowingView_customSoundEffectsEnabled, true)

        // Every attribute is read before the recycle, because the typed array must not be used
        // after it.
        attributes.recycle()

        val rootView = FrameLayout(context)
        // The layout is attached to a FrameLayout parent, so the layout params from its XML are
        // kept. That FrameLayout becomes the dialog content.
        binding = DataBindingUtil.inflate(context.layoutInflater, dialogLayout, rootView, true)

        dialog = ComponentDialog(context, dialogStyle).apply {
            setContentView(rootView)

            // While this callback is registered and enabled, it handles back presses instead of
            // the default dismissal, which leaves the decision to the view model.
            onBackPressedDispatcher.addCallback {
                dialogViewModel?.onNativeBackButtonClicked()
            }

            setOnDismissListener { dialogViewModel?.onDialogDismissed() }
            setOnShowListener { dialogViewModel?.onDialogShown() }
            // Every cancel is reported with fromTouchOutside = true. This includes a cancel that
            // did not come from an outside touch.
            setOnCancelListener { dialogViewModel?.onDismissButtonClicked(fromTouchOutside = true) }
        }

        dialogWindow = StatusBarColorApplier.DialogWindow(dialog)
    }

    private fun setDialogVisibility(value: Int) {
        dialogVisibility = value
        // INVISIBLE and GONE both dismiss the dialog.
        if (value == View.VISIBLE) dialog.show()
        else dialog.dismiss()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Reports 0 by 0 without calling super, so the view takes no room in its parent.
        setMeasuredDimension(0, 0)
    }

    /**
     * super is not called, so the View's own visibility flag never changes. Only the dialog
     * reacts.
     */
    override fun setVisibility(visibility: Int) {
        setDialogVisibility(visibility)
    }

    override fun getVisibility(): Int {
        return dialogVisibility
    }

    override fun onDetachedFromWindow() {
        // Dismisses first so the dialog does not stay open after its host view leaves the window.
        dialog.dismiss()
        super.onDetachedFromWindow()
    }
}
