/*
 * Carries a notification response: an error code and message, plus a list of NotificationDT
 * entries that is created lazily on first access. Callers can fill the list with addNotificationDT
 * or through the list that getNotificationDT returns, or replace it with setNotificationDT.
 */
package com.bratavik.ws.datatransfer.gcm;

import java.util.ArrayList;
import java.util.List;

public class NotificationRespDT {

	private static final long serialVersionUID = 1L;

	public String errorCode;

	public String errorMessage;

	private List<NotificationDT> notificationDT;

	@Override
	public String toString() {
		return "NotificationRespDT [errorCode=" + errorCode + ", errorMessage="
				+ errorMessage + ", notificationDT=" + notificationDT + "]";
	}

	/**
	 * Goes through the getter so that the first add creates the list instead of failing on a null
	 * field.
	 */
	public void addNotificationDT(NotificationDT notificationDT) {
		getNotificationDT().add(notificationDT);

	}

	public String getErrorCode() {
		return errorCode;
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	public List<NotificationDT> getNotificationDT() {
		if (notificationDT == null)
			notificationDT = new ArrayList<NotificationDT>();
		return notificationDT;
	}

	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}

	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}

	public void setNotificationDT(List<NotificationDT> notificationDT) {
		this.notificationDT = notificationDT;
	}

}
