/*
 * Menu screen for transfers, where each of the five tiles launches its own screen and closes this
 * one. Because finish follows startActivity in every handler, pressing back from a chosen screen
 * does not return here.
 */
package com.solririx.mobile.home.transfers;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.solririx.mobile.R;
import com.solririx.mobile.design.TemplateMng;
import com.solririx.mobile.home.beneficiary.BeneficiaryType;

/**
 * Silences the lint warning for an activity class that is not declared in the manifest.
 */
@SuppressLint("Registered")
public class Transfers extends TemplateMng {


    public Transfers() {
        super(R.layout.qqqqqtransfers_activity, R.string.Page_title_transfers);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // findViewById returns null if the layout lacks this id, and setting the listener would
        // then throw; the same holds for each tile below.
        LinearLayout transferBetweenAcct = findViewById(R.id.trans_between_my_account_lay);
        transferBetweenAcct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Transfers.this, TransferBetweenMyAccount.class);
                startActivity(intent);
                // Finishing right after starting the next activity removes this menu from the back
                // stack.
                Transfers.this.finish();
            }
        });

        LinearLayout transInsideBank = findViewById(R.id.trans_inside_the_bank_lay);
        transInsideBank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Transfers.this, TransferInsideTheBank.class);
                startActivity(intent);
                Transfers.this.finish();
            }
        });

        LinearLayout transLocal = findViewById(R.id.local_trans_btn_lay);
        transLocal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Transfers.this, TransferLocal.class);
                startActivity(intent);
                Transfers.this.finish();
            }
        });

        LinearLayout transInternational = findViewById(R.id.international_trans_lay);
        transInternational.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Transfers.this, TransferInternational.class);
                startActivity(intent);
                Transfers.this.finish();
            }
        });

        // The beneficiaries tile leads outside the transfers package to the beneficiary type
        // screen, again closing this menu.
        LinearLayout beneficiareParent = findViewById(R.id.beneficiares_lay);
        beneficiareParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Transfers.this, BeneficiaryType.class);
                startActivity(intent);
                Transfers.this.finish();
            }
        });

    }


}
