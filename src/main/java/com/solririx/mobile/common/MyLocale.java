/*
 * Changes the app language at runtime. Both public setters go through setLocale. setLocale updates
 * the JVM default locale, rewrites the context's resource configuration with the new locale and
 * layout direction, and records the language in the session through SessionManager.
 */
package com.solririx.mobile.common;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;

import java.util.Locale;

/**
 * Switches the app between Arabic and English: sets the default locale and the screen's
 * resources, and keeps the choice in the session as "languageLocal" ("ar" or "en").
 */
public class MyLocale {

    public static void setLocaleAr(Context context) {
        setLocale(context, "ar");
    }

    public static void setLocaleEn(Context context) {
        setLocale(context, "en");
    }

    private static void setLocale(Context context, String language) {
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        // The method changes a copy of the current configuration, so other settings such as font
        // scale and screen size stay as they are.
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        configuration.setLayoutDirection(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        new SessionManager(context).createSession(language);
    }

    /**
     * True when the locale is written right to left (Arabic, Hebrew, Persian, Urdu...).
     */
    public static boolean isRTL(Locale locale) {
        return TextUtils.getLayoutDirectionFromLocale(locale) == View.LAYOUT_DIRECTION_RTL;
    }
}
