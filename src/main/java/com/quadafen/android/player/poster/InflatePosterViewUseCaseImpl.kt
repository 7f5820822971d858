/*
 * Inflates the video poster layout into a given stub and binds it to a PosterViewModel scoped to
 * the owner. Because the view model comes from the owner's store, repeated calls with one owner
 * share one instance. The binding uses the owner as its lifecycle owner, so LiveData updates reach
 * the layout only while that lifecycle is active.
 */
package com.quadafen.android.player.poster

import android.view.ViewStub
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.quadafen.android.player.events.Player
import com.quadafen.android.player.poster.impl.BR
import com.quadafen.android.player.poster.impl.R
import javax.inject.Inject

class InflatePosterViewUseCaseImpl @Inject constructor() : InflatePosterViewUseCase {
    override fun <T : ViewModelStoreOwner> invoke(viewStub: ViewStub?, player: Player, scopeOwner: T) where T: LifecycleOwner{
        // A null stub makes the call a no-op, and no view model is created.
        viewStub ?: return
        // The layout must be set before inflate; inflate replaces the stub in its parent, so the
        // same stub cannot be inflated a second time.
        viewStub.layoutResource = R.layout.video_poster
        val posterViewModel = ViewModelProvider(scopeOwner)[PosterViewModel::class.java]
        // bind returns null when the inflated view is not a data binding layout; the view model is
        // then never initialized.
        val viewBinding: ViewDataBinding? = DataBindingUtil.bind(viewStub.inflate())
        viewBinding?.let {
            it.setVariable(BR.posterViewModel, posterViewModel)
            it.lifecycleOwner = scopeOwner
            // initialize keeps any observers it already started, so calling it again does not add
            // duplicate subscriptions.
            posterViewModel.initialize(player)
        }
    }
}
