/*
 * Shows tooltip text as a dialog fragment on the activity behind the given context, passing the
 * text wrapped in a TooltipConfig.
 */
package com.sybenia.android.neutron.ds20.ui.tooltip

import android.content.Context

import androidx.fragment.app.FragmentActivity

import com.sybenia.shared.android.ktx.getActivity

class Tooltip {

    companion object {
        private const val TAG = "PaladinTextInputInfoTag"

        fun show(context: Context, tooltipText: TooltipText) {
            // The activity must be a FragmentActivity, or the cast throws.
            PaladinTooltipDialogFragment.newInstance(TooltipConfig(tooltipText))
                .show((context.getActivity() as FragmentActivity).supportFragmentManager, TAG)
        }
    }
}
