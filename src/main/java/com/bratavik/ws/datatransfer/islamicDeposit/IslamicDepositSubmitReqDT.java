/*
 * Submit request that extends IslamicDepositValidationReqDT, so it carries all of that class's
 * deposit fields and its otpType default, and adds an initial maturity date, a maturity date and a
 * transaction password. toString is hand-built rather than produced by Jackson and is not gated by
 * any log level.
 */
package com.bratavik.ws.datatransfer.islamicDeposit;

/**
 * @Description: this class is DataTransfer Object to handle data islamic deposit
 *               submit request
 */
public class IslamicDepositSubmitReqDT extends IslamicDepositValidationReqDT {

    private static final long serialVersionUID = 1L;

    /**
     * The field and its accessors are spelled initiatlMatDate, so that is the name used for it in
     * toString and in any JSON.
     */
    private String initiatlMatDate;
    private String matDate;
    private String traPassword;

    public String getInitiatlMatDate() {
	return initiatlMatDate;
    }

    public String getMatDate() {
	return matDate;
    }

    public String getTraPassword() {
	return traPassword;
    }

    public void setInitiatlMatDate(String initiatlMatDate) {
	this.initiatlMatDate = initiatlMatDate;
    }

    public void setMatDate(String matDate) {
	this.matDate = matDate;
    }

    public void setTraPassword(String traPassword) {
	this.traPassword = traPassword;
    }

    @Override
    public String toString() {
	// The traPassword label is followed by a fixed literal, not the field's value. The text from
	// super.toString() is empty unless debug logging is on for IslamicDepositValidationReqDT.
	return "IslamicDepositSubmitReqDT [initiatlMatDate=" + initiatlMatDate + ", matDate=" + matDate + ", traPassword=ABCD, toString()=" + super.toString() + "]";
    }

}
