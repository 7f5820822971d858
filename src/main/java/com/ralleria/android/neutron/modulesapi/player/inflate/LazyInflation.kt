/*
 * Contract for inflating a ViewStub driven by a publisher's visibility.
 */
package com.ralleria.android.neutron.modulesapi.player.inflate

import android.view.ViewStub

interface LazyInflation<T : VisibilityPublisher> {

    fun inflateWhenNeeded(viewStub: ViewStub, visibilityPublisher: T)

}
