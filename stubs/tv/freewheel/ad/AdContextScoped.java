// Stand-in for the FreeWheel ad SDK's base of objects that belong to one ad context.
package tv.freewheel.ad;

public interface AdContextScoped {
    AdContext getAdContext();
}
