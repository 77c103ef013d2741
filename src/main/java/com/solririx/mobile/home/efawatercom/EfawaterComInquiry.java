/*
 * Lets the user pick a category, biller, service type and billing number, then asks the
 * bill-payment service for the matching bills and lists them. onCreateView wires the screen;
 * category and biller pickers are separate activities whose results come back through
 * onActivityResult, and a new biller triggers loadServiceTypes to fill the spinner. The search
 * button checks the inputs, then sendBillInquiry posts the request and stores the response in
 * billInqList. Tapping a listed bill opens a menu, and menuSelector passes that bill and the
 * current selection to a history or payment screen. All network calls run through Retrofit
 * callbacks that show and dismiss their own progress dialog.
 */
package com.solririx.mobile.home.efawatercom;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.solririx.mobile.R;
import com.solririx.mobile.common.CustomDialog;
import com.solririx.mobile.common.MyRetrofit;
import com.solririx.mobile.common.SessionManager;
import com.solririx.mobile.common.SoapConnectionsEfawateercom;
import com.solririx.mobile.ui.IButton;
import com.solririx.mobile.ui.IEditText;
import com.solririx.mobile.ui.ITextView;
import com.bratavik.efawatercom.datatransfer.MyWcBill;
import com.bratavik.efawatercom.datatransfer.MyWcSrviceType;
import com.bratavik.ws.efawatercom.BillInquiryReqDT;
import com.bratavik.ws.efawatercom.BillInquiryRespDT;
import com.bratavik.ws.efawatercom.EfawateerComReqDT;
import com.bratavik.ws.efawatercom.ServiceTypeRespDT;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EfawaterComInquiry extends Fragment {
	/**
	 * Biller, service type, billing number and inquiry reference are shared state: they are filled
	 * by pickers, the spinner, the search button or fragment arguments, and later copied into
	 * every request and outgoing intent.
	 */
	private String billerCode;
	private String billerDesc;
	private Spinner serviceTypeList;
	/**
	 * Spinner entries in the same order as the spinner's adapter, including the placeholder at
	 * index 0, so a spinner position indexes this list directly.
	 */
	private ArrayList<MyWcSrviceType> listsServiceType;
	private ListView billsListView;
	private IButton searchBillsBtn;
	private View view;
	private ITextView categoryTView;
	private ITextView billerCodeTView;
	private IEditText billingNoTView;
	private String billingNo;
	/**
	 * Last bill inquiry response, kept so menuSelector can look up the tapped bill by its list
	 * position.
	 */
	private BillInquiryRespDT billInqList;
	private ITextView errorMessagesTxt;
	private String serviceTypeDesc;
	private String serviceType;
	private String categoryCode;
	/**
	 * Starts empty rather than null, and is replaced by the reference from a successful inquiry or
	 * from the fragment arguments.
	 */
	private String inqRefNo="";


	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Request code 500 is the category picker and 600 is the biller picker, both started from
		// onCreateView; cancelled pickers change nothing.
		if (resultCode == Activity.RESULT_OK) {
			if(requestCode == 500){
				categoryCode = data.getStringExtra("categoryCode");
				String categoryDesc = data.getStringExtra("categoryDesc");
				categoryTView.setText(categoryDesc);
				errorMessagesTxt.setText("");
			}
			if(requestCode == 600){
				billerCode = data.getStringExtra("billerCode");
				billerDesc = data.getStringExtra("billerDesc");
				billerCodeTView.setText(billerDesc);
				errorMessagesTxt.setText("");
				// A new biller makes the old service type invalid, so the selection is cleared and
				// the spinner emptied before the new list is fetched; until it arrives,
				// getServiceType() is null and the search is blocked.
				serviceType = null;
				serviceTypeDesc = null;
				serviceTypeList.setAdapter(null);
				loadServiceTypes(billerCode);
			}
		}// if(resultCode == Activity.RESULT_OK){
	}// onActivityResult

	public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		view = inflater.inflate(R.layout.e_fawatecom_inq, container, false);
		errorMessagesTxt = view.findViewById(R.id.errorMessagesTxt);

		categoryTView = view.findViewById(R.id.categoryTView);
		RelativeLayout relCategoryLay = view.findViewById(R.id.categoryLay);
		relCategoryLay.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// The category picker is told this is not a postpaid flow, and the chosen code
				// returns under request code 500.
				Intent categoryIntent = new Intent(getActivity(), Category.class);
				 categoryIntent.putExtra("PostPaid", false);

				startActivityForResult(categoryIntent, 500);

			}
		});

		//billerCodeTView
		billerCodeTView = view.findViewById(R.id.billerCodeTView);
		LinearLayout billerCodeLay = view.findViewById(R.id.billerCodeLay);
		billerCodeLay.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v){
				Intent billerCodeIntent = new Intent(getActivity(),Billers.class);
				// Passes the current category code, which is null if no category was picked yet.
				billerCodeIntent.putExtra("categoryCode",getCategoryCode());
				startActivityForResult(billerCodeIntent,600);
			}
		});

		//service type
		serviceTypeList = view.findViewById(R.id.serviceTypeList);
		serviceTypeList.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long arg3) {

				// Position 0 is the placeholder inserted by loadServiceTypes, which only has a
				// description set, so choosing it stores whatever code a fresh MyWcSrviceType
				// holds.
				if (listsServiceType.size() > 0) {
					MyWcSrviceType temp = listsServiceType.get(position);
					serviceTypeDesc = temp.getDesc();
					serviceType = temp.getCode();
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}
		});

		billingNoTView = view.findViewById(R.id.billingNoTView);
		// When opened from a registered bill, everything except the billing number comes from the
		// arguments: the spinner is hidden, a fixed service type label is shown instead, and no
		// service type request is made.
		if (getArguments() != null && getArguments().getBoolean("billsRegFlag")) {
			RelativeLayout serviceTypeSpinnerLay = view.findViewById(R.id.serviceTypeSpinnerLay);
			serviceTypeSpinnerLay.setVisibility(View.GONE);
			RelativeLayout serviceTypeTxtLay = view.findViewById(R.id.serviceTypeTxtLay);
			serviceTypeTxtLay.setVisibility(View.VISIBLE);
			ITextView serviceTypeTView = view.findViewById(R.id.serviceTypeTView);
			String billerVal =String.format(getString(R.string.billerVal),getArguments().getString("billerCode"), getArguments().getString("billerDesc"));
			billerCodeTView.setText(billerVal);
			billerCode = getArguments().getString("billerCode");
			billerDesc = getArguments().getString("billerDesc");
			billerCodeTView.setClickable(false);
			serviceTypeDesc = getArguments().getString("serviceTypeDesc");
			serviceType = getArguments().getString("serviceType");
			billingNoTView.setText(getArguments().getString("billingNo"));
			inqRefNo = getArguments().getString("inqRefNo");
			serviceTypeTView.setText(serviceTypeDesc);
		}


		billsListView = view.findViewById(R.id.billsListView);
		// Both long press and normal tap open the same menu for the tapped row.
		billsListView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
			public boolean onItemLongClick(AdapterView<?> a, View v, int position, long id) {
				showMenuDialog(position);
				return true;
			}
		});
		billsListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, final int position, long l) {
				showMenuDialog(position);
			}
		});

		searchBillsBtn = view.findViewById(R.id.searchBillsBtn);
		searchBillsBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				getErrorMessagesTxt().setText("");
				getSearchBillsBtn().setBackgroundResource(R.drawable.pressed_button);

				// Checks run in order biller, service type, billing number; the first missing
				// value shows an inline message and a dialog, then stops without sending anything.
				if (getBillerCodeTView().getText().length() <= 0) {
					getErrorMessagesTxt().setText(R.string.selectBillerCode);
					CustomDialog.showDialogFields(getActivity(), R.string.selectBillerCode);
					getBillerCodeTView().requestFocus();
					getBillerCodeTView().setFocusable(true);
					return;
				}
				if(getServiceType()==null) {
					getErrorMessagesTxt().setText(R.string.selectServiceType);
					CustomDialog.showDialogFields(getActivity(), R.string.selectServiceType);
					return;
				}
				if (getBillingNoTView().getText().length() <= 0) {
					getErrorMessagesTxt().setText(R.string.enterBillingNumber);
					CustomDialog.showDialogFields(getActivity(), R.string.enterBillingNumber);
					getBillingNoTView().setFocusable(true);
					getBillingNoTView().requestFocus();
					return;
				}
				// The billing number is captured only here, so the value sent and later passed to
				// other screens is the one present at search time.
				setBillingNo(getBillingNoTView().getText().toString());

				sendBillInquiry();
			}
		});

		return view;

	}

	/**
	 * The dialog cannot be cancelled, so it stays until one of the callback branches below
	 * dismisses it.
	 */
	public void sendBillInquiry() {
		final ProgressDialog progressDialog = new ProgressDialog(getActivity());
		progressDialog.setCancelable(false);
		progressDialog.setMessage(getResources().getString(R.string.loading));
		progressDialog.show();

		SessionManager session = new SessionManager(getActivity());
		HashMap<String, String> user = session.getSessionDetails();

		BillInquiryReqDT billInquiryReqDT = new BillInquiryReqDT();
		billInquiryReqDT.setLang(user.get("language"));
		billInquiryReqDT.setBranchCode(user.get("branchCode"));
		billInquiryReqDT.setBillerCode(billerCode);
		billInquiryReqDT.setServiceType(serviceType);
		billInquiryReqDT.setBillingNo(billingNo);
		billInquiryReqDT.setConnModel("");

		SoapConnectionsEfawateercom soap = new SoapConnectionsEfawateercom(getActivity());
		// The request is passed through authMethod with the service path, and the returned object
		// replaces the one built above before it is sent.
		billInquiryReqDT = (BillInquiryReqDT) soap.authMethod(billInquiryReqDT, "madfuatCom/getBillInquiry", "");

		Call<BillInquiryRespDT> getBillInquiry = MyRetrofit.getInstance().createFawateerConn(getActivity()).getBillInquiry(billInquiryReqDT);
		getBillInquiry.enqueue(new Callback<BillInquiryRespDT>() {
			@Override
			public void onResponse(@NonNull Call<BillInquiryRespDT> call, @NonNull Response<BillInquiryRespDT> response) {

				try {
					if(response.body()!=null) {

						// The response is stored before its error code is checked, so menuSelector
						// works from it even after an error response.
						setBillInqList(response.body());

						// Error code "0" means success; a null error code throws here and ends in
						// the catch block's generic dialog. A successful response with an empty or
						// missing bill list shows nothing and leaves the old list on screen.
						if (getBillInqList().getErrorCode().equalsIgnoreCase("0")) {
							if (getBillInqList().getWcBillInquiryList() != null && getBillInqList().getWcBillInquiryList().size() > 0) {
								String errorMessage = getBillInqList().getErrorMessage()==null?" ": getBillInqList().getErrorMessage();
								String errorCode = getBillInqList().getErrorCode();
								setInqRefNo(getBillInqList().getInqRefNo());
								if (errorCode != null && errorCode.equalsIgnoreCase("0")) {
									// The adapter gets the same bill list kept in billInqList, so
									// a row position later matches the index used by menuSelector.
									MyEfawaterComBillsInqListAdapter billsInqListAdapter = new MyEfawaterComBillsInqListAdapter(getActivity(), getBillInqList().getWcBillInquiryList(),getBillerCode(),getBillerDesc(),getServiceType(),getServiceTypeDesc(),getBillingNo(),getInqRefNo3());
									getBillsListView().setAdapter(billsInqListAdapter);
									fixListHeight(getBillsListView());
								} else {
									CustomDialog.showDialogError(getActivity(), errorMessage);
								}

							}
						} else {
							CustomDialog.showDialogError(getActivity(), response.body().getErrorMessage());
						}
						progressDialog.dismiss();

					}else{
						progressDialog.dismiss();
						getErrorMessagesTxt().setText(R.string.responseIsNull);
						CustomDialog.showDialogFields(getActivity(),R.string.responseIsNull);
					}

					// Guards every path that did not already dismiss the dialog, including success
					// with no bills.
					if (progressDialog.isShowing()) {
						progressDialog.dismiss();
					}


				} catch (Exception e) {
					Log.e(">>>>", "catch Exception......................................");
					e.printStackTrace();
					if (progressDialog.isShowing()) {
						progressDialog.dismiss();
					}
					// Any exception while reading the response, such as a null field, ends here
					// with the same message as a null body.
					CustomDialog.showDialogFields(getActivity(), R.string.responseIsNull);
				}
			}

			@Override
			public void onFailure(@NonNull Call<BillInquiryRespDT> call, @NonNull Throwable t) {
				if (progressDialog.isShowing()) {
					progressDialog.dismiss();
				}
				Log.e("onFailure...", " getMessage:" + t.getMessage());

				// Transport failures such as no connection or timeout arrive here rather than in
				// onResponse.
				CustomDialog.showDialogFields(getActivity(), R.string.connectionError);
			}

		});
	}// sendBillInquiry

	/**
	 * Fetches the service types for one biller and fills the spinner; called from onActivityResult
	 * after a biller is chosen.
	 */
	public void loadServiceTypes(String billercode) {

		final ProgressDialog progressDialog = new ProgressDialog(getActivity());
		progressDialog.setCancelable(false);
		progressDialog.setMessage(getResources().getString(R.string.loading));
		progressDialog.show();


		SessionManager session = new SessionManager(getActivity());
		HashMap<String, String> user = session.getSessionDetails();

		EfawateerComReqDT req = new EfawateerComReqDT();
		req.setLang(user.get("language"));
		// A missing client id is sent as an empty string; the other session values are sent as
		// stored, null included.
		req.setClientId((user.get("clientID") == null ? "" : user.get("clientID")));
		req.setCustomerNo(user.get("customerNumber"));
		req.setBillerCode(billercode);

		req.setProjectModel("Postpaid");

		req.setConnModel("");

		Call<ServiceTypeRespDT> serviceType = MyRetrofit.getInstance().createFawateerConn(getActivity()).serviceType(req);
		serviceType.enqueue(new Callback<ServiceTypeRespDT>() {
			@Override
			public void onResponse(@NonNull Call<ServiceTypeRespDT> call, @NonNull Response<ServiceTypeRespDT> response) {

				try {
					if(response.body()!=null) {
						ServiceTypeRespDT res = response.body();
						ArrayList<MyWcSrviceType> temp = (ArrayList<MyWcSrviceType>) res.getWcSrviceTypeList();

						// Only a success code with at least one entry changes the spinner; an
						// empty list leaves it without an adapter, so no service type can be
						// chosen.
						if (res.getErrorCode().equalsIgnoreCase("0")) {
							if (temp.size() > 0) {
								ArrayList<MyWcSrviceType> temp2  = (ArrayList<MyWcSrviceType>) res.getWcSrviceTypeList();
								MyWcSrviceType temp3=new MyWcSrviceType();
								temp3.setDesc(getResources().getString(R.string.selectServiceType));
								// A placeholder prompt is put at index 0 so that the first real
								// service type is not selected automatically; e.g. two returned
								// types become a three-item list with the prompt at position 0.
								temp2.add(0,temp3);

								MyServiceTypeListAdapter serviceTypeListAdapter = new MyServiceTypeListAdapter(getInflatedView().getContext(), (ArrayList<MyWcSrviceType>) temp2);
								getServiceTypeList().setAdapter(serviceTypeListAdapter);
								// The list with the placeholder is stored, which keeps spinner
								// positions and listsServiceType indices equal.
								setListsServiceType((ArrayList<MyWcSrviceType>) temp2);
							}

						} else {
							CustomDialog.showDialogError(getActivity(), response.body().getErrorMessage());
						}

						progressDialog.dismiss();

					}else{
						progressDialog.dismiss();
						getErrorMessagesTxt().setText(R.string.responseIsNull);
						CustomDialog.showDialogFields(getActivity(),R.string.responseIsNull);
					}

					if (progressDialog.isShowing()) {
						progressDialog.dismiss();
					}
				} catch (Exception e) {
					Log.e(">>>>", "catch Exception......................................");
					e.printStackTrace();
					if (progressDialog.isShowing()) {
						progressDialog.dismiss();
					}
					CustomDialog.showDialogFields(getActivity(), R.string.responseIsNull);
				}
			}

			@Override
			public void onFailure(@NonNull Call<ServiceTypeRespDT> call, @NonNull Throwable t) {
				if (progressDialog.isShowing()) {
					progressDialog.dismiss();
				}
				CustomDialog.showDialogFields(getActivity(), R.string.connectionError);
				Log.e("onFailure >>>>", "Error RESPONSE:" + t.getMessage());
			}

		});
	}// loadServiceTypes

	/**
	 * Builds a list dialog from the efawatercom_bills_menu string array; the chosen entry's text
	 * and the tapped row position go to menuSelector.
	 */
	public void showMenuDialog(final int position) {
		ContextThemeWrapper cw = new ContextThemeWrapper(getActivity(), R.style.CustomDialogTheme);
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
		alertDialogBuilder.setCustomTitle(View.inflate(getActivity(), R.layout.custom_header_dialog, null));

		Context context = Objects.requireNonNull(getActivity());
		String[] accountMenuStr = (String[]) getResources().getStringArray(R.array.efawatercom_bills_menu);
		final ArrayAdapter<String> adapter = new ArrayAdapter<String>(context, R.layout.select_dialog_item, accountMenuStr);

		alertDialogBuilder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});

		alertDialogBuilder.setAdapter(adapter, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// The item's text, not its index, is passed on, because menuSelector picks the
				// action by comparing it with string resources.
				String strName = adapter.getItem((which));
				if (strName != null) {
					menuSelector(strName, position);
				}
			}
		});
		alertDialogBuilder.show();
	}// showMenuDialog

	/**
	 * Entries whose text matches neither the history nor the payment string do nothing. With no
	 * stored bills, a no-bills dialog is shown instead.
	 */
	public void menuSelector(String strName, int position) {
		if (getBillInqList() != null && getBillInqList().getWcBillInquiryList() != null && getBillInqList().getWcBillInquiryList().size() > 0) {
			// The position comes from the list row and indexes the same list the adapter was built
			// from.
			MyWcBill myWcBill = getBillInqList().getWcBillInquiryList().get(position);
			Bundle b = new Bundle();
			// The whole selected bill is sent as a serializable extra under "InqDT", alongside the
			// selection values as separate extras.
			b.putSerializable("InqDT", myWcBill);

			if(strName.equals(getResources().getString(R.string.history))) {
				Intent histIntent = new Intent(getInflatedView().getContext().getApplicationContext(), EfawaterComHistBills.class);
				histIntent.putExtra("billerCode", getBillerCode());
				histIntent.putExtra("billerDesc", getBillerDesc());
				histIntent.putExtra("serviceType", getServiceType());
				histIntent.putExtra("serviceTypeDesc", getServiceTypeDesc());
				histIntent.putExtra("billingNo", getBillingNo());
				histIntent.putExtra("inqRefNo", getInqRefNo3());
				// Only the history screen gets the row index, sent as a string.
				histIntent.putExtra("index", position + "");
				histIntent.putExtras(b);
				histIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(histIntent);
			}
			if(strName.equals(getResources().getString(R.string.Page_title_efawatercom_bill_payments))) {
				Intent paymentIntent = new Intent(getInflatedView().getContext().getApplicationContext(), EfawaterComPayBills.class);
				paymentIntent.putExtra("billerCode", getBillerCode());
				paymentIntent.putExtra("billerDesc", getBillerDesc());
				paymentIntent.putExtra("serviceType", getServiceType());
				paymentIntent.putExtra("serviceTypeDesc", getServiceTypeDesc());
				paymentIntent.putExtra("billingNo", getBillingNo());
				paymentIntent.putExtra("inqRefNo", getInqRefNo3());
				paymentIntent.putExtras(b);
				paymentIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(paymentIntent);
			}
		}else{
			CustomDialog.showDialogFields(getActivity(),R.string.noBillsFound);
		}
	}



	/**
	 * Sets the list height to fit every row so that it does not scroll inside its parent. Each row
	 * is taken as 80 dp, whatever its real content. E.g. 3 rows at density 2.0 give 3 × 160 = 480
	 * px, plus 2 dividers of 1 px, so 482 px. Returns false and changes nothing when the list has
	 * no adapter.
	 */
	public boolean fixListHeight(ListView listView) {
		ListAdapter adapter = listView.getAdapter();
		if (adapter != null) {
			int cnt = adapter.getCount();
			float price = 80;
			int totalHeight = (int) (cnt*dipToPixels(Objects.requireNonNull(getActivity()), price));
			// There is one divider between each pair of rows, so there is one fewer divider than
			// rows.
			int totalDividersHeight = listView.getDividerHeight() * (cnt - 1);
			ViewGroup.LayoutParams params = listView.getLayoutParams();
			params.height = totalHeight + totalDividersHeight;
			listView.setLayoutParams(params);
			listView.requestLayout();
			return true;
		} else {
			return false;
		}
	}//fixListHeight

	/**
	 * Converts density-independent pixels to screen pixels by multiplying by the display density;
	 * e.g. 80 dp at density 1.5 gives 120 px.
	 */
	public static float dipToPixels(Context context, float dipValue) {
		DisplayMetrics metrics = context.getResources().getDisplayMetrics();
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dipValue, metrics);
	}
	public String getCategoryCode() {
		return categoryCode;
	}
	public String getBillerCode() {
		return billerCode;
	}
	public String getBillerDesc() {
		return billerDesc;
	}
	public Spinner getServiceTypeList() {
		return serviceTypeList;
	}
	public ArrayList<MyWcSrviceType> getListsServiceType() {
		return listsServiceType;
	}
	public void setListsServiceType(ArrayList<MyWcSrviceType> listsServiceType) {
		this.listsServiceType = listsServiceType;
	}
	public ListView getBillsListView() {
		return billsListView;
	}
	public IButton getSearchBillsBtn() {
		return searchBillsBtn;
	}
	public View getInflatedView() {
		return view;
	}
	public ITextView getBillerCodeTView() {
		return billerCodeTView;
	}
	public IEditText getBillingNoTView() {
		return billingNoTView;
	}
	public String getBillingNo() {
		return billingNo;
	}
	public void setBillingNo(String billingNo) {
		this.billingNo = billingNo;
	}
	public BillInquiryRespDT getBillInqList() {
		return billInqList;
	}
	public void setBillInqList(BillInquiryRespDT billInqList) {
		this.billInqList = billInqList;
	}
	public ITextView getErrorMessagesTxt() {
		return errorMessagesTxt;
	}

	public String getServiceTypeDesc() {
		return serviceTypeDesc;
	}

	public void setServiceTypeDesc(String serviceTypeDesc) {
		this.serviceTypeDesc = serviceTypeDesc;
	}

	public String getServiceType() {
		return serviceType;
	}

	public void setServiceType(String serviceType) {
		this.serviceType = serviceType;
	}

	/**
	 * Returns the inquiry reference sent to the bill adapter and to the history and payment
	 * screens; it is empty until a successful inquiry or the fragment arguments set it.
	 */
	public String getInqRefNo3() {
		return inqRefNo;
	}

	public void setInqRefNo(String inqRefNo) {
		this.inqRefNo = inqRefNo;
	}
}
