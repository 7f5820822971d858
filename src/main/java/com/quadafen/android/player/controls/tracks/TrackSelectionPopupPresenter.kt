/*
 * Shows the track selection popup over rootView and, on each call to show, fills one list per
 * track type from the handler's current tracks. Each track becomes a row whose selection calls the
 * track's select. Every dismissal, whatever its route, goes through the popup's dismiss listener,
 * which tells the dialog listener whether the close button started it.
 */
package com.quadafen.android.player.controls.tracks

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.RecyclerView
import com.quadafen.android.player.controls.R
import com.quadafen.android.player.tracks.Track

class TrackSelectionPopupPresenter(
  private val rootView: View,
  popupWindowBuilder: PopupWindowBuilder,
  trackSelectionDialogListener: TrackSelectionDialogListener,
  trackItemHandler: MediaControlsTrackItemHandler,
  adapterProviderFor: (Int) -> TrackItemsAdapter
) {

  /**
   * Builds a full-screen popup and adapters that attach themselves to recycler views found by id
   * in rootView. If an id is not found, the adapter stays unattached.
   */
  constructor(
    rootView: View,
    trackItemHandler: MediaControlsTrackItemHandler,
    trackSelectionDialogListener: TrackSelectionDialogListener,
  ) : this(
    rootView,
    PopupWindowBuilder {
      PopupWindow(rootView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, it.isFocusable)
    },
    trackSelectionDialogListener,
    trackItemHandler,
    { recyclerViewId ->
      TrackItemsAdapter(emptyList()).also {
        rootView.findViewById<RecyclerView>(recyclerViewId)?.adapter = it
      }
    }
  )

  /**
   * Tells the dismiss listener whether the close button caused the dismissal. It is reset after
   * each report, so other dismissals report false.
   */
  private var isXCloseClicked = false

  private val popupWindow: PopupWindow = popupWindowBuilder.build(rootView)

  private val mediaControlsTrackItemHandler: MediaControlsTrackItemHandler = trackItemHandler

  /**
   * Lazy, so the adapters are created on the first show rather than during construction.
   */
  private val adapters: Map<Track.Type, TrackItemsAdapter> by lazy {
    createAdapters(adapterProviderFor)
  }

  init {
    getChildView<View>(R.id.dismiss)?.apply {
      setOnClickListener {
        isXCloseClicked = true
        dismiss()
      }
    }

    popupWindow.setOnDismissListener {
      trackSelectionDialogListener.onDismiss(isXCloseClicked)
      isXCloseClicked = false
    }
  }

  fun show() {
    popupWindow.showAtLocation(rootView, Gravity.CENTER, 0, 0)
    // Track types without an adapter, meaning anything other than TEXT and AUDIO, are skipped.
    mediaControlsTrackItemHandler.tracks.get().forEach {
      adapters[it.key]?.let { adapter ->
        val items = it.value.map(::toTrackItem)
        adapter.updateList(items)
        adapter.notifyDataSetChanged()
      }
    }
  }

  fun dismiss() = popupWindow.dismiss()

  @Suppress("UNCHECKED_CAST")
  private fun <T> getChildView(id: Int): T? = rootView.findViewById<View>(id) as T?

  private fun createAdapters(adapterProviderFor: (Int) -> TrackItemsAdapter): Map<Track.Type, TrackItemsAdapter> =
    mapOf(
      Track.Type.TEXT to adapterProviderFor(R.id.text_tracks_list),
      Track.Type.AUDIO to adapterProviderFor(R.id.audio_tracks_list)
    )

  /**
   * Choosing the row selects the track.
   */
  private fun toTrackItem(track: Track): TrackItem =
    TrackItem(track.displayName ?: track.label, TrackItem.State.Active, track.isSelected) { track.select() }

  interface TrackSelectionDialogListener {
    fun onDismiss(isXCloseClicked: Boolean)
  }

  fun interface PopupWindowBuilder {
    fun build(view: View): PopupWindow
  }
}
