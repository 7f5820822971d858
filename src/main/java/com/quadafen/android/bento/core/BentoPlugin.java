/*
 * Base class for analytics plugins that observe an RxJava stream of Event. onSubscribe hands the
 * subscription to PluginManager, and register signs the plugin up with Bento for each type it
 * supports plus config updates. onNext stores config updates and passes them to onConfigUpdate,
 * and it always handles lifecycle events. Other events are handled only when the plugin is enabled
 * and supports their type. Subclasses map action types to Action classes with addAction, and
 * handleEvent runs the matching action on the event's report.
 */
package com.quadafen.android.bento.core;

import com.quadafen.android.bento.core.config.Config;
import com.quadafen.android.bento.core.event.Event;
import com.quadafen.android.bento.core.event.EventType;
import com.quadafen.android.bento.core.event.action.Action;
import com.quadafen.android.bento.core.event.action.ActionMap;
import com.quadafen.android.bento.core.event.action.ActionType;
import com.quadafen.android.bento.core.report.AppReportBuilder;
import com.quadafen.android.bento.core.report.DataReport;
import com.quadafen.android.bento.core.report.Report;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashSet;

public abstract class BentoPlugin implements Observer<Event> {

  protected abstract HashSet<EventType> getSupportedEvents();
  protected abstract boolean isPluginEnabled();
  protected void disablePlugin() {
    // Do nothing now
  }

  /**
   * Null until register runs, so isSupportedEvent rejects every event before then.
   */
  private HashSet<EventType> supportedEvents;
  private Config config;
  private final ActionMap actionMap = new ActionMap();

  @Override
  public void onSubscribe(Disposable d) {
    PluginManager.add(d, this);
  }

  @Override
  public void onNext(Event e) {
    processEvent(e);
  }

  @Override
  public void onError(Throwable e) {

  }

  @Override
  public void onComplete() {

  }

  protected void register(Bento bento) {
    // Repeat registration of the same plugin is skipped.
    if (PluginManager.registered(this)) {
      return;
    }
    supportedEvents = getSupportedEvents();
    // Added to the set the subclass returns, so every registered plugin receives config updates.
    supportedEvents.add(EventType.EVENT_CONFIG_UPDATE);
    for (EventType event : supportedEvents) {
      bento.registerPlugin(event, this);
    }
  }

  protected Config getConfig() {
    return config;
  }

  protected void initSDK() {
    // Does nothing unless a LOCAL_SDK_INITIALIZED action is mapped and the plugin is enabled.
    Action action = actionMap.getAction(ActionType.LOCAL_SDK_INITIALIZED);
    if (action == null) {
      return;
    }
    if (isPluginEnabled()) {
      Report report = new AppReportBuilder().build();
      action.execute(report);
    }
  }

  protected void addAction(ActionType actionType, Class<? extends Action> action) {
    actionMap.put(actionType, action);
  }

  protected boolean hasActions() {
    return actionMap.size() > 0;
  }

  protected void onConfigUpdate(Config config) {
    // Do nothing now
  }

  protected void handleEvent(Event event) {
    Action action = actionMap.getAction(event.getActionType());
    if (action != null) {
      action.execute(event.getReport());
    }
  }
  
  private void processEvent(Event e) {
    EventType type = e.getType();
    // Config updates stop here and never reach actions. A report whose data is not a Config is
    // ignored.
    if (type == EventType.EVENT_CONFIG_UPDATE) {
      Report report = e.getReport();
      if (report instanceof DataReport) {
        DataReport dataReport = (DataReport) report;
        Object data = dataReport.getData();
        if (data instanceof Config) {
          config = (Config) data;
          onConfigUpdate(config);
        }
      }
      return;
    }

    // Lifecycle events skip both the enabled check and the supported-type check.
    if (type == EventType.EVENT_LIFE_CYCLE) {
      handleEvent(e);
      return;
    }

    if (!isPluginEnabled()) {
      return;
    }

    if (isSupportedEvent(e)) {
      handleEvent(e);
    }
  }

  private boolean isSupportedEvent(Event e) {
    return (supportedEvents != null && supportedEvents.contains(e.getType()));
  }
}
