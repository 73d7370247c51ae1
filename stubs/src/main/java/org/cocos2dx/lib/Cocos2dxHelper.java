// Stand-in for cocos2d-x's Cocos2dxHelper: keeps the activity that Cocos2dxActivity hands it.
package org.cocos2dx.lib;

import android.app.Activity;

public class Cocos2dxHelper {
    static Activity activity;

    public static Activity getActivity() {
        return activity;
    }
}
