/*
 * Declares the platform services a player needs: system services, main and progress scheduler
 * suppliers, an internet-availability supplier, and user agent and referer strings, plus close
 * from SafeCloseable.
 */
package com.quadafen.android.player.context;

import com.quadafen.android.util.SystemServices;
import com.quadafen.concurrent.Scheduler;
import com.quadafen.functional.Supplier;
import com.quadafen.mgmt.SafeCloseable;

public interface PlayerProvider extends SafeCloseable {
    SystemServices provideSystemServices();

    Supplier<Scheduler> provideMainSchedulerSupplier();

    Supplier<Scheduler> provideProgressSchedulerSupplier();

    Supplier<Boolean> isInternetEnabled();
    String provideUserAgent();

    String provideReferer();
}
