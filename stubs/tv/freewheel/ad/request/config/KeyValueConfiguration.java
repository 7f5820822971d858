// Stand-in for the FreeWheel ad SDK's key/value request parameter.
package tv.freewheel.ad.request.config;

public class KeyValueConfiguration {
    public final String key;
    public final String value;

    public KeyValueConfiguration(String key, String value) {
        if (key == null || key.isEmpty()) throw new IllegalArgumentException("empty key");
        this.key = key;
        this.value = value;
    }
}
