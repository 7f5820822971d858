package com.ralleria.android.neutron.commons.audio

import android.view.View
import androidx.annotation.RawRes
import androidx.databinding.BindingAdapter
import com.sybenia.shared.android.databinding.BindingAction
import com.ralleria.android.neutron.modulesapi.audio.AudioPlayerHolder
import com.ralleria.android.neutron.modulesapi.audio.SoundId

@BindingAdapter(
    value = ["onClickSound", "android:onClick", "onClickSoundEnabled"],
    requireAll = false
)
/**
 * A null sound id becomes an empty array, so no sound plays and only the click listener is bound.
 */
fun View._setOnClickSound(
    @RawRes rawSoundId: Int?,
    onClickListener: BindingAction?,
    onClickSoundEnabled: Boolean?
) {
    _setOnClickSounds(rawSoundId?.let { intArrayOf(it) } ?: intArrayOf(), onClickListener, onClickSoundEnabled)
}

@BindingAdapter(
    value = ["onClickSounds", "android:onClick", "onClickSoundEnabled"],
    requireAll = false
)
fun View._setOnClickSounds(
    @RawRes rawSoundIds: IntArray,
    onClickListener: BindingAction?,
    onClickSoundEnabled: Boolean?
) {
    // Sounds are preloaded when the binding runs, not on the first click.
    val soundIds = rawSoundIds.map { SoundId.RawId(it).also(::preload) }

    // With a null listener the click handler is cleared and no sound plays.
    setOnClickListener(onClickListener?.let {
        View.OnClickListener {
            // A null flag counts as enabled; only an explicit false mutes.
            if (onClickSoundEnabled != false) soundIds.forEach(::play)
            onClickListener()
        }
    })
    // Set after setOnClickListener, which makes the view clickable even for a null listener.
    isClickable = onClickListener != null
}

private fun preload(soundId: SoundId?) = soundId?.let { AudioPlayerHolder.preload(it) }

private fun play(soundId: SoundId?) = soundId?.let(AudioPlayerHolder::play)
