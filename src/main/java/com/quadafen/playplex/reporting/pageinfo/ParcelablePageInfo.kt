package com.quadafen.playplex.reporting.pageinfo

import android.os.Parcelable

/**
 * Page info that can travel in an Intent to the reporting service.
 */
interface ParcelablePageInfo : PageInfo, Parcelable
