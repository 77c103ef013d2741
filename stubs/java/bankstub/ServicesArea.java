/* Part of the bank-server stand-in (see BankServer): cheque books, rates, standing instructions, murabaha, branches, bill payment, loan and deposit requests. */
package bankstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

final class ServicesArea implements BankServer.Area {

	private static final String DATE = "dd/MM/yyyy";

	@Override
	public void register(BankServer server) {
		server.on("textTab/getCurrencyTextTab", this::textTabOf);
		server.onClient("chqBooks/getBranches", this::branches);
		server.onClient("chequeBooks/getChequeAccounts", this::chequeAccounts);
		server.onClient("chqBooks/chequeBookFees", this::chequeBookFees);
		server.onClient("chequeBooks/chequeBookRequestNew", this::chequeBookRequest);
		server.onClient("chequeBooks/followUpChequeBookRequestSN", this::chequeBookFollowUp);
		server.onClient("chequeBooks/cancelChequeBookRequest", this::chequeBooksToCancel);
		server.onClient("chqBooks/sendOtp", this::cancelPasswordKind);
		server.onClient("chequeBooks/cancelChequeBookRequestSuccNew", this::cancelChequeBook);
		server.onClient("postDataChequeBook/getPostDataCheque", this::postDatedCheques);
		server.onClient("postDataChequeBook/getSepChequeData", this::postDatedCheque);
		server.on("inquiry/currencySavingAccount", this::savingCurrencies);
		server.on("inquiry/savingAccountRate", this::savingRates);
		server.on("generalInfo/getApplicationInfo", this::exchangeRates);
		server.onClient("standInst/standInstFallow", this::standingInstructions);
		server.onClient("murabaha/getMurabahaData", this::murabahaList);
		server.onClient("murabaha/getMurabahaDetails", this::murabahaDetails);
		server.on("billsPayment/getCompanyServices", this::billServices);
		server.onClient("billsPayment/billsPaymentConf", this::billPaymentConf);
		server.onClient("billsPayment/billsPaymentSucc", this::billPayment);
		server.onClient("requests/validateLoanReq", this::validateLoanRequest);
		server.onClient("requests/submitLoanReq", this::submitLoanRequest);
		server.onClient("requests/validateTimeDepReq", this::validateTimeDeposit);
		server.onClient("requests/submitTimeDepReq", this::submitTimeDeposit);
	}

	// ---- look-up tables

	/** Every row of the look-up table (cheque book types, statuses, loan and deposit lists…). */
	/** The rows of one table, named by whereSt. */
	private JsonObject textTabOf(BankServer.Call call) {
		JsonObject out = Json.ok();
		JsonArray rows = new JsonArray();
		for (JsonObject t : call.state.all("textTabs", "tabId", call.str("whereSt"))) {
			JsonObject row = new JsonObject();
			row.addProperty("tabId", Json.str(t, "tabId"));
			row.addProperty("tabEnt", Json.str(t, "tabEng"));
			row.addProperty("description", Json.str(t, "description"));
			rows.add(row);
		}
		out.add("textTabAllParamsDt", rows);
		return out;
	}

	// ---- cheque books and branches

	/** The bank's branches, and the client's name as the default receiver of a cheque book. */
	private JsonObject branches(BankServer.Call call, JsonObject client) {
		JsonObject out = Json.ok();
		out.add("branchDT", copies(call.state.list("bankBranches")));
		out.addProperty("cusShortName", Json.str(client, "userName"));
		return out;
	}

	/** The client's accounts that carry a cheque book facility. */
	private JsonObject chequeAccounts(BankServer.Call call, JsonObject client) {
		JsonArray list = new JsonArray();
		for (JsonObject a : call.state.all("accounts", "customerNo", Json.str(client, "customerNo"))) {
			if (call.state.list("chequeAccounts").contains(a.get("accountNumber"))) {
				list.add(a.deepCopy());
			}
		}
		JsonObject out = Json.ok();
		out.add("accountList", list);
		return out;
	}

	/** The fee of the requested books; an OTP client must confirm with its one-time password. */
	private JsonObject chequeBookFees(BankServer.Call call, JsonObject client) {
		checkChequeBookRequest(call, client);
		JsonObject out = Json.ok();
		out.addProperty("commission", chequeBookFee(call).toPlainString());
		out.addProperty("otpFlag", otpClient(client));
		return out;
	}

	/** Records a pending request; it then shows in the follow-up and cancel lists. */
	private JsonObject chequeBookRequest(BankServer.Call call, JsonObject client) {
		checkChequeBookRequest(call, client);
		if (otpClient(client) && !call.str("traPassword").equals(Json.str(client, "otp"))) {
			return Json.error("5522", "The one-time password is wrong.");
		}
		if (call.state.find("bankBranches", "branchCode", call.str("branchCode")) == null) {
			return Json.error("2104", "Choose the branch that will hand over the cheque book.");
		}
		if (call.str("receiverName").trim().isEmpty()) {
			return Json.error("2105", "Enter the name of the person who will collect the cheque book.");
		}
		JsonObject account = call.state.find("accounts", "accountNumber", call.str("accountNumber"));
		JsonObject r = new JsonObject();
		r.addProperty("reference", "CB-" + call.state.next());
		r.addProperty("customerNO", Json.str(client, "customerNo"));
		r.addProperty("accountNum", Json.str(account, "accountNumber"));
		r.addProperty("branchCode", call.str("branchCode"));
		r.addProperty("currencyCode", Json.str(account, "currencyCode"));
		r.addProperty("ledCode", "110");
		r.addProperty("subAcctCode", "001");
		r.addProperty("chequeBookCode", call.str("chequeBookCode"));
		r.addProperty("numOfChequeBooks", call.str("numOfChequeBookTxt"));
		r.addProperty("receiverName", call.str("receiverName"));
		r.addProperty("requestSource", "Mobile banking");
		r.addProperty("status", "Pending");
		r.addProperty("requestDate", today());
		call.state.list("chequeBooks").add(r);
		return Json.error("0", "Your cheque book request " + Json.str(r, "reference") + " has been received.");
	}

	/** The client's cheque book requests, cancelled ones left out. */
	private JsonObject chequeBookFollowUp(BankServer.Call call, JsonObject client) {
		return chequeBookList(call, client, false);
	}

	/** The client's requests that can still be cancelled (pending). */
	private JsonObject chequeBooksToCancel(BankServer.Call call, JsonObject client) {
		return chequeBookList(call, client, true);
	}

	/** Which password confirms a cancellation: the one-time password for OTP clients, else the transfer password. */
	private JsonObject cancelPasswordKind(BankServer.Call call, JsonObject client) {
		JsonObject out = Json.ok();
		out.addProperty("otpFlag", otpClient(client));
		out.addProperty("secCodePassType", "1");
		return out;
	}

	/** Cancels the latest pending request of the account, after the password. */
	private JsonObject cancelChequeBook(BankServer.Call call, JsonObject client) {
		String password = Json.str(client, otpClient(client) ? "otp" : "transferPassword");
		if (!call.str("traPassword").equals(password)) {
			return Json.error("2106", "The password is wrong. The request was not cancelled.");
		}
		JsonObject pending = null;
		for (JsonObject r : call.state.all("chequeBooks", "customerNO", Json.str(client, "customerNo"))) {
			if (Json.str(r, "accountNum").equals(call.str("accountNumber")) && Json.str(r, "status").equals("Pending")) {
				pending = r;
			}
		}
		if (pending == null) {
			return Json.error("2107", "There is no pending cheque book request for this account.");
		}
		pending.addProperty("status", "Cancelled");
		return Json.error("0", "Your cheque book request " + Json.str(pending, "reference") + " has been cancelled.");
	}

	// ---- post-dated cheques

	/** The client's post-dated cheques of one status whose cheque date falls in the range. */
	private JsonObject postDatedCheques(BankServer.Call call, JsonObject client) {
		Date from = date(call.str("fromDate"));
		Date to = date(call.str("toDate"));
		if (from == null || to == null || from.after(to)) {
			return Json.error("2201", "Enter a valid date range.");
		}
		JsonArray list = new JsonArray();
		for (JsonObject c : call.state.all("postDatedCheques", "customerNo", Json.str(client, "customerNo"))) {
			Date d = date(Json.str(c, "chequeDate"));
			if (Json.str(c, "status").equals(call.str("chequeStatus")) && !d.before(from) && !d.after(to)) {
				JsonObject row = new JsonObject();
				for (String f : new String[] {"accountNo", "chequeSeq", "traAmt", "traDate", "chequeDate"}) {
					row.add(f, c.get(f));
				}
				list.add(row);
			}
		}
		JsonObject out = Json.ok();
		out.add("postDatrChequeDt", list);
		return out;
	}

	/** One of the client's post-dated cheques, by account and sequence. */
	private JsonObject postDatedCheque(BankServer.Call call, JsonObject client) {
		for (JsonObject c : call.state.all("postDatedCheques", "customerNo", Json.str(client, "customerNo"))) {
			if (Json.str(c, "accountNo").equals(call.str("accountNo")) && Json.str(c, "chequeSeq").equals(call.str("chequeSeq"))) {
				JsonObject out = Json.ok();
				for (String f : new String[] {"accountNo", "chequeDate", "curCode", "traAmt", "docNum", "traDate", "bankName",
						"draOnBraCode", "draName", "proDate"}) {
					out.add(f, c.get(f));
				}
				out.addProperty("proCode", Json.str(textTabRow(call, "153", Json.str(c, "status")), "description"));
				return out;
			}
		}
		return Json.error("2202", "The cheque was not found.");
	}

	// ---- rates

	/** The currencies that have saving account rates. */
	private JsonObject savingCurrencies(BankServer.Call call) {
		JsonArray list = new JsonArray();
		for (JsonElement e : call.state.list("savingRates")) {
			JsonObject c = e.getAsJsonObject();
			JsonObject row = new JsonObject();
			for (String f : new String[] {"currencyCode", "altCurrencyCode", "description"}) {
				row.add(f, c.get(f));
			}
			list.add(row);
		}
		JsonObject out = Json.ok();
		out.add("currencyDT", list);
		return out;
	}

	/** The saving account rate bands of one currency. */
	private JsonObject savingRates(BankServer.Call call) {
		JsonObject c = call.state.find("savingRates", "currencyCode", call.str("currencyCode"));
		if (c == null) {
			return Json.error("2301", "There are no saving account rates for this currency.");
		}
		JsonObject out = Json.ok();
		out.add("accountRateDT", c.get("rates").deepCopy());
		return out;
	}

	/** Application information asked with data mode 4: the exchange rates. */
	private JsonObject exchangeRates(BankServer.Call call) {
		JsonObject out = Json.ok();
		if ("4".equals(call.params.get("dataMode"))) {
			out.add("currencyDT", copies(call.state.list("exchangeRates")));
		}
		return out;
	}

	// ---- standing instructions and murabaha

	private JsonObject standingInstructions(BankServer.Call call, JsonObject client) {
		JsonObject out = Json.ok();
		out.add("standInstFallowList", copies(call.state.all("standingInstructions", "customerNo", Json.str(client, "customerNo"))));
		return out;
	}

	private JsonObject murabahaList(BankServer.Call call, JsonObject client) {
		JsonArray list = new JsonArray();
		for (JsonObject m : call.state.all("murabaha", "customerNo", Json.str(client, "customerNo"))) {
			JsonObject row = new JsonObject();
			for (String f : new String[] {"refKey", "accounttNo", "status", "branchCode"}) {
				row.add(f, m.get(f));
			}
			list.add(row);
		}
		JsonObject out = Json.ok();
		out.add("murabahaDt", list);
		return out;
	}

	/** One of the client's murabaha contracts, by reference and branch. */
	private JsonObject murabahaDetails(BankServer.Call call, JsonObject client) {
		for (JsonObject m : call.state.all("murabaha", "customerNo", Json.str(client, "customerNo"))) {
			if (Json.str(m, "refKey").equals(call.str("refCode")) && Json.str(m, "branchCode").equals(call.str("branchCode"))) {
				JsonObject out = m.deepCopy();
				out.remove("customerNo");
				out.addProperty("errorCode", "0");
				out.addProperty("errorMessage", "");
				return out;
			}
		}
		return Json.error("2401", "The murabaha contract was not found.");
	}

	// ---- bill payment

	private JsonObject billServices(BankServer.Call call) {
		JsonObject c = call.state.find("companies", "companyCode", call.str("companyCode"));
		JsonObject out = Json.ok();
		out.add("servicesDt", c == null ? new JsonArray() : c.get("services").deepCopy());
		return out;
	}

	/** Checks the payment and shows the amount in the account's currency. */
	private JsonObject billPaymentConf(BankServer.Call call, JsonObject client) {
		checkBillPayment(call, client);
		JsonObject account = call.state.find("accounts", "accountNumber", call.str("accountNo"));
		JsonObject out = Json.ok();
		out.addProperty("formattedTransAmount", String.format(Locale.US, "%,.3f", amount(call.str("transactionAmount"))));
		out.addProperty("currencyDesc", Json.str(account, "currencyDesc"));
		return out;
	}

	/** Pays the bill after the transfer password: the account is debited and the payment recorded. */
	private JsonObject billPayment(BankServer.Call call, JsonObject client) {
		if (!call.str("transPassword").equals(Json.str(client, "transferPassword"))) {
			return Json.error("2506", "The transfer password is wrong.");
		}
		checkBillPayment(call, client);
		JsonObject account = call.state.find("accounts", "accountNumber", call.str("accountNo"));
		BigDecimal paid = amount(call.str("transactionAmount"));
		BigDecimal balance = amount(Json.str(account, "availableBalance")).subtract(paid);
		account.addProperty("availableBalance", String.format(Locale.US, "%.3f", balance));
		AccountsArea.record(call.state, call.str("accountNo"), "Bill payment " + call.str("billNo"), paid.toPlainString(), true);
		JsonObject p = new JsonObject();
		p.addProperty("reference", "BP-" + call.state.next());
		p.addProperty("customerNo", Json.str(client, "customerNo"));
		p.addProperty("accountNo", call.str("accountNo"));
		p.addProperty("companyCode", call.str("companyCode"));
		p.addProperty("serviceCode", call.str("serviceCode"));
		p.addProperty("billNo", call.str("billNo"));
		p.addProperty("amount", String.format(Locale.US, "%.3f", paid));
		p.addProperty("date", today());
		call.state.list("billPayments").add(p);
		return Json.error("0", "The bill has been paid. Reference " + Json.str(p, "reference") + ".");
	}

	// ---- loan and time deposit requests

	private JsonObject validateLoanRequest(BankServer.Call call, JsonObject client) {
		checkLoanRequest(call);
		JsonObject out = Json.ok();
		out.addProperty("formattedAmt", String.format(Locale.US, "%,.3f", amount(call.str("amount"))));
		out.addProperty("formattedSal", String.format(Locale.US, "%,.3f", amount(call.str("salary"))));
		return out;
	}

	/** Records the loan request; the bank calls the client back. */
	private JsonObject submitLoanRequest(BankServer.Call call, JsonObject client) {
		checkLoanRequest(call);
		JsonObject r = request(call, client, "LR-", "loanType", "amount", "tenorInMonths", "currency", "salary",
				"salaryInQudsBank", "jobSector", "profession", "hiringDate", "phoneNumber", "bestTimeToContactYou", "email");
		call.state.list("loanRequests").add(r);
		return Json.error("0", "Your loan request " + Json.str(r, "reference") + " has been received. The bank will call you.");
	}

	private JsonObject validateTimeDeposit(BankServer.Call call, JsonObject client) {
		checkTimeDeposit(call);
		JsonObject out = Json.ok();
		out.addProperty("formattedAmt", String.format(Locale.US, "%,.3f", amount(call.str("amount"))));
		return out;
	}

	/** Records the time deposit request. */
	private JsonObject submitTimeDeposit(BankServer.Call call, JsonObject client) {
		checkTimeDeposit(call);
		JsonObject r = request(call, client, "TD-", "amount", "currency", "period", "phoneNumber", "email");
		call.state.list("timeDepositRequests").add(r);
		return Json.error("0", "Your time deposit request " + Json.str(r, "reference") + " has been received.");
	}

	// ---- rules

	/** Throws the refusal when the cheque book request is not acceptable. */
	private void checkChequeBookRequest(BankServer.Call call, JsonObject client) {
		JsonObject account = ownAccount(call, client, call.str("accountNumber"));
		if (account == null || !call.state.list("chequeAccounts").contains(account.get("accountNumber"))) {
			throw new BankServer.Refused("2101", "This account has no cheque book facility.");
		}
		if (call.state.find("chequeBookFees", "chequeBookCode", call.str("chequeBookCode")) == null) {
			throw new BankServer.Refused("2102", "Choose a cheque book type.");
		}
		int count = number(call.str("numOfChequeBookTxt"));
		if (count < 1 || count > 5) {
			throw new BankServer.Refused("2103", "You can request 1 to 5 cheque books at a time.");
		}
	}

	private BigDecimal chequeBookFee(BankServer.Call call) {
		JsonObject fee = call.state.find("chequeBookFees", "chequeBookCode", call.str("chequeBookCode"));
		return amount(Json.str(fee, "fee")).multiply(BigDecimal.valueOf(number(call.str("numOfChequeBookTxt"))));
	}

	private void checkBillPayment(BankServer.Call call, JsonObject client) {
		JsonObject company = call.state.find("companies", "companyCode", call.str("companyCode"));
		boolean service = false;
		if (company != null) {
			for (JsonElement e : company.getAsJsonArray("services")) {
				service |= Json.str(e.getAsJsonObject(), "serviceCode").equals(call.str("serviceCode"));
			}
		}
		if (!service) {
			throw new BankServer.Refused("2501", "Choose a company and one of its services.");
		}
		if (call.str("billNo").trim().isEmpty()) {
			throw new BankServer.Refused("2502", "Enter the bill number.");
		}
		JsonObject account = ownAccount(call, client, call.str("accountNo"));
		if (account == null) {
			throw new BankServer.Refused("2503", "Choose one of your accounts.");
		}
		BigDecimal paid = amount(call.str("transactionAmount"));
		if (paid == null || paid.signum() <= 0) {
			throw new BankServer.Refused("2504", "Enter a valid amount.");
		}
		if (paid.compareTo(amount(Json.str(account, "availableBalance"))) > 0) {
			throw new BankServer.Refused("2505", "The account balance is not enough for this payment.");
		}
	}

	private void checkLoanRequest(BankServer.Call call) {
		if (textTabRow(call, "8802", call.str("loanType")) == null) {
			throw new BankServer.Refused("2601", "Choose a loan type.");
		}
		BigDecimal loan = amount(call.str("amount"));
		if (loan == null || loan.signum() <= 0) {
			throw new BankServer.Refused("2602", "Enter a valid loan amount.");
		}
		int tenor = number(call.str("tenorInMonths"));
		if (tenor < 1 || tenor > 120) {
			throw new BankServer.Refused("2603", "The tenor must be 1 to 120 months.");
		}
		BigDecimal salary = amount(call.str("salary"));
		if (salary == null || salary.signum() <= 0) {
			throw new BankServer.Refused("2604", "Enter a valid salary.");
		}
		if (textTabRow(call, "8805", call.str("currency")) == null) {
			throw new BankServer.Refused("2605", "Choose the salary currency.");
		}
	}

	private void checkTimeDeposit(BankServer.Call call) {
		BigDecimal deposit = amount(call.str("amount"));
		if (deposit == null || deposit.compareTo(BigDecimal.valueOf(1000)) < 0) {
			throw new BankServer.Refused("2701", "The smallest time deposit is 1,000.000.");
		}
		if (textTabRow(call, "8806", call.str("currency")) == null) {
			throw new BankServer.Refused("2702", "Choose the deposit currency.");
		}
		if (textTabRow(call, "9227", call.str("period")) == null) {
			throw new BankServer.Refused("2703", "Choose the deposit period.");
		}
	}

	// ---- helpers

	private JsonObject chequeBookList(BankServer.Call call, JsonObject client, boolean pendingOnly) {
		JsonArray list = new JsonArray();
		for (JsonObject r : call.state.all("chequeBooks", "customerNO", Json.str(client, "customerNo"))) {
			String status = Json.str(r, "status");
			if (pendingOnly ? status.equals("Pending") : !status.equals("Cancelled")) {
				list.add(r.deepCopy());
			}
		}
		JsonObject out = Json.ok();
		out.add("chequeBookDt", list);
		return out;
	}

	/** A new request record: a reference, the client, the date and the named request fields. */
	private static JsonObject request(BankServer.Call call, JsonObject client, String prefix, String... fields) {
		JsonObject r = new JsonObject();
		r.addProperty("reference", prefix + call.state.next());
		r.addProperty("customerNo", Json.str(client, "customerNo"));
		r.addProperty("date", today());
		for (String f : fields) {
			r.addProperty(f, call.str(f));
		}
		return r;
	}

	private static JsonObject ownAccount(BankServer.Call call, JsonObject client, String number) {
		JsonObject a = call.state.find("accounts", "accountNumber", number);
		return a != null && Json.str(a, "customerNo").equals(Json.str(client, "customerNo")) ? a : null;
	}

	private static JsonObject textTabRow(BankServer.Call call, String tabId, String tabEnt) {
		for (JsonObject row : call.state.all("textTabs", "tabId", tabId)) {
			if (Json.str(row, "tabEng").equals(tabEnt)) {
				return row;
			}
		}
		return null;
	}

	private static boolean otpClient(JsonObject client) {
		return client.has("otpRequired") && client.get("otpRequired").getAsBoolean();
	}

	private static JsonArray copies(JsonArray list) {
		return list.deepCopy();
	}

	private static JsonArray copies(List<JsonObject> list) {
		JsonArray out = new JsonArray();
		for (JsonObject o : list) {
			out.add(o.deepCopy());
		}
		return out;
	}

	/** A typed amount ("1,250.5"), or null when it is not a number. */
	private static BigDecimal amount(String text) {
		try {
			return new BigDecimal(text.replace(",", "").trim());
		} catch (NumberFormatException e) {
			return null;
		}
	}

	private static int number(String text) {
		try {
			return Integer.parseInt(text.trim());
		} catch (NumberFormatException e) {
			return -1;
		}
	}

	private static Date date(String text) {
		SimpleDateFormat f = new SimpleDateFormat(DATE, Locale.US);
		f.setLenient(false);
		try {
			return f.parse(text);
		} catch (ParseException e) {
			return null;
		}
	}

	private static String today() {
		return new SimpleDateFormat(DATE, Locale.US).format(new Date());
	}
}
