// Stand-in for Umeng common's MobclickAgent (page statistics): the served 9.8.9 classes fail bytecode verification on this JVM. Plain stand-in.
package com.umeng.analytics;

public class MobclickAgent {
    public enum PageMode { AUTO, MANUAL }

    public static void setPageCollectionMode(PageMode mode) {
    }
}
