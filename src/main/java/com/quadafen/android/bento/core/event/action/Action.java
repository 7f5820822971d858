package com.quadafen.android.bento.core.event.action;

import com.quadafen.android.bento.core.report.Report;

/**
 * What a plugin does for one action type. Implementations need a public no-argument constructor.
 */
public interface Action {
    void execute(Report report);
}
