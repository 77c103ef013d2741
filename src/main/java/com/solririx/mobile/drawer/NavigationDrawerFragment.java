/*
 * Builds and runs the app's slide-out navigation drawer: a header with the signed-in client's
 * name, last login and a logout button, above an expandable menu of grouped screens.
 * prepareListData fills menuItems with group headers and childMenus with each group's entries,
 * keyed by the group's display name, and the adapter reads both collections. The host activity
 * must call setup after the view exists, because it binds the DrawerLayout, toolbar toggle and
 * container view that closeDrawer, isDrawerOpen and onConfigurationChanged use. A child tap asks
 * the server whether the entry's function code is allowed and, if so, starts that entry's
 * activity.
 */
package com.solririx.mobile.drawer;

import android.app.AlertDialog;
import android.app.Fragment;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.solririx.mobile.Login;
import com.solririx.mobile.R;
import com.solririx.mobile.adapters.ExpandableListAdapter;
import com.solririx.mobile.adapters.MbaMenu;
import com.solririx.mobile.common.MyLocale;
import com.solririx.mobile.common.ResourceUtility;
import com.solririx.mobile.common.SessionManager;
import com.solririx.mobile.common.SoapConnections;
import com.solririx.mobile.home.account.Account;
import com.solririx.mobile.home.account.LoanInquiry;
import com.solririx.mobile.home.account.TransactionHistoryTab;
import com.solririx.mobile.home.beneficiary.BeneficiaryType;
import com.solririx.mobile.home.cards.Cards;
import com.solririx.mobile.home.clientprofile.ChangePassword;
import com.solririx.mobile.home.clientprofile.ChangeTraPassword;
import com.solririx.mobile.home.clientprofile.PersonalDetails;
import com.solririx.mobile.home.clientprofile.RenameAccount;
import com.solririx.mobile.home.services.SavingAccountRate;
import com.solririx.mobile.home.services.chequebook.ChequeBookRequestTabActivity;
import com.solririx.mobile.home.services.chequebook.PostDateChequeBook;
import com.solririx.mobile.home.services.standinginstruction.StandingInstructionFollow;
import com.solririx.mobile.home.sybill.onetimepayment.OneTimePayments;
import com.solririx.mobile.home.sybill.qr.QRPayment;
import com.solririx.mobile.home.sybill.registeredbills.SYRegisteredBills;
import com.solririx.mobile.home.transfers.TransferBetweenMyAccount;
import com.solririx.mobile.home.transfers.TransferInsideTheBank;
import com.solririx.mobile.home.transfers.TransferLocal;
import com.solririx.mobile.home.transfers.Transfers;
import com.solririx.mobile.main.BankInfo;
import com.solririx.mobile.home.services.InternalCurrencyTabActivity;
import com.solririx.mobile.main.FAQs;
import com.solririx.mobile.main.LocatorTabActivity;
import com.solririx.mobile.ui.ITextView;
import com.solririx.mobile.workflow.Workflow;
import com.bratavik.ws.datatransfer.RequestCommonDT;
import com.bratavik.ws.datatransfer.ResponseCommonDT;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * Navigation drawer fragment showing the expandable application menu.
 */
public class NavigationDrawerFragment extends Fragment implements NavigationDrawerCallbacks {

    /**
     * Bundle key for the selected position, written in onSaveInstanceState and read back in
     * onCreate.
     */
    private static final String STATE_SELECTED_POSITION = "selected_navigation_drawer_position";
    /**
     * Preference key for whether the drawer has been opened; its value is stored as the string
     * "true" or "false", not as a boolean.
     */
    private static final String PREF_USER_LEARNED_DRAWER = "navigation_drawer_learned";
    /**
     * Name of the private SharedPreferences file that both static helpers below read and write, so
     * a setting saved by one is visible to the other.
     */
    private static final String PREFERENCES_FILE = "my_app_settings";
    private NavigationDrawerCallbacks mCallbacks;
    private ActionBarDrawerToggle mActionBarDrawerToggle;

    /**
     * Assigned only in setup; closeDrawer and onConfigurationChanged dereference it without a null
     * check, so they need setup to have run first.
     */
    private DrawerLayout mDrawerLayout;
    /**
     * The drawer view passed to open, close and isDrawerOpen calls; setup may swap it for its
     * ScrimInsetsFrameLayout parent.
     */
    private View mFragmentContainerView;

    private int mCurrentSelectedPosition;
    /**
     * Set when onCreate receives saved state; setup then skips its posted syncState call.
     */
    private boolean mFromSavedInstanceState;
    /**
     * Loaded from preferences in onCreate and flipped to true the first time the drawer opens.
     */
    private boolean mUserLearnedDrawer;


    /**
     * Maps each group's display name to its child entries, so two groups with the same title would
     * share one entry and the later put would win.
     */
    public HashMap<String, List<MbaMenu>> childMenus;
    /**
     * Group headers in display order; each index here is the group position that the list view
     * reports on a click.
     */
    public List<MbaMenu> menuItems;
    public SessionManager sessionManager;


    /**
     * Asks the server whether the client may use a menu function and returns {errorCode,
     * errorMessage}, where "0" means allowed. A null response, or a null error code, yields "0",
     * and a null message yields an empty string. The caller therefore never sees a null first
     * element.
     */
    private String[] checkAuthority(String functionName) {
        String[] response = {"0", ""};
        // Reads the session through the application context, so this does not depend on the
        // sessionManager field set in onCreateView.
        SessionManager mSession = new SessionManager(getActivity().getApplicationContext());
        HashMap<String, String> user = mSession.getSessionDetails();
        RequestCommonDT request = new RequestCommonDT();
        request.setLang(user.get("language"));
        request.setClientId(user.get("clientID"));
        request.setCustomerNo(user.get("customerNumber"));
        // A null function code falls back to "M01BAL40", the same code used for the Account List
        // and information entries.
        request.setFunctionName(functionName == null ? "M01BAL40" : functionName);
        // The call runs synchronously on the caller's thread and returns before the result is read
        // below.
        ResponseCommonDT myResponse = new SoapConnections(getActivity()).checkAuthority(request, "clientAuthority/menuAuthority");
        if (myResponse != null) {
            String errorCode = myResponse.getErrorCode() != null ? myResponse.getErrorCode() : "0";
            String errorDesc = myResponse.getErrorMessage() != null ? myResponse.getErrorMessage() : "";


            // Replaces the default only when a response arrived; otherwise the initial {"0", ""}
            // is returned.
            response = new String[]{errorCode, errorDesc};
        }
        return response;
    }

    /**
     * Stores a string setting in the shared file; apply updates the in-memory copy at once and
     * writes to disk in the background, so an immediate read sees the new value.
     */
    public static void saveSharedSetting(Context ctx, String settingName, String settingValue) {
        SharedPreferences sharedPref = ctx.getSharedPreferences(PREFERENCES_FILE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString(settingName, settingValue);
        editor.apply();
    }

    /**
     * Returns defaultValue when the key has never been written.
     */
    public static String readSharedSetting(Context ctx, String settingName, String defaultValue) {
        SharedPreferences sharedPref = ctx.getSharedPreferences(PREFERENCES_FILE, Context.MODE_PRIVATE);
        return sharedPref.getString(settingName, defaultValue);
    }

    /**
     * Rebuilds both menu collections from scratch, so calling it twice replaces, rather than
     * appends to, the previous menu. Each child MbaMenu pairs a title with the activity to open
     * and the function code sent to checkAuthority.
     */
    private void prepareListData() {

        // Fresh instances are created here; the adapter built in onCreateView keeps these exact
        // references.
        menuItems = new ArrayList<>();
        childMenus = new HashMap<String, List<MbaMenu>>();

        /*****************Home*****************/
        List<MbaMenu> home = new ArrayList<MbaMenu>();
        // The Home group holds the Account List, Transaction History and Loan Inquiry screens.
        home.add(new MbaMenu(getString(R.string.Page_title_accountList), false, Account.class, "M01BAL40"));
        home.add(new MbaMenu(getString(R.string.Page_title_transHistory), false, TransactionHistoryTab.class, "M01THA10"));
        home.add(new MbaMenu(getString(R.string.Page_title_view_loan), false, LoanInquiry.class, "M22LON10"));
        /*****************Home*****************/

        /*****************cards*****************/
        List<MbaMenu> cards = new ArrayList<MbaMenu>();
        /*****************cards*****************/


        /*****************Transfers*****************/
        List<MbaMenu> transfer = new ArrayList<MbaMenu>();
        transfer.add(new MbaMenu(getString(R.string.Page_title_trans_my_account), false, TransferBetweenMyAccount.class, "M01MON60"));
        transfer.add(new MbaMenu(getString(R.string.Page_title_trans_inside_bank), false, TransferInsideTheBank.class, "M01MON35"));
        transfer.add(new MbaMenu(getString(R.string.Page_title_beneficiary), false, BeneficiaryType.class, "M09REM40"));
        List<MbaMenu> transferRequest = new ArrayList<MbaMenu>();
        // Local transfers sit in a separate Transfer Request group rather than under Transfers.
        transferRequest.add(new MbaMenu(getString(R.string.Page_title_local_trans), false, TransferLocal.class, "M11REM50"));
        /*****************Transfers*****************/


        /*****************Information*****************/
        List<MbaMenu> info = new ArrayList<MbaMenu>();

        // Each information entry is checked against "M01BAL40" rather than a code of its own.
        info.add(new MbaMenu(getString(R.string.Page_title_FAQs), false, FAQs.class, "M01BAL40"));
        info.add(new MbaMenu(getString(R.string._locator), false, LocatorTabActivity.class, "M01BAL40"));
        info.add(new MbaMenu(getString(R.string.Page_title_currencies), false, InternalCurrencyTabActivity.class, "M01BAL40"));
        info.add(new MbaMenu(getString(R.string.Page_title_Contact_Us), false, BankInfo.class, "M01BAL40"));
        /*****************Information*****************/

        /*****************Services*****************/
        List<MbaMenu> services = new ArrayList<MbaMenu>();
        services.add(new MbaMenu(getString(R.string.Page_title_chq_book_req), false, ChequeBookRequestTabActivity.class, "M01CHQ10"));
        services.add(new MbaMenu(getString(R.string.Page_title_post_date_chq_book), false, PostDateChequeBook.class, "M02PDC10"));
        // Unlike its siblings, this child is built with true as the second argument.
        services.add(new MbaMenu(getString(R.string.Page_title_saving_accounts_rate), true, SavingAccountRate.class, "M02CUR60"));
        services.add(new MbaMenu(getString(R.string.Page_title_standing_instruction_follow), false, StandingInstructionFollow.class, "M20STI30"));
        /*****************Services*****************/


        /*****************My profile*****************/
        List<MbaMenu> myProfile = new ArrayList<MbaMenu>();
        myProfile.add(new MbaMenu(getString(R.string.Page_title_personal_details), false, PersonalDetails.class, "M03PER40"));
        myProfile.add(new MbaMenu(getString(R.string.Page_title_rename_account), false, RenameAccount.class, "M01ANN10"));
        myProfile.add(new MbaMenu(getString(R.string.Page_title_change_login_password), false, ChangePassword.class, "M03PAS20"));
        myProfile.add(new MbaMenu(getString(R.string.Page_title_change_transfer_password), false, ChangeTraPassword.class, "M03PAS30"));
        /*****************My profile*****************/


        /*****************payments*****************/
        List<MbaMenu> payments = new ArrayList<MbaMenu>();

        payments.add(new MbaMenu(getString(R.string.page_title_syAllBills), false, SYRegisteredBills.class, "M01BPS10"));
        payments.add(new MbaMenu(getString(R.string.Page_title_one_time_payment), false, OneTimePayments.class, "M01BPS20"));
        payments.add(new MbaMenu(getString(R.string.page_title_cliq_qr_payment), false, QRPayment.class, "M01MQP10"));

        /*****************payments*****************/


        /*****************workflow*****************/
        List<MbaMenu> workFlow = new ArrayList<MbaMenu>();
        workFlow.add(new MbaMenu(getString(R.string.Page_title_authorized_transaction), false, Workflow.class, "M26APP10"));
        /*****************workflow*****************/


        if (home.size() > 0) {
            // Home is assumed to be the first group; the counter below starts from 0 to match this
            // position.
            menuItems.add(new MbaMenu(getString(R.string.Page_title_home), true, Account.class, R.drawable.ic_accounts, ""));
            // get(0) is Home only because it was the first add; the key is the group's localized
            // title.
            childMenus.put(menuItems.get(0).getMenuName(), home);
        }
        if (cards.size() > 0) {
            // get(1) assumes Home was already added at index 0.
            menuItems.add(new MbaMenu(getString(R.string.Page_title_card), true, Cards.class, R.drawable.ic_credit_cards, ""));
            childMenus.put(menuItems.get(1).getMenuName(), cards);
        }


        // Tracks the index of the group just added so each put can fetch that header by position.
        // With Home present and Cards empty, as here, the index stays 0. Transfers then lands at
        // 1, Transfer Request at 2, Services at 3, My Profile at 4, Payments at 5, Workflow at 6
        // and Information at 7.
        int index = 0;
        // Counts the Cards group when it exists, so the next increment moves past it; with Cards
        // present, Transfers would land at 2.
        if (cards.size() > 0) index = 1;
        // Each branch below must increment before get(index), or get would return the previous
        // group's header and that header's key would be overwritten.
        if (transfer.size() > 0) {
            ++index;
            menuItems.add(new MbaMenu(getString(R.string.Page_title_transfers), true, Transfers.class, R.drawable.ic_transfers, ""));
            childMenus.put(menuItems.get(index).getMenuName(), transfer);
        }

        if (transferRequest.size() > 0) {
            ++index;
            menuItems.add(new MbaMenu(getString(R.string.Page_title_transfer_request), true, Transfers.class, R.drawable.ic_transfers, ""));
            childMenus.put(menuItems.get(index).getMenuName(), transferRequest);
        }
        if (services.size() > 0) {
            ++index;
            menuItems.add(new MbaMenu(getString(R.string.Page_title_services), true, SavingAccountRate.class, R.drawable.ic_services_menu, ""));
            childMenus.put(menuItems.get(index).getMenuName(), services);
        }
        if (myProfile.size() > 0) {
            ++index;
            menuItems.add(new MbaMenu(getString(R.string.Page_title_my_profile), true, PersonalDetails.class, R.drawable.ic_person, ""));
            childMenus.put(menuItems.get(index).getMenuName(), myProfile);
        }

        if (payments.size() > 0) {
            ++index;
            menuItems.add(new MbaMenu(getString(R.string.Page_title_payments), true, PersonalDetails.class, R.drawable.ic_payment, ""));
            childMenus.put(menuItems.get(index).getMenuName(), payments);
        }

        if (workFlow.size() > 0) {
            ++index;
            // The group title is the same string as its only child's title; this causes no
            // conflict because only group titles are used as map keys.
            menuItems.add(new MbaMenu(getString(R.string.Page_title_authorized_transaction), true, Workflow.class, R.drawable.ic_workflow, ""));
            childMenus.put(menuItems.get(index).getMenuName(), workFlow);
        }


        // Information is built earlier but added last, so it appears at the bottom of the drawer.
        if (info.size() > 0) {
            ++index;
            menuItems.add(new MbaMenu(getString(R.string.Page_title_general_info), true, FAQs.class, R.drawable.ic_information, ""));
            childMenus.put(menuItems.get(index).getMenuName(), info);
        }

    }

    /**
     * Users of this fragment must call this method to set up the navigation drawer interactions.
     *
     * @param fragmentId   The android:id of this fragment in its activity's layout.
     * @param drawerLayout The DrawerLayout containing this fragment's UI.
     */
    public void setup(int fragmentId, DrawerLayout drawerLayout, Toolbar toolbar) {

        // Looks up the fragment's container in the host activity's layout, so the activity's
        // content view must already be set.
        mFragmentContainerView = getActivity().findViewById(fragmentId);

        // Use the enclosing scrim container as the drawer view when present.
        if (mFragmentContainerView.getParent() instanceof ScrimInsetsFrameLayout) {
            // Uses the scrim wrapper as the drawer view, so opening and closing act on the whole
            // inset frame rather than on the inner container.
            mFragmentContainerView = (View) mFragmentContainerView.getParent();
        }

        mDrawerLayout = drawerLayout;
        // Colours the status bar area that the DrawerLayout draws behind.
        mDrawerLayout.setStatusBarBackgroundColor(ContextCompat.getColor(getActivity(), R.color.myPrimaryDarkColor));

        // Links the toolbar's navigation icon to the drawer; both string resources are
        // accessibility descriptions for the open and closed states.
        mActionBarDrawerToggle = new ActionBarDrawerToggle(
                getActivity(),
                mDrawerLayout,
                toolbar,
                R.string.drawer_open,
                R.string.drawer_close) {
            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
                // Callbacks can arrive after the fragment is detached, when getActivity would
                // return null; the guard skips the menu refresh in that case.
                if (!isAdded()) {
                    return;
                }
                getActivity().invalidateOptionsMenu(); // calls onPrepareOptionsMenu()
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                if (!isAdded()) {
                    return;
                }
                // Records on first open that the user has seen the drawer, both in memory and in
                // preferences, so later launches read true in onCreate.
                if (!mUserLearnedDrawer) {
                    mUserLearnedDrawer = true;
                    saveSharedSetting(getActivity(), PREF_USER_LEARNED_DRAWER, "true");
                }
                getActivity().invalidateOptionsMenu(); // calls onPrepareOptionsMenu()
            }
        };

        // For a user who has not opened the drawer, and when there is no restored state, the icon
        // sync is posted so it runs after the DrawerLayout's next layout pass.
        if (!mUserLearnedDrawer && !mFromSavedInstanceState) {
            mDrawerLayout.post(new Runnable() {
                @Override
                public void run() {
                    mActionBarDrawerToggle.syncState();
                }
            });
        }

        // Registering the toggle lets it animate its icon as the drawer slides.
        mDrawerLayout.addDrawerListener(mActionBarDrawerToggle);
        showDrawerIButton();
    }

    /**
     * Turns off the action bar's up arrow so the toggle can show its drawer icon, then syncs the
     * icon to the drawer's current state. requireNonNull throws if the AppCompat activity has no
     * support action bar. It needs setup to have created mActionBarDrawerToggle first.
     */
    public void showDrawerIButton() {
        if (getActivity() instanceof AppCompatActivity) {
            ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
            Objects.requireNonNull(actionBar).setDisplayHomeAsUpEnabled(false);
        }
        mActionBarDrawerToggle.syncState();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated without attaching; the framework adds the returned root to the container.
        View root = inflater.inflate(R.layout.fragment_navigation_google, container, false);
        RelativeLayout myHeader = root.findViewById(R.id.navigationHeader);
        int layout = R.drawable.header_bg;

        // Left-to-right locales also force the app locale to English through MyLocale, while
        // right-to-left locales only switch to the mirrored header image.
        if (!MyLocale.isRTL(Locale.getDefault())) {
            MyLocale.setLocaleEn(getActivity());
            myHeader.setBackgroundResource(layout);
        } else {
            layout = R.drawable.header_bg_flip;
            myHeader.setBackgroundResource(layout);
        }


        ImageView background = root.findViewById(R.id.imgAvatar);
        // Picks a different avatar drawable on API 21 and above than on older versions.
        if (Build.VERSION.SDK_INT >= 21) {
            background.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.ic_user_cir));
        } else
            background.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.user_cir));

        ExpandableListView drawerExpListView = root.findViewById(R.id.drawList);

        // Kept in a field because the logout dialog's handler calls logoutUser on it later.
        sessionManager = new SessionManager(root.getContext().getApplicationContext());
        HashMap<String, String> user = sessionManager.getSessionDetails();
        ITextView accNum = root.findViewById(R.id.txtUsername);
        accNum.setText(user.get("clientName"));

        ITextView lastLogin = root.findViewById(R.id.lastLoginDate);
        // Appends the stored date to whatever label text the layout already holds.
        lastLogin.setText(lastLogin.getText().toString() + user.get("lastLoginDate"));
        ImageView logOut = root.findViewById(R.id.logoutMenu);

        logOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
                // set title
                alertDialogBuilder.setTitle(getString(R.string.exitTheApplication));

                // The dialog cannot be dismissed with Back or an outside tap; the user must pick
                // OK or Cancel.
                alertDialogBuilder.setCancelable(false).setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                        // Clears the session, opens Login and finishes the current activity, then
                        // calls ResourceUtility.cacheDir with the same activity.
                        sessionManager.logoutUser(getActivity());
                        Intent intent = new Intent(getActivity(), Login.class);
                        startActivity(intent);
                        getActivity().finish();
                        ResourceUtility.cacheDir(getActivity());
                    }
                });

                alertDialogBuilder.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // if this button is clicked, just close
                        // the dialog box and do nothing
                    }
                });


                alertDialogBuilder.show();
            }
        });


        // The menu data must be built before the adapter is created, because the adapter is given
        // these collections directly.
        prepareListData();
        ExpandableListAdapter mMenuAdapter = new ExpandableListAdapter(root.getContext(), menuItems, childMenus);

        drawerExpListView.setAdapter(mMenuAdapter);
        // Only child taps navigate; group taps fall through to the list view's default expand and
        // collapse.
        drawerExpListView.setOnChildClickListener(new DrawerChildClickListener());

        return root;
    }

    /**
     * Throws if setup has not been called, because mDrawerLayout is still null.
     */
    public void closeDrawer() {
        mDrawerLayout.closeDrawer(mFragmentContainerView);
    }

    /**
     * Safe to call before setup and returns false until a layout is bound.
     */
    public boolean isDrawerOpen() {
        return mDrawerLayout != null && mDrawerLayout.isDrawerOpen(mFragmentContainerView);
    }

    /**
     * Records the position, closes the drawer when one is bound, and notifies the callback when
     * one is set; each step is skipped independently when its target is null.
     */
    public void selectItem(int position) {
        mCurrentSelectedPosition = position;

        if (mDrawerLayout != null) {
            mDrawerLayout.closeDrawer(mFragmentContainerView);
        }
        if (mCallbacks != null) {
            mCallbacks.onNavigationDrawerItemSelected(position);
        }
    }

    @Override
    public void onNavigationDrawerItemSelected(int position) {
        // The fragment is its own callback, so this simply routes to selectItem.
        selectItem(position);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the callback so selectItem no longer calls into the detached host.
        mCallbacks = null;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Restored in onCreate, which also marks the fragment as coming from saved state.
        outState.putInt(STATE_SELECTED_POSITION, mCurrentSelectedPosition);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // mActionBarDrawerToggle is only created in setup, so a configuration change before setup
        // would throw.
        super.onConfigurationChanged(newConfig);
        // Forward the new configuration the drawer toggle component.
        mActionBarDrawerToggle.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The learned flag parses the stored string; anything other than a case-insensitive
        // "true", including the "false" default, reads as false.
        super.onCreate(savedInstanceState);

        // Read in the flag indicating whether or not the user has demonstrated awareness of the
        // drawer.
        mUserLearnedDrawer = Boolean.valueOf(readSharedSetting(getActivity(), PREF_USER_LEARNED_DRAWER, "false"));

        // Only a restore sets mFromSavedInstanceState; a fresh create leaves it false so setup
        // posts the initial sync.
        if (savedInstanceState != null) {
            mCurrentSelectedPosition = savedInstanceState.getInt(STATE_SELECTED_POSITION);
            mFromSavedInstanceState = true;
        }
    }

    /**
     * Handles taps on menu entries: it closes the drawer, finds the child through its group's
     * title, checks authority and then opens the screen or shows an alert.
     */
    public class DrawerChildClickListener implements ExpandableListView.OnChildClickListener {

        /**
         * Private, so only the enclosing fragment creates instances, as onCreateView does.
         */
        private DrawerChildClickListener() {
        }

        @Override

        public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {

            // The drawer closes before the authority check, whether or not navigation follows.
            closeDrawer();

            if (menuItems != null && menuItems.size() > 0) {
                // Resolves the tapped entry by group title, which relies on titles being unique
                // keys in childMenus.
                MbaMenu item = childMenus.get(menuItems.get(groupPosition).getMenuName()).get(childPosition);

                // A null entry shows the "function not allowed" alert in place of a server
                // message.
                if (item != null) {
                    // Blocks the UI until the server replies, since checkAuthority makes its call
                    // synchronously.
                    String[] authorityResponse = checkAuthority(item.getFunctionName());

                    // "0" means allowed; any other code shows the server's message in a dialog.
                    if (authorityResponse[0].equals("0")) {
                        Class<?> cls = item.getClassName();
                        Intent nextScreen = new Intent(v.getContext().getApplicationContext(), cls);
                        // The intent carries FLAG_ACTIVITY_CLEAR_TASK as its only flag.
                        nextScreen.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(nextScreen);
                        // The Account screen stays in the back stack; any other host activity is
                        // finished after it launches the new screen.
                        if (!getActivity().getClass().equals(Account.class)) {
                            getActivity().finish();
                        }
                        return false;
                    } else {
                        new AlertDialog.Builder(getActivity())
                                .setTitle(R.string.app_name)
                                .setMessage(authorityResponse[1])
                                .setNegativeButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                    }
                                }).setIcon(android.R.drawable.ic_dialog_alert).show();
                    }
                } else {
                    new AlertDialog.Builder(getActivity())
                            .setTitle(R.string.app_name)
                            .setMessage(getResources().getString(R.string.functionNotAllow))
                            .setNegativeButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                }
                            }).setIcon(android.R.drawable.ic_dialog_alert).show();
                }
            }
            // Returning false in every branch leaves the click unconsumed, so the list view's
            // default handling still runs.
            return false;
        }
    }

}
