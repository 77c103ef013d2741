/*
 * A spinner adapter that labels each CreditCardSettlementDT with its card name and hashed number,
 * built on TextListAdapter.
 */
package com.solririx.mobile.adapters;

import android.app.Activity;

import com.bratavik.ws.datatransfer.settlement.CreditCardSettlementDT;

import java.util.List;

/**
 * Lists credit cards from CreditCardSettlementDT as card name and hashed number.
 */
public class MyCreditCardListAdapter extends TextListAdapter {

    public MyCreditCardListAdapter(Activity a, List d) {
        super(a, d);
    }

    @Override
    protected String text(Object item) {
        CreditCardSettlementDT cardDT = (CreditCardSettlementDT) item;
        String cardName = cardDT.getCardName() != null ? cardDT.getCardName() : "";
        String cardNo = cardDT.getCardNoHashed() != null ? cardDT.getCardNoHashed() : "";
        // Null parts become "" and trim removes the spare space. For example, a null name with
        // number "X1" gives "X1", not " X1".
        return (cardName + " " + cardNo).trim();
    }
}
