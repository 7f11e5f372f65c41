// Stand-in for XUpdate (com.xuexiang.xupdate), not served by the registry: a failed check or download, with its code.
package com.xuexiang.xupdate.entity;

public class UpdateError extends Exception {
    private final int code;

    public UpdateError(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
