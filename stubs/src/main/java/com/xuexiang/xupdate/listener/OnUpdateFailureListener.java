// Stand-in for XUpdate (com.xuexiang.xupdate), not served by the registry: told of every failed check or download.
package com.xuexiang.xupdate.listener;

import com.xuexiang.xupdate.entity.UpdateError;

public interface OnUpdateFailureListener {
    void onFailure(UpdateError error);
}
