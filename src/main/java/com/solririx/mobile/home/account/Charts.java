/*
 * Shows two charts for one account, whose number arrives in the "AccountNumber" intent extra.
 * onCreate starts BackgroundAsyncTask. On a worker thread, the task builds a ChartsReqDT from the
 * session and sends it through SoapConnections. The ChartsRespDT then comes back on the UI thread.
 * There, both draw methods turn the same entry list into JSON arrays of title/amount pairs, one
 * with transaction counts and one with sums. Each array goes to its own WebView running the
 * bundled accountCharts.html page, which receives the data through its fromAndroid function.
 */
package com.solririx.mobile.home.account;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.solririx.mobile.R;
import com.solririx.mobile.common.LogoutService;
import com.solririx.mobile.common.SessionManager;
import com.solririx.mobile.common.SoapConnections;
import com.solririx.mobile.common.WebAppInterface;
import com.solririx.mobile.design.TemplateMng;
import com.bratavik.ws.datatransfer.charts.ChartsDT;
import com.bratavik.ws.datatransfer.charts.ChartsReqDT;
import com.bratavik.ws.datatransfer.charts.ChartsRespDT;

import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Charts extends TemplateMng {
	
	private WebView webView1, webView2;
	
	private String accountNumber;
	
	public Charts() {
		super(R.layout.new_charts_activity, R.string.Page_title_charts);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Null when the launching intent carries no "AccountNumber" extra; the value is sent in
		// the request as it is.
		accountNumber = getIntent().getStringExtra("AccountNumber");
		// The task's result is handled in onPostExecute on the UI thread, which cannot run until
		// onCreate returns, so both WebView fields assigned below are set by then.
		new BackgroundAsyncTask().execute();
		webView1 = findViewById(R.id.webView1);
		webView2 = findViewById(R.id.webView2);
	}
	
	/**
	 * Fetches chart data off the UI thread while a non-cancelable progress dialog covers the
	 * screen; the dialog is dismissed only in onPostExecute, after both charts are set up.
	 */
	public class BackgroundAsyncTask extends AsyncTask<Void, Integer, ChartsRespDT> {
		
		private ProgressDialog progressDialog;
		public HashMap<String, String> sessionDetails;
		public SessionManager sessionManager;

		@Override
		public void onPreExecute() {
			super.onPreExecute();
			progressDialog = new ProgressDialog(Charts.this);
			progressDialog.setMessage(getResources().getString(R.string.loading));
			progressDialog.setCancelable(false);
			progressDialog.show();
		}

		@Override
		public ChartsRespDT doInBackground(Void ... arg0) {
			// A non-null default that is returned when the call throws; if its chart list is null,
			// the draw methods render an empty array.
			ChartsRespDT data = new ChartsRespDT();
			try {
				sessionManager = new SessionManager(getApplicationContext());
				sessionDetails = sessionManager.getSessionDetails();
				ChartsReqDT request = new ChartsReqDT();
				request.setLang(sessionDetails.get("language"));
				request.setClientId(sessionDetails.get("clientID"));
				request.setCustomerNo(sessionDetails.get("customerNumber"));
				request.setAccountNum(accountNumber);
				// The period is fixed at "1"; this code never sends another value.
				request.setChartPeriod("1");
				data = new SoapConnections(Charts.this).getCharts(request, "charts/charts" );
				// Hands the server's error code and message to LogoutService; an exception
				// anywhere above goes to the catch, which calls the variant without them.
				LogoutService.kickedOut(Charts.this, data.getErrorCode(), data.getErrorMessage());
				
			} catch (Exception e) {
				e.printStackTrace();
				LogoutService.kickedOut(Charts.this);
			}
			return data;
		}

		@Override
		public void onPostExecute(ChartsRespDT data) {
			super.onPostExecute(data);
			// Both charts read the same getNumOfTransChartDt list; one plots each entry's count,
			// the other its sum.
			drawTransactionChart(data.getNumOfTransChartDt());
			drawSumTransactionChart(data.getNumOfTransChartDt());
			progressDialog.dismiss();
		}
	}
	
	private void drawTransactionChart(List<ChartsDT> numOfTransChartDt) {
		// Final so the WebViewClient below can capture it; built before the page loads and
		// injected once loading finishes.
		final JSONArray jsonArray = new JSONArray();
		if (numOfTransChartDt != null) {
			try {
				for (ChartsDT chartsDT : numOfTransChartDt) {
					JSONObject chartObj = new JSONObject();
					// Each entry becomes {"title": description, "amount": count}, so three entries
					// give a three-element array.
					chartObj.put("title", chartsDT.getTransDesc());
					chartObj.put("amount", chartsDT.getTransNum());
					jsonArray.put(chartObj);
				}
			} catch (JSONException e1) {
				e1.printStackTrace();
			}
		}
		WebSettings webSettings = webView1.getSettings();
		webSettings.setJavaScriptEnabled(true);
		webSettings.setBuiltInZoomControls(false);
		webView1.requestFocusFromTouch();
		
		// Exposes WebAppInterface to the page's scripts as the global "Android"; this depends on
		// JavaScript being enabled above.
		webView1.addJavascriptInterface(new WebAppInterface(this), "Android");
		webView1.setWebChromeClient(new WebChromeClient());
		webView1.loadUrl("file:///android_asset/accountCharts.html");
		// Page loading is asynchronous, so this client is in place before onPageFinished fires.
		// Each finished load calls fromAndroid with the array as a JavaScript literal, e.g.
		// javascript:fromAndroid([{"title":"x","amount":2}]).
		webView1.setWebViewClient(new WebViewClient(){
			@Override
			public void onPageFinished(WebView view, String url) {
				view.loadUrl("javascript:fromAndroid("+jsonArray.toString()+")");
			}
		});
		
		webView1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		
	}
	
	/**
	 * Same steps as drawTransactionChart, but it plots each entry's getTransSum in webView2.
	 */
	private void drawSumTransactionChart(List<ChartsDT> numOfTransChartDt) {
		final JSONArray jsonArray = new JSONArray();
		if (numOfTransChartDt != null) {
			try {
				for (ChartsDT chartsDT : numOfTransChartDt) {
					JSONObject chartObj = new JSONObject();
					chartObj.put("title", chartsDT.getTransDesc());
					chartObj.put("amount", chartsDT.getTransSum());
					jsonArray.put(chartObj);
				}
			} catch (JSONException e1) {
				e1.printStackTrace();
			}
		}
		WebSettings webSettings = webView2.getSettings();
		webSettings.setJavaScriptEnabled(true);
		webSettings.setBuiltInZoomControls(false);
		webView2.requestFocusFromTouch();
		
		webView2.addJavascriptInterface(new WebAppInterface(this), "Android");
		webView2.setWebChromeClient(new WebChromeClient());
		webView2.loadUrl("file:///android_asset/accountCharts.html");
		webView2.setWebViewClient(new WebViewClient(){
			@Override
			public void onPageFinished(WebView view, String url) {
				view.loadUrl("javascript:fromAndroid("+jsonArray.toString()+")");
			}
		});
		
		webView1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		
	}

}
