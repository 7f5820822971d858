/*
 * Contract between a player plugin and PlayerPluginManager: a plugin names the plugin classes it
 * needs, receives playerCreated once in dependency order, and returns a PlayerPluginBinding. That
 * binding then receives the player's view changes, interruptions, playback, seek and session
 * callbacks, plus messages from other bindings.
 */
package com.quadafen.android.player.plugin;

import android.view.View;

import com.quadafen.android.player.api.VMNPlayerDelegate;
import com.quadafen.android.player.api.VMNVideoPlayer;
import com.quadafen.android.player.instrumentation.InstrumentationSession;
import com.quadafen.android.player.model.ContentMetadata;
import com.quadafen.android.player.model.PlayheadInterval;
import com.quadafen.android.player.model.VMNContentItem;
import com.quadafen.android.player.model.VMNContentSession;
import com.quadafen.android.player.model.VMNVideoItem;
import com.quadafen.functional.Optional;
import com.quadafen.mgmt.SafeCloseable;
import com.quadafen.player.content.CustomizablePlayerConfiguration;
import com.quadafen.player.content.PlayerConfigService;
import com.quadafen.player.content.RequestParameters;

import java.util.Set;

public interface VMNPlayerPlugin<PluginInterface> extends SafeCloseable {

    /**
     * The returned classes are matched against the exact runtime classes of the other plugins, and
     * PlayerPluginManager.resolveDependencies removes entries from the returned set, so the set
     * must be mutable.
     */
    Set<Class<? extends VMNPlayerPlugin<?>>> getDependencies();

    PlayerPluginBinding<PluginInterface> playerCreated(VMNVideoPlayer player,
                                                       VMNPlayerDelegate delegate,
                                                       PlayerPluginManager pluginManager);

    void playerConfigLoaded(PlayerConfigService.Configuration configuration, InstrumentationSession instrumentationSession);

    void metadataLoaded(CustomizablePlayerConfiguration config,
                        InstrumentationSession instrumentationSession,
                        ContentMetadata metadata);

    Optional<PluginInterface> interfaceFor(VMNVideoPlayer player);

   /**
    * Every method except playbackRequested must be implemented; playbackRequested does nothing by
    * default.
    */
   interface PlayerPluginBinding<T> extends SafeCloseable {
        void setView(Optional<? extends View> view);

        void interrupted();

        default void playbackRequested(VMNVideoItem videoItem, ContentMilestonesSession session,
                                       RequestParameters requestParameters) {
        }

        void beforeSessionStart(VMNContentSession session);

        void beforePlayWhenReady(boolean whenReady);

        void beforeSeek(PlayheadInterval position);

        /**
         * Called by PlayerPluginManager.sendMessage for every binding except the sending one; data
         * may be null.
         */
        void messageReceived(String messageId, Object data);

       /**
        * Receives the session builder itself, so a binding can change it, for example through
        * Builder.extension.
        */
       void beforeSavedSession(VMNContentItem contentItem, VMNContentSession.Builder builder);

        T getInterface();
    }
}
