// Stand-in for XUpdate (com.xuexiang.xupdate), not served by the registry: progress of an update download, on the main thread.
package com.xuexiang.xupdate.service;

import java.io.File;

public interface OnFileDownloadListener {
    void onStart();

    void onProgress(float progress, long total);

    /** Returns true to hand the file to the installer. */
    boolean onCompleted(File file);
}
