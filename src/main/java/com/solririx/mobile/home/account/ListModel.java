/*
 * Mutable bean holding a company name, an image and a URL as strings; each field starts as the
 * empty string until its setter is called.
 */
package com.solririx.mobile.home.account;

public class ListModel {
	
	private String CompanyName = "";
	private String Image = "";
	private String Url = "";

	public String getCompanyName() {
		return CompanyName;
	}
	public String getImage() {
		return Image;
	}
	public String getUrl() {
		return Url;
	}
	public void setCompanyName(String companyName) {
		CompanyName = companyName;
	}
	public void setImage(String image) {
		Image = image;
	}
	public void setUrl(String url) {
		Url = url;
	}

}
