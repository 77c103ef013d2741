/*
 * Binds a list of postpaid bills to rows that show fee, due amount, status, bill number, dates and
 * an editable paid amount, and lets the user pay one bill, the checked bills, or every unpaid
 * bill. Checking a row stores its bill in a position-keyed map and, for bills that allow partial
 * or over payment, attaches a text watcher that range-checks the typed amount and writes it back
 * to the bill. Each pay control fills the adapter's total fields and calls payBillConfirmation,
 * which builds a PayBillsSYReqDT from session data, posts it through Retrofit and, on error code
 * "0", opens PostpaidConfirmation. One adapter-wide errorCode string, written by the watchers and
 * checkbox clicks, gates all three pay paths.
 */
package com.solririx.mobile.home.sybill.postpaid;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.solririx.mobile.R;
import com.solririx.mobile.common.CustomDialog;
import com.solririx.mobile.common.MyRetrofit;
import com.solririx.mobile.common.SessionManager;
import com.solririx.mobile.common.SoapConnections;
import com.solririx.mobile.ui.ITextView;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.apache.commons.codec.binary.Base64;
import org.fenvomex.banking.sep.PayBillsSYReqDT;
import org.fenvomex.banking.sep.PayBillsSYSuccRespDT;
import org.fenvomex.banking.sep.webServices.paymentBill.presentment.types.BkBillingsRecoTypUser;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The fields below are shared by every row, so values left by one row's watcher or checkbox click
 * change what the pay buttons of all rows do.
 */
public class PostpaidBillsAdapter extends RecyclerView.Adapter<PostpaidBillsAdapter.ViewHolder> {
    public Activity activity;
    /**
     * Held by reference as passed in; getItemCount reads its size, and Pay All writes fee and paid
     * amounts straight into its bills.
     */
    public List<BkBillingsRecoTypUser> billList;
    private OnBillSelectedListener listener;
    /**
     * Scratch reference reused while the multi-pay handler walks the checked map.
     */
    private BkBillingsRecoTypUser bills;
    /**
     * highest holds the upper limit picked by the latest watcher run, before the fee is added to
     * it.
     */
    private BigDecimal lowest, highest, min;
    /**
     * Rebuilt from billList in the response handler for Pay All, and cleared first so repeated
     * confirmations don't stack up bills.
     */
    public List<BkBillingsRecoTypUser> unpaidBills = new ArrayList<>();

    /**
     * These totals are reset to zero and summed by the multi and Pay All handlers; the single-bill
     * button overwrites due and fee with that bill's own values.
     */
    public BigDecimal totalDueAmount = BigDecimal.ZERO;
    public BigDecimal totalFeeAmount = BigDecimal.ZERO;
    public BigDecimal totalPaidAmount = BigDecimal.ZERO;
    /**
     * The bill handled by whichever watcher fired last.
     */
    private BkBillingsRecoTypUser editableBill;
    private static final String TAG = "PostpaidBillsAdapter";
    /**
     * Checked bills keyed by the position captured at bind time; this map is sent as
     * MULTI_BILL_LIST, and HashMap being Serializable lets putExtra accept it.
     */
    private HashMap<Integer, BkBillingsRecoTypUser> isCheckedList = new HashMap<Integer, BkBillingsRecoTypUser>();
    private String billerCode, serviceType, billerDesc, serviceTypeDesc, billingNo;
    /**
     * "0" means the amounts are acceptable and "-1" means they are not; there is one value for the
     * whole adapter, not one per row.
     */
    private String errorCode = "0", paymentType;
    /**
     * Set to true only by Pay All; each pay handler assigns it before doing anything else, so the
     * response handler knows which extras to send.
     */
    private boolean allBills = false;
    private String inqRefNo;
    private boolean fromCustomerProfile;
    /**
     * Checkbox state per position, kept outside the views because RecyclerView reuses them and
     * bind restores the box from here.
     */
    public SparseBooleanArray checkedPositions = new SparseBooleanArray();
    private HashMap<Integer, Boolean> positionArray = new HashMap<>();
    /**
     * Sent to PostpaidConfirmation as the "modifiedPaid" extra and cleared when Pay All starts.
     */
    public HashMap<Integer, BigDecimal> modifiedPaidAmounts;
    /**
     * Recomputed on every bind; true when every bill in billList has status BillPaid.
     */
    private boolean paidBills = false;


    /**
     * Called with a row's bill when the whole row is tapped.
     */
    public interface OnBillSelectedListener {
        void onBillSelected(BkBillingsRecoTypUser bill);
    }

    /**
     * The biller and service identifiers are kept only to be copied into the payment request and
     * the confirmation intent.
     */
    public PostpaidBillsAdapter(Activity mContext, List<BkBillingsRecoTypUser> billList, OnBillSelectedListener listener, String billerCode, String billerDesc, String serviceType, String serviceTypeDesc, String billingNo, String inqRefNo, boolean fromCustomerProfile, String paymentType) {
        this.listener = listener;
        this.activity = mContext;
        this.billList = billList;
        this.billerCode = billerCode;
        this.billerDesc = billerDesc;
        this.serviceType = serviceType;
        this.serviceTypeDesc = serviceTypeDesc;
        this.billingNo = billingNo;
        this.inqRefNo = inqRefNo;
        this.fromCustomerProfile = fromCustomerProfile;
        this.modifiedPaidAmounts = new HashMap<>();
        this.paymentType = paymentType;
    }

    @Override
    public int getItemCount() {
        return billList.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        Log.e(TAG, "onBindViewHolder:position " + position);
        final BkBillingsRecoTypUser bill = billList.get(position);
        // The position passed here is captured by the row's listeners, while the checkbox click
        // also reads the live adapter position.
        holder.bind(bill, listener, position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Log.e(TAG, "HotelAdapter:onBindViewHolder ");
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.sy_list_paramenter_inq, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onViewRecycled(ViewHolder holder) {
        super.onViewRecycled(holder);
        // Detaches the paid-amount watcher so a reused view bound to another bill no longer
        // validates input and writes it into the old bill.
        holder.paidAmountField.removeTextChangedListener(holder.amountWatcher);
    }

    /**
     * Returns null instead of throwing when text is not a number, so callers can treat null as
     * invalid; for example "12.5" gives 12.5 and "" gives null.
     */
    private static BigDecimal parseAmount(String text) {
        try {
            return new BigDecimal(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * Holds one row's views and the watcher currently attached to its paid-amount field.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ITextView feesAmountView, dueAmountView;
        public ITextView billStatusView;
        public ITextView billNoView;
        public TextInputEditText paidAmountField;
        public TextInputLayout paidAmountLayout;
        public CheckBox billCheckBox;
        public Button payBillButton;
        public ITextView openDateView, dueDateView, messageView;
        private int row_index;
        /**
         * The watcher added on the latest check, kept so an uncheck or recycling can remove it.
         */
        private TextWatcher amountWatcher;

        public ViewHolder(View itemView) {
            super(itemView);
            feesAmountView = itemView.findViewById(R.id.feesAmountTV);
            dueAmountView = itemView.findViewById(R.id.dueAmountTV);
            billStatusView = itemView.findViewById(R.id.billStatusTv);
            billNoView = itemView.findViewById(R.id.BillNoTv);
            paidAmountField = itemView.findViewById(R.id.paidAmountTET);
            paidAmountLayout = itemView.findViewById(R.id.paidAmountTIL);
            billCheckBox = itemView.findViewById(R.id.billCb);
            openDateView = itemView.findViewById(R.id.openDateTV);
            dueDateView = itemView.findViewById(R.id.dueDateTV);
            messageView = itemView.findViewById(R.id.messageTV);
            payBillButton = itemView.findViewById(R.id.payBillBtn);
        }

        /**
         * Resets every view of the row from the bill and attaches fresh click handlers that close
         * over this bill and position.
         */
        public void bind(final BkBillingsRecoTypUser bill, final OnBillSelectedListener listener, final int position) {
            // Defaults to unchecked for positions never clicked.
            boolean checkBox = checkedPositions.get(position, false);
            billCheckBox.setChecked(checkBox);
            // Starts true and is ANDed with each bill's status, so one unpaid bill makes it false;
            // an empty list leaves it true and hides Pay All.
            paidBills = true;
            for (int i = 0; i < billList.size(); i++) {
                paidBills=paidBills && billList.get(i).getBillStatus().equalsIgnoreCase("BillPaid");
                }
            if(paidBills){
                PresentmentInquiryList.PayAllBillBTN.setVisibility(View.GONE);
            }else {
                PresentmentInquiryList.PayAllBillBTN.setVisibility(View.VISIBLE);
            }
                // A paid bill loses its pay button, and its checkbox becomes INVISIBLE, which
                // keeps its layout space, unlike GONE.
                if (bill.getBillStatus().equalsIgnoreCase("BillPaid")) {
                    Log.e(TAG, "bind: "+bill.getBillStatus());
                    payBillButton.setVisibility(View.GONE);
                    billCheckBox.setVisibility(View.INVISIBLE);
                } else {
                    Log.e(TAG, "bind: "+bill.getBillStatus());
                    payBillButton.setVisibility(View.VISIBLE);
                    billCheckBox.setVisibility(View.VISIBLE);
                }

            Log.e(TAG, "Current data: " + bill.toString());
            if (bill.getFeeAmount() != null) {
                // Prefers the server's formatted fee text and falls back to the raw amount, with
                // the currency suffix added either way.
                feesAmountView.setText((bill.getFeeFormatedAmount() == null) ? bill.getFeeAmount().toString() + " " + activity.getString(R.string.syp_currency) : bill.getFeeFormatedAmount() + " " + activity.getString(R.string.syp_currency));
            }
            dueAmountView.setText((bill.getDueFormatedAmount() == null) ? bill.getDueAmount().toString() + " " + activity.getString(R.string.syp_currency) : bill.getDueFormatedAmount() + " " + activity.getString(R.string.syp_currency));
            billStatusView.setText(bill.getBillStatus());
            billNoView.setText(bill.getBillNo());
            Date openDate = null, dueDate = null;
            // The first eight characters of each date string are read as yyyyMMdd and shown as
            // dd/MM/yyyy.
            SimpleDateFormat originalFormat = new SimpleDateFormat("yyyyMMdd");
            try {
                openDate = originalFormat.parse(bill.getOpenDate().substring(0, 8));
                Log.e(TAG, "bind: bill.getOpenDate().substring(0, 8)" + bill.getOpenDate().substring(0, 8));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            SimpleDateFormat targetFormat = new SimpleDateFormat("dd/MM/yyyy");
            String formattedOpenDate = targetFormat.format(openDate);
            try {
                dueDate = originalFormat.parse(bill.getDueDate().substring(0, 8));
                Log.e(TAG, "bind: bill.getDueDate().substring(0, 8)" + bill.getDueDate().substring(0, 8));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            String formattedDueDate = targetFormat.format(dueDate);
            openDateView.setText(formattedOpenDate);
            dueDateView.setText(formattedDueDate);
            messageView.setText(bill.getMessage());

            // Prefills fee plus due when both exist, otherwise due alone; for example due 1000 and
            // fee 25 show 1025.
            paidAmountField.setText((bill.getFeeAmount() != null) && (bill.getDueAmount() != null) ? bill.getFeeAmount().add(bill.getDueAmount()).toString() : bill.getDueAmount().toString());
            // The click toggles checkedPositions itself, and the box is set from that stored state
            // rather than from the view.
            billCheckBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Live position of this row, which can differ from the bind-time position used
                    // as the map key below.
                    int clickedPosition = getAdapterPosition();

                    if (!checkedPositions.get(clickedPosition, false)) {
                        billCheckBox.setChecked(true);
                        checkedPositions.put(clickedPosition, true);
                    } else {
                        billCheckBox.setChecked(false);
                        checkedPositions.put(clickedPosition, false);
                    }
                    // The map is checked by reference, so a bill is stored only once per position.
                    // The paid amount is taken from the field text, and is left unset and marked
                    // invalid if that text is empty or not numeric.
                    if (billCheckBox.isChecked() && getCheckedBillMap().get(position) != bill) {
                        getCheckedBillMap().put(position, bill);
                        bill.setPaidAmount(parseAmount(paidAmountField.getText().toString()));
                        if (bill.getPaidAmount() == null) {
                            errorCode = "-1";
                        }
                        Log.e(TAG, "onClick add : modifiedPaid" + modifiedPaidAmounts);
                        // The floating pay button appears as soon as any bill is checked.
                        PresentmentInquiryList.payFB.show();
                        // With partial payment allowed, the field is enabled and the accepted
                        // range is lowest-to-pay plus fee up to highest plus fee.
                        if (bill.getAllowPart().equalsIgnoreCase("Y")) {
                            Log.e(TAG, "onClick: getAllowPart");
                            paidAmountField.setEnabled(true);
                            paidAmountField.setBackground(activity.getResources().getDrawable(R.drawable.green_bottom_border));
                            paidAmountField.addTextChangedListener(amountWatcher = new TextWatcher() {
                                @Override
                                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                                }

                                @Override
                                public void onTextChanged(CharSequence s, int start, int before, int count) {
                                }

                                @Override
                                public void afterTextChanged(Editable s) {
                                    // Runs after each edit, so every keystroke re-checks the whole
                                    // field text.
                                    editableBill = bill;
                                    highest = bill.getHighestToPay();
                                    // Bills that allow over payment use the higher over-pay
                                    // ceiling as the upper bound instead.
                                    if (bill.getAllowOver().equalsIgnoreCase("Y")) {
                                        highest = bill.getHighestToOverPay();
                                    }
                                    // An empty or unparsable field skips the range check and falls
                                    // through to errorCode "-1", so such an amount blocks payment.
                                    if (parseAmount(paidAmountField.getText().toString()) != null) {
                                        //compare the typed paid amount to the lowest and highest values
                                        if ((BigDecimal.valueOf(Double.valueOf(paidAmountField.getText().toString())).compareTo(bill.getLowestToPay().add(bill.getFeeAmount())) != -1) &&
                                                (BigDecimal.valueOf(Double.valueOf(paidAmountField.getText().toString())).compareTo(highest.add(bill.getFeeAmount())) != 1)) {
                                            // Both compareTo tests together mean lowest+fee ≤
                                            // amount ≤ highest+fee; for example lowest 200,
                                            // highest 1000 and fee 25 accept 225 to 1025, while
                                            // 1030 gets the error below.
                                            errorCode = "0";
                                            paidAmountLayout.setError("");
                                            // The amount is parsed through a double, so typing
                                            // 1025 stores 1025.0. Text such as "." does not
                                            // reach this point.
                                            editableBill.setPaidAmount(BigDecimal.valueOf(Double.valueOf(paidAmountField.getText().toString())));
                                            // Replaces the entry at this position with the same
                                            // bill, which now carries the typed amount.
                                            getCheckedBillMap().put(position, editableBill);
                                            Log.e(TAG, "onClick add partial: modifiedPaid" + modifiedPaidAmounts);
                                            // Returning skips the errorCode "-1" assignment that
                                            // follows the range check.
                                            return;
                                        } else {
                                            // When over payment is allowed and the lowest-to-pay
                                            // is zero, the message shows due plus fee as the lower
                                            // bound; otherwise it shows lowest plus fee, and the
                                            // upper bound is highest plus fee in both cases.
                                            paidAmountLayout.setError((bill.getAllowOver().equalsIgnoreCase("Y") && bill.getLowestToPay().compareTo(BigDecimal.ZERO) == 0) ?
                                                    activity.getResources().getString(R.string.paid_amount_between) + " " + formatAmt(bill.getDueAmount().add(bill.getFeeAmount())) + " " + activity.getString(R.string._and) + " " + formatAmt(highest.add(bill.getFeeAmount()))
                                                    : activity.getResources().getString(R.string.paid_amount_between) + " " + formatAmt(bill.getLowestToPay().add(bill.getFeeAmount())) + " " + activity.getString(R.string._and) + " " + formatAmt(highest.add(bill.getFeeAmount())));
                                        }
                                    }
                                    // Reached for an out-of-range amount, and also for text
                                    // parseAmount rejects.
                                    errorCode = "-1";
                                }
                            });
                        } else if (bill.getAllowOver().equalsIgnoreCase("Y")) {
                            // Over payment without partial payment: the accepted range runs from
                            // due plus fee up to the over-pay ceiling plus fee; for example due
                            // 1000, fee 25 and ceiling 1500 accept 1025 to 1525.
                            min = bill.getFeeAmount().add(bill.getDueAmount());
                            paidAmountField.setEnabled(true);
                            paidAmountField.setBackground(activity.getResources().getDrawable(R.drawable.green_bottom_border));
                            paidAmountField.addTextChangedListener(amountWatcher = new TextWatcher() {
                                @Override
                                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                                }

                                @Override
                                public void onTextChanged(CharSequence s, int start, int before, int count) {
                                }

                                @Override
                                public void afterTextChanged(Editable s) {
                                    editableBill = bill;
                                    highest = bill.getHighestToOverPay();
                                    if (parseAmount(paidAmountField.getText().toString()) != null) {
                                        //compare the typed paid amount to the due and highest values
                                        if ((BigDecimal.valueOf(Double.valueOf(paidAmountField.getText().toString())).compareTo(bill.getDueAmount().add(bill.getFeeAmount())) != -1) &&
                                                (BigDecimal.valueOf(Double.valueOf(paidAmountField.getText().toString())).compareTo(highest.add(bill.getFeeAmount())) != 1)) {
                                            errorCode = "0";
                                            paidAmountLayout.setError("");
                                            editableBill.setPaidAmount(BigDecimal.valueOf(Double.valueOf(paidAmountField.getText().toString())));
                                            getCheckedBillMap().put(position, editableBill);
                                            return;
                                        } else {
                                            // Only the upper bound is named in this message.
                                            paidAmountLayout.setError(activity.getResources().getString(R.string.paid_amount_high) + " " + formatAmt(highest.add(bill.getFeeAmount())));
                                        }
                                    }
                                    errorCode = "-1";
                                }
                            });
                        }

                        Log.e(TAG, "onCheckedChanged:isCheckedList " + getCheckedBillMap());
                    } else {
                        // Unchecking drops the bill and its watcher and resets the shared
                        // errorCode, which also clears an error left by another row.
                        getCheckedBillMap().remove(position);
                        paidAmountField.removeTextChangedListener(amountWatcher);
                        errorCode = "0";
                        Log.e(TAG, " else onCheckedChanged:isCheckedList " + getCheckedBillMap());
                    }
                    // The floating pay button hides once no bill is checked.
                    if (getCheckedBillMap().isEmpty()) {
                        Log.e(TAG, "bind: isEmpty");
                        PresentmentInquiryList.payFB.hide();
                    }
                }
            });
            // Pays this row's bill alone, using its stored paid amount or else the amount in the
            // field.
            payBillButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    allBills = false;
                    if (errorCode.equalsIgnoreCase("0")) {
                        // A payment account must be chosen before any request is built.
                        if (PresentmentInquiryList.accountBox.getAccountNumberTView().length() == 0) {
                            CustomDialog.showDialogError(activity, activity.getResources().getString(R.string.accountNumberMandatory));
                        } else if (bill.getPaidAmount() == null && parseAmount(paidAmountField.getText().toString()) == null) {
                            CustomDialog.showDialogError(activity, activity.getResources().getString(R.string.valid_amount));
                        } else {
                            totalDueAmount = bill.getDueAmount();
                            totalFeeAmount = bill.getFeeAmount();
                            // new BigDecimal cannot throw here, because the branch above already
                            // rejected a null paid amount paired with unparsable text.
                            bill.setPaidAmount((bill.getPaidAmount() != null) ? bill.getPaidAmount() : new BigDecimal(paidAmountField.getText().toString()));
                            startPayBillConfirmation(bill);
                        }
                    } else {
                        CustomDialog.showDialogError(activity, activity.getResources().getString(R.string.valid_amount));
                    }
                }
            });
            // Reassigned on every bind, so the handler of the last bound row is the one in effect;
            // it reads only adapter fields, so any row's copy acts the same.
            PresentmentInquiryList.payFB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    allBills = false;
                    if (errorCode.equalsIgnoreCase("0")) {
                        totalDueAmount = totalFeeAmount = totalPaidAmount = BigDecimal.ZERO;
                        Iterator iter = isCheckedList.entrySet().iterator();
                        while (iter.hasNext()) {
                            Map.Entry entry = (Map.Entry) iter.next();
                            bills = (BkBillingsRecoTypUser) entry.getValue();
                            // A missing fee is set to zero on the bill itself, which is then sent
                            // in the checked map.
                            if (bills.getFeeAmount() == null) {
                                bills.setFeeAmount(BigDecimal.ZERO);
                            }
                            totalDueAmount = totalDueAmount.add(bills.getDueAmount());
                            totalFeeAmount = totalFeeAmount.add(bills.getFeeAmount());
                            // A bill with a paid amount adds it to the total; otherwise the total
                            // becomes the running fee sum plus the running due sum; for example a
                            // first bill paid at 1025 leaves a total of 1025.
                            totalPaidAmount = (bills.getPaidAmount() != null) ? totalPaidAmount.add(bills.getPaidAmount()) : totalFeeAmount.add(totalDueAmount);
                        }
                        if (PresentmentInquiryList.accountBox.getAccountNumberTView().length() == 0) {
                            CustomDialog.showDialogError(activity, activity.getResources().getString(R.string.accountNumberMandatory));
                        } else {
                            // A null bill tells payBillConfirmation to send the summed totals.
                            startPayBillConfirmation(null);
                        }
                    } else {
                        CustomDialog.showDialogError(activity, activity.getResources().getString(R.string.valid_amount));
                    }
                }
            });


            PresentmentInquiryList.PayAllBillBTN.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // allBills makes the response handler send BILL_LIST instead of
                    // MULTI_BILL_LIST. Every unpaid bill in billList is set to be paid in full as fee +
                    // due; for example, bills of 1000 + 25 and 500 + 10 give a total paid of 1535.
                    allBills = true;
                    modifiedPaidAmounts.clear();
                    if (errorCode.equalsIgnoreCase("0")) {
                        totalDueAmount = totalFeeAmount = totalPaidAmount = BigDecimal.ZERO;
                        for (int i = 0; i < billList.size(); i++) {
                            // Bills already marked BillPaid are left out of the totals and keep
                            // their amounts.
                            if (billList.get(i).getBillStatus().equals("BillPaid")) {
                                continue;
                            }
                            if (billList.get(i).getFeeAmount() == null) {
                                billList.get(i).setFeeAmount(BigDecimal.ZERO);
                            }
                            totalDueAmount = totalDueAmount.add(billList.get(i).getDueAmount());
                            totalFeeAmount = totalFeeAmount.add(billList.get(i).getFeeAmount());
                            billList.get(i).setPaidAmount(billList.get(i).getFeeAmount().add(billList.get(i).getDueAmount()));
                        }
                        totalPaidAmount = totalFeeAmount.add(totalDueAmount);

                        if (PresentmentInquiryList.accountBox.getAccountNumberTView().length() == 0) {
                            CustomDialog.showDialogError(activity, activity.getResources().getString(R.string.accountNumberMandatory));
                        } else {


                            startPayBillConfirmation(null);
                        }
                    } else {
                        // This path shows the invalid_values message, while the other pay buttons
                        // show valid_amount.
                        CustomDialog.showDialogError(activity, activity.getString(R.string.invalid_values));
                    }
                }
            });

            // Tapping anywhere on the row reports its bill to the listener, if one was given.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onBillSelected(bill);
                    }
                }
            });
        }
    }

    /**
     * Returns the checked map itself, not a copy, so callers change the adapter's state.
     */
    private HashMap getCheckedBillMap() {
        return isCheckedList;
    }


    /**
     * The English locale fixes a comma for grouping and a dot for decimals, and the pattern keeps
     * at most two decimals and drops trailing zeros; for example 1525.50 gives "1,525.5" and
     * 1234567.891 gives "1,234,567.89".
     */
    public static String formatAmt(BigDecimal amount) {
        DecimalFormat formatter;
        formatter = (DecimalFormat) DecimalFormat.getInstance(Locale.ENGLISH);
        formatter.applyPattern("#,###,###.##");
        String fString = formatter.format(amount);
        System.out.println("fString: " + fString);
        return fString;
    }

    /**
     * A non-null bill sends that bill's own amounts, while null sends the totals prepared by the
     * multi or Pay All handler; a non-cancelable progress dialog covers the request until a
     * response or failure.
     */
    private void payBillConfirmation(final BkBillingsRecoTypUser bill) {
        ProgressDialog progressDialog = new ProgressDialog(activity);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(activity.getResources().getString(R.string.loading));
        progressDialog.show();

        SessionManager sessionManager = new SessionManager(activity);
        // Language, branch, client and customer number come from the stored session.
        HashMap<String, String> sessionDetials = sessionManager.getSessionDetails();
        PayBillsSYReqDT payBillsSYReqDT = new PayBillsSYReqDT();
        payBillsSYReqDT.setLang(sessionDetials.get("language"));
        payBillsSYReqDT.setBranchCode(sessionDetials.get("branchCode"));
        payBillsSYReqDT.setClientId(sessionDetials.get("clientID"));
        payBillsSYReqDT.setCustomerNo(sessionDetials.get("customerNumber"));
        payBillsSYReqDT.setBillerCode(billerCode);
        // The account number text is Base64-encoded from its bytes in the platform default charset
        // before it is sent.
        String encodedAccNum = new String(Base64.encodeBase64(PresentmentInquiryList.accountBox.getAccountNumberTView().toString().getBytes()));
        payBillsSYReqDT.setAccountNum(encodedAccNum);
        payBillsSYReqDT.setBillFlag("");
        payBillsSYReqDT.setBillingNo(billingNo);
        payBillsSYReqDT.setBillNo("");
        payBillsSYReqDT.setChanld("");
        payBillsSYReqDT.setCurrCode("");
        payBillsSYReqDT.setDenoFlag("");
        payBillsSYReqDT.setDenomValue("");
        Log.e(TAG, "payBillConfirmation: bill" + bill);
        Log.e(TAG, "payBillConfirmation: paidAmount" + totalPaidAmount);
        if (bill != null) {
            if (bill.getFeeAmount() == null) {
                bill.setFeeAmount(BigDecimal.ZERO);
            }
            // Single-bill amounts are rounded to two decimals with HALF_UP, for example 1025.005
            // becomes 1025.01; the totals in the else branch are sent at their own scale.
            payBillsSYReqDT.setSumDueAmount(bill.getDueAmount().setScale(2, RoundingMode.HALF_UP));
            payBillsSYReqDT.setSumFeesAmount(bill.getFeeAmount().setScale(2, RoundingMode.HALF_UP));
            BigDecimal paidAmount;
            // totalPaidAmount starts at zero and is only ever assigned sums, so this takes the
            // bill's paid amount, which the single-bill button sets before calling here.
            paidAmount = (totalPaidAmount != null) ? bill.getPaidAmount() : bill.getDueAmount().add(bill.getFeeAmount());
            payBillsSYReqDT.setSumPaidAmount((paidAmount).setScale(2, RoundingMode.HALF_UP));
        } else {
            payBillsSYReqDT.setSumDueAmount(totalDueAmount);
            payBillsSYReqDT.setSumFeesAmount(totalFeeAmount);
            payBillsSYReqDT.setSumPaidAmount(totalPaidAmount);
        }

        payBillsSYReqDT.setProjectModel("POSTPAID");
        payBillsSYReqDT.setSerialNumber("");
        payBillsSYReqDT.setPayType("");
        payBillsSYReqDT.setPmtStatus("");
        payBillsSYReqDT.setServiceType(serviceType);
        payBillsSYReqDT.setTokenKey("");
        payBillsSYReqDT.setValidationCode("");
        payBillsSYReqDT.setOtpPass("");
        payBillsSYReqDT.setFunctionName("M01BPS20");
        payBillsSYReqDT.setOtpType("2");
        payBillsSYReqDT.setFromCustomerProfile(fromCustomerProfile);

        SoapConnections soapConnections = new SoapConnections(activity);
        PayBillsSYReqDT xmlPayBillsSYReqDT;
        // The object returned by authMethod, not the one built above, is the request that gets
        // sent.
        xmlPayBillsSYReqDT = (PayBillsSYReqDT) soapConnections.authMethod(payBillsSYReqDT, "billsPaySy/payBillConf", "M01BPS20");
        Log.e(TAG, "payBillConfirmation: request" + xmlPayBillsSYReqDT.toString());

        final ProgressDialog finalProgressDialog = progressDialog;
        // Asynchronous call; Retrofit on Android delivers these callbacks on the main thread, so
        // they can start activities and touch dialogs.
        MyRetrofit.getInstance().create(activity).payBillConfirmation(xmlPayBillsSYReqDT).enqueue(new Callback<PayBillsSYSuccRespDT>() {
            @Override
            public void onResponse(Call<PayBillsSYSuccRespDT> call, Response<PayBillsSYSuccRespDT> response) {
                try {
                    if (response.body() != null) {
                        Log.e(TAG, "onResponse: " + response.body().toString());
                        // Error code "0" from the server means the confirmation step passed.
                        if (response.body().getErrorCode().equalsIgnoreCase("0")) {
                            Log.e(TAG, "onResponse: " + response.body().toString());
                            Intent i = new Intent(activity, PostpaidConfirmation.class);
                            i.putExtra("BILLER_CODE", getBillerCode());
                            i.putExtra("SERVICE_TYPE", getServiceType());
                            i.putExtra("SERVICE_TYPE_DESC", getServiceTypeDesc());
                            i.putExtra("BILLING_NO", getBillingNo());
                            i.putExtra("BILLER_DESC", getBillerDesc());
                            i.putExtra("modifiedPaid", modifiedPaidAmounts);
                            i.putExtra("paymentType", getPaymentType());
                            i.putExtra("OTPFlag", response.body().otpFlag);
                            // Passes on the flag when this screen was itself opened from the
                            // register-bills page.
                            if (activity.getIntent().getBooleanExtra("fromRegisterBillsPage",false)) {
                                i.putExtra("fromRegisterBillsPage", true);
                            }
                            // A non-null bill comes only from a row's pay button, which sets
                            // allBills to false. The multi-bill branch below is skipped for it.
                            if (bill != null) {
                                Log.e(TAG, "onResponse: bill" + String.valueOf(bill));
                                i.putExtra("SINGLE_BILL", bill);
                                i.putExtra("PAID_AMOUNT", bill.getPaidAmount());
                                i.putExtra("DUE_AMOUNT", bill.getDueAmount().toString());
                                i.putExtra("FEE_AMOUNT", bill.getFeeAmount().toString());
                            }
                            if (isAllBills()) {
                                i.putExtra("PAID_AMOUNT", totalPaidAmount);
                                i.putExtra("DUE_AMOUNT", totalDueAmount.toString());
                                i.putExtra("FEE_AMOUNT", totalFeeAmount.toString());
                                // Cleared before refilling so bills from an earlier Pay All are
                                // not sent twice.
                                unpaidBills.clear();
                                for (int k = 0; k < billList.size(); k++) {
                                    if(!billList.get(k).getBillStatus().equals("BillPaid"))
                                    unpaidBills.add(billList.get(k));
                                }

                                Log.e(TAG, "onResponse: billingsRecoList" + unpaidBills);

                                i.putExtra("BILL_LIST", (Serializable) unpaidBills);
                            } else if (bill == null) {
                                // The checked map is sent as is, with bills keyed by their
                                // bind-time positions.
                                i.putExtra("MULTI_BILL_LIST", getCheckedBillMap());
                                i.putExtra("PAID_AMOUNT", totalPaidAmount);
                                i.putExtra("DUE_AMOUNT", totalDueAmount.toString());
                                i.putExtra("FEE_AMOUNT", totalFeeAmount.toString());

                            }

                            activity.startActivity(i);
                        } else {
                            // The server's own error message is shown to the user.
                            CustomDialog.showDialogError(activity, response.body().getErrorMessage());
                            finalProgressDialog.dismiss();
                        }
                    } else {
                        CustomDialog.showDialogError(activity, activity.getResources().getString(R.string.connectionError));
                        finalProgressDialog.dismiss();
                    }
                    // Closes the dialog after the confirmation screen has been started.
                    if (finalProgressDialog.isShowing()) {
                        finalProgressDialog.dismiss();
                    }
                } catch (Exception e) {
                    if (finalProgressDialog.isShowing()) {
                        finalProgressDialog.dismiss();
                    }
                    Log.e(TAG, "onResponse: e" + e.getMessage());
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Call<PayBillsSYSuccRespDT> call, Throwable e) {
                e.printStackTrace();
                Log.e(TAG, "onFailure with error message: " + e.getMessage());
                finalProgressDialog.dismiss();
            }

        });
    }

    /**
     * Shared by all three pay handlers, each of which sets the totals and allBills first.
     */
    private void startPayBillConfirmation(BkBillingsRecoTypUser bill) {
        payBillConfirmation(bill);
    }

    private String getBillingNo() {
        return billingNo;
    }

    private String getServiceTypeDesc() {
        return serviceTypeDesc;
    }

    private String getServiceType() {
        return serviceType;
    }

    private String getPaymentType() {
        return paymentType;
    }

    private String getBillerCode() {
        return billerCode;
    }

    private String getBillerDesc() {
        return billerDesc;
    }

    /**
     * Read by the response handler to choose between the BILL_LIST and MULTI_BILL_LIST extras.
     */
    private boolean isAllBills() {
        return allBills;
    }
}
