/*
 * Converts an amount typed on an on-screen digit keypad from one currency to another and shows the
 * rounded result. onCreateView loads the currency list from the local database and seeds the
 * "from" and "to" sides with its first two entries. It then wires the keypad, the two currency
 * pickers and the flip control, and finally calls getDataHome. getDataHome asks the server,
 * asynchronously, for the rate between fromCurrencyCode and toCurrencyCode and stores it in
 * exchangeRate; toAmountValue multiplies the typed amount by that rate. fromPosition and
 * toPosition hold the list indices of the two sides and are shared by the flip handler and the
 * picker dialog.
 */
package com.solririx.mobile.main;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.solririx.mobile.R;
import com.solririx.mobile.common.MyLocale;
import com.solririx.mobile.common.MyRetrofit;
import com.solririx.mobile.database.ReadFromDB;
import com.solririx.mobile.ui.IButton;
import com.solririx.mobile.ui.IEditText;
import com.solririx.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.CurrencyCalcRespDT;
import com.bratavik.ws.datatransfer.CurrencyDT;

import java.math.BigDecimal;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ExchangeCalculator extends Fragment {

    /**
     * Replaced with a new adapter each time showDialog opens a picker.
     */
    private MyListAdapterExchangeCalculator adapter;
    private IEditText fromAmountET;
    private ITextView toAmount;
    /**
     * The currency codes are what getDataHome sends; errorCode keeps the server's last error code,
     * where "0" means the rate is usable.
     */
    private String fromCurrencyCode, toCurrencyCode, errorCode;

    /**
     * Null until the first successful response. A later failed or non-zero response leaves the
     * previous rate in place, so toAmountValue keeps using it.
     */
    private BigDecimal exchangeRate;
    private ITextView exchangeRateTV;
    /**
     * Shared by setup, flip and picker code; fromPosition and toPosition are indices into this
     * list.
     */
    private List<CurrencyDT> arrayListFromExchangeRate;

    private ImageView fromImageFlag;
    private ImageView toImageFlag;
    private ITextView  fromCurrencyAltCode;
    private ITextView toCurrencyAltCode;
    private LayoutInflater inflater;
    private ViewGroup container;
    private View rootView;
    private ImageView flipImageView;
    private Animation animRotate;
    /**
     * Start at 0 and 1 to match the first two list entries that onCreateView shows; the flip
     * handler swaps them.
     */
    private int fromPosition = 0, toPosition = 1;
    public ExchangeCalculator() { }

    /**
     * Shows a cancelable progress dialog, builds the request for the current pair and enqueues it.
     * The rate is not available when this method returns; it arrives later in the callback.
     */
    private void getDataHome() {

        final ProgressDialog progressDialog = new ProgressDialog(getActivity());
        progressDialog.setCancelable(true);
        progressDialog.setMessage(Objects.requireNonNull(getActivity()).getResources().getString(R.string.loading));
        progressDialog.show();

        CurrencyDT currencyDT    = new CurrencyDT();
        // Sends language "2" when the default locale is right-to-left and "1" otherwise.
        currencyDT.setLanguage(MyLocale.isRTL(Locale.getDefault()) ? "2" : "1");
        currencyDT.setFromCurrency(fromCurrencyCode);
        currencyDT.setToCurrency(toCurrencyCode);

        Call<CurrencyCalcRespDT> call = MyRetrofit.getInstance().create(getActivity()).exchangeCalculatorNew(currencyDT);
        call.enqueue(new Callback<CurrencyCalcRespDT>() {
            @Override
            public void onResponse(@NonNull Call<CurrencyCalcRespDT> call, @NonNull Response<CurrencyCalcRespDT> response) {
                try {
                    // An empty body dismisses the dialog and returns early, without updating the
                    // rate or recomputing the result.
                    if (response.body() == null)  {
                        progressDialog.dismiss();
                        return;
                    }


                    if (response.body().getErrorCode() != null) {

                        errorCode = response.body().getErrorCode();

                        // The rate is updated only when errorCode is "0". For any other code the
                        // old rate stays, but toAmountValue below still runs.
                        if (errorCode.equalsIgnoreCase("0")) {
                            if (response.body().getRate() != null && !response.body().getRate().equals("")) {
                                // Commas are stripped as thousands separators after trimming, so a
                                // rate text of " 1,234.50" becomes 1234.50.
                                exchangeRate = new BigDecimal(response.body().getRate().trim().replaceAll(",", ""));
                                exchangeRateTV.setText(String.valueOf(exchangeRate));
                            }
                        }

                    }

                    // Recomputes with whatever rate is now held, so the result follows the newly
                    // selected pair.
                    toAmountValue();

                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                } catch (Exception e) {
                    // Any exception here, such as a NumberFormatException from a malformed rate,
                    // is printed and the dialog is still dismissed.
                    e.printStackTrace();

                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }

                }
            }

            @Override
            public void onFailure(@NonNull Call<CurrencyCalcRespDT> call, @NonNull Throwable t) {
                // Network or conversion failure: the dialog is closed, the message is logged and
                // exchangeRate is left unchanged.
                if (progressDialog.isShowing())
                    progressDialog.dismiss();

                Log.e("o nFailure...", "getMessage:" + t.getMessage());
            }
        });
    }

    /**
     * Maps a keypad button id to an edit of the amount field: digits and the dot are appended, and
     * backspace drops the last character. Unknown ids do nothing. This method does not recompute;
     * each caller calls toAmountValue itself.
     */
    private void keyboard(int id) {
        if (id == R.id.keyboard_0) {
            fromAmountET.append("0");

        } else if (id == R.id.keyboard_1) {
            fromAmountET.append("1");

        } else if (id == R.id.keyboard_2) {
            fromAmountET.append("2");

        } else if (id == R.id.keyboard_3) {
            fromAmountET.append("3");

        } else if (id == R.id.keyboard_4) {
            fromAmountET.append("4");

        } else if (id == R.id.keyboard_5) {
            fromAmountET.append("5");

        } else if (id == R.id.keyboard_6) {
            fromAmountET.append("6");

        } else if (id == R.id.keyboard_7) {
            fromAmountET.append("7");

        } else if (id == R.id.keyboard_8) {
            fromAmountET.append("8");

        } else if (id == R.id.keyboard_9) {
            fromAmountET.append("9");

        } else if (id == R.id.keyboard_backspace) {
            String entredAmount = Objects.requireNonNull(fromAmountET.getText()).toString();

            // On an empty field, backspace changes nothing.
            if (entredAmount.length() > 0) {
                StringBuilder readNumbers = new StringBuilder(entredAmount);
                readNumbers = readNumbers.deleteCharAt(readNumbers.length() - 1);
                entredAmount = readNumbers.toString();
                fromAmountET.setText(entredAmount);
            }

        } else if (id == R.id.keyboard_dote) {
            fromAmountET.append(".");
        }
    }

    /**
     * Parses the field as a BigDecimal, treating empty text as zero. It writes a result only when
     * a rate is known and the amount is above zero; otherwise toAmount keeps whatever text it
     * already shows. Example: rate 3.6725 and amount 10 give 36.725, which rounds to 36.73.
     */
    private void toAmountValue() {
        BigDecimal fromAmountBD = new BigDecimal(0);
        if (Objects.requireNonNull(fromAmountET.getText()).length() > 0){
            fromAmountBD = new BigDecimal(fromAmountET.getText().toString());

        }

        if (exchangeRate != null && fromAmountBD.compareTo(new BigDecimal(String.valueOf(0))) > 0) {
            BigDecimal toAmountBD = exchangeRate.multiply(fromAmountBD);
            // ROUND_UP rounds away from zero at two decimals, so 0.001 becomes 0.01.
            toAmountBD = toAmountBD.setScale(2, BigDecimal.ROUND_UP);
            toAmount.setText(String.valueOf(toAmountBD));
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Container and inflater are kept so that showDialog can inflate the list layout later.
        this.container              = container;

        rootView = inflater.inflate(R.layout.exchange_caculator_activity, container, false);
        View view                   = rootView;
        this.inflater               = inflater;
        fromAmountET                = (IEditText) view.findViewById(R.id.amount);
        toAmount                    = (ITextView) rootView.findViewById(R.id.toAmount);
        fromImageFlag               = (ImageView) rootView.findViewById(R.id.fromImageFlag);
        fromCurrencyAltCode         = (ITextView) rootView.findViewById(R.id.fromCurrencyCode);
        toImageFlag                 = (ImageView) rootView.findViewById(R.id.toImageFlag);
        toCurrencyAltCode           = (ITextView) rootView.findViewById(R.id.toCurrencyCode);
        exchangeRateTV              = (ITextView) rootView.findViewById(R.id.exhangeRateTV);
        flipImageView               = (ImageView) rootView.findViewById(R.id.flipImageView);
        Point size = new Point();
        Objects.requireNonNull(getActivity()).getWindowManager().getDefaultDisplay().getSize(size);

        final IButton keyboard0     = (IButton) rootView.findViewById(R.id.keyboard_0);
        final IButton keyboard1     = (IButton) rootView.findViewById(R.id.keyboard_1);
        final IButton keyboard2     = (IButton) rootView.findViewById(R.id.keyboard_2);
        final IButton keyboard3     = (IButton) rootView.findViewById(R.id.keyboard_3);
        final IButton keyboard4     = (IButton) rootView.findViewById(R.id.keyboard_4);
        final IButton keyboard5     = (IButton) rootView.findViewById(R.id.keyboard_5);
        final IButton keyboard6     = (IButton) rootView.findViewById(R.id.keyboard_6);
        final IButton keyboard7     = (IButton) rootView.findViewById(R.id.keyboard_7);
        final IButton keyboard8     = (IButton) rootView.findViewById(R.id.keyboard_8);
        final IButton keyboard9     = (IButton) rootView.findViewById(R.id.keyboard_9);
        final IButton keyboardback  = (IButton) rootView.findViewById(R.id.keyboard_backspace);
        final IButton keyboardDote  = (IButton) rootView.findViewById(R.id.keyboard_dote);

        animRotate                  = AnimationUtils.loadAnimation(rootView.getContext(), R.anim.roatate_180);

        // Each digit button appends its digit and then recomputes the result immediately.
        keyboard0.setOnClickListener(v -> {
            keyboard(v.getId());
            toAmountValue();
        });
        keyboard1.setOnClickListener(v -> {
            keyboard(v.getId());
            toAmountValue();
        });
        keyboard2.setOnClickListener(v -> {
            keyboard(v.getId());
            toAmountValue();
        });
        keyboard3.setOnClickListener(v -> {
            keyboard(v.getId());
            toAmountValue();

        });
        keyboard4.setOnClickListener(v -> {
            keyboard(v.getId());
            toAmountValue();

        });
        keyboard5.setOnClickListener(v -> {
            keyboard(v.getId());
            toAmountValue();

        });
        keyboard6.setOnClickListener(v -> {
            keyboard(v.getId());
            toAmountValue();

        });
        keyboard7.setOnClickListener(v -> {
            keyboard(v.getId());
            toAmountValue();

        });
        keyboard8.setOnClickListener(v -> {
            keyboard(v.getId());
            toAmountValue();

        });
        keyboard9.setOnClickListener(v -> {
            keyboard(v.getId());
            toAmountValue();
        });
        keyboardDote.setOnClickListener(v -> {
            // The dot is accepted only when the field has no dot yet and is not empty. A number
            // therefore never starts with "." and has at most one: "12" becomes "12.", but a dot
            // typed after "12.5" is ignored.
            if (!Objects.requireNonNull(fromAmountET.getText()).toString().contains(".")) {
                if (fromAmountET.getText().length() > 0){
                    keyboard(v.getId());
                    toAmountValue();
                }
            }
        });

        // Picks the backspace icon by API level, one drawable for Lollipop and above and another
        // for older versions.
        keyboardback.setCompoundDrawablesWithIntrinsicBounds(0,
                android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP ? R.drawable.ic_backspace : R.drawable.ic_backspace_old, 0, 0);

        keyboardback.setOnClickListener(v -> {

            keyboard(v.getId());

            // Once the field is emptied the result is reset to "0.0" directly, because
            // toAmountValue leaves the old text when the amount is zero.
            if (Objects.requireNonNull(fromAmountET.getText()).length() > 0)
                toAmountValue();
            else toAmount.setText("0.0");
        });

        //=========================================================FROM
        arrayListFromExchangeRate = ReadFromDB.getExchangeRate();
        // When the database list is empty, the from side falls back to a newly constructed
        // CurrencyDT instead of a list entry.
        CurrencyDT currencyDTFromExchange = new CurrencyDT();

        if (arrayListFromExchangeRate.size() > 0) {
            currencyDTFromExchange = arrayListFromExchangeRate.get(0);
        }

        if (currencyDTFromExchange.getAltCurCode() != null) {
            // A flag is looked up only when the alt code is not numeric; the regex matches values
            // such as "840" or "-1.5". A code such as "USD" is lowercased and looked up as the
            // drawable named "usd"; getIdentifier returns 0 when no such drawable exists.
            if (!currencyDTFromExchange.getAltCurCode().trim().matches("-?\\d+(\\.\\d+)?")) {
                int flg = getResources().getIdentifier(
                        currencyDTFromExchange.getAltCurCode().toLowerCase(), "drawable", rootView.getContext().getPackageName());
                fromImageFlag.setImageResource(flg);
            }
        }

        // Right-to-left locales show the currency description instead of the alt code.
        if (MyLocale.isRTL(Locale.getDefault())) {
            fromCurrencyAltCode.setText(currencyDTFromExchange.getDescription());
        } else {
            fromCurrencyAltCode.setText(currencyDTFromExchange.getAltCurCode());
        }

        fromCurrencyCode = currencyDTFromExchange.getCurCode();

        LinearLayout fromCurrencyID = (LinearLayout) rootView.findViewById(R.id.fromCurrencyLay);

        // Opens the picker for the from side. The 0 is passed to setSingleChoiceItems as the
        // checked row, while the adapter separately receives fromPosition.
        fromCurrencyID.setOnClickListener(v -> showDialog(0, "From"));

        //=========================================================TO
        CurrencyDT currencyDTTo = new CurrencyDT();

        // The to side needs at least two entries; otherwise it falls back to a new CurrencyDT.
        if (arrayListFromExchangeRate != null && arrayListFromExchangeRate.size() > 1) {
            currencyDTTo = arrayListFromExchangeRate.get(1);
        }

        if (currencyDTTo.getAltCurCode() != null) {
            if (!currencyDTTo.getAltCurCode().trim().matches("-?\\d+(\\.\\d+)?")) {
                int flg = getResources().getIdentifier(currencyDTTo.getAltCurCode().toLowerCase(), "drawable", rootView.getContext().getPackageName());
                toImageFlag.setImageResource(flg);
            }
        }

        if (MyLocale.isRTL(Locale.getDefault())) {
            toCurrencyAltCode.setText(currencyDTTo.getDescription());
        } else {
            toCurrencyAltCode.setText(currencyDTTo.getAltCurCode());
        }
        toCurrencyCode = currencyDTTo.getCurCode();

        LinearLayout toCurrencyID = (LinearLayout) rootView.findViewById(R.id.toCurrencyLay);

        // Opens the picker for the to side, with 1 passed as the checked row.
        toCurrencyID.setOnClickListener(v -> showDialog(1, "To"));

        //=============================Flip================================
        LinearLayout flipLayout = (LinearLayout) rootView.findViewById(R.id.FlipLayout);

        // Swaps the two sides using the list entries at the stored positions rather than the
        // labels on screen, then refreshes the rate.
        flipLayout.setOnClickListener(v -> {

            // Guards against positions past the list end. For example, with a one-entry list
            // toPosition is 1, so the tap does nothing.
            if (Math.max(fromPosition, toPosition) >= arrayListFromExchangeRate.size()) {
                return;
            }
            // The new from side is the entry at the old toPosition.
            CurrencyDT currencyDTFrom = arrayListFromExchangeRate.get(toPosition);

            if (currencyDTFrom.getAltCurCode() != null) {
                if (!currencyDTFrom.getAltCurCode().trim().matches("-?\\d+(\\.\\d+)?")) {
                    int flg = getResources().getIdentifier(currencyDTFrom.getAltCurCode().toLowerCase(), "drawable", v.getContext().getPackageName());
                    fromImageFlag.setImageResource(flg);
                }
            }

            if (MyLocale.isRTL(Locale.getDefault())) {
                fromCurrencyAltCode.setText(currencyDTFrom.getDescription());
            } else {
                fromCurrencyAltCode.setText(currencyDTFrom.getAltCurCode());
            }
            fromCurrencyCode = currencyDTFrom.getCurCode();

            //================
            CurrencyDT currencyDTFlipTo = arrayListFromExchangeRate.get(fromPosition);

            if (currencyDTFlipTo.getAltCurCode() != null) {
                if (!currencyDTFlipTo.getAltCurCode().trim().matches("-?\\d+(\\.\\d+)?")) {
                    int flg = getResources().getIdentifier(currencyDTFlipTo.getAltCurCode().toLowerCase(), "drawable", v.getContext().getPackageName());
                    toImageFlag.setImageResource(flg);
                }
            }

            if (MyLocale.isRTL(Locale.getDefault())) {
                toCurrencyAltCode.setText(currencyDTFlipTo.getDescription());
            } else {
                toCurrencyAltCode.setText(currencyDTFlipTo.getAltCurCode());
            }
            toCurrencyCode = currencyDTFlipTo.getCurCode();

            int temp;
            // The swap comes after both entries are read; swapping first would make both sides
            // read the same entry.
            temp = fromPosition;
            fromPosition = toPosition;
            toPosition = temp;

            // Requests the rate for the reversed pair and plays the rotation animation on the flip
            // icon.
            getDataHome();
            flipImageView.startAnimation(animRotate);
        });

        // Fetches the initial rate for the two seeded currencies before returning the view.
        getDataHome();
        return rootView;
    }

    /**
     * Builds and shows a single-choice currency dialog. index is the initially checked row; type
     * "From" or "To" decides which side a pick updates.
     */
    private void showDialog(final int index, final String type) {

        Context context = rootView.getContext();
        AlertDialog.Builder cDialog = new AlertDialog.Builder(context);
        View convertView;
        convertView = (inflater.inflate(R.layout.list, container, false));
        // When the default locale is not right-to-left, the app locale is switched to English
        // before the dialog texts are loaded.
        if (!MyLocale.isRTL(Locale.getDefault())) {
            MyLocale.setLocaleEn(getActivity());
        }

        cDialog.setTitle(getResources().getString(R.string.Page_title_currencies));

        cDialog.setNegativeButton(getResources().getString(R.string.cancel), (dialog, which) -> dialog.cancel());

        final ListView list = (ListView) convertView.findViewById(R.id.listV);

        if (type.equalsIgnoreCase("From")) {
            // The adapter receives the current position of the side being edited.
            adapter = new MyListAdapterExchangeCalculator((Activity) Objects.requireNonNull(getActivity()), arrayListFromExchangeRate, fromPosition);
        }
        if (type.equalsIgnoreCase("To")) {
            adapter = new MyListAdapterExchangeCalculator((Activity) Objects.requireNonNull(getActivity()), arrayListFromExchangeRate, toPosition);
        }

        list.setAdapter(adapter);

        // which is used directly as an index into arrayListFromExchangeRate, the same list the
        // adapter was built from.
        cDialog.setSingleChoiceItems(adapter, index, (dialog, which) -> {
            if (type.equalsIgnoreCase("From")) {
                // The new position is stored first, so a later flip swaps the currency that was
                // just picked.
                fromPosition = which;
                CurrencyDT currencyDT = arrayListFromExchangeRate.get(which);
                if (currencyDT.getAltCurCode() != null) {
                    if (!currencyDT.getAltCurCode().trim().matches("-?\\d+(\\.\\d+)?")) {
                        int flg = getResources().getIdentifier(currencyDT.getAltCurCode().toLowerCase(), "drawable", rootView.getContext().getPackageName());
                        fromImageFlag.setImageResource(flg);
                    }
                }

                if (MyLocale.isRTL(Locale.getDefault())) {
                    fromCurrencyAltCode.setText(currencyDT.getDescription());
                } else {
                    fromCurrencyAltCode.setText(currencyDT.getAltCurCode());
                }

                fromCurrencyCode = currencyDT.getCurCode();

                // Requests the rate for the new pair; the result is updated when the response
                // arrives.
                getDataHome();
            }
            if (type.equalsIgnoreCase("To")) {
                // Same steps as the from branch, applied to the to side's flag, label, code and
                // position.
                toPosition = which;
                CurrencyDT currencyDT = arrayListFromExchangeRate.get(which);

                if (currencyDT.getAltCurCode() != null) {
                    if (!currencyDT.getAltCurCode().trim().matches("-?\\d+(\\.\\d+)?")) {
                        int flg = getResources().getIdentifier(currencyDT.getAltCurCode().toLowerCase(), "drawable", rootView.getContext().getPackageName());
                        toImageFlag.setImageResource(flg);
                    }
                }

                if (MyLocale.isRTL(Locale.getDefault())) {
                    toCurrencyAltCode.setText(currencyDT.getDescription());
                } else {
                    toCurrencyAltCode.setText(currencyDT.getAltCurCode());
                }
                toCurrencyCode = currencyDT.getCurCode();

                getDataHome();
            }

            // Closes the dialog after a single pick, so each opening changes at most one side.
            dialog.cancel();

        });

        AlertDialog alertDialog;
        alertDialog = cDialog.create();
        alertDialog.show();
    }


}
