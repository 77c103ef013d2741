/*
 * Lists the user's cards and sends a chosen card on to the next step. onCreate starts loadCards,
 * which fetches the list asynchronously and fills cardListDt and the adapter when the reply
 * arrives; the click handlers then read cardListDt by position. When the starting intent carries
 * "ChoseCard" as true, the screen acts as a picker: a tap returns the card to the caller and a
 * long press does nothing. Otherwise a tap opens the card details and a long press opens a menu,
 * and MenuSelector handles the chosen entry.
 */
package com.solririx.mobile.home.cards;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.NonNull;

import com.solririx.mobile.R;
import com.solririx.mobile.common.CustomDialog;
import com.solririx.mobile.common.LogoutService;
import com.solririx.mobile.common.MyRetrofit;
import com.solririx.mobile.common.SessionManager;
import com.solririx.mobile.common.SoapConnections;
import com.solririx.mobile.design.TemplateMng;
import com.bratavik.ws.datatransfer.cards.CardsDT;
import com.bratavik.ws.datatransfer.cards.CardsReqDT;
import com.bratavik.ws.datatransfer.cards.CardsRespDT;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Cards extends TemplateMng {

    /**
     * The list starts empty so the click handlers have something to check before the server reply
     * arrives. setCardListDt replaces it as a whole when the cards are loaded.
     */
    private ArrayList<CardsDT> cardListDt;
    private ListView list;
    private MyCardsListAdapter adapter;

    public Cards() {
        super(R.layout.card_activity, R.string.Page_title_card);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        list = findViewById(R.id.accountListView);

        cardListDt = new ArrayList<>();

        loadCards();

        list.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, final View view, final int position, final long id) {
                showMenuDialog(position);
                return true;
            }
        });

        // The list is checked only once, when the screen is created; the tap listener is attached
        // only if the list view is clickable at that point.
        if (list.isClickable()) {
            list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                    Intent i;
                    // Taps made before the list has loaded, or after an empty reply, do nothing.
                    if (getCardListDt() != null && getCardListDt().size() > 0) {
                        CardsDT cardsDT = getCardListDt().get(position);

                        // hasExtra returning true means the extras bundle exists, so
                        // requireNonNull does not throw here.
                        if (getIntent() != null && getIntent().hasExtra("ChoseCard") && Objects.requireNonNull(getIntent().getExtras()).getBoolean("ChoseCard")) {
                            Bundle mBundle = new Bundle();
                            mBundle.putSerializable("DT", cardsDT);
                            Intent result = new Intent();
                            result.putExtras(mBundle);
                            // The caller reads the selected CardsDT from the result under the "DT"
                            // key.
                            setResult(RESULT_OK, result);
                            finish();
                        } else {
                            i = new Intent(Cards.this, CardsDetails.class);
                            // Only the card's shadow account is passed to the details screen.
                            i.putExtra("shadowAccount", cardsDT.getShadowAccount());
                            startActivity(i);
                        }
                    }
                }
            });
        }

        registerForContextMenu(list);
    }

    public void showMenuDialog(int position) {
        // In picker mode a long press shows no menu, so the selection flow cannot branch into
        // other card actions.
        if (getIntent() != null && getIntent().hasExtra("ChoseCard") && Objects.requireNonNull(getIntent().getExtras()).getBoolean("ChoseCard"))
            return;

        new ContextThemeWrapper(Cards.this, R.style.CustomDialogTheme);
        AlertDialog.Builder b = new AlertDialog.Builder(Cards.this);
        b.setCustomTitle(View.inflate(Cards.this, R.layout.custom_header_dialog, null));

        // The menu entries come from the card_menu string array. The chosen entry's text, not its
        // index, is what gets passed to MenuSelector.
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(Cards.this, R.layout.select_dialog_item, getResources().getStringArray(R.array.card_menu));
        b.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        b.setAdapter(arrayAdapter, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                String strName = arrayAdapter.getItem(which);
                if (getCardListDt() != null && getCardListDt().size() > 0) {
                    // position is the long-pressed row, taken from the argument given to
                    // showMenuDialog.
                    new MenuSelector(Cards.this).menuSelector(getCardListDt().get(position), strName);
                }
            }
        });

        b.show();
    }

    public void loadCards() {

        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getResources().getString(R.string.loading));
        progressDialog.show();

        SessionManager sessionManager = new SessionManager(Cards.this);
        HashMap<String, String> user = sessionManager.getSessionDetails();

        CardsReqDT cardsReqDT = new CardsReqDT();
        SoapConnections soapConnections = new SoapConnections(this);

        cardsReqDT.setBranchCode(user.get("branchCode"));
        // The branch code from the session is the only field set. The request is passed through
        // authMethod with the service path, and the returned object is what gets sent.
        cardsReqDT = (CardsReqDT) soapConnections.authMethod(cardsReqDT, "cards/cardList","");

        Call<CardsRespDT> call = MyRetrofit.getInstance().create(this).cardList(cardsReqDT);

        call.enqueue(new Callback<CardsRespDT>() {
            @Override
            public void onResponse(@NonNull Call<CardsRespDT> call, @NonNull Response<CardsRespDT> response) {
                try {
                    if (response.body() != null) {
                        // The card list from the body is cast to ArrayList so it can be stored in
                        // cardListDt.
                        ArrayList<CardsDT> cardsDt = (ArrayList<CardsDT>) response.body().getCardsDt();

                        // An empty or missing list leaves cardListDt as it was and sets no
                        // adapter, so the view stays empty and taps are ignored.
                        if (cardsDt != null && cardsDt.size() > 0) {
                            setCardListDt(cardsDt);
                            adapter = new MyCardsListAdapter(Cards.this, getCardListDt());
                            getList().setAdapter(getAdapter());
                        } else {
                            progressDialog.dismiss();
                        }

                        if (progressDialog.isShowing())
                            progressDialog.dismiss();
                    } else {
                        progressDialog.dismiss();
                        // A reply without a body shows the responseIsNull message in a dialog.
                        CustomDialog.showDialogFields(Cards.this, R.string.responseIsNull);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(@NonNull Call<CardsRespDT> call, @NonNull Throwable t) {
                if (progressDialog.isShowing())
                    progressDialog.dismiss();
                // A network failure shows no error here; it calls LogoutService.kickedOut for this
                // activity.
                LogoutService.kickedOut(Cards.this);
            }
        });
    }

    public ArrayList<CardsDT> getCardListDt() {
        return cardListDt;
    }

    public void setCardListDt(ArrayList<CardsDT> cardListDt) {
        this.cardListDt = cardListDt;
    }

    public MyCardsListAdapter getAdapter() {
        return adapter;
    }

    public MyCardsListAdapter setAdapter(MyCardsListAdapter adapter) {
        this.adapter = adapter;
        return adapter;
    }

    public ListView getList() {
        return list;
    }

}
