/*
 * Plain bean form of the log transfer input that carries the signature beside the bank code, token
 * key and statement date, and holds transaction records as a direct list instead of the wrapper
 * table. It has no JAXB annotations, and its fields are reached only through the accessors.
 */
package org.fenvomex.banking.sep.webServices.cutoffAndLog.logTransfer.types;

import com.bratavik.ws.datatransfer.RequestCommonDT;

import java.util.List;

/**
 * Extends a common request type from an external library, and toString includes that parent's
 * state through super.toString().
 */
public class BkPaymentLogTrsfInUserNew extends RequestCommonDT {
    private static final long serialVersionUID = 1L;

    private String bankCode;
    private String signature;
    private String stmtDate;
    private String tokenKey;
    private List<BkTransRecoLogTypUser> transRecoLogArray;

    public String getBankCode() {
        return bankCode;
    }

    public String getSignature() {
        return signature;
    }

    public String getStmtDate() {
        return stmtDate;
    }

    public String getTokenKey() {
        return tokenKey;
    }

    public List<BkTransRecoLogTypUser> getTransRecoLogArray() {
        return transRecoLogArray;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setStmtDate(String stmtDate) {
        this.stmtDate = stmtDate;
    }

    public void setTokenKey(String tokenKey) {
        this.tokenKey = tokenKey;
    }

    /**
     * Stores the caller's list reference, so later changes the caller makes to that list show
     * through this object.
     */
    public void setTransRecoLogArray(List<BkTransRecoLogTypUser> transRecoLogArray) {
        this.transRecoLogArray = transRecoLogArray;
    }

    @Override
    public String toString() {
        return "BkPaymentLogTrsfInUserNew [bankCode=" + bankCode + ", tokenKey=" + tokenKey + ", stmtDate=" + stmtDate
                + ", transRecoLogArray=" + transRecoLogArray + ", signature=" + signature + ", toString()="
                + super.toString() + "]";
    }

}
