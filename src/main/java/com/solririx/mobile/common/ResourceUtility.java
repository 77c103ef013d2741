/*
 * Shared helpers for the screens: a currency flag lookup, the distance to a point through
 * GPSTracker, connectivity and cache housekeeping, a date picker, coloured circle backgrounds, a
 * list height fix for nested scrolling, simple text checks and a screenshot saver. getIcon and
 * distance are instance methods but keep no state. The helpers share only the constant tables and
 * one Random.
 */
package com.solririx.mobile.common;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.location.Location;
import android.media.MediaScannerConnection;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.solririx.mobile.R;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

/**
 * Small helpers shared by the screens.
 */
public class ResourceUtility {

    private static final String TAG = "ResourceUtility";

    /**
     * The pattern the date screens parse back (PostDateChequeBook).
     */
    private static final String DATE_PATTERN = "dd/MM/yyyy";

    /**
     * circleColor picks one of these colours at random; the index follows the array's length, so
     * entries can be added or removed.
     */
    private static final int[] CIRCLE_COLORS = {
            Color.parseColor("#EF5350"), Color.parseColor("#AB47BC"), Color.parseColor("#5C6BC0"),
            Color.parseColor("#29B6F6"), Color.parseColor("#26A69A"), Color.parseColor("#9CCC65"),
            Color.parseColor("#FFA726"), Color.parseColor("#8D6E63"), Color.parseColor("#78909C")};

    private static final Random RANDOM = new Random();

    /**
     * Flag per currency: ISO 4217 numeric code, alphabetic code, drawable.
     */
    private static final Object[][] CURRENCY_FLAGS = {
            {"400", "JOD", R.drawable.jod}, {"840", "USD", R.drawable.usd}, {"826", "GBP", R.drawable.gbr},
            {"156", "CNY", R.drawable.cny}, {"124", "CAD", R.drawable.cad}, {"756", "CHF", R.drawable.chf},
            {"702", "SGD", R.drawable.sgd}, {"360", "IDR", R.drawable.idr}, {"458", "MYR", R.drawable.myr},
            {"364", "IRR", R.drawable.irr}, {"048", "BHD", R.drawable.bhd}, {"682", "SAR", R.drawable.sar},
            {"784", "AED", R.drawable.aed}, {"414", "KWD", R.drawable.kwd}, {"512", "OMR", R.drawable.omr},
            {"634", "QAR", R.drawable.qar}, {"886", "YER", R.drawable.yer}, {"368", "IQD", R.drawable.iqd},
            {"760", "SYP", R.drawable.syp}, {"422", "LBP", R.drawable.lbp}, {"949", "TRY", R.drawable.try_},
            {"818", "EGP", R.drawable.egp}, {"434", "LYD", R.drawable.lby}, {"788", "TND", R.drawable.tnd},
            {"504", "MAD", R.drawable.mad}, {"012", "DZD", R.drawable.dza}, {"938", "SDG", R.drawable.sdg},
            {"566", "NGN", R.drawable.ngn}, {"936", "GHS", R.drawable.gh}, {"324", "GNF", R.drawable.gn},
            {"710", "ZAR", R.drawable.za}};

    /**
     * The flag drawable of a currency, by numeric or alphabetic code; 0 (no image) when unknown.
     */
    public int getIcon(String currencyCode) {
        if (currencyCode == null) {
            return 0;
        }
        // The code is trimmed first, so " USD" matches. The numeric code must match exactly: "048"
        // finds BHD but "48" does not. The alphabetic code ignores case, so "usd" finds USD.
        String code = currencyCode.trim();
        for (Object[] flag : CURRENCY_FLAGS) {
            if (code.equals(flag[0]) || code.equalsIgnoreCase((String) flag[1])) {
                return (Integer) flag[2];
            }
        }
        return 0;
    }

    /**
     * Distance from the device's position to the given coordinates, as "~1.5 Km"; "" when the
     * position or the coordinates are not known.
     */
    public String distance(String latitude, String longitude, Context context) {
        try {
            // A fresh tracker is made on each call. It reads the last known fix, so an early call
            // may find none and return "" while a later call succeeds.
            GPSTracker gps = new GPSTracker(context);
            if (!gps.canGetLocation()) {
                return "";
            }
            float[] results = new float[1];
            // results[0] receives the distance in metres. A null or non-numeric coordinate throws
            // here, and the catch below returns "".
            Location.distanceBetween(gps.getLatitude(), gps.getLongitude(),
                    Double.parseDouble(latitude.trim()), Double.parseDouble(longitude.trim()), results);
            // Converts metres to kilometres with one decimal, e.g. 1530 m gives "~1.5 Km".
            // Locale.ENGLISH keeps the dot as the decimal separator whatever the default locale
            // is.
            return String.format(Locale.ENGLISH, "~%.1f Km", results[0] / 1000f);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * True when the device has NO usable network connection (the callers then show the connection
     * dialog instead of going on).
     */
    public static boolean isInternetOn(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            // A missing ConnectivityManager counts as offline and returns true.
            return true;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        // No active network, or one that is not connected, returns true.
        return info == null || !info.isConnected();
    }

    /**
     * Empties the app's cache folder.
     */
    public static void cacheDir(Context context) {
        File dir = context.getCacheDir();
        if (dir != null && dir.isDirectory()) {
            File[] children = dir.listFiles();
            if (children != null) {
                for (File child : children) {
                    // Only the folder's contents are removed; the cache folder itself stays.
                    deleteFile(child);
                }
            }
        }
    }

    private static void deleteFile(File file) {
        // Children go first, because File.delete fails on a directory that still has entries.
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    deleteFile(child);
                }
            }
        }
        // A failed delete is logged, and the walk goes on with the next file.
        if (!file.delete()) {
            Log.e(TAG, "cacheDir: could not delete " + file);
        }
    }

    /**
     * Opens a date picker on today's date; the picked date is written into the text view as
     * dd/MM/yyyy. Returns today's date in that form, at once.
     */
    public static String calender(Context context, final TextView textView) {
        final Calendar calendar = Calendar.getInstance();
        // Locale.ENGLISH keeps Latin digits in the text even after MyLocale has made Arabic the
        // default, so the date screens can parse it back with the same pattern.
        final SimpleDateFormat format = new SimpleDateFormat(DATE_PATTERN, Locale.ENGLISH);
        DatePickerDialog dialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                Calendar picked = Calendar.getInstance();
                // DatePicker months are zero-based like Calendar's, so they pass straight through,
                // e.g. March arrives as 2.
                picked.set(year, month, dayOfMonth);
                textView.setText(format.format(picked.getTime()));
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        dialog.show();
        // Formatted from the opening calendar, not the picked date; the picked date reaches the
        // text view later, through the listener.
        return format.format(calendar.getTime());
    }

    /**
     * Gives the view a round background of a colour picked at random.
     */
    public static void circleColor(View view) {
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        // Each call picks a new random colour, so calling this again on the same view may change
        // its colour.
        circle.setColor(CIRCLE_COLORS[RANDOM.nextInt(CIRCLE_COLORS.length)]);
        view.setBackground(circle);
    }

    /**
     * Shows the image on a round background of a colour picked at random.
     */
    public static void circleColor(ImageView view, int image) {
        view.setImageResource(image);
        circleColor(view);
    }

    /**
     * Sets the list's height to the sum of its rows, so it shows all of them inside a scroll view.
     */
    public static void fixListHeight(Context context, ListView listView) {
        ListAdapter adapter = listView.getAdapter();
        if (adapter == null) {
            return;
        }
        // Rows are measured no wider than the list and with unbounded height, so each row takes
        // its natural height; a null convertView makes the adapter build a fresh row for each
        // position.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(listView.getWidth(), View.MeasureSpec.AT_MOST);
        int totalHeight = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            View item = adapter.getView(i, null, listView);
            item.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            totalHeight += item.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Dividers sit only between rows, hence the count minus one. For example, three rows of
        // 100 px with a 2 px divider give 304; an empty adapter gives 0.
        params.height = totalHeight + listView.getDividerHeight() * Math.max(adapter.getCount() - 1, 0);
        listView.setLayoutParams(params);
        listView.requestLayout();
    }

    /**
     * True for a plain decimal number such as "12" or "1.5".
     */
    public static boolean isNumeric(String text) {
        // Allows an optional minus sign, digits and an optional fraction, after trimming the
        // spaces around the text. " 12 " and "-3" pass; "1.", ".5" and "1e3" do not.
        return text != null && text.trim().matches("-?\\d+(\\.\\d+)?");
    }

    public static boolean isValidEmailAddress(String email) {
        // Null returns false; otherwise the whole text must match Android's email address pattern.
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * Saves a picture of the screen as a JPEG in the device's Pictures folder.
     */
    public static void takeScreenshot(Activity activity) {
        try {
            View view = activity.getWindow().getDecorView().getRootView();
            Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            view.draw(new Canvas(bitmap));

            File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            // A folder that cannot be created is only logged; the file write below then throws and
            // ends in the catch.
            if (!dir.exists() && !dir.mkdirs()) {
                Log.e(TAG, "takeScreenshot: cannot create " + dir);
            }
            // Named after the current time in yyyyMMdd_HHmmss form, so each second gets its own
            // file name.
            String name = "Screenshot_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH)
                    .format(new Date()) + ".jpg";
            File file = new File(dir, name);
            FileOutputStream out = new FileOutputStream(file);
            try {
                // Quality 100 is the highest JPEG quality. The stream is closed in finally even
                // when compress or flush throws.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                out.flush();
            } finally {
                out.close();
            }
            // Asks the media scanner to index the new file, so gallery apps can see it.
            MediaScannerConnection.scanFile(activity, new String[]{file.getAbsolutePath()}, null, null);
        } catch (Exception e) {
            // Any failure is printed and swallowed, so the caller gets no sign that nothing was
            // saved.
            e.printStackTrace();
        }
    }
}
