/*
 * inflate sets the stub's layout, inflates it, finds the tray's four views and subscribes each one
 * to the view model's LiveData against the injected lifecycle owner, so the observers follow that
 * owner's lifecycle. Clicks go straight back to view-model methods. onUiReady is called only after
 * every view exists and is wired.
 */
package com.ralleria.android.neutron.recommended.internal

import android.view.View
import android.view.ViewStub
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralleria.android.neutron.commons.dagger.WithActivity
import com.ralleria.android.neutron.commons.ui.LazyInflater
import com.ralleria.android.neutron.modulesapi.player.recommendations.mobile.RecommendationsTrayInflater
import com.ralleria.android.neutron.modulesapi.player.recommendations.mobile.RecommendationsTrayViewModel
import com.ralleria.android.neutron.recommended.R
import javax.inject.Inject

/**
 * Inflates the recommendations tray (video_recommendations, a plain layout) into its stub the first
 * time the tray turns visible, and ties its views to the tray's view model: the "More like" title,
 * the cards, the show/hide button, the close button and the tap on the video above the tray.
 */
class RecommendationsTrayInflaterImpl @Inject constructor(
    @WithActivity lifecycleOwner: LifecycleOwner
) : LazyInflater<RecommendationsTrayViewModel>(lifecycleOwner), RecommendationsTrayInflater {

    override fun inflate(stub: ViewStub, viewModel: RecommendationsTrayViewModel): View? {
        // The layout must be set before inflate(). A ViewStub inflates only once, because it
        // removes itself from its parent, so a second call on the same stub throws.
        stub.layoutResource = R.layout.video_recommendations
        return stub.inflate()?.apply {
            val tray = findViewById<RecyclerView>(R.id.recommendations_tray)
            val showHide = findViewById<TextView>(R.id.recommendations_tray_show_hide_button)
            val label = findViewById<TextView>(R.id.recommendations_tray_more_like_label)
            val close = findViewById<View>(R.id.recommendations_tray_close_button)
            // A horizontal list that is not reversed, so the cards run from left to right.
            tray.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            // The whole inflated root follows visible, and a null value counts as hidden.
            viewModel.visible.observeVisibility(this)
            // isTrayExpanded drives both this list's visibility and the button label below.
            // Collapsing therefore hides the cards and switches the text to the show label
            // together.
            viewModel.isTrayExpanded.observeVisibility(tray)
            viewModel.isCloseButtonVisible.observeVisibility(close)
            // Each new list is handed to the view model's binder together with the RecyclerView.
            viewModel.items.observe(lifecycleOwner) { viewModel.binder.bind(tray, it) }
            // A null label clears the text.
            viewModel.moreLikeLabel.observe(lifecycleOwner) { label.text = it?.get(resources) }
            viewModel.isTrayExpanded.observe(lifecycleOwner) { expanded ->
                showHide.setText(
                    if (expanded == true) R.string.recommendations_tray_hide_button else R.string.recommendations_tray_show_button
                )
            }
            showHide.setOnClickListener { viewModel.onSlideButtonClicked() }
            close.setOnClickListener { viewModel.onClosePlayerButtonClicked() }
            // A tap on the panel over the video hides the tray and brings the player controls
            // back.
            findViewById<View>(R.id.recommendations_tray_touch_panel_1).setOnClickListener {
                viewModel.hideRecommendationsAndShowControls()
            }
            // Called last so the view model reacts only after every observer and listener is in
            // place.
            viewModel.onUiReady()
        }
    }

    /**
     * A null value counts as hidden, the same as false, and the view is set to GONE, not
     * INVISIBLE.
     */
    private fun LiveData<Boolean>.observeVisibility(view: View) = observe(lifecycleOwner) { shown ->
        view.visibility = if (shown == true) View.VISIBLE else View.GONE
    }
}
