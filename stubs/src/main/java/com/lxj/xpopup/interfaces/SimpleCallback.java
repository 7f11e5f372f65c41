// Stand-in for XPopup (com.lxj.xpopup), not served by the registry: popup lifecycle callback.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

public abstract class SimpleCallback {
    public void onShow(BasePopupView popupView) {
    }
}
