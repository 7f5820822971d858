package com.quadafen.playplex.reporting

import android.os.Parcelable

/**
 * A report that can travel in an Intent to the reporting service.
 */
interface ParcelableReport : Report, Parcelable
