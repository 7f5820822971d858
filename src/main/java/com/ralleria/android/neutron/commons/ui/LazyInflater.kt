package com.ralleria.android.neutron.commons.ui

import android.view.View
import android.view.ViewStub
import androidx.lifecycle.LifecycleOwner
import com.ralleria.android.neutron.modulesapi.player.inflate.LazyInflation
import com.ralleria.android.neutron.modulesapi.player.inflate.VisibilityPublisher

/**
 * Inflates a view stub the first time its view model becomes visible, so rarely shown overlays
 * cost nothing until they are needed.
 */
abstract class LazyInflater<T : VisibilityPublisher>(
    protected val lifecycleOwner: LifecycleOwner,
) : LazyInflation<T> {

    private var inflatedView: View? = null

    abstract fun inflate(stub: ViewStub, viewModel: T): View?

    override fun inflateWhenNeeded(viewStub: ViewStub, visibilityPublisher: T) {
        visibilityPublisher.visible.observe(lifecycleOwner) { visible ->
            if (visible == true && inflatedView == null) {
                inflatedView = inflate(viewStub, visibilityPublisher)
            }
        }
    }
}
