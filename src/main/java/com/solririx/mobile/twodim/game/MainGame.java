package com.solririx.mobile.twodim.game;

import android.app.Activity;

/**
 * A stand-in for the game that Splash opens when the server's view flag is "1". The game is not
 * part of this app's jobs; this is only the screen Splash names in its Intent.
 */
public class MainGame extends Activity {
}
