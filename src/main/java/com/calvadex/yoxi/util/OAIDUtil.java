/*
 * Obtains device advertising identifiers through MdidSdkHelper and passes the OAID to BaiduAction
 * and CommonUtil. getDeviceIds loads a PEM certificate from assets, sets a 5 second timeout, and
 * then starts the SDK with this object as its listener. onSupport receives a supplier either from
 * the SDK callback or directly with a new IdSupplierImpl when startup returns a failure code.
 * isCertInit is per-instance state that keeps a successfully loaded certificate from being loaded
 * again.
 */
package com.calvadex.yoxi.util;

import android.content.Context;
import android.util.Log;

import com.baidu.mobads.action.BaiduAction;
import com.base.library.util.CommonUtil;
import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;
import com.bun.miitmdid.pojo.IdSupplierImpl;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class OAIDUtil implements IIdentifierListener {
    public static final String TAG = "DemoHelper=====";

    public static final int HELPER_VERSION_CODE = 20211214; // helper版本
    //***********  统一管理  日志开关 *********//
    public boolean isSDKLogOn = true;

    // 证书文件名
    public static final String ASSET_FILE_NAME_CERT = "com.calvadex.yoxi.cert.pem";

    /**
     * This flag stays false after a failed InitCert, so the next getDeviceIds call retries loading
     * the certificate.
     */
    private boolean isCertInit = false;

    public void getDeviceIds(Context context) {
        // 一、加载证书，会在InitSdk前执行，多次调用不会重复加载
        if (!isCertInit) {
            // Catching Error rather than Exception keeps linkage or other errors thrown by the SDK
            // from ending the call.
            try {
                String pem = loadPemFromAssetFile(context, ASSET_FILE_NAME_CERT);
                // If reading the asset failed, pem is an empty string, and the flag takes whatever
                // InitCert returns for it.
                isCertInit = MdidSdkHelper.InitCert(context, pem);
            } catch (Error e) {
                e.printStackTrace();
            }
            if (!isCertInit) {
                Log.w(TAG, "getDeviceIds: cert init failed");
            }
        }

        // 二、设置全局的超时时间
        try {
            MdidSdkHelper.setGlobalTimeout(5000);
        } catch (Error e) {
            e.printStackTrace();
        }

        // errCode stays 0 if InitSdk throws, and 0 falls through to the unknown-code branch.
        int errCode = 0;
        // 三、获取结果
        try {
            errCode = MdidSdkHelper.InitSdk(context, isSDKLogOn, this);
        } catch (Error e) {
            e.printStackTrace();
        }
        // 四、返回值 & 异常处理
        IdSupplierImpl _supplier = new IdSupplierImpl();
        // 1、ErrCode = 1008616 证书没有初始化或校验不通过
        if (1008616 == errCode) {
            Log.w(TAG, "cert not init or check not pass");
            // For each failure code, onSupport is called directly with a fresh IdSupplierImpl, so
            // the OAID setters still run without an SDK callback.
            onSupport(_supplier);
            // 2、ErrCode = 1008612 不支持的设备
        } else if (1008612 == errCode) {
            Log.w(TAG, "device not supported");
            onSupport(_supplier);
            // 3、ErrCode = 1008613 加载配置文件出错
        } else if (1008613 == errCode) {
            Log.w(TAG, "failed to load config file");
            onSupport(_supplier);
            // 4、ErrCode = 1008611 不支持的设备厂商
        } else if (1008611 == errCode) {
            Log.w(TAG, "manufacturer not supported");
            onSupport(_supplier);
            // 5、ErrCode = 1008615 SDK调用出错
        } else if (1008615 == errCode) {
            Log.w(TAG, "sdk call error");
            onSupport(_supplier);
            // 6、ErrCode = 1008614 结果延迟返回（异步）
        } else if (1008614 == errCode) {
            // Nothing is forwarded here; the OAID arrives later when the SDK calls onSupport on
            // this listener.
            Log.i(TAG, "result delay (async)");
            // 7、ErrCode = 1008610 获取成功（同步）
        } else if (1008610 == errCode) {
            Log.i(TAG, "result ok (sync)");
        } else {
            Log.w(TAG, "getDeviceIds: unknown code: " + errCode);
        }
    }

    @Override
    public void onSupport(IdSupplier _supplier) {
        if (null == _supplier) {
            Log.w(TAG, "onSupport: supplier is null");
            return;
        }
        // All five values are read up front so that they appear together in one log message.
        boolean support = _supplier.isSupported();
        boolean limit = _supplier.isLimited();
        String oaid = _supplier.getOAID();
        String vaid = _supplier.getVAID();
        String aaid = _supplier.getAAID();
        String msg = "onSupport: ids: \n" + "support: " + (support ? "true" : "false") + "\nlimit: " + (limit ? "true" : "false") + "\nOAID: " + oaid + "\nVAID: " + vaid + "\nAAID: " + aaid + "\n";
        Log.w(TAG, msg);
        // The OAID is forwarded exactly as the supplier returns it, with no check for null or
        // empty.
        BaiduAction.setOaid(oaid);
        CommonUtil.INSTANCE.setOAID(oaid);
    }

    /**
     * 加载证书
     *
     * @param context       应用上下文
     * @param packageName   证书文件名称
     * @return 证书内容，读取失败时返回空字符串
     */
    public static String loadPemFromAssetFile(Context context, String packageName) {
        String str = "";
        // Try-with-resources closes both the reader and the asset stream. InputStreamReader
        // decodes with the platform default charset.
        try (InputStream in = context.getAssets().open(packageName);
             BufferedReader bf = new BufferedReader(new InputStreamReader(in))) {
            StringBuilder builder = new StringBuilder();
            String line;
            // readLine strips line terminators, so '\n' is appended after each line. CRLF files
            // are therefore normalised to LF, and the result always ends with a newline.
            while ((line = bf.readLine()) != null) {
                builder.append(line);
                builder.append('\n');
            }
            str = builder.toString();
        } catch (IOException e) {
            Log.e(TAG, "loadPemFromAssetFile failed");
        }
        return str;
    }
}
