/*
 * Collects a legacy player's collaborators through chained setters, each of which stores one value
 * and returns the same builder. build() then hands the whole builder to VMNVideoPlayerImpl, which
 * reads the fields itself. The fields are package-private, so VMNVideoPlayerImpl can read them
 * from the same package. Nothing is checked before building, so a field whose setter was never
 * called is still null when the player reads it.
 */
package com.quadafen.android.player.core;

import com.quadafen.android.concurrent.LooperExecutor;
import com.quadafen.android.player.SpinnerController;
import com.quadafen.android.player.api.ContentPlayer;
import com.quadafen.android.player.api.VMNPlayerDelegate;
import com.quadafen.android.player.api.VMNVideoPlayer;
import com.quadafen.android.player.context.ControllerManager;
import com.quadafen.android.player.context.PlayerBuilder;
import com.quadafen.android.player.instrumentation.InstrumentationSessionFinder;
import com.quadafen.android.player.plugin.PlayerPluginManager;
import com.quadafen.android.util.SystemServices;
import com.quadafen.concurrent.Scheduler;
import com.quadafen.mgmt.RegisteringRepeater;
import com.quadafen.util.ErrorHandler;

/**
 * Builds the legacy player from its collaborators; the context fills them in.
 */
public class VMNPlayerBuilder extends PlayerBuilder {

    /** Makes the plugin manager of a new player. */
    public interface PluginManagerProvider {
        PlayerPluginManager get(VMNVideoPlayer player);
    }

    /**
     * Each field stays null until its setter runs, and calling the same setter again replaces the
     * earlier value.
     */
    SystemServices systemServices;
    ContentPlayer contentPlayer;
    LooperExecutor controlThread;
    SpinnerController spinnerController;
    ErrorHandler errorHandler;
    Scheduler mainThreadScheduler;
    ErrorSlatePresenterProvider errorSlatePresenterProvider;
    InstrumentationSessionFinder instrumentationSessionFinder;
    RegisteringRepeater<VMNPlayerDelegate> delegator;
    PluginManagerProvider pluginManagerProvider;
    ContentItemPreparer contentItemPreparer;
    ControllerManager controllerManager;

    /**
     * Every setter returns this, so calls chain, e.g. new
     * VMNPlayerBuilder().contentPlayer(p).controlThread(t).build().
     */
    public VMNPlayerBuilder systemServices(SystemServices value) { systemServices = value; return this; }
    public VMNPlayerBuilder contentPlayer(ContentPlayer value) { contentPlayer = value; return this; }
    public VMNPlayerBuilder controlThread(LooperExecutor value) { controlThread = value; return this; }
    public VMNPlayerBuilder spinnerController(SpinnerController value) { spinnerController = value; return this; }
    public VMNPlayerBuilder errorHandler(ErrorHandler value) { errorHandler = value; return this; }
    public VMNPlayerBuilder mainThreadScheduler(Scheduler value) { mainThreadScheduler = value; return this; }
    public VMNPlayerBuilder errorSlatePresenterProvider(ErrorSlatePresenterProvider value) { errorSlatePresenterProvider = value; return this; }
    public VMNPlayerBuilder instrumentationSessionFinder(InstrumentationSessionFinder value) { instrumentationSessionFinder = value; return this; }
    public VMNPlayerBuilder delegator(RegisteringRepeater<VMNPlayerDelegate> value) { delegator = value; return this; }
    public VMNPlayerBuilder pluginManagerProvider(PluginManagerProvider value) { pluginManagerProvider = value; return this; }
    public VMNPlayerBuilder contentItemPreparer(ContentItemPreparer value) { contentItemPreparer = value; return this; }
    public VMNPlayerBuilder controllerManager(ControllerManager value) { controllerManager = value; return this; }

    /**
     * Overrides PlayerBuilder's build and exposes the result only as the VMNVideoPlayer interface.
     */
    @Override
    public VMNVideoPlayer build() {
        // Passes the builder itself rather than its values, and checks none of the fields first.
        return new VMNVideoPlayerImpl(this);
    }
}
