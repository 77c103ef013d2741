/*
 * Gives one shared instance that loads typefaces from the app's assets.
 */
package com.solririx.mobile.common;

import android.content.res.AssetManager;
import android.graphics.Typeface;

public class CustomFont {

	public static final int MYRIAD_PRO_REGULAR = 0;
	public static final int MYRIAD_PRO_BOLD = 1;
	
	
	/**
	 * Created eagerly when the class loads; the private constructor keeps it the only instance.
	 */
	private static CustomFont instance = new CustomFont();
	
	public static CustomFont getInstance() {
		return instance;
	}
	
    private CustomFont() {
	}
	
	
	/**
	 * Creates a new Typeface on each call, with no caching. A path missing from assets makes
	 * createFromAsset throw a RuntimeException.
	 */
	public Typeface getTypeface(AssetManager assets, String fontpath) {
		Typeface face = Typeface.createFromAsset(assets, fontpath);
		return face;
	}
}
