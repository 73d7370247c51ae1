/*
 * Shows the AdMob banner and reports type 1 to native code, but only once it has loaded.
 */
package org.cocos2dx.cpp;

import android.view.View;

class BannerVisibilityRunnable implements Runnable {

    @Override
    public void run() {
        if (PDBoxActivity.adLoaded_Banner) {
            PDBoxActivity.adView.setVisibility(View.VISIBLE);
            PDBoxActivity.ISWhichAdsBannerLoaded(1);
        }
    }
}
