// Stand-in for XPopup's CenterPopupView (not served here): a popup centred over the content.
package com.lxj.xpopup.core;

import android.content.Context;

public abstract class CenterPopupView extends BasePopupView {
    public CenterPopupView(Context context) {
        super(context);
    }
}
