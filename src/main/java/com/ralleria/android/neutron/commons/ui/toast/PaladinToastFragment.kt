package com.ralleria.android.neutron.commons.ui.toast

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import com.ralleria.android.neutron.commons.databinding.FragmentPaladinToastBinding
import com.ralleria.android.neutron.commons.ui.DataBindingFragment

/**
 * Fragment which shows the toast.
 * You can show the toast by calling [PaladinToastViewModel.show] or using [PaladinToastViewModel.observe].
 *
 * In case when you need to subscribe to the [Observable] or [Single] to trigger the toast
 * when this [Observable] emits the value or an error use extension
 * [com.ralleria.android.neutron.commons.ui.toast.subscribeByToast] which
 * helps to connect [Observable] or [Single] to the [PaladinToastViewModel].
 */
class PaladinToastFragment : DataBindingFragment() {

    /**
     * All the fragments of the application must share the same [PaladinToastViewModel] to ensure
     * that only single message will be shown at some time.
     */
    private val viewModel: PaladinToastViewModel by activityViewModels()

    /**
     * The activity-scoped view model is bound into the layout, so toasts requested from any
     * fragment of this activity are rendered here.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ViewDataBinding {
        // attachToParent is false because the fragment machinery adds the returned root view
        // itself; attaching here would add it twice.
        return FragmentPaladinToastBinding.inflate(inflater, container, false)
            .also { binding ->
                binding.viewModel = viewModel
            }
    }
}
