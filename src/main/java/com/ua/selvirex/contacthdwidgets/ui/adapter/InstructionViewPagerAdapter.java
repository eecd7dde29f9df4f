/*
 * Pages a ViewPager through instruction screens, one for each layout id in the array given at
 * construction. Each page is inflated fresh when the pager asks for it, added to the pager and
 * returned as its own key. That is why isViewFromObject is a plain equality test and destroyItem
 * removes that same view.
 */
package com.ua.selvirex.contacthdwidgets.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;

import com.ua.selvirex.contacthdwidgets.Config;
import com.ua.selvirex.contacthdwidgets.R;
import com.ua.selvirex.contacthdwidgets.utils.IntentUtils;
import com.ua.selvirex.contacthdwidgets.utils.UIUtils;

public class InstructionViewPagerAdapter extends PagerAdapter {

    private final int[] viewIds;
    private Activity activity;

    public InstructionViewPagerAdapter(Activity activity, int[] viewIds) {
        this.activity = activity;
        this.viewIds = viewIds;
    }

    @Override
    public Object instantiateItem(View collection, int position) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        int layoutId = viewIds[position];
        View v = inflater.inflate(layoutId, null);
        // The second page must contain a watchVideoButton. Tapping it opens the web page at
        // Config.GIUID_VIDEO_URL if some app can handle the intent; otherwise a toast reports that
        // no app was found.
        if (position == 1) {
            View button = v.findViewById(R.id.watchVideoButton);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = IntentUtils.getWebPageIntent(Config.GIUID_VIDEO_URL);
                    if (IntentUtils.isIntentAvailable(activity, intent)) {
                        activity.startActivity(intent);
                    } else {
                        UIUtils.showSimpleToast(activity, R.string.toast_application_not_found);
                    }
                }
            });
        }
        ((ViewPager) collection).addView(v, 0);
        return v;
    }

    @Override
    public void destroyItem(View collection, int position, Object view) {
        ((ViewPager) collection).removeView((View) view);
    }

    @Override
    public int getCount() {
        // The page count is the length of the layout id array, so each id gets exactly one page.
        return viewIds.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view.equals(object);
    }

}
