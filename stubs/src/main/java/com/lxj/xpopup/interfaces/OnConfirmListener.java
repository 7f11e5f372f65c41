// Stand-in for XPopup (com.lxj.xpopup), not served by the registry: confirm button listener.
package com.lxj.xpopup.interfaces;

public interface OnConfirmListener {
    void onConfirm();
}
