/*
 * Shows one saved beneficiary, read from the "DT" intent extra, and offers three actions on it.
 * onCreate parses the "beneficiaryType" extra as an integer (1, 2 or 4). That value picks the
 * transfer button text, which bank rows are visible, whether the country and flag appear, and
 * which screen each button opens. The transfer button forwards the same beneficiary and type to
 * the matching transfer screen, and the add label opens an empty new-beneficiary form of that
 * type. The edit label only toggles editFlag and its icon, and static accessors let other classes
 * read or set this state on a given instance.
 */
package com.solririx.mobile.home.beneficiary;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.solririx.mobile.R;
import com.solririx.mobile.database.ReadFromDB;
import com.solririx.mobile.design.TemplateMng;
import com.solririx.mobile.home.transfers.TransferInsideTheBank;
import com.solririx.mobile.home.transfers.TransferInternational;
import com.solririx.mobile.home.transfers.TransferLocal;
import com.solririx.mobile.ui.IButton;
import com.solririx.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.beneficiaries.BeneficiaryDT;
import com.bratavik.ws.datatransfer.texttab.TextTabAllParamsDT;

import java.util.ArrayList;

public class BeneficiaryDetails extends TemplateMng {

    private ITextView editBenefITextView;
    /**
     * Holds the raw "beneficiaryType" extra, which onCreate overwrites before any use. Every
     * branch below calls Integer.parseInt on it, so a missing extra (null) or a non-numeric one
     * makes onCreate throw NumberFormatException.
     */
    private String beneficiaryType = "0";
    private BeneficiaryDT beneficiaryDT;
    /**
     * Starts true, and each tap on the edit label flips it and swaps the label's icon. Other
     * classes read and change it through isEditFlag and setEditFlag.
     */
    private boolean editFlag = true;

    public BeneficiaryDetails() {
        super(R.layout.beneficiary_details, R.string.Page_title_beneficiary_details);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ImageView benefICImageView = findViewById(R.id.imageView4);
        // The icon backgrounds are set only on API 21 and above; older devices keep whatever the
        // layout defines.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            benefICImageView.setBackground(ContextCompat.getDrawable(this, R.drawable.ic_beneficiary));
        }

        ImageView addressICImageView = findViewById(R.id.imageView5);
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            addressICImageView.setBackground(ContextCompat.getDrawable(this, R.drawable.ic_map_marker));
        }

        Button transferBtn = (IButton) findViewById(R.id.transferBtn);

        TableRow bankNameLay = findViewById(R.id.bankNameLay);
        TableRow BICCodeLay = findViewById(R.id.BICCodeLay);
        TableRow swiftCodeLay = findViewById(R.id.swiftCodeLay);

        TextView addBenefTextView = findViewById(R.id.add_benef_txt_view);

        // The beneficiary must arrive as a Serializable under "DT"; every getter below is called
        // on it without a null check.
        beneficiaryDT = (BeneficiaryDT) getIntent().getSerializableExtra("DT");

        beneficiaryType = getIntent().getStringExtra("beneficiaryType");

        // Type 1 leaves the bank rows as the layout defines them, type 2 shows the bank name,
        // SWIFT and BIC rows, and type 4 shows only the bank name row. Any other number leaves the
        // button with its layout text.
        if (Integer.parseInt(beneficiaryType) == 1) { // Inside the bank
            transferBtn.setText(R.string.trans_inside_the_bank_btn);
        } else if (Integer.parseInt(beneficiaryType) == 2) { // Outside the bank (external beneficiary)
            transferBtn.setText(R.string.external_trans_btn);

            bankNameLay.setVisibility(View.VISIBLE);
            swiftCodeLay.setVisibility(View.VISIBLE);
            BICCodeLay.setVisibility(View.VISIBLE);
        } else if (Integer.parseInt(beneficiaryType) == 4) { // Local beneficiary
            transferBtn.setText(R.string.local_trans_btn);
            bankNameLay.setVisibility(View.VISIBLE);
        }

        TextView benefNameTextView = findViewById(R.id.benefNameTV);
        benefNameTextView.setText(beneficiaryDT.getBeneficiaryName());

        if (Integer.parseInt(beneficiaryType) == 2) {
            TextView benefCountryTextView = findViewById(R.id.benefCountry);
            benefCountryTextView.setVisibility(View.VISIBLE);
            benefCountryTextView.setText(beneficiaryDT.getCountryDesc());

            ImageView flagImageView = findViewById(R.id.ic_beneficiary_flag);

            // Looks up entries of text tab "10", the same id Country requests by default, that
            // match the country description; only the first match is used.
            ArrayList<TextTabAllParamsDT> textTabList2 = ReadFromDB.getTextTabList2("10", beneficiaryDT.getCountryDesc());

            if (textTabList2 != null && textTabList2.size() > 0) {
                // The first match's currency code, lowercased, is used as a drawable name: for
                // example, code "USD" resolves drawable "usd". If no such drawable exists, or the
                // code is null and the name is empty, getIdentifier returns 0 and the flag view
                // shows no image.
                flagImageView.setImageResource(this.getResources().getIdentifier(textTabList2.get(0).getCurrencyCode() != null ? textTabList2.get(0).getCurrencyCode().toLowerCase() : "", "drawable", this.getPackageName()));
            }
        }

        // Each type opens its own transfer screen with the same three extras: the type string,
        // "addBeneFromDetais" set to true, and the beneficiary under "DT". For a type other than
        // 1, 2 or 4 the tap does nothing.
        transferBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Integer.parseInt(beneficiaryType) == 1) {
                    // inside the bank
                    Intent insideTheBankIntent = new Intent(BeneficiaryDetails.this, TransferInsideTheBank.class);

                    insideTheBankIntent.putExtra("beneficiaryType", beneficiaryType);
                    insideTheBankIntent.putExtra("addBeneFromDetais", true);

                    Bundle mBundle = new Bundle();
                    mBundle.putSerializable("DT", beneficiaryDT);
                    insideTheBankIntent.putExtras(mBundle);

                    startActivity(insideTheBankIntent);
                }
                if (Integer.parseInt(beneficiaryType) == 2) {
                    // International (Outside the bank)
                    Intent internationalIntent = new Intent(BeneficiaryDetails.this, TransferInternational.class);

                    Bundle mBundle = new Bundle();
                    mBundle.putSerializable("DT", beneficiaryDT);
                    internationalIntent.putExtra("beneficiaryType", beneficiaryType);
                    internationalIntent.putExtra("addBeneFromDetais", true);

                    internationalIntent.putExtras(mBundle);

                    startActivity(internationalIntent);
                }

                if (Integer.parseInt(beneficiaryType) == 4) {
                    // Local
                    Intent localTransferIntent = new Intent(BeneficiaryDetails.this, TransferLocal.class);

                    Bundle mBundle = new Bundle();
                    mBundle.putSerializable("DT", beneficiaryDT);
                    localTransferIntent.putExtra("beneficiaryType", beneficiaryType);
                    localTransferIntent.putExtra("addBeneFromDetais", true);

                    localTransferIntent.putExtras(mBundle);

                    startActivity(localTransferIntent);
                }
            }
        });

        TextView benefAddressTextView = findViewById(R.id.benefAddress);
        // A null first address line is shown as an empty string; the other fields are passed to
        // setText as they come.
        benefAddressTextView.setText(beneficiaryDT.getBeneficiaryAddress1() == null ? "" : beneficiaryDT.getBeneficiaryAddress1());

        TextView benefAccountTextView = findViewById(R.id.benefAccount);
        benefAccountTextView.setText(beneficiaryDT.getBeneficiaryAccount());

        TextView benefNicknameTextView = findViewById(R.id.benefNicknameTxt);
        benefNicknameTextView.setText(beneficiaryDT.getBeneficiaryNick());

        // Only types 2 and 4 show the category row with the beneficiary's category description.
        if (Integer.parseInt(beneficiaryType) == 4 || Integer.parseInt(beneficiaryType) == 2) {
            TableRow benefTypeRow = findViewById(R.id.beneficiaryTypeRow);
            benefTypeRow.setVisibility(View.VISIBLE);

            ITextView benefTypeTxt = findViewById(R.id.beneficiaryTypeTxt);
            benefTypeTxt.setText(beneficiaryDT.getBeneficiaryCatDesc());
        }

        TextView requestDateTextView = findViewById(R.id.requestDateTxt);
        requestDateTextView.setText(beneficiaryDT.getRequestDate());

        TextView bankNameTextView = findViewById(R.id.bankNameTextView);

        // The bank name is trimmed for display, and the row is hidden when the trimmed name is
        // empty, so "  " hides it. This runs after the type branches, so it can hide the row they
        // made visible for types 2 and 4.
        bankNameTextView.setText(beneficiaryDT.getBankName() != null ? beneficiaryDT.getBankName().trim() : "");

        if (beneficiaryDT.getBankName() == null || beneficiaryDT.getBankName().trim().equals("")) {
            bankNameLay.setVisibility(View.GONE);
        }

        TextView swiftCodeTextView = findViewById(R.id.swiftCode);
        swiftCodeTextView.setText(beneficiaryDT.getBankBIC());

        // Unlike the bank name, the BIC is compared without trimming: only null or "" hides the
        // SWIFT row. The BIC row is not checked here and stays as the type branches left it.
        if (beneficiaryDT.getBankBIC() == null || beneficiaryDT.getBankBIC().equals("")) {
            swiftCodeLay.setVisibility(View.GONE);
        }

        editBenefITextView = findViewById(R.id.edit_benef_txt_view);

        editBenefITextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Within this class the toggle changes only the left icon. The first tap shows
                // ic_create and clears the flag, and the next tap shows ic_assignment_turned_in
                // and sets it again.
                if (editFlag) {
                    editBenefITextView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(BeneficiaryDetails.this, R.drawable.ic_create_white_18dp), null, null, null);

                    editFlag = false;
                } else {
                    editBenefITextView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(BeneficiaryDetails.this, R.drawable.ic_assignment_turned_in_white_18dp), null, null, null);

                    editFlag = true;
                }
            }
        });

        // Opens an empty new-beneficiary form for the same type and passes only the type string,
        // not the beneficiary. For other type values the tap does nothing.
        addBenefTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Integer.parseInt(beneficiaryType) == 1) {
                    // Add beneficiary inside the bank
                    Intent insideTheBankIntent = new Intent(BeneficiaryDetails.this, NewBeneficiaryInsideTheBank.class);

                    insideTheBankIntent.putExtra("beneficiaryType", beneficiaryType);

                    startActivity(insideTheBankIntent);
                }

                if (Integer.parseInt(beneficiaryType) == 2) {
                    //Add international beneficiary
                    Intent internationalIntent = new Intent(BeneficiaryDetails.this, NewBeneficiaryInternational.class);

                    internationalIntent.putExtra("beneficiaryType", beneficiaryType);
                    startActivity(internationalIntent);
                }

                if (Integer.parseInt(beneficiaryType) == 4) {
                    //Add local beneficiary
                    Intent localIntent = new Intent(BeneficiaryDetails.this, NewBeneficiaryLocal.class);

                    localIntent.putExtra("beneficiaryType", beneficiaryType);
                    startActivity(localIntent);
                }
            }
        });
    }

    /**
     * These static accessors take the instance as a parameter and expose its private fields to
     * other classes; setEditFlag returns the value it stored.
     */
    public static boolean isEditFlag(BeneficiaryDetails beneficiaryDetails) {
        return beneficiaryDetails.editFlag;
    }

    public static boolean setEditFlag(BeneficiaryDetails beneficiaryDetails, boolean flag) {
        beneficiaryDetails.editFlag = flag;
        return flag;
    }

    public static String getBeneficiaryType(BeneficiaryDetails beneficiaryDetails) {
        return beneficiaryDetails.beneficiaryType;
    }

    public static ITextView getEditBenefITextView(BeneficiaryDetails beneficiaryDetails) {
        return beneficiaryDetails.editBenefITextView;
    }

    public static BeneficiaryDT getBeneficiaryDT(BeneficiaryDetails beneficiaryDetails) {
        return beneficiaryDetails.beneficiaryDT;
    }
}
