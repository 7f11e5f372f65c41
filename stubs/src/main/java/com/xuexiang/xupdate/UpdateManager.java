// Stand-in for XUpdate (com.xuexiang.xupdate), not served by the registry: one version check, its prompt and the download.
package com.xuexiang.xupdate;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.xuexiang.xupdate.entity.PromptEntity;
import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;
import com.xuexiang.xupdate.proxy.IUpdatePrompter;
import com.xuexiang.xupdate.proxy.IUpdateProxy;
import com.xuexiang.xupdate.service.OnFileDownloadListener;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.util.HashMap;

public class UpdateManager implements IUpdateProxy {
    static final int CHECK_NO_NEW_VERSION = 2004;
    static final int CHECK_PARSE = 2006;
    static final int CHECK_NET_REQUEST = 2000;
    static final int DOWNLOAD_FAILED = 4000;

    private final Context context;
    private final String updateUrl;
    private final IUpdateHttpService httpService;
    private final IUpdatePrompter prompter;
    private final Handler main = new Handler(Looper.getMainLooper());
    private UpdateEntity entity;
    private OnFileDownloadListener listener;
    private boolean downloading;
    private boolean cancelled;

    private UpdateManager(Builder builder) {
        context = builder.context;
        updateUrl = builder.updateUrl;
        httpService = builder.httpService != null ? builder.httpService : XUpdate.get().httpService();
        prompter = builder.prompter;
    }

    private void update() {
        // Unlike XUpdate, which refuses a new check while one is still running, each
        // Builder.update here makes a new manager and sends its request at once, with an empty
        // parameter map.
        httpService.asyncPost(updateUrl, new HashMap<>(), new IUpdateHttpService.Callback() {
            @Override
            public void onSuccess(String result) {
                main.post(() -> onCheckResult(result));
            }

            @Override
            public void onError(Throwable throwable) {
                main.post(() -> XUpdate.get().fail(CHECK_NET_REQUEST, throwable.getMessage()));
            }
        });
    }

    private void onCheckResult(String json) {
        try {
            JSONObject data = new JSONObject(json);
            if (data.optInt("Code", -1) != 0) {
                XUpdate.get().fail(CHECK_PARSE, data.optString("Msg"));
                return;
            }
            int status = data.optInt("UpdateStatus");
            UpdateEntity found = new UpdateEntity(data.optInt("VersionCode"), data.optString("VersionName"),
                    data.optString("ModifyContent"), data.optString("DownloadUrl"), data.optLong("ApkSize"), status == 2);
            long installed = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).getLongVersionCode();
            if (status == 0 || found.getVersionCode() <= installed) {
                XUpdate.get().fail(CHECK_NO_NEW_VERSION, "already the newest version");
                return;
            }
            entity = found;
            prompter.showPrompt(found, this, new PromptEntity());
        } catch (JSONException | PackageManager.NameNotFoundException e) {
            XUpdate.get().fail(CHECK_PARSE, e.getMessage());
        }
    }

    @Override
    public void startDownload(UpdateEntity updateEntity, OnFileDownloadListener downloadListener) {
        entity = updateEntity;
        listener = downloadListener;
        if (downloading) {
            return;
        }
        downloading = true;
        cancelled = false;
        File dir = new File(context.getCacheDir(), "xupdate");
        dir.mkdirs();
        String fileName = Uri.parse(updateEntity.getDownloadUrl()).getLastPathSegment();
        if (fileName == null || !fileName.endsWith(".apk")) {
            fileName = "update_" + updateEntity.getVersionCode() + ".apk";
        }
        if (listener != null) {
            listener.onStart();
        }
        // The file is fetched straight through the HTTP service, with no download service or
        // progress notification as XUpdate uses, so progress reaches only the listener, if there
        // is one.
        httpService.download(updateEntity.getDownloadUrl(), dir.getPath(), fileName, new IUpdateHttpService.DownloadCallback() {
            @Override
            public void onProgress(float progress, long total) {
                main.post(() -> {
                    if (listener != null && !cancelled) {
                        listener.onProgress(progress, total);
                    }
                });
            }

            @Override
            public void onSuccess(File file) {
                main.post(() -> {
                    if (cancelled) {
                        return;
                    }
                    downloading = false;
                    if (listener == null || listener.onCompleted(file)) {
                        _XUpdate.startInstallApk(context, file);
                    }
                });
            }

            @Override
            public void onError(Throwable throwable) {
                main.post(() -> {
                    downloading = false;
                    XUpdate.get().fail(DOWNLOAD_FAILED, throwable.getMessage());
                });
            }
        });
    }

    @Override
    public void backgroundDownload() {
        listener = null;
        if (!downloading && entity != null) {
            startDownload(entity, null);
        }
    }

    @Override
    public void cancelDownload() {
        listener = null;
        if (downloading) {
            downloading = false;
            cancelled = true;
            httpService.cancelDownload(entity.getDownloadUrl());
        }
    }

    public static class Builder {
        private final Context context;
        private String updateUrl;
        private IUpdateHttpService httpService;
        private IUpdatePrompter prompter;

        Builder(Context context) {
            this.context = context;
        }

        public Builder updateUrl(String url) {
            updateUrl = url;
            return this;
        }

        public Builder updateHttpService(IUpdateHttpService service) {
            httpService = service;
            return this;
        }

        public Builder updatePrompter(IUpdatePrompter updatePrompter) {
            prompter = updatePrompter;
            return this;
        }

        public void update() {
            new UpdateManager(this).update();
        }
    }
}
