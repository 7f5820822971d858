package com.quadafen.android.player.plugin;

import android.view.View;

import com.quadafen.android.player.api.VMNVideoPlayer;
import com.quadafen.android.player.instrumentation.InstrumentationSession;
import com.quadafen.android.player.model.ContentMetadata;
import com.quadafen.android.player.model.PlayheadInterval;
import com.quadafen.android.player.model.VMNContentItem;
import com.quadafen.android.player.model.VMNContentSession;
import com.quadafen.functional.Optional;
import com.quadafen.player.content.CustomizablePlayerConfiguration;
import com.quadafen.player.content.PlayerConfigService;

import java.util.HashSet;
import java.util.Set;

/**
 * Base of the player plugins: no dependencies, nothing to do on configuration and metadata, and
 * the plugin's interface for a player is the one its binding for that player gives.
 */
public abstract class VMNPlayerPluginBase<PluginInterface> implements VMNPlayerPlugin<PluginInterface> {

    /**
     * A new mutable set each call, since the plugin manager empties it while sorting.
     */
    @Override
    public Set<Class<? extends VMNPlayerPlugin<?>>> getDependencies() {
        return new HashSet<>();
    }

    @Override
    public void playerConfigLoaded(PlayerConfigService.Configuration configuration, InstrumentationSession instrumentationSession) {
    }

    @Override
    public void metadataLoaded(CustomizablePlayerConfiguration config, InstrumentationSession instrumentationSession, ContentMetadata metadata) {
    }

    @Override
    @SuppressWarnings("unchecked")
    public Optional<PluginInterface> interfaceFor(VMNVideoPlayer player) {
        return player.bindingFor(this).transform(binding -> (PluginInterface) binding.getInterface());
    }

    /**
     * Base of the per-player bindings: every callback does nothing unless overridden.
     */
    public abstract static class PlayerPluginBindingBase<T> implements PlayerPluginBinding<T> {
        @Override
        public void setView(Optional<? extends View> view) {
        }

        @Override
        public void interrupted() {
        }

        @Override
        public void beforeSessionStart(VMNContentSession session) {
        }

        @Override
        public void beforePlayWhenReady(boolean whenReady) {
        }

        @Override
        public void beforeSeek(PlayheadInterval position) {
        }

        @Override
        public void messageReceived(String messageId, Object data) {
        }

        @Override
        public void beforeSavedSession(VMNContentItem contentItem, VMNContentSession.Builder builder) {
        }

        @Override
        public void close() {
        }
    }
}
