/*
 * Response holding either a customer's loans or a loan's installments, adding two lists and a code
 * string to ResponseCommonDT.
 */
package com.bratavik.ws.datatransfer.loan;

import java.io.Serializable;
import java.util.List;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

/**
 * The client's loans, or the installments of a loan.
 */
public class LoanRespDT extends ResponseCommonDT implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * Both lists stay null until set. The getters return the stored list, not a copy, so a caller
	 * must check for null and can change the response by editing the returned list.
	 */
	private List<LoanDT> loanList;
	private List<InstallmentDT> installmentList;
	private String secCode;

	public List<InstallmentDT> getInstallmentList() {
		return installmentList;
	}

	public List<LoanDT> getLoanList() {
		return loanList;
	}

	public String getSecCode() {
		return secCode;
	}

	public void setInstallmentList(List<InstallmentDT> installmentList) {
		this.installmentList = installmentList;
	}

	public void setLoanList(List<LoanDT> loanList) {
		this.loanList = loanList;
	}

	public void setSecCode(String secCode) {
		this.secCode = secCode;
	}

}
