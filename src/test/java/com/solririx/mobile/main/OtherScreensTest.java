/*
 * Robolectric tests that drive the About, Help and GetImages screens against the bank server's
 * state. The first test waits until each screen's web view has been given page data that holds the
 * version line. The second builds a small PNG in memory and hands it to GetImages as an already
 * chosen picture. It then checks that exactly one new upload, of that many bytes, appears.
 */
package com.solririx.mobile.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.solririx.mobile.BankTestBase;
import com.solririx.mobile.R;
import com.solririx.mobile.home.About;
import com.solririx.mobile.home.Help;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import bankstub.BankServer;

/** Job 51: About and Help show the bank's help pages; GetImages sends its picture to the bank. */
@RunWith(RobolectricTestRunner.class)
public class OtherScreensTest extends BankTestBase {

    /**
     * Reads the HTML most recently passed to the web view's loadDataWithBaseURL, through the
     * Robolectric shadow. A screen that has loaded nothing yet gives "", so the polling waits keep
     * returning false instead of failing on null.
     */
    private static String page(android.app.Activity a) {
        WebView web = a.findViewById(R.id.webviewer);
        return shadowOf(web).getLastLoadDataWithBaseURL() == null ? "" : shadowOf(web).getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void aboutAndHelpShowTheirPages() {
        signIn();
        About about = Robolectric.buildActivity(About.class).setup().get();
        waitUntil("the about page", () -> page(about).contains("Mobile banking, version 1."));
        Intent helpFor = new Intent(RuntimeEnvironment.getApplication(), Help.class).putExtra("helpId", "10");
        Help help = Robolectric.buildActivity(Help.class, helpFor).setup().get();
        waitUntil("the help page", () -> page(help).contains("Mobile banking, version 1."));
    }

    @Test
    public void getImagesSendsThePicture() throws Exception {
        com.google.gson.JsonArray uploads = BankServer.startOnce().state().list("uploads");
        // The count is taken before the click, so the wait below looks for exactly one more
        // upload, whatever earlier tests left in the shared list.
        int before = uploads.size();
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        // An all-black 8x8 RGB image, encoded as PNG with the desktop ImageIO. Only its byte
        // length is compared at the end.
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", png);
        byte[] picture = png.toByteArray();
        Intent chosen = new Intent(RuntimeEnvironment.getApplication(), GetImages.class)
                .putExtra("ChoseImg", true).putExtra("croppedImage", picture);
        GetImages screen = Robolectric.buildActivity(GetImages.class, chosen).setup().get();
        screen.findViewById(R.id.sendImg).performClick();
        waitUntil("the upload", () -> uploads.size() == before + 1);
        assertEquals(picture.length, uploads.get(before).getAsJsonObject().get("bytes").getAsInt());
    }
}
