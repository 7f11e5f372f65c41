// Stand-in for the MSA OAID SDK (com.bun.miitmdid), a device-identifier service not served by the registry: receives the ids.
package com.bun.miitmdid.interfaces;

public interface IIdentifierListener {
    void onSupport(IdSupplier supplier);
}
