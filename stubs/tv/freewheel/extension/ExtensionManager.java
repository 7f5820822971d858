// Stand-in for the FreeWheel ad SDK's extension registry: extensions by name, which an ad context
// loads on request.
package tv.freewheel.extension;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ExtensionManager {
    private static final Map<String, Class<?>> extensions = new ConcurrentHashMap<>();

    private ExtensionManager() {}

    public static void registerExtension(String name, Class<?> extensionClass) {
        extensions.put(name, extensionClass);
    }

    public static Class<?> getExtension(String name) {
        return extensions.get(name);
    }
}
