/*
 * Ties one video player to open-measurement ad sessions. The constructor builds an
 * AdSessionDispatcher from the main-thread executor, the session manager and the view check, then
 * registers it on the player through a DelegateManager. The player's view is passed on to the
 * dispatcher, and closing the binding closes that manager. getInterface returns an implementation
 * that supplies no method bodies of its own.
 */
package com.quadafen.android.player.plugin.openmeasurement;

import android.view.View;

import com.quadafen.android.player.api.VMNVideoPlayer;
import com.quadafen.android.player.model.Ad;
import com.quadafen.android.player.plugin.VMNPlayerPluginBase;
import com.quadafen.concurrent.SignallingExecutor;
import com.quadafen.functional.Function;
import com.quadafen.functional.Optional;
import com.quadafen.mgmt.DelegateManager;
import com.quadafen.mgmt.Owned;

class OMPluginBinding
    extends VMNPlayerPluginBase.PlayerPluginBindingBase<OMInterface>
{
    /**
     * The anonymous class body is empty, so OMInterface can declare no abstract methods, and every
     * call on this object runs the interface's own defaults.
     */
    private OMInterface omInterface = new OMInterface() {};
    @Owned private final DelegateManager delegateManager = new DelegateManager();
    private final AdSessionDispatcher adSessionDispatcher;

    /**
     * Gives the dispatcher an on/off flag and, when one exists, the session for the client-side ad
     * that is currently playing.
     */
    interface AdSessionManager
    {
        boolean isActive();

        Optional<OMAdSessionAdapter> getSession(Ad currentCsaiAd);
    }

    OMPluginBinding(VMNVideoPlayer player, SignallingExecutor mainThreadExecutor, AdSessionManager sessionManager, Function<View, Boolean> viewVerification) {
        adSessionDispatcher = new AdSessionDispatcher(mainThreadExecutor, sessionManager, viewVerification);
        delegateManager.register(player, adSessionDispatcher);
    }

    @Override
    public OMInterface getInterface() {
        return omInterface;
    }

    @Override
    public void close() {
        delegateManager.close();
    }

    @Override
    public void setView(Optional<? extends View> optView) {
        // The raw cast drops the wildcard so that the view optional can be passed to the
        // dispatcher's setView.
        adSessionDispatcher.setView((Optional) optView);
    }
}
