package com.solmevio.stepbystepeyemakeup;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * Pager adapter of the step screens: one page per entry of photo, each an ImageView showing the
 * drawable of that name. ViewTek and ViewCift only hand their arguments on to it.
 */
public class ViewAdim extends PagerAdapter {

    private Context context;
    private String[] photo;

    public ViewAdim(Context context, String[] photo) {
        this.context = context;
        this.photo = photo;
    }

    @Override
    public int getCount() {
        return photo.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        imageView.setImageResource(context.getResources()
                .getIdentifier(photo[position], "drawable", context.getPackageName()));
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
