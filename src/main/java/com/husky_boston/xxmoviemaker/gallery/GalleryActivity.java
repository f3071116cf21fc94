package com.husky_boston.xxmoviemaker.gallery;

import android.support.v7.app.AppCompatActivity;

/**
 * Picks the photos for a new video. Only the entry that opens it is part of this project; the
 * screen shows its manifest label.
 */
public class GalleryActivity extends AppCompatActivity {
}
