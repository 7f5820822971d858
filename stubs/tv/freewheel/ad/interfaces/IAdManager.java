// Stand-in for the FreeWheel ad SDK's ad manager interface.
package tv.freewheel.ad.interfaces;

public interface IAdManager {
}
