// Stand-in for LoadingBar (com.dyhdyh.widget.loadingbar2), not served by the registry: makes the loading dialog.
package com.dyhdyh.widget.loadingbar2.factory;

import android.app.Dialog;
import android.content.Context;

public interface DialogFactory {
    Dialog onCreateDialog(Context context);
}
