// Stand-in for the Moat viewability SDK's FreeWheel extension, registered with FreeWheel's
// extension manager by name.
package com.moat.analytics.mobile.via;

public class FWTrackerManager {
}
