package com.solririx.mobile.home.efawatercom;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.text.Html;

import com.solririx.mobile.R;
import com.solririx.mobile.common.CustomDialog;
import com.bratavik.ws.datatransfer.ResponseCommonDT;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Callback for a bulk payment request. Both public fields must be set before the call is enqueued,
 * because every path uses them.
 */
public class BulkPayment$2 implements Callback<ResponseCommonDT> {
  public BulkPayment bulkPayment;

  public ProgressDialog progressDialog;
  @Override
  public void onResponse(Call<ResponseCommonDT> call, Response<ResponseCommonDT> response) {
    try {
      // Any non-null error code opens the result dialog, green for "0" and red otherwise. The
      // message is placed inside HTML, so any markup in it is rendered.
      if (response.body() != null && response.body().getErrorCode() != null) {
        AlertDialog.Builder builder = new AlertDialog.Builder(bulkPayment);
        builder.setIcon(R.drawable.ic_action_info_outline);
        builder.setMessage(
            Html.fromHtml(response.body().getErrorCode().equalsIgnoreCase("0") ?
                "<u><font color='#32AC71'>" + response.body().getErrorMessage() + "</font></u>" :
                "<u><font color='#E7492E'>" + response.body().getErrorMessage() + "</font></u>"))
            .setCancelable(false)
            .setPositiveButton(bulkPayment.getResources().getString(R.string.ok),
                new DialogInterface.OnClickListener() {
                  @Override
                  public void onClick(DialogInterface dialog, int id) {
                    // OK recreates the activity so the screen reloads after the payment.
                    bulkPayment.recreate();
                  }
                });

        AlertDialog alert = builder.create();
        alert.show();
      } else {
        progressDialog.dismiss();
        CustomDialog.showDialogError(bulkPayment,response.body() == null ? bulkPayment.getResources().getString(R.string.connectionError) : response.body().getErrorMessage());
      }

      // The result-dialog branch does not dismiss the progress dialog; this check does.
      if (progressDialog.isShowing()) {
        progressDialog.dismiss();
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public void onFailure(Call<ResponseCommonDT> call, Throwable t) {
    if (progressDialog.isShowing()) {
      progressDialog.dismiss();
    }
    // The failure detail in t is not shown; only a general error appears.
    CustomDialog.showDialogError(bulkPayment,bulkPayment.getString(R.string.generalError));
  }
}
