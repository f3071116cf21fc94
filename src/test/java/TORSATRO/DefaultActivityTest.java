/*
 * Runs DefaultActivity under Robolectric and checks several things: its full-screen start, the app
 * folder, a slideshow that steps every 4900 ms and wraps, and gallery and my-videos entries that
 * count clicks and open with CLEAR_TOP. It also checks that back goes to HomeActivity, and it
 * checks the banner. Each test gets a fresh activity from start(), but DefaultActivity.counter and
 * the Facebook stub's loads flag are static and outlive a test.
 */
package TORSATRO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.WindowManager;

import com.husky_boston.xxmoviemaker.MyVideoActivity;
import com.husky_boston.xxmoviemaker.R;
import com.husky_boston.xxmoviemaker.gallery.GalleryActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class DefaultActivityTest {
    @After
    public void tearDown() {
        // If loads stayed true, the next test's Facebook banner would load instead of failing.
        com.facebook.ads.AdView.loads = false;
    }

    private DefaultActivity start() {
        // setup() runs create, start and resume and makes the activity visible, so its start-up
        // work is done before a test touches it.
        return Robolectric.buildActivity(DefaultActivity.class).setup().get();
    }

    private void assertStarted(DefaultActivity activity, Class<?> screen) {
        // getNextStartedActivity removes a recorded start from the list. If nothing was started,
        // it gives null, and getComponent then fails the test.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    @Test
    public void opensFullScreenAndMakesTheAppFolder() throws InterruptedException {
        DefaultActivity activity = start();
        assertNull(activity.getSupportActionBar());
        int flags = activity.getWindow().getAttributes().flags;
        assertTrue((flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        File folder = new File(Environment.getExternalStorageDirectory(), "XX Movie Maker");
        // Allows for the folder being made off the main thread: polls up to 100 times at 20 ms,
        // two seconds at most, before asserting.
        for (int i = 0; i < 100 && !folder.isDirectory(); i++) {
            Thread.sleep(20);
        }
        assertTrue(folder.isDirectory());
        activity.actionButton.performClick();
        assertStarted(activity, GalleryActivity.class);
    }

    @Test
    public void slideshowMovesEvery4900MsAndWraps() {
        DefaultActivity activity = start();
        assertEquals(R.drawable.ss1, shadowOf(activity.slideImage.getDrawable()).getCreatedFromResId());
        // Each 4900 ms of idle time must move one image on, from ss2 through ss5 and back to ss1:
        // five steps for five images.
        int[] expected = {R.drawable.ss2, R.drawable.ss3, R.drawable.ss4, R.drawable.ss5, R.drawable.ss1};
        for (int image : expected) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4900));
            assertEquals(image, shadowOf(activity.slideImage.getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void galleryAndMyVideosCountTheClickAndOpenOnTop() {
        DefaultActivity activity = start();
        // counter is static and bumped by other tests too, so the expected value is this reading
        // plus two.
        int clicks = DefaultActivity.counter;
        activity.findViewById(R.id.main_gallery_layout).performClick();
        assertStarted(activity, GalleryActivity.class);
        assertEquals(R.anim.fade_enter, shadowOf(activity).getPendingTransitionEnterAnimationResourceId());
        assertEquals(R.anim.to_middle, shadowOf(activity).getPendingTransitionExitAnimationResourceId());
        activity.findViewById(R.id.main_video_layout).performClick();
        assertStarted(activity, MyVideoActivity.class);
        assertEquals(clicks + 2, DefaultActivity.counter);
    }

    @Test
    public void backStartsHomeAndEndsThisSlideshow() {
        ActivityController<DefaultActivity> controller = Robolectric.buildActivity(DefaultActivity.class).setup();
        DefaultActivity activity = controller.get();
        activity.onBackPressed();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        controller.destroy();
        // After destroy, another 4900 ms must leave ss1 showing, so destroy must remove the
        // slideshow's pending step.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4900));
        assertEquals(R.drawable.ss1, shadowOf(activity.slideImage.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void bannerFallsBackToAdMobOrShowsFacebook() {
        // Passes this test's start so the shared banner check runs on DefaultActivity.
        HomeActivityTest.assertBanner(this::start);
    }
}
