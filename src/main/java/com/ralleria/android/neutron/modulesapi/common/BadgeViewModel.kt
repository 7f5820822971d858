/*
 * Exposes a badge's visibility, text and content description as read-only LiveData streams, and
 * supplies a shared EMPTY instance for callers that have no badge.
 */
package com.ralleria.android.neutron.modulesapi.common

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text

interface BadgeViewModel : ExternalViewModel {
    val badgeVisibility: LiveData<Boolean>
    val badgeText: LiveData<String>
    val badgeContentDescription: LiveData<IText>

    companion object {
        // One shared object whose streams start hidden, with empty text and an empty description;
        // they are exposed only as LiveData, so callers cannot post new values through this type.
        @JvmStatic
        val EMPTY: BadgeViewModel = object : BadgeViewModel {
            override val badgeVisibility: LiveData<Boolean> = MutableLiveData<Boolean>(false)
            override val badgeText: LiveData<String> = MutableLiveData<String>("")
            override val badgeContentDescription: LiveData<IText> = MutableLiveData<IText>(Text.empty())
        }
    }
}
