/*
 * Exposes provider branding and logo visibility as LiveData, and takes logo clicks;
 * MvpdBrandingViewModelImpl implements it.
 */
package com.ralleria.android.neutron.modulesapi.mvpd

import androidx.lifecycle.LiveData
import com.ralleria.android.neutron.modulesapi.common.ExternalViewModel

interface MvpdBrandingViewModel : ExternalViewModel {
    val logoVisible: LiveData<Boolean>
    val mvpdBranding: LiveData<MvpdBranding>

    fun onLogoClicked()
}
