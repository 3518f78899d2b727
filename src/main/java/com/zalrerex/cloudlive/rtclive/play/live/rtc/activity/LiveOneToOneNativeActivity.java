package com.zalrerex.cloudlive.rtclive.play.live.rtc.activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The one-to-one class screen. This program opens no one-to-one class: the live-mode screens name it
 * only to tell the two kinds of class apart.
 */
public abstract class LiveOneToOneNativeActivity extends AppCompatActivity {
}
