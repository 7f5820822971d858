/*
 * Hosts every parental PIN screen in a single activity. On first creation it looks at the type of
 * its argument and shows one fragment: the PIN flow, device management or the roadblock. The
 * companion object ties this activity's class to ParentalPinArgument through ActivityCreator.
 */
package com.ralleria.android.neutron.parentalpin.ui.internal

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.sybenia.shared.android.ktx.replaceFragment
import com.ralleria.android.neutron.commons.utils.ActivityCreator
import com.ralleria.android.neutron.commons.utils.newInstance
import com.ralleria.android.neutron.parentalpin.internal.navigation.ManageDevicesArgument
import com.ralleria.android.neutron.parentalpin.internal.navigation.ParentalPinArgument
import com.ralleria.android.neutron.parentalpin.internal.navigation.ParentalPinFlowArgument
import com.ralleria.android.neutron.parentalpin.internal.navigation.RoadblockArgument
import com.ralleria.android.neutron.parentalpin.ui.internal.managedevices.ManageDevicesFragment
import com.ralleria.android.neutron.parentalpin.ui.internal.pin.ParentalPinFlowFragment
import com.ralleria.android.neutron.parentalpin.ui.internal.roadblock.RoadblockFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(AppCompatActivity::class)
internal class ParentalPinActivity : Hilt_ParentalPinActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the fragment manager restores the fragment added earlier, so one is
        // created only on a fresh start; otherwise the restored screen would be swapped out.
        if (savedInstanceState == null) {
            createFragmentByArgument()
        }
    }

    private fun createFragmentByArgument() {
        // This is a when statement rather than an expression, so an argument matching none of the
        // branches adds no fragment and the activity stays empty.
        when (argument) {
            is ParentalPinFlowArgument -> startParentalPin(argument as ParentalPinFlowArgument)
            // Matched by equality rather than a type check, so only the single
            // ManageDevicesArgument value selects this branch; it carries no data to pass on.
            ManageDevicesArgument -> startManageDevices()
            is RoadblockArgument -> startRoadblock(argument as RoadblockArgument)
        }
    }

    private fun startParentalPin(argument: ParentalPinFlowArgument) {
        replaceFragment(ParentalPinFlowFragment.newInstance(argument))
    }

    private fun startManageDevices() {
        replaceFragment(ManageDevicesFragment.newInstance())
    }

    private fun startRoadblock(argument: RoadblockArgument) {
        replaceFragment(RoadblockFragment.newInstance(argument))
    }

    /**
     * Typed with ParentalPinArgument, which covers all three argument kinds handled in
     * createFragmentByArgument.
     */
    companion object : ActivityCreator<ParentalPinArgument>(ParentalPinActivity::class)
}
