/*
 * Loads FAQ entries from the application-info web service and lists their questions; tapping a row
 * opens FAQsResponse with that entry's question and answer. onCreate starts the asynchronous
 * request and then wires up the list. The Retrofit callback later turns each FAQsDT into a
 * {question, answer} pair in faqItems, which both the adapter and the click listener index by row
 * position. A cancelable progress dialog covers the request and is dismissed on failure or once
 * the response is handled.
 */
package com.solririx.mobile.main;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.annotation.NonNull;

import com.solririx.mobile.R;
import com.solririx.mobile.common.CustomAdapterList;
import com.solririx.mobile.common.MyLocale;
import com.solririx.mobile.common.MyRetrofit;
import com.bratavik.ws.datatransfer.applicationinfo.AppInfoReq;
import com.bratavik.ws.datatransfer.applicationinfo.ApplicationInfoRespDT;
import com.bratavik.ws.datatransfer.applicationinfo.FAQsDT;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * FAQs activity fetches all questions from the web service and displays them in the list view
 */
public class FAQs extends MainTemplateMng {
    private ListView FAQListView;
    /**
     * Row i of the list is faqItems.get(i); element 0 is the question and element 1 the answer.
     */
    private List<String[]> faqItems;
    private CustomAdapterList adapter;

    /**
     * FAQs class constructor
     */
    public FAQs() {
        super(R.layout.faq_activity, R.string.Page_title_FAQs);
    }

    /**
     * Get all faq questions using WebServices
     * @param dataMode dataMode
     */
    public void getDataHome(String dataMode) {
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(true);
        progressDialog.setMessage(getResources().getString(R.string.loading));
        progressDialog.show();

        AppInfoReq infoReq = new AppInfoReq();
        // The request asks for data mode "1". The language code is "2" for a right-to-left default
        // locale and "1" otherwise.
        infoReq.setDataMode("1");
        infoReq.setLang(MyLocale.isRTL(Locale.getDefault()) ? "2" : "1");

        Log.e("Request>>>>>>", "Response:" + infoReq.toString());
        Call<ApplicationInfoRespDT> loginReq = MyRetrofit.getInstance().create2(this).getAppInfo(infoReq);

        loginReq.enqueue(new Callback<ApplicationInfoRespDT>() {
            @Override
            public void onFailure(@NonNull Call<ApplicationInfoRespDT> call, @NonNull Throwable t) {
                if (progressDialog.isShowing())
                    progressDialog.dismiss();
                Log.e("onFailure...", "getMessage:" + t.getMessage());
            }

            @Override
            public void onResponse(@NonNull Call<ApplicationInfoRespDT> call, @NonNull Response<ApplicationInfoRespDT> response) {
                try {
                    Log.e("jjjjjjjjjjjj", String.valueOf(response.body()));
                    // With a null body nothing is rebuilt, faqItems keeps its earlier value, and
                    // only the dialog is closed below.
                    if (response.body() != null) {
                        faqItems = new ArrayList<>();
                        ArrayList<FAQsDT> faqList = (ArrayList<FAQsDT>) response.body().getFaqList();
                        if (faqList != null && faqList.size() > 0) {
                            for (FAQsDT ok : faqList) {
                                String[] item = {ok.getQustion(), ok.getAnswer()};
                                faqItems.add(item);
                            }

                            adapter = new CustomAdapterList(FAQs.this, R.layout.rowlist_activity, faqItems, "2", "V");
                            FAQListView.setAdapter(adapter);

                        } else {
                            // An empty or missing FAQ list sets no adapter, so the list stays as
                            // it was.
                            progressDialog.dismiss();
                        }
                    }
                    if (progressDialog.isShowing())
                        progressDialog.dismiss();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // The request is only enqueued here. Retrofit delivers the callback on the main thread
        // after onCreate returns, so FAQListView is already assigned when onResponse uses it.
        getDataHome("");

        FAQListView = findViewById(R.id.FAQsList);
        FAQListView.setItemsCanFocus(false);
        FAQListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(FAQs.this, FAQsResponse.class);
                // Rows exist only after onResponse has set both the adapter and faqItems, so
                // position selects the same pair that row shows.
                String[] item = faqItems.get(position);
                // "question" and "answer" are the keys FAQsResponse reads back.
                intent.putExtra("question", item[0]);
                intent.putExtra("answer", item[1]);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
