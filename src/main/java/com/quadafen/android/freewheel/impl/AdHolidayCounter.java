package com.quadafen.android.freewheel.impl;

import com.quadafen.concurrent.SignallingExecutor;
import com.quadafen.concurrent.TaskDeduplicator;
import com.quadafen.log.PLog;
import com.quadafen.mgmt.Owned;
import com.quadafen.mgmt.SafeCloseable;
import com.quadafen.util.Utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.concurrent.TimeUnit;

import static java.lang.Math.max;
import static java.lang.String.format;
import static java.util.concurrent.TimeUnit.MILLISECONDS;

/**
 * Utility class for counting how much time is remaining for when the no-more-ads rule is in effect.
 */
public class AdHolidayCounter implements SafeCloseable {

  private final String TAG = Utils.generateTagFor(this);

  private final File cacheFile;

  /**
   * Remaining holiday time in milliseconds. It is never negative, and 0 means no holiday is in
   * effect.
   */
  private long value;

  @Owned
  private final TaskDeduplicator deduplicator;

  public AdHolidayCounter(final File cacheFile, @Owned final SignallingExecutor executor) {
    this.cacheFile = cacheFile;
    // Saves scheduled within 100 ms under the key "save" collapse into one write.
    this.deduplicator = new TaskDeduplicator(executor, 100L, MILLISECONDS);
    this.load();
  }

  /**
   * Creates an Ad Holiday Counter, uses no caching.
   */
  public AdHolidayCounter(final @Owned SignallingExecutor executor) {
    this(null, executor);
  }

  /**
   * Decreases the value of the ad holiday counter by `time` milliseconds.
   */
  public void count(final long time) {
    // Clamped at zero. For example, with value 300, count(500) gives 0, not -200, and then ends
    // the holiday.
    this.value = max(0, this.value - time);
    PLog.v(TAG, format("Adjusted counter to %dms", this.value));
    this.save();
    if (this.value == 0) endAdHoliday();
  }

  /** @return true if ad holiday is in progress */
  public boolean isOnHoliday() {
    return this.value > 0;
  }

  public void startAdHoliday(final long duration, final TimeUnit unit) {
    // Replaces the remaining time rather than adding to it.
    this.value = unit.toMillis(duration);
    this.save();
  }

  public void endAdHoliday() {
    this.value = 0;
    this.save();
  }

  public long getRemainingHolidayTime(final TimeUnit unit) {
    return unit.convert(this.value, MILLISECONDS);
  }


  /* I/O */

  /**
   * Schedules the value of the ad holiday counter to be saved. The save is debounced so quick succession of calls will
   * result in the value being saved only once.
   */
  public void save() { this.deduplicator.scheduleUniquely("save", this::doSave); }

  private void load() {
    // A null file means no caching. If the file does not exist, value stays 0.
    if (this.cacheFile != null && this.cacheFile.isFile()) {
      try {
        final FileInputStream fileIn = new FileInputStream(this.cacheFile);
        final ObjectInputStream in;
        try {
          in = new ObjectInputStream(fileIn);
        } catch (IOException e) {
          fileIn.close();
          throw e;
        }
        final long value;

        try {
          value = in.readLong();
        } finally {
          in.close();
        }

        // Non-positive stored values are ignored. A restored value goes through startAdHoliday,
        // which schedules a save.
        if (value > 0) {
          startAdHoliday(value, MILLISECONDS);
        }
      } catch (IOException e) {
        PLog.e(TAG, "Failed to read AdHolidayCounter cache file", e);
      }
    }
  }

  private void doSave() {
    // Runs on the executor and writes this.value as it is at run time, not as it was when
    // scheduled.
    if (this.cacheFile == null) return;

    try {
      final ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(this.cacheFile));

      try {
        out.writeLong(this.value);
      } finally {
        out.close();
      }
    } catch (IOException e) {
      // Write failures are only logged. The in-memory value is unaffected.
      PLog.e(TAG, "Failed to write AdHolidayCounter cache file", e);
    }
  }

  @Override
  public void close() {
    this.save();
  }

}
