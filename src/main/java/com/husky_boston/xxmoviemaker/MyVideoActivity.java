package com.husky_boston.xxmoviemaker;

import android.support.v7.app.AppCompatActivity;

/**
 * The user's saved videos. Only the entry that opens it is part of this project; the screen
 * shows its manifest label.
 */
public class MyVideoActivity extends AppCompatActivity {
}
