/*
 * Wraps the repeated TransMerTypeUser elements of one reply into a single list.
 */
package com.bratavik.ws.datatransfer.meps.creditcard.sa.translistmerch;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TransMerTypeUserArray", propOrder = { "transMerTypeUser" })
public class TransMerTypeUserArray {

	@XmlElement(name = "TransMerTypeUser", nillable = true)
	public List<TransMerTypeUser> transMerTypeUser;

	public List<TransMerTypeUser> getTransMerTypeUser() {
		// Creates an empty list on the first call, so this getter never returns null and callers
		// can add rows to the result. The public field itself stays null until that first call.
		if (transMerTypeUser == null) {
			transMerTypeUser = new ArrayList<>();
		}
		return this.transMerTypeUser;
	}

}
