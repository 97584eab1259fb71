package com.cyvavex.player;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Launcher screen: runs the start-up checks of StartupTask, which then opens MainActivity.
 */
public class SplashScreenActivity extends AppCompatActivity {

    public final Handler handler = new Handler(Looper.getMainLooper());
    public StartupTask startupTask;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);
        startupTask = new StartupTask(this, this);
        startupTask.execute();
    }
}
