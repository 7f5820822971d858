/*
 * Binds the Freewheel ad plugin to one video player and acts as its controller. A content-player
 * delegate follows each item, chapter and playhead change: it tracks the current item, stream, ad
 * manager and per-chapter clip binding, and queues the ad slot the ad policy picks. A queued slot
 * is held in pendingSlot under a mutex and weighed on the player thread, where ad holiday, an
 * already-watched position or preroll skipping can drop it. Watched ad positions are kept as
 * absolute times, loaded from and saved to the content session. View attachment, ad-bar
 * visibility, ad skipping and play-when-ready are passed through to the current clip binding and
 * its active slot.
 */
package com.quadafen.android.freewheel.impl;

import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;

import com.melvezo.android.player.ui.VideoSurfaceView;
import com.quadafen.android.freewheel.FreewheelPluginController;
import com.quadafen.android.freewheel.R;
import com.quadafen.android.player.PlayableClip;
import com.quadafen.android.player.PlayableClipController;
import com.quadafen.android.player.api.ContentPlayer;
import com.quadafen.android.player.api.PreparedContentItem;
import com.quadafen.android.player.api.VMNVideoPlayer;
import com.quadafen.android.player.freewheel.AdConfig;
import com.quadafen.android.player.instrumentation.InstrumentationSession;
import com.quadafen.android.player.model.Chapter;
import com.quadafen.android.player.model.MGID;
import com.quadafen.android.player.model.PlayheadChangeType;
import com.quadafen.android.player.model.PlayheadInterval;
import com.quadafen.android.player.model.PlayheadPosition;
import com.quadafen.android.player.model.Stream;
import com.quadafen.android.player.model.VMNContentItem;
import com.quadafen.android.player.model.VMNContentSession;
import com.quadafen.android.player.plugin.PlayerPluginManager;
import com.quadafen.android.player.plugin.VMNPlayerPluginBase;
import com.quadafen.android.util.AndroidUtil;
import com.quadafen.concurrent.SignallingExecutor;
import com.quadafen.functional.Optional;
import com.quadafen.log.PLog;
import com.quadafen.mgmt.DelegateManager;
import com.quadafen.mgmt.Owned;
import com.quadafen.mgmt.ReflectiveCloser;
import com.quadafen.mgmt.RegisteringRepeater;
import com.quadafen.util.Utils;
import com.quadafen.util.time.TimePosition;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.TimeUnit;

/**
 * getInterface returns this instance, so the binding and the controller handed to callers are the
 * same object and share all state below.
 */
public class FreewheelPlayerBinding extends VMNPlayerPluginBase.PlayerPluginBindingBase<FreewheelPluginController> implements FreewheelPluginController{

    /**
     * Called once per chapter in beforeChapter to build the clip binding, with this binding passed
     * in as the last argument.
     */
    interface PlayerClipBindingFactory{
        PlayerClipBinding newBinding(PreparedContentItem.Data pcd,
                                     PlayableClip pcc, AdConfig config,
                                     AdPolicy adPolicy, FreewheelPlayerBinding binding);
    }
    private final String TAG = Utils.generateTagFor(this);

    @Owned
    private final ReflectiveCloser closer = new ReflectiveCloser(this);

    @Owned
    private final DelegateManager delegateManager = new DelegateManager();

    private final FreewheelPlugin freewheelPlugin;
    private final PlayerPluginManager pluginManager;

    /**
     * Guards only pendingSlot; the slot is written by maybeQueueAndPlayAdSlot and read and cleared
     * inside the player-thread task.
     */
    private final Object pendingSlotMutex = new Object();

    private final SignallingExecutor signallingExecutor;

    /**
     * Holds at most one queued position; a second queue call before playback replaces the first.
     */
    @Owned
    private Optional<TimePosition> pendingSlot = Optional.empty();

    /**
     * Absolute positions of ads already watched, as produced by getAbsoluteAdPositionFor; being a
     * TreeSet, its elements must be mutually comparable.
     */
    @Owned
    private final Set<TimePosition> watchedAdPositions = new TreeSet<>();

    /**
     * MGIDs restored from the session's "watchedAds" extension; they wait here until the next item
     * starts, when they are turned into chapter start positions.
     */
    @Owned
    private final Set<MGID> watchedAdMgids = new TreeSet<>();


    @Owned
    private Optional<ViewBinding> currentViewBinding = Optional.empty();

    @Owned
    private Optional<FWAdManager> currentAdManager = Optional.empty();

    @Owned
    private Optional<PlayerClipBinding> currentClipBinding = Optional.empty();

    /**
     * Starts as true and is recorded even when there is no active slot, so willPlayWhenReady
     * always reports the last value set.
     */
    private boolean playWhenReady = true;


    private final VMNVideoPlayer player;

    @Owned
    private final RegisteringRepeater<Delegate> repeater;

    @Owned
    private final Delegate delegator;

    /**
     * Remembers the last requested ad-bar state so setView can reapply it to a newly attached
     * view.
     */
    private boolean adBarVisible;

    /**
     * Set in beforeContentItem and cleared in contentItemUnloaded; while null, positions are not
     * converted to absolute time.
     */
    private VMNContentItem currentItem;
    /**
     * Set in beforeChapter and cleared in chapterUnloaded.
     */
    private Stream currentStream;


    /*package*/ FreewheelPlayerBinding(final FreewheelPlugin freewheelPlugin,
                                   final VMNVideoPlayer player,
                                   final PlayerPluginManager pluginManager,
                                   final SignallingExecutor signallingExecutor,
                                   final RegisteringRepeater<Delegate> repeater,
                                   PlayerClipBindingFactory playerClipBindingFactory){

        this.freewheelPlugin = freewheelPlugin;
        this.player = player;
        this.pluginManager = pluginManager;
        this.signallingExecutor = signallingExecutor;
        this.repeater = repeater;
        // Events such as slots loaded are emitted through this delegate, which the repeater
        // forwards to the delegates added with registerDelegate.
        this.delegator = repeater.get();

        // Captured once here for playhead counting, while maybePlayPendingAdSlot asks the plugin
        // for its counter on every check.
        AdHolidayCounter adHolidayCounter = freewheelPlugin.getAdHolidayCounter();

        delegateManager.register(player.getContentPlayer(), new ContentPlayer.DelegateBase(){
            @Override
            public void beforeContentItem(final PreparedContentItem.Data data) {
                VMNContentItem contentItem = data.getContentItem();

                // for each watched MGID, get the chapter and insert the beginning of the chapter to the watched items

                for(MGID watchedID : watchedAdMgids)
                {
                    // Each restored MGID becomes the start of its chapter in the new item; for
                    // example, a chapter whose bounds start at 120 s adds 120 s to the watched
                    // positions.
                    watchedAdPositions.add(contentItem.boundsFor(contentItem.findChapterByMgid(watchedID)).start);
                }

                // Cleared so that each restored MGID is converted only once, against the first
                // item that follows the restore.
                watchedAdMgids.clear();

                currentItem = contentItem;
            }

            @Override
            public void contentItemLoaded(final PreparedContentItem.Data data, final PlayheadPosition playheadPosition) {

                // An empty ad config gives an empty ad manager, since transform only runs on a
                // present value.
                currentAdManager = freewheelPlugin.getModule().obtainAdConfig(data).get().transform(adConfig ->
                    freewheelPlugin.getModule().obtainAdManager(adConfig, data).get());
            }

            @Override
            public void beforeChapter(final PreparedContentItem.Data data,
                                      final PlayableClipController controller,
                                      final PlayheadPosition playheadPosition) {

                // Returning here skips the slots-loaded event, the new clip binding and the last
                // asset id.
                if(data.getPreparedContentItem().isClosed()){
                    //this content item has already been closed, this event is stale, don't try to send the same events
                    // like slotsLoaded
                    return;
                }

                // Stored before the current-data check below, so the stream is recorded even when
                // the rest of this event is skipped.
                currentStream = controller.getStream();

                FreewheelModule module = freewheelPlugin.getModule();

                // Both ad setup and saving the last asset id are skipped when the player has moved
                // on to other data.
                if(!isPlayerCurrentDataSameAs(data)){
                    //this data isn't the one the player says is current
                    return;
                }

                // Runs only when the module yields an ad config for this data; with none, no clip
                // binding is created and no slot is queued.
                module.obtainAdConfig(data).get().with(config ->
                {
                    FWAdManager adManager = module.obtainAdManager(config, data).get();

                    AdPolicy adPolicy = adManager.getAdPolicy();

                    adPolicy.maybeEmitSlotsLoaded(delegator, controller, freewheelPlugin.getLastAssetId());

                    // The previous binding was closed in chapterUnloaded; this one becomes the
                    // target of every later playback-state and ad call.
                    currentClipBinding = Optional.of(
                            playerClipBindingFactory.newBinding(data, controller, config, adPolicy, FreewheelPlayerBinding.this));

                    // The playhead is first converted to a TimePosition against currentItem, then
                    // the ad policy picks the slot position to queue for the current stream.
                    TimePosition earlierSlotPosition =
                            adPolicy.getLatestEarlierSlotPositionFor(currentStream,
                                                                     PlayheadPosition.toTimePosition(playheadPosition, currentItem));
                    // Queuing also tries playback at once; since the clip binding was just set,
                    // the slot can play before the chapter starts.
                    maybeQueueAndPlayAdSlot(earlierSlotPosition);
                });

                if(currentItem != null && currentStream != null){

                    saveLastAssetID(currentItem, currentStream);
                }
            }

            // Yields false rather than failing when the player has no current prepared item.
            Boolean isPlayerCurrentDataSameAs(final PreparedContentItem.Data data) {
                // only compare the data if the player has a current prepared item at all
                return player.getCurrentPreparedContentItem().transform(item -> item.getData().get().equals(data)).orElse(false);
            }

            @Override
            public void playheadChanged(final PreparedContentItem.Data data,
                                        final PlayheadInterval playheadInterval) {


                // A slot left pending because no clip binding existed yet is retried when playback
                // starts.
                if(playheadInterval.getType() == PlayheadChangeType.Started){
                    // playback has got started, check if there is a slot to play for this position
                    maybePlayPendingAdSlot();
                }

                // every interval except a seek counts toward the ad holiday
                if(playheadInterval.getType() != PlayheadChangeType.Seeked){
                    // Negative interval lengths are clamped, so an interval of -500 ms counts as 0
                    // toward the ad holiday.
                    adHolidayCounter.count(Math.max(0L, playheadInterval.getLength(data.getContentItem(), TimeUnit.MILLISECONDS)));
                }


                // Started and Unstalled report PLAYING, Stalled and Stopped report PAUSED, and
                // every other change leaves the Freewheel state as it was.
                switch(playheadInterval.getType()){
                    case Started:
                    case Unstalled:
                        // playback started or recovered from a stall, tell Freewheel we are playing
                        currentClipBinding.with(binding -> binding.setVideoPlaybackState(FWAdContext.VideoPlaybackState.PLAYING));

                        break;
                    case Stalled:
                    case Stopped:
                        currentClipBinding.with(binding ->
                                                    binding.setVideoPlaybackState(FWAdContext.VideoPlaybackState.PAUSED));
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void chapterEnded(final PreparedContentItem.Data data,
                                     final Chapter chapter,
                                     final boolean allChaptersEnded,
                                     final PlayheadPosition playheadPosition) {

                // Marks the clip-ended milestone only when an instrumentation session exists for
                // this data.
                freewheelPlugin.instrumentationSessionFinder.sessionFor(data).with(session ->
                                                                                   session.milestoneReached(InstrumentationSession.ClipEnded));

                currentClipBinding.with(binding ->
                                            binding.setVideoPlaybackState(FWAdContext.VideoPlaybackState.STOPPED));

            }

            @Override
            public void chapterUnloaded(PreparedContentItem.Data data, Chapter chapter) {

                // The binding is closed before the field is emptied so the outgoing chapter's
                // binding is not lost while still open.
                currentClipBinding.with(PlayerClipBinding::close);
                currentClipBinding = Optional.empty();
                currentStream = null;
            }

            @Override
            public void contentItemUnloaded(final PreparedContentItem.Data data) {

                // Watched positions last only for one item unless restored from a session in
                // beforeSessionStart.
                watchedAdPositions.clear();
                currentAdManager = Optional.empty();

                currentItem = null;
            }
        });
    }

    /* package */ void maybeQueueAndPlayAdSlot(final TimePosition earlierSlotPosition) {

        PLog.i(TAG, "Queuing an ad at position " + earlierSlotPosition);

        synchronized (pendingSlotMutex) {
            // Overwrites any slot still waiting, so only the most recent queued position can play.
            pendingSlot = Optional.of(earlierSlotPosition);
        }
        // Playback itself is decided on the player thread; this call only posts the check.
        maybePlayPendingAdSlot();
    }

    private void maybePlayPendingAdSlot() {
        // Every check runs on the player thread, so the clip binding and ad state are used there
        // and not on the caller's thread.
        pluginManager.executeOnPlayerThread(() -> {


            PLog.i(TAG, "Considering playback of queued ad slot");


            TimePosition timePosition;
            PlayerClipBinding binding;

            synchronized (pendingSlotMutex){

                timePosition = pendingSlot.orElse(null);
                binding = currentClipBinding.orElse(null);

                // Returning before the slot is cleared keeps it pending when there is no clip
                // binding, so a later Started event or play-when-ready call retries it.
                if (null == timePosition || null == binding) {
                    //no pending or active slot, so ignore
                    return;
                }
                else{

                    // otherwise reset the pendingSlot to empty, and play the pendingSlot
                    pendingSlot = Optional.empty();
                }
            }

            // From here the slot is already cleared, so a slot skipped for holiday, watched state
            // or preroll is dropped and not retried.
            if(freewheelPlugin.getAdHolidayCounter().isOnHoliday()){

                PLog.i(TAG, "On ad holiday, skipping ad playback.");
            }
            else if(isWatchedAd(timePosition)){

                PLog.i(TAG, "Ad slot already watched");
            }
            else if(binding.willSkipPreroll(timePosition)){

                PLog.i(TAG, "SkipPreroll is enabled, skipping ad playback for preroll");
            }
            else{

                // Reached only when the holiday is off, the absolute position is not in the
                // watched set and the binding does not skip a preroll at this position.
                binding.playAdFor(timePosition);
            }
        });
    }

    private void setSchedulerUpdaterState(boolean state){
        // Does nothing when there is no clip binding or no active slot.
        currentClipBinding.follow(PlayerClipBinding::getActiveSlot).with(slot -> slot.setSchedulerUpdaterState(state));
    }

    private TimePosition getAbsoluteAdPositionFor(VMNContentItem contentItem, Stream currentStream, TimePosition time){


        // Playlist positions are made absolute by adding the stream's start; for example, 30 s
        // into a stream that starts at 600 s gives 630 s. Non-playlists, or a missing item or
        // stream, keep the time as given.
        if(null != contentItem && null != currentStream && contentItem.isPlaylist()){

            float totalDuration = TimePosition.secondsBetween(TimePosition.ZERO, time);

            return TimePosition.add(contentItem.boundsFor(currentStream).start, totalDuration);
        }

        return time;
    }

    private boolean isWatchedAd(final TimePosition timePosition) {

        // Converted the same way as addWatchedAd so both sides of the lookup use absolute
        // positions.
        return getWatchedAdPositions().contains(getAbsoluteAdPositionFor(currentItem, currentStream, timePosition));
    }

    @Override
    public void skipAd(boolean skipToEnd){
        // Does nothing when no clip binding exists.
        currentClipBinding.with(binding -> binding.interruptAd(skipToEnd));
    }

    @Override
    public void learnMoreClicked() {
        currentClipBinding.with(PlayerClipBinding::processLearnMoreClick);
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
        // Forwarded to the active slot only if one exists; the stored value is kept either way.
        currentClipBinding.follow(PlayerClipBinding::getActiveSlot).with(slot -> slot.setPlayWhenReady(playWhenReady));
    }

    @Override
    public boolean willPlayWhenReady() {
        return playWhenReady;
    }

    @Override
    public Optional<FWAdSlot> getCurrentSlot() {

        // Empty when there is no clip binding or no active slot.
        return currentClipBinding.follow(PlayerClipBinding::getActiveSlot).transform(FWActiveSlot::getSlot);
    }

    /* package */ Set<TimePosition> getWatchedAdPositions() {

        // A read-only view over the live set, so later additions and clears show through it.
        return Collections.unmodifiableSet(watchedAdPositions);
    }

    /* package */ void addWatchedAd(TimePosition timePosition){

        // Uses the current item and stream for conversion, so the stored position depends on which
        // stream is current when this runs.
        watchedAdPositions.add(getAbsoluteAdPositionFor(currentItem, currentStream, timePosition));
    }

    /* package */ Optional<ViewBinding> getCurrentViewBinding() {

        return currentViewBinding;
    }

    /* package */ Optional<PlayerClipBinding> getCurrentClipBinding() {

        return currentClipBinding;
    }

    /* package */ VMNVideoPlayer getPlayer() {
        return player;
    }

    /* package */ Delegate getDelegator() {

        return delegator;
    }

    public FreewheelPlugin getPlugin(){
        return freewheelPlugin;
    }

    @Override
    public void setView(Optional<? extends View> view) {

        // An empty view replaces the old binding with empty, detaching all view access below.
        currentViewBinding = view.transform(ViewBinding::new);

        // Detaching sets playWhenReady to false; attaching a view again does not set it back to
        // true.
        if(!view.isPresent()){
            // if we are removing the view, let the ad know that we paused the player
            setPlayWhenReady(false);
        }

        // The slot's scheduler updater runs only while a view is attached.
        setSchedulerUpdaterState(view.isPresent());

        // if there is a view that we have attached to, make sure the ad controls match the ad state
        view.with(v -> currentClipBinding.follow(PlayerClipBinding::getActiveSlot).with(FWActiveSlot::updateAdControls));

        // Runs only when a view was given, so the remembered visibility is applied to the new
        // controls.
        currentViewBinding.with(binding -> setAdBarVisibility(adBarVisible ? View.VISIBLE : View.GONE));
    }

    /* package */ void setAdBarVisibility(int visibility){

        // Anything other than VISIBLE counts as hidden; for example, INVISIBLE is stored as false
        // and reapplied later as GONE.
        adBarVisible = visibility == View.VISIBLE;

        // The visibility change is submitted to the signalling executor, and nothing happens
        // without a view binding or a control bar addon.
        currentViewBinding.with(v -> v.controlBarAddon.with(view -> signallingExecutor.submit(() -> {
            view.setVisibility(visibility);
        })));
    }

    @Override
    public void interrupted() {

        // Passing false interrupts the ad without skipping to its end.
        skipAd(false);
    }

    @Override
    public void beforeSessionStart(VMNContentSession session) {


        try{

            // The casts only check for a Collection; wrong element types fail when the TreeSet
            // compares them, also with ClassCastException. Elements added before the failure stay,
            // and if the first line throws, the second does not run.
            session.getExtension("watchedAdPositions").with(objectList -> watchedAdPositions.addAll((Collection<TimePosition>)objectList));
            session.getExtension("watchedAds").with(objectList -> watchedAdMgids.addAll((Collection<MGID>)objectList));
        }
        catch(ClassCastException e){

            // The failure is logged along with both raw extension values, and the session start
            // goes on without the bad data.
            PLog.e(TAG, String.format("Session may contain invalid watched ads block for MGIDs: %s \n or for ad positions: %s", session
                    .getExtension("watchedAds"), session.getExtension("watchedAdPositions")), e);
        }
    }

    @Override
    public void beforeSavedSession(VMNContentItem contentItem, VMNContentSession.Builder builder) {

        // Saves a copy of the absolute watched positions; watched MGIDs are not written back.
        builder.extension("watchedAdPositions", new TreeSet<>(watchedAdPositions));
    }

    @Override
    public void beforePlayWhenReady(boolean playWhenReady) {

        // The new play-when-ready value is ignored; this only gives a pending slot another chance
        // to play.
        maybePlayPendingAdSlot();
    }


    private void saveLastAssetID(final VMNContentItem contentItem, final Stream stream) {

        String assetId;

        // A playlist reports the current stream's MGID, and any other item reports its own MGID.
        if(contentItem.getContentType() == VMNContentItem.Type.PLAYLIST){

            assetId = stream.getMgid().asString();
        }
        else{

            assetId = contentItem.getMgid().asString();
        }
        freewheelPlugin.setLastAssetId(assetId);
        PLog.v(TAG,"freewheelPlugin.lastAssetId = " + assetId);
    }

    @Override
    public void registerDelegate(Delegate delegate) {
        repeater.registerDelegate(delegate);
    }

    @Override
    public void unregisterDelegate(Delegate delegate) {
        repeater.unregisterDelegate(delegate);
    }

    @Override
    public void close() {
        PLog.i(TAG, "Closing");
        // Closing is handed to the ReflectiveCloser built on this instance.
        closer.close();
    }

    @Override
    public FreewheelPluginController getInterface() {
        return this;
    }

    /*package*/ static class ViewBinding {

        /**
         * Left null when the container has no view with this id, since findViewById returns null
         * then.
         */
        private final FrameLayout targetFrame;
        private final Optional<VideoSurfaceView> renderTarget;

        final Optional<View> controlBarAddon;
        final Optional<View> learnMoreView;
        final Optional<View> loaderView;

        final Resources resources;

        ViewBinding(final View containerView){
            // The cast throws ClassCastException if the view with this id exists but is not a
            // FrameLayout.
            this.targetFrame = (FrameLayout) containerView.findViewById(R.id.fw_ad_frame);
            controlBarAddon = AndroidUtil.findOptionalChildById(containerView, R.id.controls_ad_controls_root);
            learnMoreView = AndroidUtil.findOptionalChildById(containerView, R.id.fw_learn_more);
            loaderView = AndroidUtil.findOptionalChildById(containerView, com.quadafen.android.R.id.loading_panel);
            View rt = containerView.findViewById(com.quadafen.android.R.id.video_player);
            // Empty both when the view is missing and when it is not a VideoSurfaceView.
            renderTarget = rt instanceof VideoSurfaceView? Optional.of((VideoSurfaceView)rt) : Optional.empty();
            // consume touches on the ad controls so they don't reach the views beneath
            controlBarAddon.with(v -> v.setOnTouchListener((touchedView, event) -> true));

            // Taken from the container's context, so it matches the configuration of the attached
            // view.
            resources = containerView.getContext().getResources();
        }

        /* package */ Optional<VideoSurfaceView> getRenderTarget() {
            return renderTarget;
        }

        /* package */ FrameLayout getTargetFrame() {
            return targetFrame;
        }

        /* package */ Optional<View> getLoaderView() {
            return loaderView;
        }
    }

}
