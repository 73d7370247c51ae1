/*
 * Checks what launching alone does after GameTestBase's setup: the app name, the first Firebase
 * Analytics event, the app-open ad load, and the screen-view event that addAnalyticsData1 logs.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.techarts.number.puzzle.classic.slide.puzzle.R;

import org.junit.Test;

import java.util.List;

public class LaunchTest extends GameTestBase {
    @Test
    public void launchNamesTheAppLogsSelectContentAndLoadsAnAppOpenAd() {
        assertEquals(PDBoxActivity._appActiviy.getString(R.string.app_name), PDBoxActivity._appname);
        // Index 0: select_content must be the first analytics event the launch logs.
        assertTrue(log("FirebaseAnalytics").get(0).startsWith("select_content "));
        assertNotNull(PDBoxActivity.appOpenAd);
        assertTrue(PDBoxActivity.loadTime > 0);
    }

    @Test
    public void analyticsLogsAScreenView() {
        PDBoxActivity.addAnalyticsData1("Level1");
        List<String> events = log("FirebaseAnalytics");
        String screenView = events.get(events.size() - 1);
        assertTrue(screenView.startsWith("screen_view "));
        assertTrue(screenView.contains("screen_name=Level1"));
        // The class is expected to read MainActivity, even though the activity launched is
        // PDBoxActivity.
        assertTrue(screenView.contains("screen_class=MainActivity"));
    }
}
