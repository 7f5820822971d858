/*
 * Inflates the mobile upsell screen from a ViewStub and wires its data binding to the given view
 * model and the activity's lifecycle owner.
 */
package com.sybenia.neutron.android.player.upsell.internal

import android.view.View
import android.view.ViewStub

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner

import com.sybenia.neutron.android.player.upsell.R
import com.sybenia.neutron.android.player.upsell.databinding.PlayerUpsellMobileScreenBinding
import com.ralleria.android.neutron.commons.dagger.WithActivity
import com.ralleria.android.neutron.commons.ui.LazyInflater
import com.ralleria.android.neutron.modulesapi.player.upsell.PlayerUpsellInflater
import com.ralleria.android.neutron.modulesapi.player.upsell.mobile.PlayerUpsellViewModel

import javax.inject.Inject

class MobilePlayerUpsellInflater @Inject constructor(
    @WithActivity lifecycleOwner: LifecycleOwner
) : LazyInflater<PlayerUpsellViewModel>(lifecycleOwner), PlayerUpsellInflater {

    override fun inflate(stub: ViewStub, viewModel: PlayerUpsellViewModel): View? {
        // The layout must be set before inflate is called. A ViewStub inflates only once, so a
        // second call on the same stub fails.
        stub.layoutResource = R.layout.player_upsell_mobile_screen
        val view = stub.inflate()
        view?.run {
            val binding = DataBindingUtil.bind<PlayerUpsellMobileScreenBinding>(this)
            binding?.run {
                upsellEndcardViewModel = viewModel
                // The label is needed because a bare lifecycleOwner inside binding.run names the
                // binding's own property. Setting it lets LiveData in the layout update the views.
                lifecycleOwner = this@MobilePlayerUpsellInflater.lifecycleOwner
            }
        }
        return view
    }
}
