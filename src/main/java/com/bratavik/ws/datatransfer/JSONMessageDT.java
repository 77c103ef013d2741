/*
 * Collects one general answer: the inherited error fields plus six optional lists covering
 * branches, ATMs, FAQs, bank info, currencies and transfers. Each list stays null until its setter
 * runs, so callers must check for null before iterating. The setters keep the caller's list object
 * itself, so later changes to that list show through the getters.
 */
package com.bratavik.ws.datatransfer;

import java.io.Serializable;
import java.util.List;

import com.bratavik.ws.datatransfer.applicationinfo.AtmsDT;
import com.bratavik.ws.datatransfer.applicationinfo.BankInfoDT;
import com.bratavik.ws.datatransfer.applicationinfo.BranchDT;
import com.bratavik.ws.datatransfer.applicationinfo.FAQsDT;
import com.bratavik.ws.datatransfer.client.TransferDT;

/**
 * General answer parsed by JSONParser.parseJsonMessage: error code and message, application info lists and transfers.
 */
public class JSONMessageDT extends ResponseCommonDT implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * Holds the applicationinfo BranchDT subclass, which adds address, phone, hours and
	 * coordinates to the branch base type.
	 */
	private List<BranchDT> branchDT;
	private List<AtmsDT> atmsDT;
	private List<FAQsDT> fAQsDT;
	private List<BankInfoDT> bankInfoDT;
	private List<CurrencyDT> currencyDT;
	private List<TransferDT> transferDT;

	public List<AtmsDT> getAtmsDT() {
		return atmsDT;
	}

	public List<BankInfoDT> getBankInfoDT() {
		return bankInfoDT;
	}

	public List<BranchDT> getBranchDT() {
		return branchDT;
	}

	public List<CurrencyDT> getCurrencyDT() {
		return currencyDT;
	}

	/**
	 * The lowercase f after get keeps the JavaBeans property name equal to the field fAQsDT; a
	 * getter named getFAQsDT would be introspected as a property FAQsDT instead.
	 */
	public List<FAQsDT> getfAQsDT() {
		return fAQsDT;
	}

	public List<TransferDT> getTransferDT() {
		return transferDT;
	}

	public void setAtmsDT(List<AtmsDT> atmsDT) {
		this.atmsDT = atmsDT;
	}

	public void setBankInfoDT(List<BankInfoDT> bankInfoDT) {
		this.bankInfoDT = bankInfoDT;
	}

	public void setBranchDT(List<BranchDT> branchDT) {
		this.branchDT = branchDT;
	}

	public void setCurrencyDT(List<CurrencyDT> currencyDT) {
		this.currencyDT = currencyDT;
	}

	public void setfAQsDT(List<FAQsDT> fAQsDT) {
		this.fAQsDT = fAQsDT;
	}

	public void setTransferDT(List<TransferDT> transferDT) {
		this.transferDT = transferDT;
	}

}
