package com.solmevio.stepbystepeyemakeup;

import android.content.Context;

/** Pager adapter of ActivityCift: the pages are made by ViewAdim. */
public class ViewCift extends ViewAdim {

    public ViewCift(Context context, String[] photo) {
        super(context, photo);
    }
}
