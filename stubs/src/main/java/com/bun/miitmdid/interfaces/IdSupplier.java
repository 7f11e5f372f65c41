// Stand-in for the MSA OAID SDK (com.bun.miitmdid), a device-identifier service not served by the registry: the ids a device gives.
package com.bun.miitmdid.interfaces;

public interface IdSupplier {
    boolean isSupported();

    boolean isLimited();

    String getOAID();

    String getVAID();

    String getAAID();
}
