/*
 * Declares no fields, so serializing it carries no data.
 */
package com.bratavik.ws.datatransfer.client;

import java.io.Serializable;

/**
 * Account passed to the card transaction history screen.
 */
public class AccountDT implements Serializable {

	private static final long serialVersionUID = 1L;

}
