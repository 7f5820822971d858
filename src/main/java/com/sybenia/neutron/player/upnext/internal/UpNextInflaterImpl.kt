/*
 * Sets the up-next layout on the stub, inflates it, and gives the new view's binding the view
 * model and the inflater's lifecycle owner; the inflated view, or null, goes back to LazyInflater.
 */
package com.sybenia.neutron.player.upnext.internal

import android.view.View
import android.view.ViewStub
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import com.sybenia.neutron.upnext.commons.R
import com.sybenia.neutron.upnext.commons.databinding.VideoUpNextBinding
import com.ralleria.android.neutron.commons.ui.LazyInflater
import com.ralleria.android.neutron.modulesapi.player.upnext.UpNextInflater
import com.ralleria.android.neutron.modulesapi.upnext.UpNextViewModel

/**
 * Inflates the up-next overlay into its stub the first time the view model turns visible.
 */
class UpNextInflaterImpl(
    lifecycleOwner: LifecycleOwner
) : LazyInflater<UpNextViewModel>(lifecycleOwner), UpNextInflater {

    override fun inflate(stub: ViewStub, viewModel: UpNextViewModel): View? {
        stub.layoutResource = R.layout.video_up_next
        return stub.inflate()?.apply {
            DataBindingUtil.bind<VideoUpNextBinding>(this)?.apply {
                upNextViewModel = viewModel
                // The class label is needed because inside apply a bare lifecycleOwner resolves to
                // the binding's own property, which would just be assigned to itself.
                lifecycleOwner = this@UpNextInflaterImpl.lifecycleOwner
            }
        }
    }
}
