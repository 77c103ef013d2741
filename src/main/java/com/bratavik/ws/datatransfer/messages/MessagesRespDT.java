/*
 * Declares no fields beyond ResponseCommonDT, so Gson fills only the inherited fields and ignores
 * any other keys in the reply.
 */
package com.bratavik.ws.datatransfer.messages;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

/**
 * Answer of messages/deleteMessage, messages/getMessages, messages/updateMessage; Gson fills it,
 * so field names are the JSON keys.
 */
public class MessagesRespDT extends ResponseCommonDT {

	private static final long serialVersionUID = 1L;

}
