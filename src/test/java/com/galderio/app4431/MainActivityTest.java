/*
 * Captures store screenshots of MainActivity showing a bundled web page, under the locale that
 * screengrab's class rule applies. The test launches the activity with an intent carrying the page
 * URL, waits a fixed time for it to load, then takes a home shot. It then clicks four page
 * elements by id, pausing after each click before its screenshot. Each click step swallows
 * RuntimeException, so a missing element only skips that screenshot and the test still passes.
 */
package com.galderio.app4431;

import android.content.Intent;
import androidx.test.espresso.web.sugar.Web;
import androidx.test.espresso.web.webdriver.DriverAtoms;
import androidx.test.espresso.web.webdriver.Locator;
import androidx.test.rule.ActivityTestRule;
import androidx.test.runner.AndroidJUnit4;
import androidx.test.filters.LargeTest;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;

import tools.fastlane.screengrab.Screengrab;
import tools.fastlane.screengrab.locale.LocaleTestRule;

@LargeTest
@RunWith(AndroidJUnit4.class)
public class MainActivityTest {

    @ClassRule
    public static final LocaleTestRule localeTestRule = new LocaleTestRule();

    /**
     * The two false flags are initial touch mode and launch-on-start. Launching is deferred so the
     * test can supply its own intent.
     */
    @Rule
    public ActivityTestRule<MainActivity> mActivityRule = new ActivityTestRule<MainActivity>(
            MainActivity.class,
            false,
            false) {};

    @Test
    public void getAppScreenshots() {
        mActivityRule.launchActivity(withWebFormIntent());

        // wait for the page to load
        appSleep(20000);

        // The numeric prefixes keep the screenshot files in capture order.
        Screengrab.screenshot("1Home");

        // Failures in this block are ignored, so the later steps still run.
        try {
            Web.onWebView()
                    .withElement(DriverAtoms.findElement(Locator.ID, "notifications_2__ssLink"))
                    .perform(DriverAtoms.webClick());
            appSleep(2000);
            Screengrab.screenshot("2Notifications");
        } catch (RuntimeException e) {
            // do nothing
        }

        try {
            Web.onWebView()
                    .withElement(DriverAtoms.findElement(Locator.ID, "announcements_3__ssLink"))
                    .perform(DriverAtoms.webClick());
            appSleep(2000);
            Screengrab.screenshot("3News");
        } catch (RuntimeException e) {
            // do nothing
        }

        try {
            Web.onWebView()
                    .withElement(DriverAtoms.findElement(Locator.ID, "calendar_5__ssLink"))
                    .perform(DriverAtoms.webClick());
            appSleep(2000);
            Screengrab.screenshot("4Calendar");
        } catch (RuntimeException e) {
            // do nothing
        }

        try {
            Web.onWebView()
                    .withElement(DriverAtoms.findElement(Locator.ID, "downloads_6__ssLink"))
                    .perform(DriverAtoms.webClick());
            appSleep(2000);
            Screengrab.screenshot("5Media");
        } catch (RuntimeException e) {
            // do nothing
        }
    }


    // Helper functions
    private static Intent withWebFormIntent () {
        // Only the URL extra is set here. The rule supplies the target activity when launching.
        Intent basicFormIntent = new Intent();
        basicFormIntent.putExtra("KEY_URL_TO_LOAD", "file:///android_asset/index.html");
        return basicFormIntent;
    }

    // Function to pause a bit
    private static void appSleep(int millSec) {
        // An interrupt ends the pause early. The test logs it and carries on.
        try {
            Thread.sleep(millSec);
        } catch (InterruptedException e) {
            System.out.println("got interrupted!");
        }
    }
}
