/*
 * Shows a screen with a timed image slideshow, two tiles that open the gallery and saved-videos
 * screens, and a banner slot. onCreate makes the window full screen, starts background work on a
 * new thread, inflates the layout, stores itself in the static current field, and then wires the
 * views and loads the banner. The slideshow loop is scheduleNextImage and ImageSwitchTask
 * reposting each other on one Handler every 4900 ms. Each tick steps slideIndex through the five
 * images and switches between fade-out and fade-in through the forward flag. onDestroy clears the
 * Handler queue, and onBackPressed goes back to HomeActivity.
 */
package TORSATRO;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.husky_boston.xxmoviemaker.MyVideoActivity;
import com.husky_boston.xxmoviemaker.R;
import com.husky_boston.xxmoviemaker.gallery.GalleryActivity;

import unnamed.AppConfig;
import unnamed.BackgroundTasks;
import unnamed.ClickTracker;
import unnamed.StartupHelper;
import unnamed.ViewSetup;

public class DefaultActivity extends AppCompatActivity {

    /**
     * Set in onCreate before loadBannerAd runs, because the AdMob fallback builds its AdView from
     * this field rather than from the enclosing activity.
     */
    public static AppCompatActivity current;
    public static int mode = 1;
    public static int counter;
    CardView topCard, bottomCard;
    Button actionButton;
    ImageView slideImage;
    private String tag = "MainActivity";
    int index = 0;
    /**
     * Index into slideImages of the image now shown. ImageSwitchTask keeps it in the range 0 to 4.
     */
    int slideIndex = 0;
    float cardElevation = 5;
    private static Animation animation;
    /**
     * slideIndex starts at 0 and is incremented before use, so the first switch shows the second
     * entry. The first entry appears only on the fifth switch, when the index wraps.
     */
    int[] slideImages = new int[]{
            R.drawable.ss1,
            R.drawable.ss2,
            R.drawable.ss3,
            R.drawable.ss4,
            R.drawable.ss5
    };
    private static int step = 2;
    private String externalPath = Environment.getExternalStorageDirectory().toString();

    private LinearLayout galleryLayout;
    private LinearLayout videoLayout;
    private long startTime = 0L;
    /**
     * Picks the next animation: true loads fade_out and false loads fade_in. Every tick flips it.
     */
    boolean forward = true;
    /**
     * Created with the activity on the main thread, so posted tasks run on the UI thread and may
     * touch views. onDestroy clears it.
     */
    private Handler handler = new Handler();

    /**
     * Tries the Facebook banner first. If it fails for this placement, an AdMob banner is
     * requested and swapped in once it reports through onAdLoaded(). Setup exceptions are
     * swallowed, so the screen still opens without a banner.
     */
    private void loadBannerAd() {
        try {
            // The single banner slot. The Facebook banner and the AdMob fallback are both added
            // here.
            final RelativeLayout container = (RelativeLayout) findViewById(R.id.banner_container);
            final com.facebook.ads.AdView fbAd = new com.facebook.ads.AdView(DefaultActivity.this,
                    AppConfig.placementId,
                    AdSize.BANNER_HEIGHT_50);
            fbAd.setAdListener(new AdListener() {
                @Override
                public void onError(Ad ad, AdError adError) {
                    Log.e("FB : ", "Error");
                    // Fall back to an AdMob banner when the Facebook banner fails
                    if (ad.getPlacementId().equals(AppConfig.placementId)) {
                        try {
                            final AdView view = new AdView(current);
                            view.setAdSize(com.google.android.gms.ads.AdSize.SMART_BANNER);
                            view.setAdUnitId(AppConfig.bannerUnitId);
                            AdRequest adRequest = new AdRequest.Builder().addTestDevice(AppConfig.testDeviceId).build();
                            view.loadAd(adRequest);
                            view.setAdListener(new com.google.android.gms.ads.AdListener() {
                                @Override
                                public void onAdLoaded() {
                                    super.onAdLoaded();
                                    try {
                                        // Clears the slot first, so only the fallback banner is
                                        // shown.
                                        container.removeAllViews();
                                        container.addView(view);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                        } catch (Exception ex) {

                        }
                    }
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    Log.e("FB : ", "Loaded");
                    // The Facebook banner is added only after it loads. If it fails, the slot
                    // stays empty until the fallback arrives.
                    container.addView(fbAd);
                }

                @Override
                public void onAdClicked(Ad ad) {

                }

                @Override
                public void onLoggingImpression(Ad ad) {

                }
            });
            // Loading is asynchronous; success or failure comes back later through the listener
            // set above.
            fbAd.loadAd();
        } catch (Exception ex) {

        }
    }


    /**
     * Must run after setContentView, because every lookup reads the inflated layout. It also
     * starts the slideshow loop.
     */
    private void initViews() {
        // init views
        slideImage = (ImageView) findViewById(R.id.slide_image_view);
        actionButton = (Button) findViewById(R.id.next_button);
        topCard = (CardView) findViewById(R.id.top_card);
        bottomCard = (CardView) findViewById(R.id.bottom_card);

        // gallery layout onclick
        galleryLayout = (LinearLayout) findViewById(R.id.main_gallery_layout);
        galleryLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(DefaultActivity.this, GalleryActivity.class);
                // If GalleryActivity is already in the task, the activities above it are closed
                // and it is brought forward, instead of another copy being stacked.
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                ClickTracker.track(DefaultActivity.this);
                DefaultActivity.this.startActivity(i);
                // Called right after startActivity, it sets the enter and exit animations for this
                // switch.
                DefaultActivity.this.overridePendingTransition(R.anim.fade_enter, R.anim.to_middle);
            }
        });

        //My  Videos Layout onclick

        videoLayout = (LinearLayout) findViewById(R.id.main_video_layout);
        videoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(DefaultActivity.this, MyVideoActivity.class);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                ClickTracker.track(DefaultActivity.this);
                DefaultActivity.this.startActivity(i);
                DefaultActivity.this.overridePendingTransition(R.anim.fade_enter, R.anim.to_middle);
            }
        });

        new ViewSetup(DefaultActivity.this);

        // The first switch is queued before the opening fade starts, and it fires 4900 ms later.
        scheduleNextImage();
        // The opening fade runs on the image set by the layout. It uses the static animation
        // field, which each ImageSwitchTask tick overwrites.
        animation = AnimationUtils.loadAnimation(DefaultActivity.this,
                R.anim
                        .fade_out);
        slideImage.startAnimation(animation);


    }


    /**
     * Posts one ImageSwitchTask on this activity's Handler, made on the main thread, so the task
     * may touch views. onDestroy removes the pending task, which ends the loop.
     */
    public void scheduleNextImage() {

        ImageSwitchTask imageSwitchTask = new ImageSwitchTask();
        handler.postDelayed(imageSwitchTask, 4900);

    }

    class ImageSwitchTask implements Runnable {

        @Override
        public void run() {
            try {
                // 4 is the last index of the five images. For example, 3 goes to 4, then 4 wraps
                // back to 0.
                if (slideIndex < 4)
                    slideIndex += 1;
                else
                    slideIndex = 0;
                // The image is swapped before the animation starts, so the fade plays on the new
                // image.
                slideImage.setImageResource(slideImages[slideIndex]);

                if (forward) {
                    animation = AnimationUtils.loadAnimation(DefaultActivity.this,
                            R.anim
                                    .fade_out);
                    forward = false;
                } else {
                    forward = true;
                    animation = AnimationUtils.loadAnimation
                            (DefaultActivity.this,
                                    R.anim
                                            .fade_in);
                }


                animation.setAnimationListener(new NoOpAnimationListener());
                slideImage.startAnimation(animation);
                // Reposting here keeps the loop going. If any earlier step throws, the catch skips
                // this call and the slideshow stops.
                scheduleNextImage();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        class NoOpAnimationListener implements Animation.AnimationListener {

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        }
    }


    /**
     * Starts a new HomeActivity and finishes this one, as HomeActivity finishes itself when it
     * opens this screen.
     */
    @Override
    public void onBackPressed() {
        Intent home = new Intent(DefaultActivity.this, HomeActivity.class);
        startActivity(home);
        finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Basic Application Initialization
        super.onCreate(savedInstanceState);

        // requestWindowFeature must come before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        StartupHelper.init(DefaultActivity.this);
        // The work runs off the main thread, so it does not hold up onCreate. init and refresh run
        // in that order on the same thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                BackgroundTasks.init();
                BackgroundTasks.refresh();
            }
        }).start();

        setContentView(R.layout.activity_default);
        // Assigned before initViews and loadBannerAd, since the banner fallback reads current.
        current = this;
        initViews();

        try {
            loadBannerAd();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onDestroy() {
        // A null token removes every pending callback, including the queued ImageSwitchTask, so no
        // tick touches views after the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

}
