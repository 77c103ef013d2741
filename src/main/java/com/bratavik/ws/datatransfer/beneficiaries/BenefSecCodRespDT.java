/*
 * Carries a security-code value, label and message strings, and a list of TextTabDT entries beside
 * the error fields. Everything is stored as received: valueSecCode is a string that nothing here
 * interprets, and the list is null until set.
 */
package com.bratavik.ws.datatransfer.beneficiaries;

import java.io.Serializable;
import java.util.List;

import com.bratavik.ws.datatransfer.ResponseCommonDT;
import com.bratavik.ws.datatransfer.texttab.TextTabDT;

/**
 * Security code setting and beneficiary categories for a beneficiary or transfer inside the bank.
 */
public class BenefSecCodRespDT extends ResponseCommonDT implements Serializable {

	private static final long serialVersionUID = 1L;
	private String valueSecCode;
	private List<TextTabDT> txtTabDt;
	private String labelStr;
	private String msgStr;

	public String getLabelStr() {
		return labelStr;
	}

	public String getMsgStr() {
		return msgStr;
	}

	public List<TextTabDT> getTxtTabDt() {
		return txtTabDt;
	}

	public String getValueSecCode() {
		return valueSecCode;
	}

	public void setLabelStr(String labelStr) {
		this.labelStr = labelStr;
	}

	public void setMsgStr(String msgStr) {
		this.msgStr = msgStr;
	}

	public void setTxtTabDt(List<TextTabDT> txtTabDt) {
		this.txtTabDt = txtTabDt;
	}

	public void setValueSecCode(String valueSecCode) {
		this.valueSecCode = valueSecCode;
	}

}
