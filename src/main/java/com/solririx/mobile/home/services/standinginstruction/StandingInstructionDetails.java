/*
 * Shows one standing-instruction record, received in the launching intent as a Serializable under
 * the "DT" key, by writing ten of its fields into the layout's text views. If the extra is absent,
 * the record stays null and the views keep their layout contents.
 */
package com.solririx.mobile.home.services.standinginstruction;

import android.os.Bundle;

import com.solririx.mobile.R;
import com.solririx.mobile.design.TemplateMng;
import com.solririx.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.standInst.StandInstFallowDT;

public class StandingInstructionDetails extends TemplateMng {

    private StandInstFallowDT dt;

    public StandingInstructionDetails() {
        // Passes the layout and the page-title string to the base class; the findViewById calls in
        // onCreate depend on super.onCreate having set that layout first.
        super(R.layout.standing_instruction_details, R.string.Page_title_standing_instruction_details);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getIntent() != null) {
            if (getIntent().hasExtra("DT")) {
                // "DT" is the same key the list screen uses with putExtra when a row is tapped.
                dt = (StandInstFallowDT) getIntent().getSerializableExtra("DT");
            }
        }

        ITextView startDateTV = findViewById(R.id.startDateTV);
        ITextView endDateTV = findViewById(R.id.endDateTV);
        ITextView frequencyTV = findViewById(R.id.frequencyTV);
        ITextView beneficiaryNameTV = findViewById(R.id.beneficiaryNameTV);
        ITextView destAccountTV = findViewById(R.id.destAccountTV);
        ITextView firstAmountTV = findViewById(R.id.firstAmountTV);
        ITextView regularAmountTV = findViewById(R.id.regularAmountTV);
        ITextView lastAmountTV = findViewById(R.id.lastAmountTV);
        ITextView fromStatementNarrativeTV = findViewById(R.id.fromStatementNarrativeTV);
        ITextView toStatementNarrativeTV = findViewById(R.id.toStatementNarrativeTV);

        // The views are looked up either way, but they are only filled when a record actually
        // arrived.
        if (dt != null) {
            startDateTV.setText(dt.getStartDate());
            endDateTV.setText(dt.getEndDate());
            frequencyTV.setText(dt.getFrequency());
            beneficiaryNameTV.setText(dt.getBeneficiaryName());
            destAccountTV.setText(dt.getDestAccount());
            firstAmountTV.setText(dt.getFirstAmount());
            regularAmountTV.setText(dt.getRegularAmount());
            lastAmountTV.setText(dt.getLastAmount());
            fromStatementNarrativeTV.setText(dt.getFromNarrative());
            toStatementNarrativeTV.setText(dt.getToNarrative());
        }
    }
}
