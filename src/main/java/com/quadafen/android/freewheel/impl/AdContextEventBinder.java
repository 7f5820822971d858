package com.quadafen.android.freewheel.impl;

import com.quadafen.functional.Consumer;
import com.quadafen.log.PLog;
import com.quadafen.mgmt.SafeCloseable;
import com.quadafen.util.ErrorCode;
import com.quadafen.util.ErrorHandler;
import com.quadafen.util.PlayerException;
import com.quadafen.util.Properties;
import com.quadafen.util.Utils;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import tv.freewheel.ad.AdContext;
import tv.freewheel.ad.interfaces.IConstants;
import tv.freewheel.ad.interfaces.IEventListener;
import tv.freewheel.ad.interfaces.ISlot;

/** Handles binding to ad events coming from the Ad Context.
 Callbacks are only invoked for events whose slot matches the slot the binding was made for. */
public class AdContextEventBinder implements SafeCloseable {

  private final String TAG = Utils.generateTagFor(this);
  /**
   * Every binding made so far. All access goes through synchronized (bindings), since bind and
   * close each touch the set.
   */
  private final Set<Binding> bindings = new HashSet<>();

  private final AdContext adContext;
  private final IConstants adContextConstants;
  private final ErrorHandler errorHandler;

  AdContextEventBinder(final AdContext adContext, final ErrorHandler errorHandler) {
    this.adContext = adContext;
    this.errorHandler = errorHandler;
    // Constants are fetched once here, not on every event lookup.
    this.adContextConstants = this.adContext.getConstants();
  }

  /**
   * Binds to an event coming from the ad context. Provides only those calls that are meant for this ad context.
   * Catches exceptions and passes them to the error handler.
   * @param eventType Type of the event to bind to.
   * @param clipProperties A set of properties to use when reporting errors.
   * @param callback Callback that accepts one map parameter.
   */
  public void bind(final String eventType, final Properties clipProperties, final Consumer<Map<String, Object>> callback) {
    synchronized (bindings) {
      this.bindings.add(new Binding(eventType, clipProperties, callback));
    }
  }

  /** Binds to an event coming from an ad context. Provides only those calls that are meant for this ad context.
   * Catches exceptions and passes them to the error handler.
   * Restricts callbacks to only those concerning the particular slot
   * @param slot Slot to restrict callback coming from.
   * @param type Type of the event to bind to.
   * @param clipProperties A set of properties to use when reporting errors.
   * @param callback Callback that accepts one map parameter.
   */
  public void bind(final String type, final ISlot slot, final Properties clipProperties, final Consumer<Map<String, Object>> callback) {
    synchronized (bindings) {
      this.bindings.add(new Binding(type, slot, clipProperties, callback));
    }
  }

  /**
   * Obtains an ISlot that corresponds to a particular event.
   * @param params Data of the event.
   * @return An instance of slot to which this event is related to.
   */
  private ISlot getSlotForEvent(final Map<String, Object> params) {
    // A missing custom id key gives the default string, never null, to getSlotByCustomId.
    String customId = Utils.withDefault(params, this.adContextConstants.INFO_KEY_SLOT_CUSTOM_ID(), "");
    return this.adContext.getSlotByCustomId(customId);
  }

  /** Removes all of the event listeners bound to ad context. */
  @Override
  public void close() {
    // The lock is held while removing, so no binding is added in the middle of the iteration.
    synchronized (bindings) {
      for (final Binding binding : bindings) {
        binding.close();
      }
    }
  }


  /**
   * One listener registration. Creating a Binding subscribes it to the ad context at once, and
   * close removes it.
   */
  private class Binding implements SafeCloseable {

    private final String eventType;
    private final IEventListener callback;


    Binding(final String eventType, final Properties clipProperties, final Consumer<Map<String, Object>> callback) {
      // With a null slot, the callback runs only for events whose slot lookup also returns null.
      this(eventType, null, clipProperties, callback);
    }

    Binding(final String eventName, final ISlot slot, final Properties clipProperties, final Consumer<Map<String, Object>> callback) {

      this.eventType = eventName;

      this.callback = event -> {
        // Any RuntimeException from the slot lookup or the callback is reported to errorHandler as
        // a NONFATAL_AD error and is not rethrown to the event dispatcher.
        try {

          PLog.v(TAG, "Received Ad event is " + event.getType());

          final HashMap<String, Object> params = event.getData();

          // This is an identity comparison. It matches only if the ad context returns the same
          // ISlot instance that was bound.
          if (slot == getSlotForEvent(params))
            callback.accept(params);

        } catch (RuntimeException e) {
          errorHandler.fail(PlayerException.make(ErrorCode.GENERAL_AD_ERROR, e, clipProperties)
                  .setLevel(PlayerException.Level.NONFATAL_AD)
                  .addMessage("Failed to configure or play an ad."));
        }
      };

      AdContextEventBinder.this.adContext.addEventListener(eventName, this.callback);
    }

    @Override
    public void close() {
      // Uses the same event type and listener instance that were registered, so only this
      // binding's listener is removed.
      AdContextEventBinder.this.adContext.removeEventListener(this.eventType, this.callback);
    }
  }
}
