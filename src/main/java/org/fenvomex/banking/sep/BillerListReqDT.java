/*
 * Adds a category, a code and a boxed Integer type, which stays null until set, to the common
 * request fields of RequestCommonDT; toString lists these three and then nests the parent's own
 * toString output.
 */
package org.fenvomex.banking.sep;

import com.bratavik.ws.datatransfer.RequestCommonDT;

public class BillerListReqDT extends RequestCommonDT {

	private static final long serialVersionUID = 1L;

	private String category;

	private String code;

	private Integer type;

	public String getCategory() {
		return category;
	}

	public String getCode() {
		return code;
	}

	public Integer getType() {
		return type;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	@Override
	public String toString() {
		return "BillerListReqDT [code=" + code + ", type=" + type + ", category=" + category + ", toString()="
				+ super.toString() + "]";
	}

}
