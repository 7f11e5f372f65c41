// Stand-in for XUpdate (com.xuexiang.xupdate), not served by the registry: the download actions a prompt dialog uses.
package com.xuexiang.xupdate.proxy.impl;

import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.proxy.IUpdateProxy;
import com.xuexiang.xupdate.service.OnFileDownloadListener;

public class DefaultPrompterProxyImpl {
    private final IUpdateProxy updateProxy;

    public DefaultPrompterProxyImpl(IUpdateProxy updateProxy) {
        this.updateProxy = updateProxy;
    }

    public void startDownload(UpdateEntity updateEntity, OnFileDownloadListener listener) {
        updateProxy.startDownload(updateEntity, listener);
    }

    public void backgroundDownload() {
        updateProxy.backgroundDownload();
    }

    public void cancelDownload() {
        updateProxy.cancelDownload();
    }
}
