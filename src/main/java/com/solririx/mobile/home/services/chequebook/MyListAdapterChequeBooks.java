/*
 * Feeds a ListView with cheque-book requests and, in cancel mode, runs a two-step cancellation.
 * Each row's cancel button calls sendOtp, whose response builds a password dialog. A non-empty
 * entry is stored in submitTranspass, and then cancelChqbookSucc posts the cancellation. Rows are
 * built by getView from a ViewHolder cached on the row view, and cancelFlag, fixed at
 * construction, picks the row layout and whether the button exists. The dialog views and password
 * settings live in instance fields shared between the OTP callback and the dialog's button
 * handlers. Both network calls pass their request through SoapConnections.authMethod, then enqueue
 * an asynchronous Retrofit call behind a non-cancelable progress dialog.
 */
package com.solririx.mobile.home.services.chequebook;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.solririx.mobile.R;
import com.solririx.mobile.common.CustomDialog;
import com.solririx.mobile.common.MyRetrofit;
import com.solririx.mobile.common.ResourceUtility;
import com.solririx.mobile.common.SessionManager;
import com.solririx.mobile.common.SoapConnections;
import com.solririx.mobile.ui.IButton;
import com.solririx.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.RequestCommonDT;
import com.bratavik.ws.datatransfer.ResponseCommonDT;
import com.bratavik.ws.datatransfer.chequebook.ChequeBookFollowDT;
import com.bratavik.ws.datatransfer.chequebook.ChequeBookFollowRespDT;
import com.bratavik.ws.datatransfer.chequebook.ChequeBookReqDT;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyListAdapterChequeBooks extends BaseAdapter {

    /**
     * Log tag used when the OTP service returns an error code.
     */
    private static final String TAG = "MyListAdapterChequeBook";
    /**
     * Raw list whose elements getView casts to ChequeBookFollowDT, so an element of another type
     * fails at the cast while the row is being bound.
     */
    private final List data;
    private final Activity activity;
    private LayoutInflater inflater = null;
    /**
     * True selects the cancel layout, which has a cancel button and prefix "C"; false selects the
     * follow layout, which has a source column and prefix "F". It never changes after
     * construction, so a recycled convertView always has the layout of the current mode.
     */
    private Boolean cancelFlag;
    /**
     * Row last bound or clicked; it is reassigned in getView and in each cancel click rather than
     * kept per row.
     */
    private ChequeBookFollowDT tempValues = null;
    //otp
    private View viewFilter;
    /**
     * Views of the cancel dialog, replaced by a fresh inflation on each successful OTP response
     * and then read by the dialog's button handlers.
     */
    private TextInputLayout transLayout;
    private TextInputEditText transET;
    private ImageButton otpHint;
    /**
     * Copied from the OTP response. True means an OTP is requested; otherwise a passwordType of
     * "1" asks for the transaction password and any other value asks for the login password.
     */
    private Boolean otpFlag;
    /**
     * paswordLabel serves as both the dialog message and the field error on empty input.
     * submitTranspass holds the entered code until cancelChqbookSucc sends it.
     */
    private String passwordType, paswordLabel, submitTranspass;
    private ITextView errorMessagesTxt;

    /**
     * The activity is used for inflation, dialogs, resources and starting the follow-up screen.
     * cancel becomes cancelFlag.
     */
    public MyListAdapterChequeBooks(Activity activity, List data, Boolean cancel) {
        this.activity = activity;
        this.data = data;
        inflater = (LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.cancelFlag = cancel;
    }

    @Override
    public int getCount() {
        // an empty list still shows one row with the "no data" message
        if (data.size() <= 0)
            return 1;
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, boxed as an Integer, not the list element; getView reads
        // data directly instead.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Builds or reuses one row. A new view gets a ViewHolder filled from the layout chosen by
     * cancelFlag, stored as the view's tag; a recycled view hands back its holder. With an empty
     * list, the single row from getCount shows the no-data text. Otherwise the fields come from
     * the element at position. Example: in cancel mode with two items, two rows appear with prefix
     * C, each showing account, request source and date.
     */
    public View getView(final int position, View convertView, ViewGroup parent) {
        View vi = convertView;
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();

            // The prefix is written only when the row is inflated, since it is constant for the
            // mode.
            if (cancelFlag) {
                vi = inflater.inflate(R.layout.list_cheque_book_cancel, null);
                holder.prefixText = vi.findViewById(R.id.prefix_name);
                holder.prefixText.setText("C");
            } else {
                vi = inflater.inflate(R.layout.list_cheque_book, null);
                holder.sourceText = vi.findViewById(R.id.textV4);
                holder.prefixText = vi.findViewById(R.id.prefix_name);
                holder.prefixText.setText("F");
            }
            // Only the cancel layout has a cancel button, so cancelBtn stays null in follow mode;
            // every later use of it is therefore guarded by cancelFlag.
            if (cancelFlag) {
                holder.cancelBtn = vi.findViewById(R.id.cancelBtn);
            }

            holder.circleName = vi.findViewById(R.id.name_circle);

            holder.accountNumText = vi.findViewById(R.id.textV1);
            holder.statusText = vi.findViewById(R.id.textV2);
            holder.requestDateText = vi.findViewById(R.id.textV3);

            // If colouring the circle throws, the hosting activity is finished instead of showing
            // the list.
            try {
                ResourceUtility.circleColor(holder.circleName);
            } catch (Exception e) {
                activity.finish();
            }
            vi.setTag(holder);
        } else
            holder = (ViewHolder) vi.getTag();
        // For an empty list, position is 0 and no element is read. The cancel button is hidden so
        // the no-data row offers nothing to cancel.
        if (data.size() <= 0) {
            if (cancelFlag) {
                holder.cancelBtn.setVisibility(View.GONE);
            }
            holder.accountNumText.setText(R.string.noDataFound);
            holder.statusText.setText("");
            holder.requestDateText.setText("");
        } else {
            tempValues = null;
            tempValues = (ChequeBookFollowDT) data.get(position);

            String accountNum = tempValues.getBranchCode() + "/" + tempValues.getCustomerNO() + "/"
                    + tempValues.getCurrencyCode() + "/" + tempValues.getLedCode() + tempValues.getSubAcctCode();
            if (cancelFlag) {
                // Made visible again because this recycled view may earlier have been the no-data
                // row with the button hidden.
                holder.cancelBtn.setVisibility(View.VISIBLE);
                // The holder is copied to a final local so the lambda can change that row's button
                // background.
                final ViewHolder clickedHolder = holder;
                // The listener is replaced on each bind, so a recycled button acts for the row now
                // at position. The click re-reads the element because tempValues may by then hold
                // a row bound later.
                holder.cancelBtn.setOnClickListener(v -> {
                    clickedHolder.cancelBtn.setBackgroundResource(R.drawable.pressed_porder_button);
                    tempValues = null;
                    tempValues = (ChequeBookFollowDT) data.get(position);
                    sendOtp(tempValues.getAccountNum());

                });
                // In cancel mode the second text view shows the request source. Follow mode shows
                // the status there and the source in its extra column.
                holder.statusText.setText(tempValues.getRequestSource());
            } else {
                holder.statusText.setText(tempValues.getStatus());
                holder.sourceText.setText(tempValues.getRequestSource());
            }
            holder.accountNumText.setText(tempValues.getAccountNum());
            holder.requestDateText.setText(tempValues.getRequestDate());

        }
        return vi;
    }

    /**
     * Sends the cancellation for account along with the language, customer number and client ID
     * from the session and the code in submitTranspass. That field must be set first, which the
     * sendOtp dialog does. The result arrives later in the callback, on completion of the enqueued
     * call.
     */
    private void cancelChqbookSucc(String account) {
        final ProgressDialog progress = new ProgressDialog(activity);
        progress.setCancelable(false);
        progress.setMessage(activity.getResources().getString(R.string.loading));
        progress.show();

        SessionManager session = new SessionManager(activity);
        HashMap<String, String> userDetails = session.getSessionDetails();
        SoapConnections soap = new SoapConnections(activity);
        ChequeBookReqDT reqDT = new ChequeBookReqDT();
        reqDT.setLang(userDetails.get("language"));
        reqDT.setCustomerNo(userDetails.get("customerNumber"));
        reqDT.setClientId(userDetails.get("clientID"));
        reqDT.setAccountNumber(account);
        reqDT.setTraPassword(submitTranspass);
        // authMethod returns the request object actually sent, which replaces reqDT. The path
        // string names the service operation.
        reqDT = (ChequeBookReqDT) soap.authMethod(reqDT, "chequeBooks/cancelChequeBookRequestSuccNew", "");
        Call<ResponseCommonDT> respCall = MyRetrofit.getInstance().create(activity).cancelChequeBookRequestSuccNew(reqDT);
        respCall.enqueue(new Callback<ResponseCommonDT>() {

            // A network failure only closes the progress dialog and logs; the user sees no
            // message.
            @Override
            public void onFailure(@NonNull Call<ResponseCommonDT> call, @NonNull Throwable e) {
                if (progress.isShowing()) {
                    progress.dismiss();
                }
                Log.e("onFailure $$$$$$$$$$$", "$$$$$$$$$$$$$$$$$$$$$$ Message:" + e.getMessage());
            }

            @Override
            public void onResponse(@NonNull Call<ResponseCommonDT> call, @NonNull final Response<ResponseCommonDT> response) {
                try {
                    if (response.body() != null) {
                        progress.dismiss();
                        AlertDialog.Builder aa = new AlertDialog.Builder(activity);
                        String text;
                        // Error code "0" means success and underlines the server message in green;
                        // any other code shows it in red. Html.fromHtml renders the font tags.
                        if (response.body().getErrorCode().equalsIgnoreCase("0"))
                            text = "<u><font color='#32AC71'>" + response.body().getErrorMessage() + "</font></u>";
                        else
                            text = "<u><font color='#E7492E'>" + response.body().getErrorMessage() + "</font></u>";
                        aa.setMessage(Html.fromHtml(text)).setCancelable(false)
                                .setPositiveButton(activity.getResources().getString(R.string.ok), (dialog, which) -> {
                                    // Only on success does OK open ChequeBookRequestTabActivity
                                    // with selectCancelTap set to true; after a failure, OK just
                                    // closes the alert.
                                    if (response.body().getErrorCode().equalsIgnoreCase("0")) {
                                        Intent viewFollow = new Intent(activity, ChequeBookRequestTabActivity.class);
                                        viewFollow.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        viewFollow.putExtra("selectCancelTap", true);
                                        activity.startActivity(viewFollow);
                                    }
                                });
                        aa.show();
                    } else {
                        // With no body, the connection-error dialog is shown after the progress
                        // dialog closes.
                        progress.dismiss();
                        CustomDialog.showDialogError(activity, activity.getResources().getString(R.string.connectionError));
                        errorMessagesTxt.setText(response.body() == null ? activity
                                        .getResources().getString(R.string.connectionError)
                                : response.body().getErrorMessage());
                    }

                } catch (Exception e) {
                    // Exceptions while handling the response are only printed and logged. The
                    // progress dialog was already dismissed at the start of each branch.
                    e.printStackTrace();
                    Log.e("Error Exception $$$$$$", "Error Exception $$$$$$........");
                }
            }
        });
    }

    /**
     * First step of cancellation. It asks the server, via the prepaidcards/sendOtp operation, to
     * send a code. On error code "0" it builds the password dialog from the response's otpFlag and
     * password type. accountNum is only carried into the dialog's positive button, which passes it
     * to cancelChqbookSucc.
     */
    private void sendOtp(String accountNum) {
        final ProgressDialog progress = new ProgressDialog(activity);
        progress.setCancelable(false);
        progress.setMessage(activity.getResources().getString(R.string.loading));
        progress.show();
        SoapConnections soap = new SoapConnections(activity);
        SessionManager session = new SessionManager(activity);
        session.getSessionDetails();
        RequestCommonDT reqDT = new RequestCommonDT();
        reqDT = (RequestCommonDT) soap.authMethod(reqDT, "prepaidcards/sendOtp", "");
        Call<ChequeBookFollowRespDT> respCall = MyRetrofit.getInstance().create(activity).cancelChequeBookOtp(reqDT);
        respCall.enqueue(new Callback<ChequeBookFollowRespDT>() {
            @Override
            public void onFailure(Call<ChequeBookFollowRespDT> call, Throwable e) {
                if (progress.isShowing()) {
                    progress.dismiss();
                }
                Log.e("Account.onFailure... ", "getMessage:" + e.getMessage());
            }

            @SuppressLint("InflateParams")
            @Override
            public void onResponse(Call<ChequeBookFollowRespDT> call, Response<ChequeBookFollowRespDT> response) {
                try {
                    if (response.body() != null) {
                        if (response.body().getErrorCode().equalsIgnoreCase("0")) {
                            // A new dialog view is inflated on each response, so the shared fields
                            // below point to the views of the dialog about to be shown, not an
                            // earlier one.
                            LayoutInflater li = getInflater(MyListAdapterChequeBooks.this);
                            viewFilter = li.inflate(R.layout.cancel_box_password, null);
                            transLayout = viewFilter
                                    .findViewById(R.id.layoutTraPass);
                            transET = viewFilter
                                    .findViewById(R.id.traPassET);
                            otpHint = viewFilter
                                    .findViewById(R.id.otpHint);
                            otpFlag = response.body().getOtpFlag();
                            passwordType = response.body().getSecCodePassType();
                            // A view can be given to a dialog only when it has no parent, so any
                            // existing parent is removed first.
                            if (viewFilter.getParent() != null)
                                ((ViewGroup) viewFilter.getParent()).removeView(viewFilter);

                            // OTP mode: the field hint becomes the OTP hint, the info button opens
                            // a dialog describing the OTP, and the OTP description becomes the
                            // label used as message and empty-input error.
                            if (otpFlag.equals(true)) {
                                paswordLabel = getActivity(MyListAdapterChequeBooks.this).getString(R.string.otp_hint_desc);
                                getTransLayout(MyListAdapterChequeBooks.this).setHint(getActivity(MyListAdapterChequeBooks.this).getResources().getString(
                                        R.string.otp_hint));
                                getOtpHint(MyListAdapterChequeBooks.this).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(MyListAdapterChequeBooks.this));
                                        builder.setTitle(R.string.otp_hint);
                                        builder.setMessage(R.string.otp_hint_desc);
                                        builder.setNegativeButton(R.string.ok, (dialog, which) -> dialog.cancel());

                                        builder.show();
                                    }
                                });
                            } else {
                                // Password mode: type "1" asks for the transaction password, and
                                // any other value asks for the login password. Each sets its own
                                // hint and confirmation text as the label.
                                if (getPasswordType(MyListAdapterChequeBooks.this).equals("1")) {
                                    getTransLayout(MyListAdapterChequeBooks.this).setHint(getActivity(MyListAdapterChequeBooks.this).getResources()
                                            .getString(R.string.transPassword_hint));
                                    paswordLabel = getActivity(MyListAdapterChequeBooks.this)
                                            .getString(R.string.transferConfirmCancel);
                                } else {
                                    getTransLayout(MyListAdapterChequeBooks.this).setHint(getActivity(MyListAdapterChequeBooks.this).getResources()
                                            .getString(R.string.loginPasswordHint));
                                    paswordLabel = getActivity(MyListAdapterChequeBooks.this)
                                            .getString(R.string.loginConfirmCancel);
                                }
                            }
                            // The dialog's message is the label chosen above, and its body is the
                            // inflated view holding the password field.
                            AlertDialog.Builder builder=new AlertDialog.Builder(activity);
                            builder.setTitle(R.string.deleteRequestEntry)
                                    .setMessage(getPaswordLabel(MyListAdapterChequeBooks.this))
                                    .setView(getViewFilter(MyListAdapterChequeBooks.this))
                                    .setPositiveButton(android.R.string.yes, (dialog, whichButton) -> {

                                    })
                                    .setNegativeButton(android.R.string.no, (dialog, whichButton) -> {
                                    })
                                    .setIcon(android.R.drawable.ic_dialog_alert);

                            AlertDialog alertDialog = builder.create();
                            // the buttons get their own listeners so that an empty password keeps the dialog open
                            alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {

                                @Override
                                public void onShow(final DialogInterface dialog) {
                                    // The field is cleared each time the dialog is shown.
                                    getTransET(MyListAdapterChequeBooks.this).setText("");
                                    Button b = ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE);
                                    b.setOnClickListener(new View.OnClickListener() {

                                        @Override
                                        public void onClick(View view) {
                                            // matches("") is true only for empty text, so even a
                                            // single space counts as input. Example: entering 1234
                                            // stores "1234" in submitTranspass, starts the
                                            // cancellation for accountNum and closes the dialog.
                                            // Empty input instead shows the label as a field error
                                            // and leaves the dialog open.
                                            if (!getTransET(MyListAdapterChequeBooks.this).getText().toString().matches("")) {
                                                submitTranspass = getTransET(MyListAdapterChequeBooks.this).getText().toString();
                                                cancelChqbookSucc(accountNum);
                                                alertDialog.dismiss();

                                            } else {
                                                getTransLayout(MyListAdapterChequeBooks.this).setErrorEnabled(true);
                                                getTransLayout(MyListAdapterChequeBooks.this).setError(getPaswordLabel(MyListAdapterChequeBooks.this));
                                            }
                                        }
                                    });

                                    Button c = ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_NEGATIVE);
                                    c.setOnClickListener(new View.OnClickListener() {

                                        @Override
                                        public void onClick(View arg0) {
                                            // No closes the dialog without sending anything.
                                            alertDialog.dismiss();
                                        }
                                    });
                                }

                            });
                            alertDialog.show();
                        } else {
                            // A non-zero error code closes the progress dialog and shows the
                            // server's message in an error dialog.
                            progress.dismiss();
                            Log.e(TAG, "onResponse: responseKey.body().getErrorMessage()"
                                    + response.body().getErrorMessage());
                            CustomDialog.showDialogError(getActivity(MyListAdapterChequeBooks.this), response.body().getErrorMessage());

                        }
                    } else
                        CustomDialog.showDialogError(getActivity(MyListAdapterChequeBooks.this), getActivity(MyListAdapterChequeBooks.this).getString(R.string.responseIsNull));
                    // Runs after every branch, including the no-body case, where the progress
                    // dialog is still showing. The catch below does the same after an exception.
                    if (progress.isShowing())
                        progress.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                    if (progress.isShowing())
                        progress.dismiss();

                }
            }
        });
    }

    /**
     * Static accessors that take the adapter as an argument; the OTP callbacks reach the shared
     * fields through them. Each setter returns the value it stores.
     */
    public static LayoutInflater getInflater(MyListAdapterChequeBooks obj) {
        return obj.inflater;
    }

    public static TextInputLayout getTransLayout(MyListAdapterChequeBooks obj) {
        return obj.transLayout;
    }

    public static TextInputLayout setTransLayout(MyListAdapterChequeBooks obj, TextInputLayout transLayout) {
        obj.transLayout = transLayout;
        return transLayout;
    }


    public static TextInputEditText getTransET(MyListAdapterChequeBooks obj) {
        return obj.transET;
    }

    public static TextInputEditText setTransET(MyListAdapterChequeBooks obj, TextInputEditText transET) {
        obj.transET = transET;
        return transET;
    }

    public static ImageButton getOtpHint(MyListAdapterChequeBooks obj) {
        return obj.otpHint;
    }

    public static ImageButton setOtpHint(MyListAdapterChequeBooks obj, ImageButton otpHint) {
        obj.otpHint = otpHint;
        return otpHint;
    }

    public static Boolean getOtpFlag(MyListAdapterChequeBooks obj) {
        return obj.otpFlag;
    }

    public static Boolean setOtpFlag(MyListAdapterChequeBooks obj, Boolean otpFlag) {
        obj.otpFlag = otpFlag;
        return otpFlag;
    }

    public static String getPasswordType(MyListAdapterChequeBooks obj) {
        return obj.passwordType;
    }

    public static String setPasswordType(MyListAdapterChequeBooks obj, String passwordType) {
        obj.passwordType = passwordType;
        return passwordType;
    }

    public static String getPaswordLabel(MyListAdapterChequeBooks obj) {
        return obj.paswordLabel;
    }

    public static String setPaswordLabel(MyListAdapterChequeBooks obj, String paswordLabel) {
        obj.paswordLabel = paswordLabel;
        return paswordLabel;
    }


    /**
     * Together with cancelChqbookSuccFor, lets other code supply the code and start the
     * cancellation without the dialog. The request reads submitTranspass, so it must be set before
     * the call.
     */
    public static String setSubmitTranspass(MyListAdapterChequeBooks obj, String submitTranspass) {
        obj.submitTranspass = submitTranspass;
        return submitTranspass;
    }

    public static void cancelChqbookSuccFor(MyListAdapterChequeBooks obj, String account) {
        obj.cancelChqbookSucc(account);
    }

    public static Activity getActivity(MyListAdapterChequeBooks obj) {
        return obj.activity;
    }

    public static ITextView getErrorMessagesTxt(MyListAdapterChequeBooks obj) {
        return obj.errorMessagesTxt;
    }

    public static View getViewFilter(MyListAdapterChequeBooks obj) {
        return obj.viewFilter;
    }

    public static View setViewFilter(MyListAdapterChequeBooks obj, View viewFilter) {
        obj.viewFilter = viewFilter;
        return viewFilter;
    }

    /**
     * Caches a row's views so a recycled row skips findViewById. sourceText is filled only in
     * follow mode and cancelBtn only in cancel mode; the other one stays null.
     */
    public static class ViewHolder {
        private RelativeLayout circleName;
        private ITextView prefixText, sourceText, statusText, requestDateText, accountNumText;
        private ImageView image;
        private IButton cancelBtn;

        /**
         * Static accessors in the same form as the adapter's; setters return the stored view.
         */
        public static ITextView getPrefixText(ViewHolder obj) {
            return obj.prefixText;
        }

        public static ITextView setPrefixText(ViewHolder obj, ITextView prefixText) {
            obj.prefixText = prefixText;
            return prefixText;
        }

        public static IButton getCancelBtn(ViewHolder obj) {
            return obj.cancelBtn;
        }

        public static IButton setCancelBtn(ViewHolder obj, IButton cancelBtn) {
            obj.cancelBtn = cancelBtn;
            return cancelBtn;
        }

        public static ITextView getSourceText(ViewHolder obj) {
            return obj.sourceText;
        }

        public static ITextView setSourceText(ViewHolder obj, ITextView sourceText) {
            obj.sourceText = sourceText;
            return sourceText;
        }

        public static RelativeLayout getCircleName(ViewHolder obj) {
            return obj.circleName;
        }

        public static RelativeLayout setCircleName(ViewHolder obj, RelativeLayout circleName) {
            obj.circleName = circleName;
            return circleName;
        }

        public static ITextView getAccountNumText(ViewHolder obj) {
            return obj.accountNumText;
        }

        public static ITextView setAccountNumText(ViewHolder obj, ITextView accountNumText) {
            obj.accountNumText = accountNumText;
            return accountNumText;
        }

        public static ITextView getStatusText(ViewHolder obj) {
            return obj.statusText;
        }

        public static ITextView setStatusText(ViewHolder obj, ITextView statusText) {
            obj.statusText = statusText;
            return statusText;
        }

        public static ITextView getRequestDateText(ViewHolder obj) {
            return obj.requestDateText;
        }

        public static ITextView setRequestDateText(ViewHolder obj, ITextView requestDateText) {
            obj.requestDateText = requestDateText;
            return requestDateText;
        }
    }
}
