/*
 * Holds push-service configuration. Getters return the Umeng app key and the message secret.
 * Constants give the channel name and the vendor push IDs and keys for Xiaomi, OPPO and Meizu,
 * each of which is an empty string.
 */
package com.calvadex.yoxi.util.umeng;

public class PushConstants {

    /*
     *appKey
     */
    public static String getAppKey() {
            return "YOUR_UMENG_APP_KEY";
    }

    /*
     *消息密钥
     */
    public static String getMessageSecret() {
        return "YOUR_UMENG_MESSAGE_SECRET";
    }

    /*
     * 渠道名称
     */
    public static final String CHANNEL =  "fouthTest";

    /*
     *小米ID
     */
    public static final String MI_ID = "";
    /*
     *小米KEY
     */
    public static final String MI_KEY = "";

    /*
     *OPPO Key
     */
    public static final String OPPO_KEY = "";
    /*
     *OPPO密钥
     */
    public static final String OPPO_SECRET ="";

    /*
     *魅族ID
     */
    public static final String MEI_ZU_ID = "";
    /*
     *魅族密钥
     */
    public static final String MEI_ZU_KEY = "";

}
