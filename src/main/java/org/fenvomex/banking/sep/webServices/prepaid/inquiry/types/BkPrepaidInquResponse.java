/*
 * Plain serializable holder with the same three fields as BkPrepaidInquRecOutTypUser. It has no
 * JAXB annotations and adds a readable toString.
 */
package org.fenvomex.banking.sep.webServices.prepaid.inquiry.types;

import java.io.Serializable;
import java.math.BigDecimal;

public class BkPrepaidInquResponse implements Serializable {

	public BigDecimal dueAmount;
	public BigDecimal feeAmount;
	public String message;

	public BigDecimal getDueAmount() {
		return dueAmount;
	}

	public BigDecimal getFeeAmount() {
		return feeAmount;
	}

	public String getMessage() {
		return message;
	}

	public void setDueAmount(BigDecimal dueAmount) {
		this.dueAmount = dueAmount;
	}

	public void setFeeAmount(BigDecimal feeAmount) {
		this.feeAmount = feeAmount;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	@Override
	public String toString() {
		// Null fields print as the text null. For example, an empty instance gives dueAmount=null,
		// feeAmount=null, message=null.
		return "BkPrepaidInquResponse [dueAmount=" + dueAmount
				+ ", feeAmount=" + feeAmount + ", message=" + message + "]";
	}

}
