// Stand-in for the FreeWheel ad SDK's constants: event names, info keys, ad units and the enums the
// requests and the ad context take. Only the members the player calls.
package tv.freewheel.ad.interfaces;

public interface IConstants {

    enum IdType { CUSTOM, FW }

    enum VideoAssetDurationType { EXACT, VARIABLE }

    enum VideoAssetAutoPlayType { ATTENDED, UNATTENDED }

    enum ParameterLevel { GLOBAL, OVERRIDE }

    enum TimePositionClass { PREROLL, MIDROLL, POSTROLL, OVERLAY, DISPLAY }

    enum VideoState { PLAYING, PAUSED, STOPPED, COMPLETED }

    String ADUNIT_PREROLL();

    String ADUNIT_MIDROLL();

    String PARAMETER_CLICK_DETECTION();

    String EVENT_REQUEST_COMPLETE();

    String EVENT_ERROR();

    String EVENT_SLOT_STARTED();

    String EVENT_SLOT_ENDED();

    String EVENT_AD_IMPRESSION();

    String EVENT_AD_IMPRESSION_END();

    String EVENT_AD_COMPLETE();

    String EVENT_AD_PAUSE();

    String EVENT_AD_RESUME();

    String EVENT_AD_BUFFERING_START();

    String EVENT_AD_BUFFERING_END();

    String INFO_KEY_SUCCESS();

    String INFO_KEY_ERROR_CODE();

    String INFO_KEY_ERROR_INFO();

    String INFO_KEY_SLOT_CUSTOM_ID();

    String INFO_KEY_AD_ID();
}
