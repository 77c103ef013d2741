/*
 * Sends each mobile-banking request to an endpoint made of a fixed base address plus the
 * web-service method name, and turns the reply into a typed response object through a JSONParser.
 * Most public methods first pass their request object through authMethod, which adds device data
 * from android.os.Build and the Android ID, plus session data from SessionManager. They then
 * serialize the object with Gson and POST it as one named parameter over a fresh RestClient. The
 * client, reply text, JSON text and Gson live in fields that every call overwrites. Exceptions
 * from execute are printed, and whatever reply the client holds is still parsed.
 */
package com.solririx.mobile.common;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Build;
import android.provider.Settings;

import com.google.gson.Gson;
import com.bratavik.ws.datatransfer.JSONMessageDT;
import com.bratavik.ws.datatransfer.RequestCommonDT;
import com.bratavik.ws.datatransfer.ResponseCommonDT;
import com.bratavik.ws.datatransfer.account.debit.AccountDebitReqDT;
import com.bratavik.ws.datatransfer.account.debit.AccountPickerCardRespDT;
import com.bratavik.ws.datatransfer.account.debit.AccountRespDT;
import com.bratavik.ws.datatransfer.account.debit.CurrencyTransReqDT;
import com.bratavik.ws.datatransfer.account.debit.CurrencyTransRespDT;
import com.bratavik.ws.datatransfer.billspayment.BillBenRespDT;
import com.bratavik.ws.datatransfer.billspayment.BillPaymentConfReqDT;
import com.bratavik.ws.datatransfer.billspayment.BillPaymentConfRespDT;
import com.bratavik.ws.datatransfer.billspayment.CompanyRespDT;
import com.bratavik.ws.datatransfer.billspayment.NewBillBenReqDT;
import com.bratavik.ws.datatransfer.billspayment.ServicesRespDT;
import com.bratavik.ws.datatransfer.branch.BranchReqDT;
import com.bratavik.ws.datatransfer.branch.BranchRespDT;
import com.bratavik.ws.datatransfer.changepassword.ChangePassReqDT;
import com.bratavik.ws.datatransfer.charts.ChartsReqDT;
import com.bratavik.ws.datatransfer.charts.ChartsRespDT;
import com.bratavik.ws.datatransfer.chequebook.ChequeBookFeesReqDT;
import com.bratavik.ws.datatransfer.chequebook.ChequeBookFeesRespDT;
import com.bratavik.ws.datatransfer.chequebook.ChequeBookFollowRespDT;
import com.bratavik.ws.datatransfer.chequebook.ChequeBookReqDT;
import com.bratavik.ws.datatransfer.chequebook.ChequeBookSuccReqDT;
import com.bratavik.ws.datatransfer.chequebook.PostDateChequeReqDT;
import com.bratavik.ws.datatransfer.chequebook.PostDateChequeRespDT;
import com.bratavik.ws.datatransfer.chequebook.PostDateChequeSuccRespDT;
import com.bratavik.ws.datatransfer.client.ClientProfileReqDT;
import com.bratavik.ws.datatransfer.client.ClientProfileRespDT;
import com.bratavik.ws.datatransfer.client.TransferDT;
import com.bratavik.ws.datatransfer.help.HelpReqDT;
import com.bratavik.ws.datatransfer.help.HelpRespDT;
import com.bratavik.ws.datatransfer.loan.LoanDetailsRespDT;
import com.bratavik.ws.datatransfer.loan.LoanReqDT;
import com.bratavik.ws.datatransfer.loan.LoanRespDT;
import com.bratavik.ws.datatransfer.murabaha.MurabahaDetailsRespDT;
import com.bratavik.ws.datatransfer.murabaha.MurabahaReqDT;
import com.bratavik.ws.datatransfer.murabaha.MurabahaRespDT;
import com.bratavik.ws.datatransfer.offers.OffersReqDT;
import com.bratavik.ws.datatransfer.offers.OffersRespDT;
import com.bratavik.ws.datatransfer.quds.QuickDepositReqDT;
import com.bratavik.ws.datatransfer.settlement.CreditCardListSetRespDT;
import com.bratavik.ws.datatransfer.settlement.CreditCardSetReqDT;
import com.bratavik.ws.datatransfer.texttab.TextTabAllParamsRespDT;
import com.bratavik.ws.datatransfer.texttab.TextTabReqDT;
import com.bratavik.ws.datatransfer.texttab.TextTabRespDT;
import com.bratavik.ws.datatransfer.transaction.TransactionAccountRespDT;
import com.bratavik.ws.datatransfer.transaction.TransactionReqDT;
import com.bratavik.ws.datatransfer.transaction.TransactionRespDT;
import com.bratavik.ws.datatransfer.transfers.TransBetAccountConfReqDT;
import com.bratavik.ws.datatransfer.transfers.TransBetAccountConfRespDT;
import com.bratavik.ws.datatransfer.transfers.TransBetAccountSuccReqDT;
import com.bratavik.ws.datatransfer.transfers.TransBetAccountSuccRespDT;
import com.bratavik.ws.datatransfer.transfers.TransInsideSuccReqDT;
import com.bratavik.ws.datatransfer.transfers.TransInsideSuccRespDT;
import com.bratavik.ws.datatransfer.transfers.TransLocalConfReqDT;
import com.bratavik.ws.datatransfer.transfers.TransLocalConfRespDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowDetailsDad40RespDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowDetailsDad41RespDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowDetailsDad42RespDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowDetailsDad43RespDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowDetailsDad44RespDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowDetailsDad45RespDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowDetailsDad46RespDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowDetailsDad47RespDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowDetailsDad48RespDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowDetailsDad52RespDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowDetailsDad53RespDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowDetailsReqDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowRespDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowUpdateReqDT;

import java.util.HashMap;
import java.util.Locale;

/**
 * Each instance is bound to one Activity, which gives authMethod the context for SessionManager
 * and the content resolver for the Android ID; the parser is shared by all calls, while the client
 * is rebuilt for every request.
 */
public class SoapConnections {

	// Calling Webservice

	private JSONParser parsingData;
	/**
	 * Raw reply text of the most recent call; each request method overwrites it and hands it
	 * straight to the parser, so after a call it holds that call's reply.
	 */
	private String response;
	/**
	 * Activity from the constructor, read only by the two authMethod overloads to load the session
	 * map and the Android ID.
	 */
	private Activity act;

	/**
	 * Posts to the endpoint named by wsMethod with two query parameters: lang is "2" when
	 * MyLocale.isRTL reports the default locale as right-to-left and "1" otherwise, and dataMode
	 * carries the lan argument. For example, a right-to-left default locale with lan "x" sends
	 * lang=2 and dataMode=x. It also stores the reply in the response field before returning it.
	 */
	@SuppressLint("HardwareIds")
	private String WSConnect(String wsMethod, String str, String lan) {

		// -----RequestCommonDT----
		RequestCommonDT request = new RequestCommonDT();
		request.setBrand(android.os.Build.BRAND);
		request.setSerialDevice(android.os.Build.SERIAL);
		request.setPassword("");
		request.setClientId("");
		request.setWsMethod(wsMethod);

		// The route is the base address with wsMethod appended as the last path segment, so the
		// exact method name chosen by the caller decides which endpoint receives the request.
		String url = "https://bank.example/mobile-banking/" + wsMethod;
		client = new RestClient(url);
		client.addParam("lang", (MyLocale.isRTL(Locale.getDefault())) ? "2"
				: "1");
		client.addParam("dataMode", lan);
		// Every request method in this class sends this same header except
		// succressLocalInternationalTransfers, which sends plain application/json.
		client.addHeader("Content-type",
				"application/json; charset=windows-1256");
		// If execute throws, the stack trace is printed and control falls through, so getResponse
		// is still read and returned for the failed attempt.
		try {
			client.execute(RestClient.RequestMethod.POST);
		} catch (Exception e) {
			e.printStackTrace();
		}

		response = client.getResponse();
		return response;
	}

	// constructor
	public SoapConnections(Activity act) {
		// The parser is created once here and reused by every call, unlike client, which each
		// request replaces.
		this.act = act;
		parsingData = new JSONParser();
	}

	/**
	 * A default Gson keeps no per-request state, so the several places that replace it do not
	 * change the JSON that later calls produce.
	 */
	private Gson gson;
	/**
	 * JSON text of the request currently being sent; each request method overwrites it just before
	 * adding it as a parameter.
	 */
	private String JSONMessages;


	/**
	 * RestClient for the current request, created anew in every request method with that method's
	 * endpoint, parameters and header.
	 */
	private RestClient client;

	/**
	 * Fills the caller's request in place and returns the same object, which is why callers can
	 * cast the result back to their own subclass without a ClassCastException. Brand, serial,
	 * model and OS release come from android.os.Build, the device name is the Android ID, and
	 * language, client id and customer number come from the session map. A missing language or
	 * customer number is set as null. It also assigns gson, which callers use right after this
	 * returns.
	 */
	@SuppressLint("HardwareIds")
	public RequestCommonDT authMethod(RequestCommonDT result,
			String wsMethodName,String functionName) {
		String ID_IMEI_NO;

		HashMap<String, String> lang = new SessionManager(act)
				.getSessionDetails();

		result.setBrand(android.os.Build.BRAND);
		result.setSerialDevice(android.os.Build.SERIAL);
		result.setPassword("");

		String laangg =lang.get("language");
		result.setLang(laangg);

		// A client id missing from the session becomes an empty string here, whereas the
		// string-returning overload passes it through as null.
		result.setClientId(lang.get("clientID") == null ? "" : lang
				.get("clientID"));

		result.setCustomerNo(lang.get("customerNumber"));
		result.setWsMethod(wsMethodName);
		result.setChannelId("");
		result.setOsRelease(android.os.Build.VERSION.RELEASE);
		// A null function name is sent as an empty string; callers pass the name already stored on
		// the request, so a request built without one still serializes that field as "".
		result.setFunctionName(functionName == null ? "" : functionName);

		result.setModel(android.os.Build.MODEL);

		// Reading ANDROID_ID needs the Activity's content resolver, so act must be non-null
		// whenever a request goes through authMethod.
		ID_IMEI_NO = Settings.Secure.getString(act.getContentResolver(),
				Settings.Secure.ANDROID_ID);

		result.setDeviceName(ID_IMEI_NO);

		String clientID = lang.get("clientID");
		String sessionNum = lang.get("SessionNum");
		String serial = Build.SERIAL;
		String encodeMessage = "";

		HashingSession hashing = null;

		String message = clientID + sessionNum + serial;

		try {
			encodeMessage = hashing.encrypt(message);
			result.setHashValue(encodeMessage);
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Callers such as chequeBookFees serialize with gson right after this returns, without
		// creating one themselves, so this assignment is what makes gson non-null for them.
		gson = new Gson();
		return result;

	}

	// Auth
	@SuppressLint("HardwareIds")
	public String authMethod(String wsMethodName, String functionName) {

		// Builds a fresh RequestCommonDT instead of filling a caller's object, and returns it
		// already serialized to JSON text. The fields match the other overload, except that the
		// client id is copied from the session as is and can be null.
		HashMap<String, String> lang = new SessionManager(act)
				.getSessionDetails();

		RequestCommonDT result = new RequestCommonDT();
		result.setBrand(android.os.Build.BRAND);
		result.setSerialDevice(android.os.Build.SERIAL);
		result.setPassword("");
		result.setChannelId("");
		result.setClientId(lang.get("clientID"));
		result.setWsMethod(wsMethodName);
		result.setFunctionName(functionName == null ? ""
				: functionName);
		result.setLang(lang.get("language"));
		result.setCustomerNo(lang.get("customerNumber"));
		result.setOsRelease(android.os.Build.VERSION.RELEASE);

		result.setModel(android.os.Build.MODEL);

		String ID_IMEI_NO = Settings.Secure.getString(act.getContentResolver(),
				Settings.Secure.ANDROID_ID);

		result.setDeviceName(ID_IMEI_NO);

		String clientID = lang.get("clientID");
		String sessionNum = lang.get("SessionNum");
		String serial = Build.SERIAL;
		String encodeMessage = "";

		HashingSession hashing = null;

		String message = clientID + sessionNum + serial;

		try {
			encodeMessage = hashing.encrypt(message);
			result.setHashValue(encodeMessage);
		} catch (Exception e) {
			e.printStackTrace();
		}

		gson = new Gson();
		// Besides returning the JSON string, this leaves the gson field assigned for later calls.
		return gson.toJson(result);

	}

	// Logout Service
	public void logoutFromMobile(RequestCommonDT result,
			String wsMethodName) {
		// Reassigning result changes only the local reference; authMethod has already filled the
		// caller's object in place, so the caller's request carries the device and session fields
		// afterwards.
		System.out.println("********* methodName:" + wsMethodName);
		result = authMethod(result, wsMethodName,
				result.getFunctionName());
		JSONMessages = gson.toJson(result);

		client = new RestClient("https://bank.example/mobile-banking/"
				+ wsMethodName);
		client.addParam("logoutFromMobile", JSONMessages);
		client.addHeader("Content-type",
				"application/json; charset=windows-1256");
		try {
			client.execute(RestClient.RequestMethod.POST);
		} catch (Exception e) {
			e.printStackTrace();
		}

		response = client.getResponse();
		// The reply is parsed with parseResponseCommon3, as in checkAuthority, but the parsed
		// result is dropped because this method returns nothing.
		parsingData.parseResponseCommon3(response);
	}

	// Retrieving Cheque Book Fees
	public ChequeBookFeesRespDT chequeBookFees(
			ChequeBookFeesReqDT reqDT, String wsMethodName) {
		// The function name already on the request is fed back into authMethod, which keeps it or
		// turns null into ""; the cast back to ChequeBookFeesReqDT holds because the same object
		// comes back.
		reqDT = (ChequeBookFeesReqDT) authMethod(
				reqDT, wsMethodName,
				reqDT.getFunctionName());
		JSONMessages = gson.toJson(reqDT);

		client = new RestClient("https://bank.example/mobile-banking/"
				+ wsMethodName);

		// Appending an empty string leaves the JSON unchanged; the key chequeBookFees names the
		// payload inside the request.
		client.addParam("chequeBookFees",
				JSONMessages + "");
		client.addHeader("Content-type",
				"application/json; charset=windows-1256");
		try {
			client.execute(RestClient.RequestMethod.POST);
		} catch (Exception e) {
			e.printStackTrace();
		}

		response = client.getResponse();

		// When execute threw, this is whatever the client kept from the failed attempt, and the
		// fee parser receives it unchanged.
		return parsingData.parseChequeBookFeesResp(response);
	}

	// Cancel Cheque Book Request Service
	public ResponseCommonDT cancelChequeBookRequestSucc(
			ChequeBookReqDT reqDT, String wsMethodName) {
		// The payload goes under the key cancelChequeBookRequestSucc and the reply is read with
		// parseResponseCommon5, the same variant used by chequeBookRequest, deleteActivity, the
		// WorkflowUpdateReqDT overload of updateActivity, and quickDepositCheque.
		reqDT = (ChequeBookReqDT) authMethod(
				reqDT, wsMethodName,
				reqDT.getFunctionName());
		JSONMessages = gson.toJson(reqDT);

		client = new RestClient("https://bank.example/mobile-banking/"
				+ wsMethodName);
		client.addParam(
				"cancelChequeBookRequestSucc", JSONMessages + "");
		client.addHeader("Content-type",
				"application/json; charset=windows-1256");
		try {
			client.execute(RestClient.RequestMethod.POST);
		} catch (Exception e) {
			e.printStackTrace();
		}

		response = client.getResponse();
		return parsingData.parseResponseCommon5(response);
	}

	// Change Password Service
	public ResponseCommonDT changePassword(
			ChangePassReqDT reqDT, String wsMethodName) {
		// The enriched password request is posted under changePassword; this is the only method
		// here that reads its reply with parseResponseCommon4.
		reqDT = (ChangePassReqDT) authMethod(
				reqDT, wsMethodName,
				reqDT.getFunctionName());
		JSONMessages = gson.toJson(reqDT);

		client = new RestClient("https://bank.example/mobile-banking/"
				+ wsMethodName);
		client.addParam("changePassword",
				JSONMessages + "");
		client.addHeader("Content-type",
				"application/json; charset=windows-1256");
		try {
			client.execute(RestClient.RequestMethod.POST);
		} catch (Exception e) {
			e.printStackTrace();
		}

		response = client.getResponse();
		return parsingData.parseResponseCommon4(response);
	}

	// Check Authority Service
	public ResponseCommonDT checkAuthority(
			RequestCommonDT reqDT, String wsMethodName) {
		// authMethod is not called, so the request goes out with only the device, session and hash
		// fields the caller set itself. The Gson is created here because this path never passes
		// through authMethod.
		gson = new Gson();
		JSONMessages = gson.toJson(reqDT);

		client = new RestClient("https://bank.example/mobile-banking/"
				+ wsMethodName);
		client.addParam("menuAuthority", JSONMessages + "");
		client.addHeader("Content-type",
				"application/json; charset=windows-1256");
		try {
			client.execute(RestClient.RequestMethod.POST);

		} catch (Exception e) {
			e.printStackTrace();
		}

		response = client.getResponse();
		return parsingData.parseResponseCommon3(response);
	}

	// Follow up or cancel Cheque Book Request
	public ChequeBookFollowRespDT followUpAndCancelChequeBookRequest(
			RequestCommonDT result, String wsMethodName) {
		// The request is enriched first, since the chosen key does not affect the payload, only
		// the name it is sent under.
		result = authMethod(result, wsMethodName,
				result.getFunctionName());
		JSONMessages = gson.toJson(result);

		client = new RestClient("https://bank.example/mobile-banking/"
				+ wsMethodName);
		// The key is picked by substring match on the method name. A name containing
		// followUpChequeBookRequest adds that key. A name such as cancelChequeBookRequestSucc
		// contains cancelChequeBookRequest and adds the second key. A name containing both adds
		// the payload twice, and a name containing neither posts with no payload parameter.
		if (wsMethodName
				.contains("followUpChequeBookRequest")) {
			client.addParam(
					"followUpChequeBookRequest", JSONMessages + "");
		}
		if (wsMethodName
				.contains("cancelChequeBookRequest")) {
			client.addParam(
					"cancelChequeBookRequest", JSONMessages + "");
		}

		client.addHeader("Content-type",
				"application/json; charset=windows-1256");
		try {
			client.execute(RestClient.RequestMethod.POST);
		} catch (Exception e) {
			e.printStackTrace();
		}

		response = client.getResponse();
		return parsingData.parseChequeBookFollowResp(response);
	}

	// retrieving ChequeBook Request Notice
	public ResponseCommonDT chequeBookRequest(
			ChequeBookSuccReqDT reqDT, String wsMethodName) {
		// Posted under chequeBookRequest after enrichment; the reply is read as a common response
		// with parseResponseCommon5.
		reqDT = (ChequeBookSuccReqDT) authMethod(
				reqDT, wsMethodName,
				reqDT.getFunctionName());
		JSONMessages = gson.toJson(reqDT);

		client = new RestClient("https://bank.example/mobile-banking/"
				+ wsMethodName);
		client.addParam(
				"chequeBookRequest", JSONMessages + "");
		client.addHeader("Content-type",
				"application/json; charset=windows-1256");
		try {
			client.execute(RestClient.RequestMethod.POST);
		} catch (Exception e) {
			e.printStackTrace();
		}

		response = client.getResponse();
		return parsingData.parseResponseCommon5(response);
	}

	// Retrieving PostDated Cheque
	public PostDateChequeRespDT getPostDataCheque(
			PostDateChequeReqDT reqDT, String wsMethodName) {
		// The JSON is added without the empty-string suffix most methods use; since toJson of the
		// request yields a string, the sent text is the same either way.
		reqDT = (PostDateChequeReqDT) authMethod(
				reqDT, wsMethodName,
				reqDT.getFunctionName());
		JSONMessages = gson.toJson(reqDT);

		client = new RestClient("https://bank.example/mobile-banking/"
				+ wsMethodName);
		client.addParam("getPostDataCheque",
				JSONMessages);
		client.addHeader("Content-type",
				"application/json; charset=windows-1256");
		try {
			client.execute(RestClient.RequestMethod.POST);
		} catch (Exception e) {
			e.printStackTrace();
		}

		response = client.getResponse();
		return parsingData.parsePostDateChequeResp(response);
	}

	// Retrieving Seperate Cheque Data
	public PostDateChequeSuccRespDT getSepChequeData(
			PostDateChequeReqDT reqDT, String wsMethodName) {
		// Same request type as getPostDataCheque, but sent under getSepChequeData and parsed into
		// the success-style PostDateChequeSuccRespDT.
		reqDT = (PostDateChequeReqDT) authMethod(
				reqDT, wsMethodName,
				reqDT.getFunctionName());
		JSONMessages = gson.toJson(reqDT);

		client = new RestClient("https://bank.example/mobile-banking/"
				+ wsMethodName);
		client.addParam(
				"getSepChequeData", JSONMessages + "");
		client.addHeader("Content-type",
				"application/json; charset=windows-1256");
		try {
			client.execute(RestClient.RequestMethod.POST);
		} catch (Exception e) {
			e.printStackTrace();
		}
		response = client.getResponse();
		return parsingData.parsePostDateChequeSuccResp(response);
	}

	// Delete Activity in Work Flow
	public ResponseCommonDT deleteActivity(
			WorkflowUpdateReqDT result, String wsMethodName) {
		// Same request type and reply parser as the WorkflowUpdateReqDT overload of
		// updateActivity; only the parameter key deleteActivity and the endpoint differ.
		result = (WorkflowUpdateReqDT) authMethod(
				result, wsMethodName,
				result.getFunctionName());
		JSONMessages = gson.toJson(result);

		client = new RestClient("https://bank.example/mobile-banking/"
				+ wsMethodName);
		client.addParam("deleteActivity",
				JSONMessages + "");
		client.addHeader("Content-type",
				"application/json; charset=windows-1256");
		try {
			client.execute(RestClient.RequestMethod.POST);
		} catch (Exception e) {
			e.printStackTrace();
		}
		response = client.getResponse();
		return parsingData.parseResponseCommon5(response);
	}

	// update Activity Service
	public JSONMessageDT updateActivity(
			RequestCommonDT result, String wsMethodName) {
		// Overloads are chosen by the argument's compile-time type: a WorkflowUpdateReqDT goes to
		// the overload below, while any other RequestCommonDT comes here and is posted without
		// authMethod, with the reply parsed as a generic JSONMessageDT.
		gson = new Gson();
		JSONMessages = gson.toJson(result);

		client = new RestClient("https://bank.example/mobile-banking/"
				+ wsMethodName);
		client.addParam("updateActivity",
				JSONMessages + "");
		client.addHeader("Content-type",
				"application/json; charset=windows-1256");
		try {
			client.execute(RestClient.RequestMethod.POST);
		} catch (Exception e) {
			e.printStackTrace();
		}
		response = client.getResponse();
		return parsingData.parseJsonMessage(response);
	}

	// update Activity Service
	public ResponseCommonDT updateActivity(
			WorkflowUpdateReqDT result, String wsMethodName) {
		// Uses the same key updateActivity as the other overload, but the request is enriched by
		// authMethod first and the reply is read with parseResponseCommon5.
		result = (WorkflowUpdateReqDT) authMethod(
				result, wsMethodName,
				result.getFunctionName());
		JSONMessages = gson.toJson(result);

		client = new RestClient("https://bank.example/mobile-banking/"
				+ wsMethodName);
		client.addParam("updateActivity",
				JSONMessages + "");
		client.addHeader("Content-type",
				"application/json; charset=windows-1256");
		try {
			client.execute(RestClient.RequestMethod.POST);
		} catch (Exception e) {
			e.printStackTrace();
		}
		response = client.getResponse();
		return parsingData.parseResponseCommon5(response);
	}

	// Workflow Service Details 42
	public WorkflowDetailsDad42RespDT getDetailsChqueBookRequst(
			WorkflowDetailsReqDT reqDT, String wsMethodName) {
		// All workflow detail methods take a WorkflowDetailsReqDT; the method chosen fixes the
		// parameter key and which numbered details parser reads the reply, here the one for
		// WorkflowDetailsDad42RespDT.
		reqDT = (WorkflowDetailsReqDT) authMethod(
				reqDT, wsMethodName,
				reqDT.getFunctionName());
		JSONMessages = gson.toJson(reqDT);

		// Assigned after the request is already serialized, so it does not affect this call's
		// payload.
		gson = new Gson();

		client = new RestClient("https://bank.example/mobile-banking/"
				+ wsMethodName);
		client.addParam(
				"detailsChqueBookRequst", JSONMessages + "");
		client.addHeader("Content-type",
				"application/json; charset=windows-1256");
		try {
			client.execute(RestClient.RequestMethod.POST);
		} catch (Exception e) {
			e.printStackTrace();
		}
		response = client.getResponse();
		return parsingData.parseWorkflowDetailsDad42Resp(response);
	}

	// Transfer Between My Accounts Confirmation
	public TransBetAccountConfRespDT transferBetweenMyAccConf(
			TransBetAccountConfReqDT reqDT, String wsMethodName) {
		// The parameter key is transferBetweenMyAccountConf, which differs from the method name,
		// and the reply is parsed into TransBetAccountConfRespDT.
		reqDT = (TransBetAccountConfReqDT) authMethod(
				reqDT, wsMethodName,
				reqDT.getFunctionName());
		JSONMessages = gson.toJson(reqDT);

		client = new RestClient("https://bank.example/mobile-banking/"
				+ wsMethodName);
		client.addParam(
				"transferBetweenMyAccountConf", JSONMessages + "");
		client.addHeader("Content-type",
				"application/json; charset=windows-1256");
		try {
			client.execute(RestClient.RequestMethod.POST);
		} catch (Exception e) {
			e.printStackTrace();
		}

		response = client.getResponse();
		return parsingData.parseTransBetAccountConfResp(response);
	}

	// transferBetweenMyAccountSucc
	public TransBetAccountSuccRespDT transferBetweenMyAccountSucc(
			TransBetAccountSuccReqDT reqDT, String wsMethodName) {
		// Posted under transferBetweenMyAccountSucc and parsed into TransBetAccountSuccRespDT; the
		// request type differs from the confirmation call's.
		reqDT = (TransBetAccountSuccReqDT) authMethod(
				reqDT, wsMethodName,
				reqDT.getFunctionName());
		JSONMessages = gson.toJson(reqDT);

		client = new RestClient("https://bank.example/mobile-banking/"
				+ wsMethodName);
		client.addParam(
				"transferBetweenMyAccountSucc", JSONMessages + "");
		client.addHeader("Content-type",
				"application/json; charset=windows-1256");
		try {
			client.execute(RestClient.RequestMethod.POST);
		} catch (Exception e) {
			e.printStackTrace();
		}

		response = client.getResponse();
		return parsingData.parseTransBetAccountSuccResp(response);
	}

	// Workflow Service
	public WorkflowRespDT getActivityList(
			RequestCommonDT result, String wsMethodName) {
		// The key getActivities differs from the method name; the reply becomes a WorkflowRespDT
		// listing the items the detail methods below look up.
		result = authMethod(result, wsMethodName,
				result.getFunctionName());
		JSONMessages = gson.toJson(result);
		// Comes after serialization, so only later calls see this instance.
		gson = new Gson();

		client = new RestClient("https://bank.example/mobile-banking/"
				+ wsMethodName);
		client.addParam("getActivities",
				JSONMessages + "");
		client.addHeader("Content-type",
				"application/json; charset=windows-1256");
		try {
			client.execute(RestClient.RequestMethod.POST);
		} catch (Exception e) {
			e.printStackTrace();
		}

		response = client.getResponse();
		return parsingData.parseWorkflowResp(response);
	}

	// get Accounts List
	public AccountRespDT getAccountsList(
			AccountDebitReqDT result, String wsMethodName) {
		// Always sends the key accountsList and parses with parseAccountResp, whereas getAccounts
		// with action accountsList uses the same key but parses with parseAccountResp2.
		result = (AccountDebitReqDT) authMethod(
				result, wsMethodName,
				result.getFunctionName());
		JSONMessages = gson.toJson(result);

		client = new RestClient("https://bank.example/mobile-banking/"
				+ wsMethodName);
		client.addParam("accountsList",
				JSONMessages + "");
		client.addHeader("Content-type",
				"application/json; charset=windows-1256");
		try {
			client.execute(RestClient.RequestMethod.POST);
		} catch (Exception e) {
			e.printStackTrace();
		}

		response = client.getResponse();
		return parsingData.parseAccountResp(response);
	}

	// get Accounts Service
	public AccountRespDT getAccounts(AccountDebitReqDT result,
			String wsMethodName, String action) {
		// The request is enriched before the action is inspected, so every action sends the same
		// payload; only the key it travels under changes.
		result = (AccountDebitReqDT) authMethod(
				result, wsMethodName,
				result.getFunctionName());
		JSONMessages = gson.toJson(result);

		client = new RestClient("https://bank.example/mobile-banking/"
				+ wsMethodName);
		// action is compared case-insensitively with seven fixed names, and each match adds the
		// payload under that name; "ACCOUNTSLIST" matches accountsList, for example. An unmatched
		// action adds no payload parameter, and a null action throws NullPointerException here.
		// The endpoint still comes from wsMethodName.
		if (action
				.equalsIgnoreCase("accountsToBeDebited")) {
			client.addParam(
					"accountsToBeDebited", JSONMessages + "");
		}
		if (action
				.equalsIgnoreCase("localTransfersAccounts")) {
			client.addParam(
					"localTransfersAccounts", JSONMessages + "");
		}
		if (action
				.equalsIgnoreCase("internationalTransfersAccounts")) {
			client.addParam(
					"internationalTransfersAccounts",
					JSONMessages + "");
		}
		if (action
				.equalsIgnoreCase("accountsToBeCredited")) {
			client.addParam(
					"accountsToBeCredited", JSONMessages + "");
		}
		if (action.equalsIgnoreCase("accountsList")) {
			client.addParam("accountsList",
					JSONMessages + "");
		}
		if (action.equalsIgnoreCase("getChequeAccounts")) {
			client.addParam(
					"getChequeAccounts", JSONMessages + "");
		}
		if (action.equalsIgnoreCase("getEfawaterAccounts")) {
			client.addParam(
					"getEfawaterAccounts", JSONMessages + "");
		}
		client.addHeader("Content-type",
				"application/json; charset=windows-1256");
		try {
			client.execute(RestClient.RequestMethod.POST);
		} catch (Exception e) {
			e.printStackTrace();
		}

		response = client.getResponse();
		// Every action is parsed with parseAccountResp2, whichever key was sent.
		return parsingData.parseAccountResp2(response);
	}

	// get accounts for credit card
	public AccountPickerCardRespDT getAccountListForCard(
			CreditCardSetReqDT result, String wsMethodName) {
		// Shares CreditCardSetReqDT with submitCreditCardSettlements; here it is sent under
		// getAccountCreditCard and the reply is parsed into an AccountPickerCardRespDT.
		result = (CreditCardSetReqDT) authMethod(
				result, wsMethodName,
				result.getFunctionName());
		JSONMessages = gson.toJson(result);

		client = new RestClient("https://bank.example/mobile-banking/"
				+ wsMethodName);
		client.addParam("getAccountCreditCard",
				JSONMessages + "");
		client.addHeader("Content-type",
				"application/json; charset=windows-1256");
		try {
			client.execute(RestClient.RequestMethod.POST);
		} catch (Exception e) {
			e.printStackTrace();
		}

		response = client.getResponse();
		return parsingData.parseAccountPickerCardResp(response);
	}

	/**
	 * Posts the NewBillBenReqDT as given, without authMethod, under the key retriaveBillsBenef,
	 * and parses the reply into a BillBenRespDT. getCompanyServices and insertNewBillBeneficiary
	 * take the same request type and also skip authMethod.
	 */
	public BillBenRespDT getBillBeneficiary(
			NewBillBenReqDT result, String wsMethodName) {
		gson = new Gson();

		JSONMessages = gson.toJson(result);

		client = new RestClient("https://bank.example/mobile-banking/"
				+ wsMethodName);
		client.addParam("retriaveBillsBenef",
				JSONMessages + "");
		client.addHeader("Content-type",
				"application/json; charset=windows-1256");
		try {
			client.execute(RestClient.RequestMethod.POST);
		} catch (Exception e) {
			e.printStackTrace();
		}

		response = client.getResponse();
		return parsingData.parseBillBenResp(response);
	}

	// get Branches
	public BranchRespDT getBranchList(BranchReqDT result,
			String wsMethodName) {
		// Enriched branch request sent under getBranches; the later new Gson does not touch this
		// payload.
		result = (BranchReqDT) authMethod(result,
				wsMethodName, result.getFunctionName());
		JSONMessages = gson.toJson(result);
		gson = new Gson();

		client = new RestClient("https://bank.example/mobile-banking/"
				+ wsMethodName);
		client.addParam("getBranches", JSONMessages
				+ "");
		client.addHeader("Content-type",
				"application/json; charset=windows-1256");
		try {
			client.execute(RestClient.RequestMethod.POST);
		} catch (Exception e) {
			e.printStackTrace();
		}

		response = client.getResponse();
		return parsingData.parseBranchResp(response);
	}

	// Retrieving Charts
	public ChartsRespDT getCharts(ChartsReqDT reqDT,
			String wsMethodName) {
		// The key is the short name charts, and the reply is read with parseChartsResp.
		reqDT = (ChartsReqDT) authMethod(
				reqDT, wsMethodName,
				reqDT.getFunctionName());
		JSONMessages = gson.toJson(reqDT);
		gson = new Gson();

		client = new RestClient("https://bank.example/mobile-banking/"
				+ wsMethodName);
		client.addParam("charts", JSONMessages + "");
		client.addHeader("Content-type",
				"application/json; charset=windows-1256");
		try {
			client.execute(RestClient.RequestMethod.POST);
		} catch (Exception e) {
			e.printStackTrace();
		}

		response = client.getResponse();
		return parsingData.parseChartsResp(response);
	}

	/**
	 * The request is sent without authMethod under getCompanies, so a fresh Gson is created before
	 * serializing.
	 */
	public CompanyRespDT getCompanies(
			RequestCommonDT result, String wsMethodName) {
		gson = new Gson();
		JSONMessages = gson.toJson(result);

		client = new RestClient("https://bank.example/mobile-banking/"
				+ wsMethodName);
		client.addParam("getCompanies",
				JSONMessages + "");
		client.addHeader("Content-type",
				"application/json; charset=windows-1256");
		try {
			client.execute(RestClient.RequestMethod.POST);
		} catch (Exception e) {
			e.printStackTrace();
		}

		response = client.getResponse();
		return parsingData.parseCompanyResp(response);
	}

	// get Company Services
	public ServicesRespDT getCompanyServices(
			NewBillBenReqDT result, String wsMethodName) {
		// Sent without enrichment under getCompanyServices; the reply becomes a ServicesRespDT.
		gson = new Gson();
		JSONMessages = gson.toJson(result);

		client = new RestClient("https://bank.example/mobile-banking/"
				+ wsMethodName);
		client.addParam("getCompanyServices",
				JSONMessages + "");
		client.addHeader("Content-type",
				"application/json; charset=windows-1256");
		try {
			client.execute(RestClient.RequestMethod.POST);
		} catch (Exception e) {
			e.printStackTrace();
		}

		response = client.getResponse();
		return parsingData.parseServicesResp(response);
	}

	// get credit cards List
	public CreditCardListSetRespDT getCreditCardSettlements(
			RequestCommonDT result, String wsMethodName) {
		// The plain RequestCommonDT is enriched and sent under getCreditCardList, and the reply is
		// parsed into a CreditCardListSetRespDT.
		result = authMethod(result, wsMethodName,
				result.getFunctionName());
		JSONMessages = gson.toJson(result);

		client = new RestClient("https://bank.example/mobile-banking/"
				+ wsMethodName);
		client.addParam(
				"getCreditCardList", JSONMessages + "");
		client.addHeader("Content-type",
				"application/json; charset=windows-1256");
		try {
			client.execute(RestClient.RequestMethod.POST);
		} catch (Exception e) {
			e.printStackTrace();
		}

		response = client.getResponse();
		return parsingData.parseCreditCardListSetResp(response);
	}

	/**
	 * Enriches the CurrencyTransReqDT through authMethod, posts it under currencyForLocalTransfer,
	 * and parses the reply into a CurrencyTransRespDT.
	 */
	public CurrencyTransRespDT getCurrencyForLocalTransfer(
			CurrencyTransReqDT result, String wsMethodName) {
		result = (CurrencyTransReqDT) authMethod(
				result, wsMethodName,
				result.getFunctionName());
		JSONMessages = gson.toJson(result);

		client = new RestClient("https://bank.example/mobile-banking/"
				+ wsMethodName);
		client.addParam(
				"currencyForLocalTransfer", JSONMessages + "");
		client.addHeader("Content-type",
				"application/json; charset=windows-1256");
		try {
			client.execute(RestClient.RequestMethod.POST);
		} catch (Exception e) {
			e.printStackTrace();
		}

		response = client.getResponse();
		return parsingData.parseCurrencyTransResp(response);
	}

	// Workflow Service Details 44
	public WorkflowDetailsDad44RespDT getDetailsChangePersonal(
			WorkflowDetailsReqDT result, String wsMethodName) {
		// Detail request for WorkflowDetailsDad44RespDT, sent under detailsChangePersonal.
		result = (WorkflowDetailsReqDT) authMethod(
				result, wsMethodName,
				result.getFunctionName());
		JSONMessages = gson.toJson(result);
		gson = new Gson();

		client = new RestClient("https://bank.example/mobile-banking/"
				+ wsMethodName);

		client.addParam(
				"detailsChangePersonal",
				JSONMessages + "");

		client.addHeader("Content-type",
				"application/json; charset=windows-1256");
		try {
			client.execute(RestClient.RequestMethod.POST);
		} catch (Exception e) {
			e.printStackTrace();
		}

		response = client.getResponse();
		return parsingData.parseWorkflowDetailsDad44Resp(response);
	}

	// Workflow Service Details 52
	public WorkflowDetailsDad52RespDT getDetailsERimitanceTrans(
			WorkflowDetailsReqDT reqDT, String wsMethodName) {
		// Detail request for WorkflowDetailsDad52RespDT, sent under detailsERimitanceTrans.
		reqDT = (WorkflowDetailsReqDT) authMethod(
				reqDT, wsMethodName,
				reqDT.getFunctionName());
		JSONMessages = gson.toJson(reqDT);
		gson = new Gson();

		client = new RestClient("https://bank.example/mobile-banking/"
				+ wsMethodName);
		client.addParam(
				"detailsERimitanceTrans", JSONMessages + "");
		client.addHeader("Content-type",
				"application/json; charset=windows-1256");
		try {
			client.execute(RestClient.RequestMethod.POST);
		} catch (Exception e) {
			e.printStackTrace();
		}
		response = client.getResponse();
		return parsingData.parseWorkflowDetailsDad52Resp(response);
	}

	// Workflow Service Details 41
	public WorkflowDetailsDad41RespDT getDetailsTransBetMyAccount(
			WorkflowDetailsReqDT result, String wsMethodName) {
		// Detail request for WorkflowDetailsDad41RespDT; its key transDetailBetMyAccount does not
		// follow the details prefix the sibling methods use.
		result = (WorkflowDetailsReqDT) authMethod(
				result, wsMethodName,
				result.getFunctionName());
		JSONMessages = gson.toJson(result);
		gson = new Gson();

		client = new RestClient("https://bank.example/mobile-banking/"
				+ wsMethodName);
		client.addParam(
				"transDetailBetMyAccount", JSONMessages + "");
		client.addHeader("Content-type",
				"application/json; charset=windows-1256");
		try {
			client.execute(RestClient.RequestMethod.POST);
		} catch (Exception e) {
			e.printStackTrace();
		}

		response = client.getResponse();
		return parsingData.parseWorkflowDetailsDad41Resp(response);
	}

	// Workflow Service Details 48
	public WorkflowDetailsDad48RespDT getDetailsWorflowTransLocalInternational(
			WorkflowDetailsReqDT result, String wsMethodName) {
		// Detail request for WorkflowDetailsDad48RespDT, sent under
		// detailsTransLocalInternational.
		result = (WorkflowDetailsReqDT) authMethod(
				result, wsMethodName,
				result.getFunctionName());
		JSONMessages = gson.toJson(result);
		gson = new Gson();

		client = new RestClient("https://bank.example/mobile-banking/"
				+ wsMethodName);
		client.addParam(
				"detailsTransLocalInternational", JSONMessages + "");
		client.addHeader("Content-type",
				"application/json; charset=windows-1256");
		try {
			client.execute(RestClient.RequestMethod.POST);
		} catch (Exception e) {
			e.printStackTrace();
		}

		response = client.getResponse();
		return parsingData.parseWorkflowDetailsDad48Resp(response);
	}

	// Workflow Service Details 53
	public WorkflowDetailsDad53RespDT getDetailsOpenAccount(
			WorkflowDetailsReqDT reqDT, String wsMethodName) {
		// Detail request for WorkflowDetailsDad53RespDT, sent under detailsOpenAccount without
		// creating another Gson afterwards.
		reqDT = (WorkflowDetailsReqDT) authMethod(
				reqDT, wsMethodName,
				reqDT.getFunctionName());
		JSONMessages = gson.toJson(reqDT);

		client = new RestClient("https://bank.example/mobile-banking/"
				+ wsMethodName);
		client.addParam(
				"detailsOpenAccount", JSONMessages + "");
		client.addHeader("Content-type",
				"application/json; charset=windows-1256");

		try {
			client.execute(RestClient.RequestMethod.POST);
		} catch (Exception e) {
			e.printStackTrace();
		}
		response = client.getResponse();
		return parsingData.parseWorkflowDetailsDad53Resp(response);
	}

	// Workflow Service Details 45
	public WorkflowDetailsDad45RespDT getDetailsPaymentOrder(
			WorkflowDetailsReqDT result, String wsMethodName) {
		// Detail request for WorkflowDetailsDad45RespDT, sent under detailsPaymentOrder.
		result = (WorkflowDetailsReqDT) authMethod(
				result, wsMethodName,
				result.getFunctionName());
		JSONMessages = gson.toJson(result);

		client = new RestClient("https://bank.example/mobile-banking/"
				+ wsMethodName);
		client.addParam(
				"detailsPaymentOrder", JSONMessages + "");
		client.addHeader("Content-type",
				"application/json; charset=windows-1256");
		try {
			client.execute(RestClient.RequestMethod.POST);
		} catch (Exception e) {
			e.printStackTrace();
		}

		response = client.getResponse();
		return parsingData.parseWorkflowDetailsDad45Resp(response);
	}

	// Workflow Service Details 47
	public WorkflowDetailsDad47RespDT getDetailsSalaryPayment(
			WorkflowDetailsReqDT result, String wsMethodName) {
		// Detail request for WorkflowDetailsDad47RespDT, sent under detailsSalaryPayment.
		result = (WorkflowDetailsReqDT) authMethod(
				result, wsMethodName,
				result.getFunctionName());
		JSONMessages = gson.toJson(result);

		client = new RestClient("https://bank.example/mobile-banking/"
				+ wsMethodName);
		client.addParam(
				"detailsSalaryPayment", JSONMessages + "");
		client.addHeader("Content-type",
				"application/json; charset=windows-1256");
		try {
			client.execute(RestClient.RequestMethod.POST);
		} catch (Exception e) {
			e.printStackTrace();
		}

		response = client.getResponse();
		return parsingData.parseWorkflowDetailsDad47Resp(response);
	}

	// Workflow Service Details 46
	public WorkflowDetailsDad46RespDT getDetailsSocialTaxBill(
			WorkflowDetailsReqDT result, String wsMethodName) {
		// Detail request for WorkflowDetailsDad46RespDT, sent under detailsSocialTaxBill.
		result = (WorkflowDetailsReqDT) authMethod(
				result, wsMethodName,
				result.getFunctionName());
		JSONMessages = gson.toJson(result);

		client = new RestClient("https://bank.example/mobile-banking/"
				+ wsMethodName);
		client.addParam(
				"detailsSocialTaxBill", JSONMessages + "");
		client.addHeader("Content-type",
				"application/json; charset=windows-1256");
		try {
			client.execute(RestClient.RequestMethod.POST);
		} catch (Exception e) {
			e.printStackTrace();
		}

		response = client.getResponse();
		return parsingData.parseWorkflowDetailsDad46Resp(response);
	}

	// Workflow Service Details 40
	public WorkflowDetailsDad40RespDT getDetailsTransInsideBank(
			WorkflowDetailsReqDT result, String wsMethodName) {
		// Detail request for WorkflowDetailsDad40RespDT, sent under detailsTransInsideBank.
		result = (WorkflowDetailsReqDT) authMethod(
				result, wsMethodName,
				result.getFunctionName());
		JSONMessages = gson.toJson(result);

		client = new RestClient("https://bank.example/mobile-banking/"
				+ wsMethodName);
		client.addParam(
				"detailsTransInsideBank", JSONMessages + "");
		client.addHeader("Content-type",
				"application/json; charset=windows-1256");
		try {
			client.execute(RestClient.RequestMethod.POST);
		} catch (Exception e) {
			e.printStackTrace();
		}

		response = client.getResponse();
		return parsingData.parseWorkflowDetailsDad40Resp(response);
	}

	// Workflow Service Details 43
	public WorkflowDetailsDad43RespDT getDetailsStandingInstruction(
			WorkflowDetailsReqDT result, String wsMethodName) {
		// Detail request for WorkflowDetailsDad43RespDT, sent under detailsStandingInstruction.
		result = (WorkflowDetailsReqDT) authMethod(
				result, wsMethodName,
				result.getFunctionName());
		JSONMessages = gson.toJson(result);

		client = new RestClient("https://bank.example/mobile-banking/"
				+ wsMethodName);
		client.addParam(
				"detailsStandingInstruction", JSONMessages + "");
		client.addHeader("Content-type",
				"application/json; charset=windows-1256");
		try {
			client.execute(RestClient.RequestMethod.POST);
		} catch (Exception e) {
			e.printStackTrace();
		}

		response = client.getResponse();
		return parsingData.parseWorkflowDetailsDad43Resp(response);
	}

	// get General Method
	public JSONMessageDT generalMethod(String wsMethodName,
			String requestStr, String lang) {
		// The only public method that goes through WSConnect: the lang argument is sent as
		// dataMode, while the lang query parameter comes from the default locale. The local
		// variable shadows the field, which WSConnect has already set to the same text.
		String response = WSConnect(wsMethodName, requestStr, lang);
		return parsingData.parseJsonMessage(response);
	}

	// get Help Service
	public HelpRespDT getHelp(HelpReqDT result,
			String wsMethodName) {
		// The help request is sent without authMethod under the key help, so the Gson is created
		// here.
		gson = new Gson();
		JSONMessages = gson.toJson(result);

		client = new RestClient("https://bank.example/mobile-banking/"
				+ wsMethodName);
		client.addParam("help", JSONMessages + "");
		client.addHeader("Content-type",
				"application/json; charset=windows-1256");
		try {
			client.execute(RestClient.RequestMethod.POST);
		} catch (Exception e) {
			e.printStackTrace();
		}

		response = client.getResponse();
		return parsingData.parseHelpResp(response);
	}

	// Loan Details Service
	public LoanDetailsRespDT getLoanDetails(
			LoanReqDT result, String wsMethodName) {
		// Enriched loan request sent under retrieveLoanDetails and parsed into a
		// LoanDetailsRespDT.
		result = (LoanReqDT) authMethod(result,
				wsMethodName, result.getFunctionName());
		JSONMessages = gson.toJson(result);

		client = new RestClient("https://bank.example/mobile-banking/"
				+ wsMethodName);

		client.addParam("retrieveLoanDetails",
				JSONMessages + "");

		client.addHeader("Content-type",
				"application/json; charset=windows-1256");
		try {
			client.execute(RestClient.RequestMethod.POST);
		} catch (Exception e) {
			e.printStackTrace();
		}

		response = client.getResponse();
		return parsingData.parseLoanDetailsResp(response);
	}

	// Loan Inquiry Service
	public LoanRespDT getLoanInquiry(
			RequestCommonDT result, String wsMethodName) {
		// Takes a plain RequestCommonDT, sends it under retrieveLoanList, and reads the reply with
		// parseLoanResp.
		result = authMethod(result, wsMethodName,
				result.getFunctionName());
		JSONMessages = gson.toJson(result);

		client = new RestClient("https://bank.example/mobile-banking/"
				+ wsMethodName);
		client.addParam("retrieveLoanList",
				JSONMessages + "");
		client.addHeader("Content-type",
				"application/json; charset=windows-1256");
		try {
			client.execute(RestClient.RequestMethod.POST);
		} catch (Exception e) {
			e.printStackTrace();
		}

		response = client.getResponse();
		return parsingData.parseLoanResp(response);
	}

	// retrieving Loan Installments
	public LoanRespDT getLoanInstallments(
			LoanReqDT result, String wsMethodName) {
		// Returns the same LoanRespDT type as getLoanInquiry, but the reply is read with
		// parseLoanResp2 and the key is retrieveInstallments.
		result = (LoanReqDT) authMethod(result,
				wsMethodName, result.getFunctionName());
		JSONMessages = gson.toJson(result);

		client = new RestClient("https://bank.example/mobile-banking/"
				+ wsMethodName);

		client.addParam("retrieveInstallments",
				JSONMessages + "");

		client.addHeader("Content-type",
				"application/json; charset=windows-1256");
		try {
			client.execute(RestClient.RequestMethod.POST);
		} catch (Exception e) {
			e.printStackTrace();
		}

		response = client.getResponse();
		return parsingData.parseLoanResp2(response);
	}

	// Murabaha Service
	public MurabahaRespDT getMurabahaData(
			RequestCommonDT result, String wsMethodName) {
		// Plain request enriched and sent under getMurabahaData, parsed into a MurabahaRespDT.
		result = authMethod(result, wsMethodName,
				result.getFunctionName());
		JSONMessages = gson.toJson(result);

		client = new RestClient("https://bank.example/mobile-banking/"
				+ wsMethodName);
		client.addParam("getMurabahaData",
				JSONMessages + "");
		client.addHeader("Content-type",
				"application/json; charset=windows-1256");
		try {
			client.execute(RestClient.RequestMethod.POST);
		} catch (Exception e) {
			e.printStackTrace();
		}

		response = client.getResponse();
		return parsingData.parseMurabahaResp(response);
	}

	// Murabaha Details
	public MurabahaDetailsRespDT getMurabahaDetails(
			MurabahaReqDT result, String wsMethodName) {
		// MurabahaReqDT enriched and sent under getMurabahaDetails, parsed into a
		// MurabahaDetailsRespDT.
		result = (MurabahaReqDT) authMethod(result,
				wsMethodName, result.getFunctionName());
		JSONMessages = gson.toJson(result);

		client = new RestClient("https://bank.example/mobile-banking/"
				+ wsMethodName);

		client.addParam(
				"getMurabahaDetails", JSONMessages + "");

		client.addHeader("Content-type",
				"application/json; charset=windows-1256");
		try {
			client.execute(RestClient.RequestMethod.POST);
		} catch (Exception e) {
			e.printStackTrace();
		}

		response = client.getResponse();
		return parsingData.parseMurabahaDetailsResp(response);
	}

	// OffersAndProducts service
	public OffersRespDT getOffersAndProduct(
			OffersReqDT result, String wsMethodName) {
		// The key offersAndProducts differs from the method name; the reply becomes an
		// OffersRespDT.
		result = (OffersReqDT) authMethod(result,
				wsMethodName, result.getFunctionName());
		JSONMessages = gson.toJson(result);

		client = new RestClient("https://bank.example/mobile-banking/"
				+ wsMethodName);

		client.addParam("offersAndProducts",
				JSONMessages + "");

		client.addHeader("Content-type",
				"application/json; charset=windows-1256");
		try {
			client.execute(RestClient.RequestMethod.POST);
		} catch (Exception e) {
			e.printStackTrace();
		}

		response = client.getResponse();
		return parsingData.parseOffersResp(response);
	}

	// get personal Details
	public ClientProfileRespDT getPersonalDetails(
			ClientProfileReqDT result, String wsMethodName) {
		// Enriched profile request sent under personalDetails and parsed into a
		// ClientProfileRespDT.
		result = (ClientProfileReqDT) authMethod(
				result, wsMethodName,
				result.getFunctionName());
		JSONMessages = gson.toJson(result);

		client = new RestClient("https://bank.example/mobile-banking/"
				+ wsMethodName);
		client.addParam("personalDetails",
				JSONMessages + "");
		client.addHeader("Content-type",
				"application/json; charset=windows-1256");
		try {
			client.execute(RestClient.RequestMethod.POST);
		} catch (Exception e) {
			e.printStackTrace();
		}

		response = client.getResponse();
		return parsingData.parseClientProfileResp(response);
	}

	// get send Reg. DeviceId
	public ResponseCommonDT setRegDeviceId(
			RequestCommonDT result, String wsMethodName) {
		// authMethod puts the Android ID in the device name before this request goes under
		// setRegDeviceId; this is the only method here whose reply uses parseResponseCommon2.
		result = authMethod(result, wsMethodName,
				result.getFunctionName());
		JSONMessages = gson.toJson(result);

		client = new RestClient("https://bank.example/mobile-banking/"
				+ wsMethodName);
		client.addParam(
				"setRegDeviceId", JSONMessages + "");
		client.addHeader("Content-type",
				"application/json; charset=windows-1256");
		try {
			client.execute(RestClient.RequestMethod.POST);
		} catch (Exception e) {
			e.printStackTrace();
		}

		response = client.getResponse();
		return parsingData.parseResponseCommon2(response);
	}

	// Retrieving Specific TextTab
	public TextTabRespDT getSpecificTextTab(
			TextTabReqDT reqDT, String wsMethodName) {
		// TextTabReqDT enriched and sent under getSpecificTextTab, parsed into a single
		// TextTabRespDT.
		reqDT = (TextTabReqDT) authMethod(
				reqDT, wsMethodName,
				reqDT.getFunctionName());
		JSONMessages = gson.toJson(reqDT);

		client = new RestClient("https://bank.example/mobile-banking/"
				+ wsMethodName);
		client.addParam("getSpecificTextTab",
				JSONMessages + "");
		client.addHeader("Content-type",
				"application/json; charset=windows-1256");
		try {
			client.execute(RestClient.RequestMethod.POST);
		} catch (Exception e) {
			e.printStackTrace();
		}

		response = client.getResponse();
		return parsingData.parseTextTabResp(response);
	}

	// Get All Params TextTab
	public TextTabAllParamsRespDT getTextTab(
			RequestCommonDT result, String wsMethodName) {
		// Plain request sent under getTextTab, with the reply parsed into TextTabAllParamsRespDT.
		result = authMethod(result, wsMethodName,
				result.getFunctionName());
		JSONMessages = gson.toJson(result);

		client = new RestClient("https://bank.example/mobile-banking/"
				+ wsMethodName);
		client.addParam("getTextTab",
				JSONMessages + "");
		client.addHeader("Content-type",
				"application/json; charset=windows-1256");
		try {
			client.execute(RestClient.RequestMethod.POST);
		} catch (Exception e) {
			e.printStackTrace();
		}

		response = client.getResponse();
		return parsingData.parseTextTabAllParamsResp(response);
	}

	// get transaction history
	public TransactionRespDT getTransactionHistory(
			TransactionReqDT result, String wsMethodName) {
		// Uses the same key transactionList and request type as getTransactionList, but skips
		// authMethod and parses with parseTransactionResp into a TransactionRespDT.
		gson = new Gson();
		JSONMessages = gson.toJson(result);
		client = new RestClient("https://bank.example/mobile-banking/"
				+ wsMethodName);
		client.addParam("transactionList",
				JSONMessages + "");
		client.addHeader("Content-type",
				"application/json; charset=windows-1256");
		try {
			client.execute(RestClient.RequestMethod.POST);
		} catch (Exception e) {
			e.printStackTrace();
		}

		response = client.getResponse();
		return parsingData.parseTransactionResp(response);
	}

	// get transaction List
	public TransactionAccountRespDT getTransactionList(
			TransactionReqDT result, String wsMethodName) {
		// Enriched before posting under transactionList, and the reply is read with
		// parseTransactionAccountResp, unlike getTransactionHistory.
		result = (TransactionReqDT) authMethod(
				result, wsMethodName,
				result.getFunctionName());
		JSONMessages = gson.toJson(result);

		client = new RestClient("https://bank.example/mobile-banking/"
				+ wsMethodName);
		client.addParam("transactionList",
				JSONMessages + "");
		client.addHeader("Content-type",
				"application/json; charset=windows-1256");
		try {
			client.execute(RestClient.RequestMethod.POST);
		} catch (Exception e) {
			e.printStackTrace();
		}

		response = client.getResponse();
		return parsingData.parseTransactionAccountResp(response);
	}

	// insert new Bill Beneficiary
	public ResponseCommonDT insertNewBillBeneficiary(
			NewBillBenReqDT result, String wsMethodName) {
		// Sent without enrichment under insertBillBenef; the reply is read with the plain
		// parseResponseCommon, as in doBillsPayment.
		gson = new Gson();
		JSONMessages = gson.toJson(result);

		client = new RestClient("https://bank.example/mobile-banking/"
				+ wsMethodName);
		client.addParam("insertBillBenef",
				JSONMessages + "");
		client.addHeader("Content-type",
				"application/json; charset=windows-1256");
		try {
			client.execute(RestClient.RequestMethod.POST);
		} catch (Exception e) {
			e.printStackTrace();
		}

		response = client.getResponse();
		return parsingData.parseResponseCommon(response);
	}

	// Bills Payment Confirmation

	public BillPaymentConfRespDT confirmBillsPayment(
			BillPaymentConfReqDT result, String wsMethodName) {
		// Shares BillPaymentConfReqDT with doBillsPayment; here it goes under billsPaymentConf and
		// the reply becomes a BillPaymentConfRespDT.
		result = (BillPaymentConfReqDT) authMethod(
				result, wsMethodName,
				result.getFunctionName());
		JSONMessages = gson.toJson(result);

		client = new RestClient("https://bank.example/mobile-banking/"
				+ wsMethodName);
		client.addParam("billsPaymentConf",
				JSONMessages + "");
		client.addHeader("Content-type",
				"application/json; charset=windows-1256");
		try {
			client.execute(RestClient.RequestMethod.POST);
		} catch (Exception e) {
			e.printStackTrace();
		}

		response = client.getResponse();
		return parsingData.parseBillPaymentConfResp(response);
	}

	// /Local&International transferes Confirmation
	public TransLocalConfRespDT confirmLocalInternationalTransfer(
			TransLocalConfReqDT reqDT, String wsMethodName) {
		// TransLocalConfReqDT enriched and sent under the plural key
		// confirmLocalInternationalTransfers.
		reqDT = (TransLocalConfReqDT) authMethod(
				reqDT, wsMethodName,
				reqDT.getFunctionName());
		JSONMessages = gson.toJson(reqDT);

		client = new RestClient("https://bank.example/mobile-banking/"
				+ wsMethodName);
		client.addParam(
				"confirmLocalInternationalTransfers", JSONMessages + "");
		client.addHeader("Content-type",
				"application/json; charset=windows-1256");
		try {
			client.execute(RestClient.RequestMethod.POST);
		} catch (Exception e) {
			e.printStackTrace();
		}

		response = client.getResponse();
		return parsingData.parseTransLocalConfResp(response);
	}

	// Bills Payment
	public ResponseCommonDT doBillsPayment(
			BillPaymentConfReqDT reqDT, String wsMethodName) {
		// Same request type as confirmBillsPayment, but sent under billsPaymentSucc and read as a
		// plain common response.
		reqDT = (BillPaymentConfReqDT) authMethod(
				reqDT, wsMethodName,
				reqDT.getFunctionName());
		JSONMessages = gson.toJson(reqDT);

		client = new RestClient("https://bank.example/mobile-banking/"
				+ wsMethodName);
		client.addParam("billsPaymentSucc",
				JSONMessages + "");
		client.addHeader("Content-type",
				"application/json; charset=windows-1256");
		try {
			client.execute(RestClient.RequestMethod.POST);
		} catch (Exception e) {
			e.printStackTrace();
		}

		response = client.getResponse();
		return parsingData.parseResponseCommon(response);
	}

	// QuickDepositCheque
	public ResponseCommonDT quickDepositCheque(
			QuickDepositReqDT reqDT, String wsMethodName) {
		// QuickDepositReqDT enriched and sent under quickDepositCheque, with the reply read by
		// parseResponseCommon5.
		reqDT = (QuickDepositReqDT) authMethod(
				reqDT, wsMethodName,
				reqDT.getFunctionName());
		JSONMessages = gson.toJson(reqDT);

		client = new RestClient("https://bank.example/mobile-banking/"
				+ wsMethodName);
		client.addParam(
				"quickDepositCheque", JSONMessages + "");
		client.addHeader("Content-type",
				"application/json; charset=windows-1256");
		try {
			client.execute(RestClient.RequestMethod.POST);
		} catch (Exception e) {
			e.printStackTrace();
		}

		response = client.getResponse();
		return parsingData.parseResponseCommon5(response);
	}

	// Transfer Inside the Bank Confirm
	public TransInsideSuccRespDT successTransferInsideTheBank(
			TransInsideSuccReqDT reqDT, String wsMethodName) {
		// TransInsideSuccReqDT enriched and sent under successTransferInsideTheBank, parsed into a
		// TransInsideSuccRespDT.
		reqDT = (TransInsideSuccReqDT) authMethod(
				reqDT, wsMethodName,
				reqDT.getFunctionName());
		JSONMessages = gson.toJson(reqDT);

		client = new RestClient("https://bank.example/mobile-banking/"
				+ wsMethodName);
		client.addParam(
				"successTransferInsideTheBank", JSONMessages + "");
		client.addHeader("Content-type",
				"application/json; charset=windows-1256");
		try {
			client.execute(RestClient.RequestMethod.POST);
		} catch (Exception e) {
			e.printStackTrace();
		}

		response = client.getResponse();
		return parsingData.parseTransInsideSuccResp(response);
	}

	/**
	 * Posts the TransferDT as given, without authMethod, under successLocalInternationalTransfers,
	 * and parses the reply as a generic JSONMessageDT.
	 */
	public JSONMessageDT succressLocalInternationalTransfers(
			TransferDT result, String wsMethodName) {
		gson = new Gson();
		JSONMessages = gson.toJson(result);

		client = new RestClient("https://bank.example/mobile-banking/"
				+ wsMethodName);
		client.addParam(
				"successLocalInternationalTransfers", JSONMessages + "");
		// This header carries no charset, unlike the windows-1256 header the other request methods
		// send.
		client.addHeader("Content-type",
				"application/json");
		try {
			client.execute(RestClient.RequestMethod.POST);
		} catch (Exception e) {
			e.printStackTrace();
		}

		response = client.getResponse();
		return parsingData.parseJsonMessage(response);
	}

	// Submit Credit Card Settlement
	public ResponseCommonDT submitCreditCardSettlements(
			CreditCardSetReqDT result, String wsMethodName) {
		// Enriched settlement request sent under submitCreditCardSett; the only method whose reply
		// uses parseResponseCommon6.
		result = (CreditCardSetReqDT) authMethod(
				result, wsMethodName,
				result.getFunctionName());
		JSONMessages = gson.toJson(result);

		client = new RestClient("https://bank.example/mobile-banking/"
				+ wsMethodName);
		client.addParam(
				"submitCreditCardSett", JSONMessages + "");
		client.addHeader("Content-type",
				"application/json; charset=windows-1256");
		try {
			client.execute(RestClient.RequestMethod.POST);
		} catch (Exception e) {
			e.printStackTrace();
		}

		response = client.getResponse();
		return parsingData.parseResponseCommon6(response);
	}
}
