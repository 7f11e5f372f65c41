// Stand-in for XUpdate (com.xuexiang.xupdate), not served by the registry: what a prompt can do with a found update.
package com.xuexiang.xupdate.proxy;

import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.service.OnFileDownloadListener;

public interface IUpdateProxy {
    void startDownload(UpdateEntity updateEntity, OnFileDownloadListener listener);

    void backgroundDownload();

    void cancelDownload();
}
