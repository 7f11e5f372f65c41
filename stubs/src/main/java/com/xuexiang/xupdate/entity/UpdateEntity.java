// Stand-in for XUpdate (com.xuexiang.xupdate), not served by the registry: the newer version a check found.
package com.xuexiang.xupdate.entity;

public class UpdateEntity {
    private final int versionCode;
    private final String versionName;
    private final String updateContent;
    private final String downloadUrl;
    private final long size;
    private final boolean force;

    /**
     * Values are fixed once by this constructor, whereas the library's UpdateEntity is filled
     * through chained setters.
     */
    public UpdateEntity(int versionCode, String versionName, String updateContent, String downloadUrl, long size,
                        boolean force) {
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.updateContent = updateContent;
        this.downloadUrl = downloadUrl;
        this.size = size;
        this.force = force;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getUpdateContent() {
        return updateContent;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    /** Size of the APK in KB. */
    public long getSize() {
        return size;
    }

    public boolean isForce() {
        return force;
    }
}
