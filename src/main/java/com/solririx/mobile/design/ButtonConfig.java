/*
 * Mutable holder for a button's height, width, label and label length; each value stays null until
 * its setter runs, and the nested builder class declares no members.
 */
package com.solririx.mobile.design;

public class ButtonConfig {
	private Integer height;
	private Integer width;
	private String label;
	private Integer labelLength;

	public Integer getHeight() {
		return height;
	}

	public String getLabel() {
		return label;
	}

	public Integer getLabelLength() {
		return labelLength;
	}

	public Integer getWidth() {
		return width;
	}

	public void setHeight(Integer height) {
		this.height = height;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public void setLabelLength(Integer labelLength) {
		this.labelLength = labelLength;
	}

	public void setWidth(Integer width) {
		this.width = width;
	}

	public static class IButtonConfigBuilder {

	}

}
