package com.quadafen.android.bento.core.report;

/**
 * Data that an event carries to the plugins' actions.
 */
public abstract class Report {
}
