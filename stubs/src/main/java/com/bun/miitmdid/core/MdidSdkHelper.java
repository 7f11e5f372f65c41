// Stand-in for the MSA OAID SDK (com.bun.miitmdid), a device-identifier service not served by the registry: this host is an unsupported device.
package com.bun.miitmdid.core;

import android.content.Context;

import com.bun.miitmdid.interfaces.IIdentifierListener;

public final class MdidSdkHelper {
    private static final int INIT_ERROR_DEVICE_NOSUPPORT = 1008612;
    private static final int INIT_ERROR_CERT_ERROR = 1008616;
    private static boolean certInit;

    private MdidSdkHelper() {
    }

    public static boolean InitCert(Context context, String cert) {
        certInit = cert != null && cert.contains("-----BEGIN CERTIFICATE-----");
        return certInit;
    }

    public static void setGlobalTimeout(long timeoutMillis) {
    }

    public static int InitSdk(Context context, boolean isLogOn, IIdentifierListener listener) {
        return certInit ? INIT_ERROR_DEVICE_NOSUPPORT : INIT_ERROR_CERT_ERROR;
    }
}
