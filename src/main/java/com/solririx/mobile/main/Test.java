/*
 * Animates a clipped image from empty up to a target level in fixed steps, then shows a fixed
 * progress label. onCreate resets the drawable, sets the target and posts the first step. Each
 * step raises the level and posts itself again until the level passes the target.
 */
package com.solririx.mobile.main;

import android.graphics.drawable.ClipDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.solririx.mobile.R;

public class Test extends AppCompatActivity {

    /**
     * The image view's drawable must be a ClipDrawable, or the cast in onCreate fails.
     */
    private ClipDrawable mImageDrawable;
    // this is the upper limit 10,000, not 10,000 milliseconds
    private static final int MAX_LEVEL = 10000;
    private int mLevel = 0;
    /**
     * Target level; steps keep going while the new level is at or below it.
     */
    private int toLevel = 0;
    // delay between animation steps in milliseconds
    private static final int DELAY = 30;
    // the new handler for the scheduling
    private Handler mUpHandler = new Handler();
    // level increment per animation step
    private static final int LEVEL_DIFF = 100;

    private Runnable animateUpImage = new Runnable() {
        public void run() {
            mLevel += LEVEL_DIFF;

            mImageDrawable.setLevel(mLevel);
            // With a target of 6666, levels 100 through 6600 each post again, and the 67th step
            // sets 6700 and stops, which takes about 66 × 30 ms, roughly 2 s.
            if (mLevel <= toLevel) {
                mUpHandler.postDelayed(animateUpImage, DELAY);
            } else {
                mUpHandler.removeCallbacks(animateUpImage);
                TextView percentage = findViewById(R.id.etPercent);
                percentage.setText("4 / 6");
            }
        }
    };


    /**
     * Runs one step against the given limit; any later steps go to animateUpImage, which compares
     * with toLevel instead.
     */
    private void doTheUpAnimation(int fromLevel) {
        mLevel += LEVEL_DIFF;

        mImageDrawable.setLevel(mLevel);
        if (mLevel <= fromLevel) {
            mUpHandler.postDelayed(animateUpImage, DELAY);
        } else {
            mUpHandler.removeCallbacks(animateUpImage);
            TextView percentage = findViewById(R.id.etPercent);
            percentage.setText("4 / 6");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.test_activity);
        final ImageView iv = findViewById(R.id.imageView1);
        mImageDrawable = (ClipDrawable) iv.getDrawable();
        mImageDrawable.setLevel(0);
        toLevel = 6666;
        // Posting, rather than calling run directly, starts the first step after onCreate returns.
        mUpHandler.post(animateUpImage);
    }
}
