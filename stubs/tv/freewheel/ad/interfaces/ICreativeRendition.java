// Stand-in for the FreeWheel ad SDK's creative rendition: the wrapper it came through, if any.
package tv.freewheel.ad.interfaces;

public interface ICreativeRendition {
    /** The wrapper's type, such as "external/vast-2"; null when the rendition came unwrapped. */
    String getWrapperType();

    String getWrapperURL();
}
