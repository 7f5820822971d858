package com.quadafen.android.player.instrumentation;

import com.quadafen.mgmt.SafeCloseable;
import com.quadafen.util.Properties;

/**
 * One consumer's view of an instrumentation session: receives each milestone with its properties
 * and time.
 */
public interface InstrumentationAggregatorSession extends SafeCloseable {
    void milestoneReached(InstrumentationSession.MilestoneType milestoneType, Properties properties, long javaMillis);
}
