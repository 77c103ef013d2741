/*
 * Holds one MyAccountListCommonAdapter reference through a plain getter and setter; it stays null
 * until the setter is called.
 */
package com.solririx.mobile.adapters;

public class SetterGetterAdapter {

    private MyAccountListCommonAdapter myAccountListCommonAdapter;

    public MyAccountListCommonAdapter getMyAccountListCommonAdapter() {
        return myAccountListCommonAdapter;
    }

    public void setMyAccountListCommonAdapter(MyAccountListCommonAdapter myAccountListCommonAdapter) {
        this.myAccountListCommonAdapter = myAccountListCommonAdapter;
    }
}
