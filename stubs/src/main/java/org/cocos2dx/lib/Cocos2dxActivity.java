// Stand-in for cocos2d-x's Cocos2dxActivity (the engine is not rebuilt): hands the activity to
// Cocos2dxHelper and gives it an empty FrameLayout where the engine would put its GL view.
package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

public class Cocos2dxActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Cocos2dxHelper.activity = this;
        setContentView(new FrameLayout(this));
    }
}
