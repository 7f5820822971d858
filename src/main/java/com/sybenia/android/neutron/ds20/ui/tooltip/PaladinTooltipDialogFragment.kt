/*
 * Shows a TooltipConfig in a dialog. newInstance stores the config in the fragment arguments, and
 * onCreate picks the title-less pop-up style. onCreateView reads the config back from those
 * arguments and hands it to the layout binding. Because the config is kept in the arguments, it
 * survives the fragment being recreated.
 */
package com.sybenia.android.neutron.ds20.ui.tooltip

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.sybenia.android.neutron.ds20.ui.R
import com.sybenia.android.neutron.ds20.ui.databinding.FragmentPaladinTooltipDialogBinding

/**
 * Pop-up that shows the tooltip header and body of a text input or dropdown. Tapping outside
 * closes it.
 */
class PaladinTooltipDialogFragment : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before the dialog is built, or it has no effect.
        setStyle(STYLE_NO_TITLE, R.style.Modal_UI01_PopUp)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentPaladinTooltipDialogBinding.inflate(inflater, container, false).apply {
            // requireArguments throws for an instance not made through newInstance; a missing
            // config comes back as null.
            config = BundleCompat.getParcelable(requireArguments(), KEY_CONFIG, TooltipConfig::class.java)
            executePendingBindings()
        }.root

    companion object {
        private const val KEY_CONFIG = "tooltipConfig"

        fun newInstance(config: TooltipConfig): PaladinTooltipDialogFragment =
            PaladinTooltipDialogFragment().apply { arguments = bundleOf(KEY_CONFIG to config) }
    }
}
