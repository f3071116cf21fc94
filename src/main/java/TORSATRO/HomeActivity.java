/*
 * Runs the home screen: a logo that fades in, styled text, an auto-advancing image pager with a
 * dot indicator, a banner slot, and tiles that lead to other screens. onCreate sets up push
 * notifications and inflates the layout. It then runs promo and banner setup and asks for storage
 * and camera permissions when they are missing. Finally it styles the views, starts the pager and
 * attaches the click listeners. A Timer started in initPager posts PageAdvanceTask to a
 * main-thread Handler every 8 s until onDestroy cancels it. The default-screen tile starts
 * DefaultActivity and finishes this one, and that screen's back button starts a new HomeActivity.
 */
package TORSATRO;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AdSize;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.husky_boston.xxmoviemaker.MyVideoActivity;
import com.husky_boston.xxmoviemaker.R;
import com.onesignal.OneSignal;

import java.util.EmptyStackException;
import java.util.Timer;
import java.util.TimerTask;

import me.relex.circleindicator.CircleIndicator;

import unnamed.AppConfig;
import unnamed.ClickTracker;
import unnamed.HomeHelper;
import unnamed.ImagePagerAdapter;
import unnamed.PromoHelper;
import unnamed.SessionHelper;

public class HomeActivity extends AppCompatActivity {
    public ImageView logoImage;
    public TextView titleText;
    public TextView subtitleText;
    public TextView footerText;
    public TextView captionText;
    public Animation fadeAnimation;
    ViewPager pager;
    /**
     * The next page to show. It starts at 1 because the pager opens on page 0.
     */
    int pageIndex = 1;
    float scrollSpeed = 5f;
    boolean scrolled = false;
    int[] pageImages = new int[]{
            R.drawable.img1,
            R.drawable.img2,
            R.drawable.img3,
            R.drawable.img4,
            R.drawable.img5
    };
    HomeHelper helper;
    /**
     * Created in initPager and cancelled in onDestroy. A Timer's thread keeps running until it is
     * cancelled.
     */
    Timer swipeTimer;

    /**
     * Set in onCreate just before loadBannerAd. It is read by the fallback AdView and by the share
     * and rate listeners.
     */
    public static AppCompatActivity instance;
    private Context appContext;
    /**
     * Tries the Facebook banner first and swaps in an AdMob banner when that placement fails.
     * Setup exceptions are dropped, so the screen still opens without a banner.
     */
    private void loadBannerAd() {
        try {
            final RelativeLayout container = (RelativeLayout) findViewById(R.id.banner_container);
            final com.facebook.ads.AdView fbAd = new com.facebook.ads.AdView(HomeActivity.this,
                    AppConfig.placementId,
                    AdSize.BANNER_HEIGHT_50);
            fbAd.setAdListener(new AdListener() {
                @Override
                public void onError(Ad ad, AdError adError) {

                    // Fall back to an AdMob banner when the Facebook banner fails
                    if (ad.getPlacementId().equals(AppConfig.placementId)) {
                        try {
                            // Uses the static instance, which onCreate assigns before calling
                            // loadBannerAd.
                            final AdView view = new AdView(instance);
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
                    // The Facebook banner is added only after it loads.
                    container.addView(fbAd);
                }

                @Override
                public void onAdClicked(Ad ad) {

                }

                @Override
                public void onLoggingImpression(Ad ad) {

                }
            });
            fbAd.loadAd();
        } catch (Exception ex) {

        }
    }

    // true when both permissions are already granted
    private boolean hasPermissions() {
        // Each call returns PERMISSION_GRANTED or PERMISSION_DENIED for this app.
        int storageResult = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int cameraResult = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
        // A request is made when either is missing.
        return storageResult == PackageManager.PERMISSION_GRANTED && cameraResult == PackageManager.PERMISSION_GRANTED;
    }

    private void askPermissions() {
        String[] permissions = {
                Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.CAMERA};
        // Code 1 matches the case in onRequestPermissionsResult, which is how the answer is routed
        // back.
        int requestCode = 1;
        ActivityCompat.requestPermissions(this, permissions, requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 1: {
                // The indexes follow the order of the array in askPermissions: 0 is storage and 1
                // is camera. "Granted" shows only when both are granted. For example, storage
                // granted with camera denied shows "Denied".
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(this, "Permission Granted.", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(this, "Permission Denied.", Toast.LENGTH_SHORT).show();
                }
                // Any other request code falls through and does nothing.
                return;
            }
        }
    }

    /**
     * Timer callbacks run on a background thread, so each tick posts to a Handler created on the
     * main thread before moving the pager. The first tick comes after 8000 ms, then one every 8000
     * ms. onDestroy cancels the timer.
     */
    private void initPager() {
        pager = (ViewPager ) findViewById(R.id
                .slideshow_view_pager);

        ImagePagerAdapter adapter = new ImagePagerAdapter(this, pageImages);
        pager.setAdapter(adapter);
        CircleIndicator indicator = (CircleIndicator) findViewById(R.id.indicator);
        indicator.setViewPager(pager);

        // Auto start of viewpager
        final Handler handler = new Handler();
        final Runnable Update = new PageAdvanceTask();
        swipeTimer = new Timer();
        swipeTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.post(Update);
            }
        }, 8000, 8000);
    }

    /**
     * pageIndex is the next page to show, and it wraps at pageImages.length. The pager starts on
     * page 0, so with five images ticks show 1, 2, 3, 4, 0, then 1 again, one move every 8 s.
     */
    class PageAdvanceTask implements Runnable {
        @Override
        public void run() {
            try {
                // The index is reset before use. With five images, showing page 4 leaves pageIndex
                // at 5, so the next tick resets it to 0.
                if (pageIndex == pageImages.length) {
                    pageIndex = 0;
                }
                // Post-increment shows the current page and then advances the index. The true
                // argument makes the pager scroll smoothly.
                pager.setCurrentItem(pageIndex++, true);
            } catch (EmptyStackException es) {
                es.printStackTrace();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Notification setup
        OneSignal.startInit(this)
                .inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification)
                .unsubscribeWhenNotificationsAreDisabled(true)
                .init();
        // Must precede loadBannerAd and every findViewById below, since they read the inflated
        // layout.
        setContentView(R.layout.activity_home);

        // Registers a device id so the Facebook network serves it test ads.
        AdSettings.addTestDevice(AppConfig.facebookTestDeviceId);
        // show is called only after the constructor has run with this activity.
        new PromoHelper(this);
        PromoHelper.show();

        instance = this;
        loadBannerAd();
        // Request permissions
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            if (!hasPermissions()) {
                askPermissions();
            }
        }
        appContext=HomeActivity.this;
        logoImage = (ImageView) findViewById(R.id.logo_image_view);
        titleText = (TextView) findViewById(R.id.title_text_view);
        subtitleText = (TextView) findViewById(R.id.sub_title_text_view);
        footerText = (TextView) findViewById(R.id.footer_text_view);
        captionText = (TextView) findViewById(R.id.caption_text_view);

        // createFromAsset throws if the font file is not in the assets folder.
        Typeface boldFont = Typeface.createFromAsset(getAssets(), "font/montez_Regular.ttf");
        titleText.setTypeface(boldFont);

        Typeface normalFont = Typeface.createFromAsset(getAssets(), "font/raleway_Regular_1.ttf");
        subtitleText.setTypeface(normalFont);
        footerText.setTypeface(normalFont);
        captionText.setTypeface(normalFont);

        // set fading animation
        fadeAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_in_animation);
        logoImage.startAnimation(fadeAnimation);

        // set Slide Image
        initPager();


        //start listeners

        LinearLayout shareLayout = (LinearLayout) findViewById(R.id.home_share_layout);
        shareLayout.setOnClickListener(new ShareClickListener());

        LinearLayout videoLayout = (LinearLayout) findViewById(R.id.home_video_layout);
        videoLayout.setOnClickListener(new VideoClickListener());
        final ImageView rateButton = (ImageView) findViewById(R.id.home_rate_button);
        rateButton.setOnClickListener(new RateClickListener());
        LinearLayout defaultLayout = (LinearLayout) findViewById(R.id.home_default_layout);
        defaultLayout.setOnClickListener(new OpenDefaultClickListener());
        // Tapping the logo shows the promo again.
        logoImage.setOnClickListener(new PromoClickListener());

        helper = new HomeHelper(this);

        // appContext here is this activity, assigned earlier in onCreate.
        SessionHelper.start(appContext);
    }

    @Override
    protected void onDestroy() {
        // Stops future ticks. Without this call, the Timer thread would keep posting page moves
        // after the activity is gone.
        swipeTimer.cancel();
        super.onDestroy();
    }


    class PromoClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            PromoHelper.show();
        }
    }

    class ShareClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            ClickTracker.track(HomeActivity.this.getApplicationContext());
            // The share tile and the rate button both make the same openLink call with the static
            // instance.
            AppConfig.openLink(HomeActivity.instance);
        }
    }

    class VideoClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent(HomeActivity.this, MyVideoActivity.class);
            ClickTracker.track(HomeActivity.this.getApplicationContext());
            HomeActivity.this.startActivity(intent);
            HomeActivity.this.overridePendingTransition(R.anim.from_right, R.anim.to_left);
        }
    }

    class RateClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            ClickTracker.track(HomeActivity.this.getApplicationContext());
            AppConfig.openLink(HomeActivity.instance);
        }
    }

    class OpenDefaultClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent(HomeActivity.this, DefaultActivity.class);
            HomeActivity.this.startActivity(intent);
            ClickTracker.track(HomeActivity.this.getApplicationContext());
            // Finishing here, together with DefaultActivity starting a new HomeActivity on back,
            // makes the two screens replace each other instead of stacking in the back stack.
            HomeActivity.this.finish();
            // Called after finish, this still sets the slide animation for the switch.
            HomeActivity.this.overridePendingTransition(R.anim.from_right, R.anim.to_left);
        }
    }


}
