package com.solmevio.stepbystepeyemakeup;

import android.content.Context;

/** Pager adapter of ActivityTek: the pages are made by ViewAdim. */
public class ViewTek extends ViewAdim {

    public ViewTek(Context context, String[] photo) {
        super(context, photo);
    }
}
