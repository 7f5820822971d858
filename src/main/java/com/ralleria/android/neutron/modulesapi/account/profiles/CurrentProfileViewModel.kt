/*
 * Exposes the current profile's name as observable text for the UI, and inherits the
 * ExternalViewModel and VisibilityPublisher contracts.
 */
package com.ralleria.android.neutron.modulesapi.account.profiles

import androidx.lifecycle.LiveData
import com.sybenia.shared.android.util.text.IText
import com.ralleria.android.neutron.modulesapi.common.ExternalViewModel
import com.ralleria.android.neutron.modulesapi.player.inflate.VisibilityPublisher

interface CurrentProfileViewModel : ExternalViewModel, VisibilityPublisher {

    val profileName: LiveData<IText>
}
