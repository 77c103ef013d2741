/*
 * Opens a screen that plays a fixed live stream URI in a VideoView with standard media controls.
 */
package com.solririx.mobile.main;

import android.net.Uri;
import android.os.Bundle;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.solririx.mobile.R;

/**
 * Plays a live stream in a video view
 */
public class MainActivitySound extends AppCompatActivity {
    /**
     * Activity callback
     * @param savedInstanceState savedInstanceState Bundle
     */

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_sound);

        final VideoView vview = findViewById(R.id.vview);

        vview.requestFocus();
        vview.setVideoURI(Uri.parse("rtmp://stream.example/live/global"));
        // The MediaController adds play, pause and seek controls for the video view, and start()
        // begins playback once the stream is prepared.
        vview.setMediaController(new MediaController(this));
        vview.start();
    }
}
