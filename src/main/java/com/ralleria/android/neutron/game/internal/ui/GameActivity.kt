/*
 * Hosts the HTML game screen, using Hilt for its dependencies and data binding for its layout.
 * onCreate sets the layout, binds the game view to the injected container and wires the back
 * handling. A system back press is reported to the view model, and the view model's
 * backButtonClicked event then either lets the parent-intent controller navigate or finishes the
 * activity. The reset subscription is made in onPostCreate, after the base class has bound the
 * wrapper that the reset handler uses.
 */
package com.ralleria.android.neutron.game.internal.ui

import android.content.res.AssetManager
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.nickmobile.olmec.game.container.GameContainerProvider
import com.sybenia.shared.livedata.observeEmptyEvent
import com.sybenia.shared.android.ktx.addBackPressedSideEffect
import com.ralleria.android.neutron.commons.navigation.ParentIntentNavigationController
import com.ralleria.android.neutron.commons.utils.ActivityCreator
import com.ralleria.android.neutron.game.R
import com.ralleria.android.neutron.game.databinding.ActivityGameBinding
import com.ralleria.android.neutron.game.internal.domain.GamePageViewViewModel
import com.ralleria.android.neutron.game.internal.domain.GameViewModel
import com.ralleria.android.neutron.game.internal.model.GameScreenConfig
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseGameActivity::class)
internal class GameActivity : Hilt_GameActivity() {

    /**
     * This field is never read here. Injecting it is enough, because its init block registers it
     * on this activity's lifecycle.
     */
    @Inject
    lateinit var gameActivityLifecycleObserver: GameActivityLifecycleObserver

    @Inject
    lateinit var gameContainerProvider: GameContainerProvider

    @Inject
    internal lateinit var parentIntentNavigationController: ParentIntentNavigationController

    private val gameViewModel: GameViewModel by viewModels()
    private val pageViewViewModel: GamePageViewViewModel by viewModels()

    /**
     * The view is looked up on every access, so it only works after the layout has been set in
     * onCreate.
     */
    override val gameView: GameView get() = findViewById(R.id.game_activity)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        pageViewViewModel.listenForPageView(this)

        DataBindingUtil.setContentView<ActivityGameBinding>(this, R.layout.activity_game)
            .apply {
                viewModel = gameViewModel
                // This runs after setContentView, so the findViewById lookup behind gameView can
                // find the view.
                gameView.init(gameContainerProvider.gameContainer)
                // A lifecycle owner is required for LiveData expressions in the layout to update.
                lifecycleOwner = this@GameActivity
            }

        setupBackButton()

        onBackPressedDispatcher.addBackPressedSideEffect(this) {
            // A system back press is flagged as native, so the reporter labels it "back-native".
            gameViewModel.onBackButtonClicked(isNativeBack = true)
        }
    }

    // Serves assets from the activity's resources instead of the default asset manager.
    override fun getAssets(): AssetManager {
        return resources.assets
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // The subscription is made after super.onPostCreate because the handler calls
        // htmlGameViewWrapper.reset(), and the base class assigns that wrapper there.
        subscribeForResetEvent()
    }

    private fun setupBackButton() {
        observeEmptyEvent(gameViewModel.backButtonClicked) {
            // When the controller returns false, meaning it did not handle back, the activity
            // finishes itself.
            if (!parentIntentNavigationController.onBackPressed(this)) {
                finish()
            }
        }
    }

    private fun subscribeForResetEvent() {
        observeEmptyEvent(gameViewModel.resetGameWrapperEvent) {
            htmlGameViewWrapper.reset()
        }
    }

    /**
     * Gives the activity a creator typed to GameScreenConfig, which is used to launch it.
     */
    companion object : ActivityCreator<GameScreenConfig>(
        activityClass = GameActivity::class
    )
}
