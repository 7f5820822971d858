/*
 * Creates one binding per plugin, with each plugin placed after the plugins it depends on, and
 * keeps the bindings in a map keyed by plugin. It forwards player events, view changes and
 * inter-plugin messages to all of those bindings. Each broadcast goes through
 * Generics.withHandler, whose error callback turns a RuntimeException from a binding into a
 * nonfatal PLUGIN_ERROR passed to the ErrorHandler. Player operations are handed to the
 * ControllerManager and plain tasks to the player control LooperExecutor. Broadcast order follows
 * HashMap iteration, not dependency order.
 */
package com.quadafen.android.player.plugin;

import android.view.View;

import com.quadafen.android.concurrent.LooperExecutor;
import com.quadafen.android.player.PlayableContentController;
import com.quadafen.android.player.api.PlayerOperation;
import com.quadafen.android.player.api.R;
import com.quadafen.android.player.api.VMNPlayerDelegate;
import com.quadafen.android.player.api.VMNVideoPlayer;
import com.quadafen.android.player.context.ControllerManager;
import com.quadafen.android.player.model.PlayheadInterval;
import com.quadafen.android.player.model.VMNContentItem;
import com.quadafen.android.player.model.VMNContentSession;
import com.quadafen.android.player.model.VMNVideoItem;
import com.quadafen.android.player.plugin.VMNPlayerPlugin.PlayerPluginBinding;
import com.quadafen.functional.Optional;
import com.quadafen.log.PLog;
import com.quadafen.mgmt.Owned;
import com.quadafen.mgmt.ReflectiveCloser;
import com.quadafen.mgmt.SafeCloseable;
import com.quadafen.player.content.RequestParameters;
import com.quadafen.util.ErrorCode;
import com.quadafen.util.ErrorHandler;
import com.quadafen.util.Generics;
import com.quadafen.util.PlayerException;
import com.quadafen.util.PropertyProvider;
import com.quadafen.util.Strings;
import com.quadafen.util.Utils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Plugin manager class
 */
public class PlayerPluginManager implements SafeCloseable {

    /**
     * Error code for every report this class makes: nonfatal ones from callbacks and the fatal one
     * from dependency resolution.
     */
    public static final ErrorCode PLUGIN_ERROR = new ErrorCode("PLUGIN_ERROR", "Failed to initialize plugin", R.string.plugin_error);

    private final String TAG = Utils.generateTagFor(this);
    private Optional<View> playerView = Optional.empty();
    private final ControllerManager controllerManager;

    @Owned
    private final ReflectiveCloser disposer = new ReflectiveCloser(this);

    /**
     * Filled only in the constructor; a plugin whose playerCreated throws gets no entry, so
     * getInstance returns empty for it.
     */
    @Owned
    private final Map<VMNPlayerPlugin<?>, PlayerPluginBinding<?>> instances;

    private final LooperExecutor playerControlThread;
    private final ErrorHandler errorHandler;

    /**
     * resolveDependencies runs before the loop and outside the per-plugin handler, so a dependency
     * cycle or unmet dependency escapes this constructor as a fatal PlayerException.
     */
    public PlayerPluginManager(VMNVideoPlayer player, LooperExecutor playerControlThread, Set<VMNPlayerPlugin<?>> plugins, VMNPlayerDelegate delegate, ErrorHandler errorHandler, ControllerManager controllerManager) {
        this.controllerManager = controllerManager;
        final String TAG = Utils.generateTagFor(this);
        PLog.i(TAG, "Initializing plugins for " + player);
        this.playerControlThread = playerControlThread;
        this.errorHandler = errorHandler;
        this.instances = new HashMap<>(plugins.size());
        Generics.forEach(resolveDependencies(plugins), Generics.withHandler(
                plugin -> {
                    PLog.d(TAG, "Initializing plugin " + plugin);
                    // The manager is passed to the plugin while it is still being built; at this
                    // point instances holds only plugins initialized earlier, which include every
                    // dependency of this plugin that initialized without error.
                    final PlayerPluginBinding<?> binding = plugin.playerCreated(player, delegate, this);
                    instances.put(plugin, binding);
                },
                (plugin, e) -> reportNonfatal(e, "Failed to initialize plugin " + plugin)
        ));
    }

    public Optional<PlayerPluginBinding<?>> getInstance(VMNPlayerPlugin<?> key) {
        return Optional.ofNullable(instances.get(key));
    }

    public void sendMessage(PlayerPluginBinding<?> receiver, String message) {
        sendMessage(receiver, message, null);
    }

    public void sendMessage(PlayerPluginBinding<?> receiver, String message, Object data) {
        PLog.d(TAG, "Sending message " + message + " from " + receiver + " with argument " + data);
        Generics.forEach(instances, Generics.withHandler(
                (plugin, binding) -> {
                    // Bindings are compared by identity, so the sending binding is skipped and
                    // every other one receives the message; with a null receiver, all bindings get
                    // it.
                    if (binding != receiver) {
                        binding.messageReceived(message, data);
                    }
                },
                (plugin, binding, e) -> reportNonfatal(e, "Failed to deliver message " + message)));
    }

    private void reportNonfatal(RuntimeException e, String text) {
        // Wraps the exception with PLUGIN_ERROR and an empty property set, marks it NONFATAL and
        // appends the text before handing it to the ErrorHandler.
        errorHandler.fail(PlayerException.make(PLUGIN_ERROR, e, PropertyProvider.EMPTY).setLevel(PlayerException.Level.NONFATAL).addMessage(text));
    }

    public void executeInPlayer(PlayerOperation operation) {
        // The operation is wrapped so that run goes through Generics.withHandler, reporting errors
        // as nonfatal along with the controller, while failed and getController pass straight
        // through to the original.
        controllerManager.setOperation(new PlayerOperation() {
            @Override
            public void run() {
                //noinspection unchecked
                Generics.withHandler(operation, e -> reportCallError(e, this, "executeInPlayer", operation.getController()));
            }

            @Override
            public void failed() {
                operation.failed();
            }

            @Override
            public PlayableContentController getController() {
                return operation.getController();
            }
        });
    }

    public void executeOnPlayerThread(Runnable runnable) {
        playerControlThread.submit(runnable);
    }

    private void reportCallError(RuntimeException e, Object target, String method, Object... arguments) {
        reportNonfatal(e, "Error calling " + target + "." + method + "(" + Arrays.toString(arguments) + ")");
    }

    public void setView(Optional<View> view) {
        // Bindings are told only when the view differs, by equals, from the last one; the stored
        // value starts empty, so a first call with Optional.empty() reaches no binding.
        if (!view.equals(this.playerView)) {
            this.playerView = view;
            Generics.forEach(instances, Generics.withHandler(
                    (plugin, binding) -> binding.setView(view),
                    (plugin, binding, e) -> reportCallError(e, binding, "setView", view)));
        }
    }

    public void interrupted() {
        Generics.forEach(instances, Generics.withHandler(
                (plugin, binding) -> binding.interrupted(),
                (plugin, binding, e) -> reportCallError(e, binding, "interrupted")));

    }

    public void playbackRequested(VMNVideoItem item, ContentMilestonesSession session, RequestParameters requestParameters) {
        Generics.forEach(instances, Generics.withHandler(
                (plugin, binding) -> binding.playbackRequested(item, session, requestParameters),
                (plugin, binding, e) -> reportCallError(e, binding, "playbackRequested")));
    }

    public void beforeSessionStart(VMNContentSession session) {
        Generics.forEach(instances, Generics.withHandler(
                (plugin, binding) -> binding.beforeSessionStart(session),
                (plugin, binding, e) -> reportCallError(e, binding, "beforeSessionStart", session)));
    }

    public void beforePlayWhenReady(boolean isReady) {
        Generics.forEach(instances, Generics.withHandler(
                (plugin, binding) -> binding.beforePlayWhenReady(isReady),
                (plugin, binding, e) -> reportCallError(e, binding, "beforePlayWhenReady", isReady)));
    }

    public void beforeSeek(PlayheadInterval interval) {
        Generics.forEach(instances, Generics.withHandler(
                (plugin, binding) -> binding.beforeSeek(interval),
                (plugin, binding, e) -> reportCallError(e, binding, "beforeSeek", interval)));
    }

    public void beforeSavedSession(VMNContentItem item, VMNContentSession.Builder builder) {
        Generics.forEach(instances, Generics.withHandler(
                (plugin, binding) -> binding.beforeSavedSession(item, builder),
                (plugin, binding, e) -> reportCallError(e, binding, "beforeSavedSession", item, builder)));
    }

    @Override
    public void close() {
        disposer.close();
    }

    /**
     * Orders plugins so each appears after every plugin whose class it lists in getDependencies;
     * for example, A depending on B.class and B depending on nothing gives [B, A]. A dependency is
     * matched against the exact runtime class of another plugin in the set. A dependency on an
     * absent class, on a supertype, or in a cycle such as A on B and B on A leaves no plugin with
     * an empty set and raises a FATAL PLUGIN_ERROR. The sets returned by getDependencies are
     * shrunk in place.
     */
    public static List<VMNPlayerPlugin<?>> resolveDependencies(Set<VMNPlayerPlugin<?>> plugins) {
        final LinkedList<VMNPlayerPlugin<?>> sortedPlugins = new LinkedList<>();
        final Map<VMNPlayerPlugin<?>, Set<Class<? extends VMNPlayerPlugin<?>>>> playerPlugins = new HashMap<>(3);
        // Map plugins to their dependencies
        for (VMNPlayerPlugin<?> plugin : plugins) playerPlugins.put(plugin, plugin.getDependencies());
        // Loop until deplist is empty
        while (!playerPlugins.isEmpty()) {
            // Each pass moves at most one ready plugin and then restarts, because changing
            // playerPlugins while iterating its entry set would make the HashMap iterator throw
            // ConcurrentModificationException; among several ready plugins, the pick follows
            // HashMap order.
            boolean found = false;
            for (Map.Entry<VMNPlayerPlugin<?>, Set<Class<? extends VMNPlayerPlugin<?>>>> slot : playerPlugins.entrySet()) {
                if (slot.getValue().isEmpty()) {
                    found = true;
                    // No dependencies - add to sorted list
                    final VMNPlayerPlugin<?> plugin = slot.getKey();
                    sortedPlugins.add(plugin);
                    // Remove resolved plugin from deplist
                    playerPlugins.remove(plugin);
                    // Remove resolved plugin from other entries
                    for (Map.Entry<VMNPlayerPlugin<?>, Set<Class<? extends VMNPlayerPlugin<?>>>> item : playerPlugins.entrySet()) {
                        item.getValue().remove(plugin.getClass());
                    }
                    // Stop iterating the map after modifying it
                    break;
                }
            }
            // No entry had an empty dependency set during a full pass, so the remaining plugins
            // can never be resolved.
            if (!found) {
                throw PlayerException.make(PLUGIN_ERROR, PropertyProvider.EMPTY).setLevel(PlayerException.Level.FATAL).addMessage("Unresolved dependency conflict in loaded plugin: " + Strings.printCollection(playerPlugins));
            }
        }
        return sortedPlugins;

    }
}
