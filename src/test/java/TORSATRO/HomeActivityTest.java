/*
 * Checks HomeActivity under Robolectric: its start-up fonts, animation and promo dialog, and the
 * storage and camera permission request with the toast for the answer. It also checks the pager
 * task's wrap-around, each entry's click count, intent and transition, that the swipe timer ends
 * with the activity, and the banner fallback. assertBanner is static, so DefaultActivityTest
 * reuses it with its own start. The Facebook stub's loads flag and DefaultActivity.counter are
 * shared, so tearDown resets one and click counts read the other just before each click.
 */
package TORSATRO;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.husky_boston.xxmoviemaker.MyVideoActivity;
import com.husky_boston.xxmoviemaker.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.TimerTask;
import java.util.function.Supplier;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    /**
     * These are in the order the activity must request them, since assertArrayEquals also compares
     * order.
     */
    private static final String[] PERMISSIONS = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};

    @After
    public void tearDown() {
        com.facebook.ads.AdView.loads = false;
    }

    private HomeActivity start() {
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    @Test
    public void opensWithFontsAnimationAndPromo() {
        HomeActivity activity = start();
        // The animation must have begun by the time setup() returns.
        assertTrue(activity.fadeAnimation.hasStarted());
        assertNotNull(activity.titleText.getTypeface());
        // Title uses one typeface, while subtitle, footer and caption must share one other
        // instance; assertSame checks that it is the same object, not just an equal font.
        assertNotSame(activity.titleText.getTypeface(), activity.subtitleText.getTypeface());
        assertSame(activity.subtitleText.getTypeface(), activity.footerText.getTypeface());
        assertSame(activity.subtitleText.getTypeface(), activity.captionText.getTypeface());
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void asksForMissingPermissionsAndToastsTheAnswer() {
        HomeActivity activity = start();
        assertArrayEquals(PERMISSIONS, shadowOf(activity).getLastRequestedPermission().requestedPermissions);

        int granted = PackageManager.PERMISSION_GRANTED;
        // When both permissions are granted, the toast says granted. One denial, or an empty array
        // as a cancelled request gives, must say denied.
        activity.onRequestPermissionsResult(1, PERMISSIONS, new int[]{granted, granted});
        assertEquals("Permission Granted.", ShadowToast.getTextOfLatestToast());
        activity.onRequestPermissionsResult(1, PERMISSIONS, new int[]{granted, PackageManager.PERMISSION_DENIED});
        assertEquals("Permission Denied.", ShadowToast.getTextOfLatestToast());
        activity.onRequestPermissionsResult(1, PERMISSIONS, new int[0]);
        assertEquals("Permission Denied.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void asksUntilBothPermissionsAreGranted() {
        // Each start() is a fresh activity: with only CAMERA granted it still asks, and only with
        // both granted does it ask nothing, leaving getLastRequestedPermission null.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        assertNotNull(shadowOf(start()).getLastRequestedPermission());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        assertNull(shadowOf(start()).getLastRequestedPermission());
    }

    @Test
    public void pagerMovesOnePageEachTickAndWraps() {
        HomeActivity activity = start();
        assertEquals(5, ((ViewGroup) activity.findViewById(R.id.indicator)).getChildCount());
        // PageAdvanceTask is an inner class, so it is built on this activity with activity.new,
        // and run() is called directly instead of waiting for the timer.
        HomeActivity.PageAdvanceTask task = activity.new PageAdvanceTask();
        // Starting at page 0, each run moves one page on, and page 4 wraps to 0, matching the five
        // indicator children.
        int[] expected = {1, 2, 3, 4, 0, 1};
        for (int page : expected) {
            task.run();
            assertEquals(page, activity.pager.getCurrentItem());
        }
    }

    @Test
    public void shareAndRateCountTheClickAndOpenTheStorePage() {
        HomeActivity activity = start();
        // Share and rate must each count one click and start the same market link built from the
        // package name.
        int[] buttons = {R.id.home_share_layout, R.id.home_rate_button};
        for (int id : buttons) {
            int clicks = DefaultActivity.counter;
            activity.findViewById(id).performClick();
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals("market://details?id=com.husky_boston.xxmoviemaker", intent.getDataString());
            assertEquals(clicks + 1, DefaultActivity.counter);
        }
    }

    @Test
    public void myVideosOpensAboveHome() {
        HomeActivity activity = start();
        activity.findViewById(R.id.home_video_layout).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(MyVideoActivity.class.getName(), intent.getComponent().getClassName());
        // These are the transition ids this start must pass to overridePendingTransition.
        assertEquals(R.anim.from_right, shadowOf(activity).getPendingTransitionEnterAnimationResourceId());
        assertEquals(R.anim.to_left, shadowOf(activity).getPendingTransitionExitAnimationResourceId());
        // Home stays open under MyVideoActivity, unlike the start entry, which finishes it.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void startOpensDefaultAndFinishesHomeWithItsTimer() {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity activity = controller.get();
        activity.findViewById(R.id.home_default_layout).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(DefaultActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        controller.destroy();
        // Timer.schedule throws IllegalStateException once the timer is cancelled, so this proves
        // destroy cancelled swipeTimer and no page task outlives the activity.
        assertThrows(IllegalStateException.class, () -> activity.swipeTimer.schedule(new TimerTask() {
            @Override
            public void run() {
            }
        }, 0));
    }

    @Test
    public void logoShowsThePromoAgain() {
        HomeActivity activity = start();
        AlertDialog first = ShadowAlertDialog.getLatestAlertDialog();
        first.dismiss();
        activity.logoImage.performClick();
        AlertDialog second = ShadowAlertDialog.getLatestAlertDialog();
        // The logo must build a new dialog rather than reshow the dismissed one, so the latest
        // dialog is a different object.
        assertNotSame(first, second);
        assertTrue(second.isShowing());
    }

    /** The banner of a screen that start opens: the fallback when Facebook fails, else Facebook. */
    static void assertBanner(Supplier<Activity> start) {
        RelativeLayout container = start.get().findViewById(R.id.banner_container);
        // idle runs the stubs' posted answers, so the Facebook error and the load that follows it
        // both finish; index 0 must then be the Google Mobile Ads view.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(container.getChildAt(0) instanceof com.google.android.gms.ads.AdView);

        // With loads set, the Facebook load succeeds, and the fresh activity's container must then
        // hold exactly that one view, with no fallback added.
        com.facebook.ads.AdView.loads = true;
        container = start.get().findViewById(R.id.banner_container);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, container.getChildCount());
        assertTrue(container.getChildAt(0) instanceof com.facebook.ads.AdView);
    }

    @Test
    public void bannerFallsBackToAdMobOrShowsFacebook() {
        assertBanner(this::start);
    }
}
