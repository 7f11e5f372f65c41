// Stand-in for ByteDance AppLog (com.bytedance.applog), analytics not served by the registry: start-up settings; only the logger is used.
package com.bytedance.applog;

public class InitConfig {
    private final String appId;
    private final String channel;
    private ILogger logger;

    public InitConfig(String appId, String channel) {
        this.appId = appId;
        this.channel = channel;
    }

    public void setUriConfig(int uriConfig) {
    }

    public void setEnablePlay(boolean enablePlay) {
    }

    public void setAutoStart(boolean autoStart) {
    }

    public void setLogger(ILogger logger) {
        this.logger = logger;
    }

    void log(String msg) {
        if (logger != null) {
            logger.log("[" + appId + "/" + channel + "] " + msg, null);
        }
    }
}
