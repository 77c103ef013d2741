/*
 * Declares no fields of its own, so the JSON it produces carries only what RequestCommonDT holds.
 */
package com.bratavik.ws.datatransfer.messages;

import com.bratavik.ws.datatransfer.RequestCommonDT;

/**
 * Request of messages/deleteMessage, messages/getMessages, messages/updateMessage, sent as JSON:
 * field names are the wire names.
 */
public class MessageReqDT extends RequestCommonDT {

	private static final long serialVersionUID = 1L;

}
