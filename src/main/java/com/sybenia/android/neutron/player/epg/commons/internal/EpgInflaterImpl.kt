/*
 * Inflates the guide layout into a ViewStub on demand and connects its data binding to the given
 * view model and to the activity lifecycle owner held by LazyInflater.
 */
package com.sybenia.android.neutron.player.epg.commons.internal

import android.view.View
import android.view.ViewStub
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import com.sybenia.android.neutron.player.epg.commons.R
import com.sybenia.android.neutron.player.epg.commons.databinding.EpgBinding
import com.ralleria.android.neutron.commons.dagger.WithActivity
import com.ralleria.android.neutron.commons.ui.LazyInflater
import com.ralleria.android.neutron.modulesapi.player.epg.EpgInflater
import com.ralleria.android.neutron.modulesapi.player.epg.EpgViewModel
import javax.inject.Inject

class EpgInflaterImpl @Inject constructor(
    @WithActivity lifecycleOwner: LifecycleOwner
) : LazyInflater<EpgViewModel>(lifecycleOwner), EpgInflater {

    override fun inflate(stub: ViewStub, viewModel: EpgViewModel): View? {
        // This must be set before inflate(), which replaces the stub in its parent with this
        // layout.
        stub.layoutResource = R.layout.epg
        return stub.inflate()?.apply {
            DataBindingUtil.bind<EpgBinding>(this)?.apply {
                epgViewModel = viewModel
                // The qualified this picks the inflater's owner rather than the binding's own
                // property. With an owner set, the binding observes the LiveData used in the
                // layout.
                lifecycleOwner = this@EpgInflaterImpl.lifecycleOwner
            }
        }
    }
}
