/*
 * Declares no fields, so a serialized instance carries no data.
 */
package com.bratavik.ws.datatransfer.gcm;

import java.io.Serializable;

/**
 * One notification of NotificationRespDT.
 */
public class NotificationDT implements Serializable {

	private static final long serialVersionUID = 1L;

}
