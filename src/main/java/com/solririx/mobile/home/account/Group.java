/*
 * Plain holder for a titled, subtitled set of values; the constructor leaves rows null, so it must
 * be set separately.
 */
package com.solririx.mobile.home.account;

import java.util.List;

public class Group {
	public String[] values;
	public String title;
	public String subtitle;
	
	public List<String[]> rows;

	public Group(String[] values, String title, String subtitle){
		this.values = values;
		this.title = title;
		this.subtitle = subtitle;
	}
}
