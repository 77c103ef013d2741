/*
 * Serializable holder for three strings with plain getters and setters, used as the element type
 * of four of the lists in ReqListRespDT.
 */
package com.bratavik.ws.datatransfer.texttab;

import java.io.Serializable;

public class TextTabDT implements Serializable  {

	private static final long serialVersionUID = 1L;

	private String tabEng;

	private String description;

	private String userCode1;

	public String getDescription() {
		return description;
	}

	public String getTabEng() {
		return tabEng;
	}

	public String getUserCode1() {
		return userCode1;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setTabEng(String tabEng) {
		this.tabEng = tabEng;
	}

	public void setUserCode1(String userCode1) {
		this.userCode1 = userCode1;
	}

	/**
	 * Prints only tabEng and description, so userCode1 never shows up in this output.
	 */
	@Override
	public String toString() {
		return "TextTabDT [tabEnt=" + tabEng + ", description=" + description + "]";
	}

	
}
