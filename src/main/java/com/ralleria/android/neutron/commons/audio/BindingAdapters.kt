/*
 * Data binding adapters that attach click sounds to views: each turns its attribute into a list of
 * SoundId values and passes it, with the click action, to one shared helper. The helper preloads
 * the sounds at bind time, plays them on each click before running the action, and makes the view
 * clickable only when an action exists.
 */
package com.ralleria.android.neutron.commons.audio

import android.view.View
import androidx.annotation.RawRes
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat
import androidx.databinding.BindingAdapter
import com.sybenia.shared.android.databinding.BindingAction
import com.sybenia.shared.android.util.text.IText
import com.ralleria.android.neutron.modulesapi.audio.AudioPlayerHolder
import com.ralleria.android.neutron.modulesapi.audio.SoundId

@BindingAdapter(
    value = ["onClickSound", "android:onClick", "onClickActionLabel"],
    requireAll = false
)
/**
 * The sound is named by its file path; a null one plays no sound and only the click listener is bound.
 * A non-null action label is what accessibility services announce for the click.
 */
fun View._setOnClickSound(
    onClickSound: String?,
    onClickListener: BindingAction?,
    onClickActionLabel: IText?
) {
    setOnClickSounds(listOfNotNull(onClickSound?.let { SoundId.FilePath(it) }), onClickListener, null)
    // Only the announced description of ACTION_CLICK changes; the label is resolved from the
    // view's resources at bind time.
    onClickActionLabel?.let {
        ViewCompat.replaceAccessibilityAction(this, AccessibilityActionCompat.ACTION_CLICK, it.get(resources), null)
    }
}

@BindingAdapter(
    value = ["onClickSounds", "android:onClick", "onClickSoundEnabled"],
    requireAll = false
)
/**
 * Each id in rawSoundIds plays, in order, on every click; a null onClickSoundEnabled counts as
 * enabled, only false silences them.
 */
fun View._setOnClickSounds(
    @RawRes rawSoundIds: IntArray,
    onClickListener: BindingAction?,
    onClickSoundEnabled: Boolean?
) {
    setOnClickSounds(rawSoundIds.map { SoundId.RawId(it) }, onClickListener, onClickSoundEnabled)
}

private fun View.setOnClickSounds(
    soundIds: List<SoundId>,
    onClickListener: BindingAction?,
    onClickSoundEnabled: Boolean?
) {
    // Preloading at bind time keeps the first click from waiting on loading, and it happens even
    // without a listener.
    soundIds.forEach(::preload)

    // A null action clears any earlier listener, so no sound plays and the view is then made
    // non-clickable.
    setOnClickListener(onClickListener?.let {
        View.OnClickListener {
            if (onClickSoundEnabled != false) soundIds.forEach(::play)
            onClickListener()
        }
    })
    isClickable = onClickListener != null
}

/**
 * Null ids are skipped, both here and in play.
 */
private fun preload(soundId: SoundId?) = soundId?.let { AudioPlayerHolder.preload(it) }

private fun play(soundId: SoundId?) = soundId?.let(AudioPlayerHolder::play)
