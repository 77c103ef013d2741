/* Part of the bank-server stand-in (see BankServer): eFAWATEERcom bills and the prepaid card. */
package bankstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class EfawateercomArea implements BankServer.Area {

	/** Prepaid confirmations waiting for their payment, by validation code. */
	private final Map<String, JsonObject> pending = new HashMap<>();

	@Override
	public void register(BankServer server) {
		server.onClient("madfuatCom/getRegBills", this::registeredBills);
		server.onClient("madfuatCom/regNewBills", this::registerBill);
		server.onClient("madfuatCom/removeRegBills", this::removeBill);
		server.on("madfuatCom/categoryList", this::categories);
		server.on("madfuatCom/billerList", this::billers);
		server.on("madfuatCom/serviceType", this::serviceTypes);
		server.on("madfuatCom/getDenomination", this::denominations);
		server.onClient("madfuatCom/getEfawaterAccounts", this::accounts);
		server.onClient("madfuatCom/getBillInquiry", this::inquiry);
		server.onClient("madfuatCom/getBillHistory", this::history);
		server.onClient("madfuatCom/payBillConf", this::confirm);
		server.onClient("madfuatCom/payBillSucc", this::pay);
	}

	/** The client's registered bills, with the biller's and service's names. */
	private JsonObject registeredBills(BankServer.Call call, JsonObject client) {
		JsonArray list = new JsonArray();
		for (JsonObject r : call.state.all("efwRegisteredBills", "customerNo", Json.str(client, "customerNo"))) {
			JsonObject b = new JsonObject();
			b.addProperty("billerCode", Json.str(r, "billerCode"));
			b.addProperty("billerDesc", Json.str(call.state.find("efwBillers", "code", Json.str(r, "billerCode")), "desc"));
			b.addProperty("serviceType", Json.str(r, "serviceType"));
			b.addProperty("serviceTypeDesc", Json.str(service(call, Json.str(r, "billerCode"), Json.str(r, "serviceType")), "desc"));
			b.addProperty("billingNo", Json.str(r, "billingNo"));
			b.addProperty("nickname", Json.str(r, "nickname"));
			list.add(b);
		}
		JsonObject out = Json.ok();
		out.add("regBillsList", list);
		return out;
	}

	/** Registers a postpaid bill of a known biller and service; the same bill twice is refused. */
	private JsonObject registerBill(BankServer.Call call, JsonObject client) {
		JsonObject service = service(call, call.str("billerCode"), call.str("serviceType"));
		if (service == null || !"Postpaid".equals(Json.str(service, "model"))) {
			return Json.error("2101", "This biller does not offer that service.");
		}
		if (call.str("billingNo").trim().isEmpty()) {
			return Json.error("2102", "Enter the billing number.");
		}
		if (registered(call, client) != null) {
			return Json.error("2103", "This bill is already registered.");
		}
		JsonObject r = new JsonObject();
		r.addProperty("customerNo", Json.str(client, "customerNo"));
		r.addProperty("billerCode", call.str("billerCode"));
		r.addProperty("serviceType", call.str("serviceType"));
		r.addProperty("billingNo", call.str("billingNo").trim());
		r.addProperty("nickname", call.str("nickName"));
		call.state.list("efwRegisteredBills").add(r);
		return Json.error("0", "The bill was registered.");
	}

	private JsonObject removeBill(BankServer.Call call, JsonObject client) {
		JsonObject r = registered(call, client);
		if (r == null) {
			return Json.error("2104", "This bill is not registered.");
		}
		call.state.list("efwRegisteredBills").remove(r);
		return Json.error("0", "The bill was removed.");
	}

	/** Categories that have billers of the model asked for (type 116 postpaid, 117 prepaid). */
	private JsonObject categories(BankServer.Call call) {
		String model = "117".equals(call.str("type")) ? "Prepaid" : "Postpaid";
		JsonArray list = new JsonArray();
		for (JsonElement e : call.state.list("efwCategories")) {
			JsonObject c = e.getAsJsonObject();
			if (!billersOf(call, Json.str(c, "code"), model).isEmpty()) {
				list.add(codeDesc(c));
			}
		}
		JsonObject out = Json.ok();
		out.add("wcEnumBillerList", list);
		return out;
	}

	/** Billers of the category (all when none is given) with services of the model (type 112 postpaid, 113 prepaid). */
	private JsonObject billers(BankServer.Call call) {
		String model = "113".equals(call.str("type")) ? "Prepaid" : "Postpaid";
		JsonArray list = new JsonArray();
		for (JsonObject b : billersOf(call, call.str("category"), model).values()) {
			list.add(codeDesc(b));
		}
		JsonObject out = Json.ok();
		out.add("wcEnumBillerList", list);
		return out;
	}

	private JsonObject serviceTypes(BankServer.Call call) {
		JsonArray list = new JsonArray();
		for (JsonObject s : call.state.all("efwServices", "billerCode", call.str("billerCode"))) {
			if (Json.str(s, "model").equalsIgnoreCase(call.str("projectModel"))) {
				list.add(serviceType(s));
			}
		}
		if (list.isEmpty()) {
			return Json.error("2105", "This biller has no services of this kind.");
		}
		JsonObject out = Json.ok();
		out.add("wcSrviceTypeList", list);
		return out;
	}

	/** How a prepaid service is paid: by billing number, by denomination or by amount. */
	private JsonObject denominations(BankServer.Call call) {
		JsonObject s = service(call, call.str("billerCode"), call.str("serviceType"));
		if (s == null) {
			return Json.error("2101", "This biller does not offer that service.");
		}
		JsonObject out = serviceType(s);
		JsonArray list = new JsonArray();
		if (s.has("denominations")) {
			for (JsonElement e : s.getAsJsonArray("denominations")) {
				list.add(codeDesc(e.getAsJsonObject()));
			}
		}
		out.add("denominationList", list);
		out.addProperty("errorCode", "0");
		out.addProperty("errorMessage", "");
		return out;
	}

	/** The client's accounts that can pay bills: those in Jordanian dinars. */
	private JsonObject accounts(BankServer.Call call, JsonObject client) {
		JsonArray list = new JsonArray();
		for (JsonObject a : call.state.all("accounts", "customerNo", Json.str(client, "customerNo"))) {
			if ("JOD".equals(Json.str(a, "currencyDesc"))) {
				list.add(a.deepCopy());
			}
		}
		JsonObject out = Json.ok();
		out.add("accountList", list);
		return out;
	}

	/** The unpaid bills of a billing number, with the amounts the biller accepts and a new inquiry reference. */
	private JsonObject inquiry(BankServer.Call call, JsonObject client) {
		JsonObject service = service(call, call.str("billerCode"), call.str("serviceType"));
		if (service == null) {
			return Json.error("2101", "This biller does not offer that service.");
		}
		JsonObject biller = call.state.find("efwBillers", "code", call.str("billerCode"));
		JsonArray list = new JsonArray();
		for (JsonObject b : bills(call, call.str("billingNo"))) {
			BigDecimal due = amount(Json.str(b, "dueAmount"));
			if (due.signum() <= 0) {
				continue;
			}
			boolean part = b.has("allowPart") && b.get("allowPart").getAsBoolean();
			JsonObject o = new JsonObject();
			o.addProperty("billNo", Json.str(b, "billNo"));
			o.addProperty("billStatus", Json.str(b, "billStatus"));
			o.addProperty("billType", Json.str(b, "billType"));
			o.addProperty("dueAmount", fmt(due));
			o.addProperty("feesAmt", Json.str(service, "fees"));
			o.addProperty("issueDate", Json.str(b, "issueDate"));
			o.addProperty("dueDate", Json.str(b, "dueDate"));
			o.addProperty("serviceType", Json.str(service, "code"));
			o.addProperty("serviceTypeDesc", Json.str(service, "desc"));
			o.addProperty("lower", part ? fmt(amount(Json.str(service, "fees")).add(BigDecimal.ONE)) : fmt(due));
			o.addProperty("upper", fmt(due));
			o.addProperty("billerCode", Json.str(biller, "code"));
			o.addProperty("billerDesc", Json.str(biller, "desc"));
			o.addProperty("billingNo", Json.str(b, "billingNo"));
			o.addProperty("allowPart", part);
			list.add(o);
		}
		if (list.isEmpty()) {
			return Json.error("2106", "There are no unpaid bills for this billing number.");
		}
		JsonObject out = Json.ok();
		out.add("wcBillInquiryList", list);
		out.addProperty("inqRefNo", "INQ" + call.state.next());
		return out;
	}

	/** The payments made for a billing number. */
	private JsonObject history(BankServer.Call call, JsonObject client) {
		JsonArray list = new JsonArray();
		for (JsonObject p : call.state.all("efwPayments", "billingNo", call.str("billingNo"))) {
			if (Json.str(p, "billerCode").equals(call.str("billerCode")) && Json.str(p, "serviceType").equals(call.str("serviceType"))) {
				JsonObject o = new JsonObject();
				o.addProperty("dueAmount", Json.str(p, "dueAmount"));
				o.addProperty("paidAmount", Json.str(p, "paidAmount"));
				o.addProperty("pmtStatus", Json.str(p, "pmtStatus"));
				o.addProperty("processDate", Json.str(p, "processDate"));
				list.add(o);
			}
		}
		JsonObject out = Json.ok();
		out.add("wcBillHistList", list);
		return out;
	}

	/**
	 * Confirms a prepaid payment (amount or denomination, billing number when the service asks for it) and hands out
	 * the validation code its payment must bring. A postpaid confirmation names no bill and has nothing to check.
	 */
	private JsonObject confirm(BankServer.Call call, JsonObject client) {
		if (!"Prepaid".equals(call.str("projectModel"))) {
			return Json.ok();
		}
		JsonObject s = service(call, call.str("billerCode"), call.str("serviceType"));
		if (s == null || !"Prepaid".equals(Json.str(s, "model"))) {
			return Json.error("2101", "This biller does not offer that service.");
		}
		if (account(call, client, decode(call.str("accountNum"))) == null) {
			return Json.error("2107", "This account can't pay bills.");
		}
		String billingNo = decode(call.str("billingNo"));
		if (s.has("billingNoFlag") && s.get("billingNoFlag").getAsBoolean() && billingNo.trim().isEmpty()) {
			return Json.error("2102", "Enter the billing number.");
		}
		BigDecimal value;
		if ("1".equals(call.str("denoFlag"))) {
			JsonObject deno = null;
			for (JsonElement e : s.has("denominations") ? s.getAsJsonArray("denominations") : new JsonArray()) {
				if (Json.str(e.getAsJsonObject(), "code").equals(call.str("denomValue"))) {
					deno = e.getAsJsonObject();
				}
			}
			if (deno == null) {
				return Json.error("2108", "Choose one of the offered amounts.");
			}
			value = amount(Json.str(deno, "amount"));
		} else {
			value = amount(call.str("paidAmount"));
			if (value.signum() <= 0) {
				return Json.error("2109", "Enter a valid amount.");
			}
		}
		BigDecimal fees = amount(Json.str(s, "fees"));
		String code = "V" + call.state.next();
		JsonObject p = new JsonObject();
		p.addProperty("clientId", Json.str(client, "clientId"));
		p.addProperty("billerCode", call.str("billerCode"));
		p.addProperty("serviceType", call.str("serviceType"));
		p.addProperty("billingNo", billingNo);
		p.addProperty("amount", fmt(value));
		p.addProperty("fees", fmt(fees));
		pending.put(code, p);
		JsonObject out = Json.ok();
		out.addProperty("dueAmount", fmt(value));
		out.addProperty("feesAmount", fmt(fees));
		out.addProperty("paidAmountFormat", fmt(value));
		out.addProperty("validationCode", code);
		return out;
	}

	/**
	 * Pays a postpaid bill (from its inquiry) or a confirmed prepaid payment: the transfer password must be right and
	 * the account must hold the amount and fees, which it is debited; the payment joins the bill's history.
	 */
	private JsonObject pay(BankServer.Call call, JsonObject client) {
		if (!decode(call.str("transPassword")).equals(Json.str(client, "transferPassword"))) {
			return Json.error("2110", "The transfer password is wrong.");
		}
		JsonObject account = account(call, client, decode(call.str("accountNum")));
		if (account == null) {
			return Json.error("2107", "This account can't pay bills.");
		}
		boolean prepaid = "Prepaid".equals(call.str("projectModel"));
		JsonObject p = prepaid ? pending.get(call.str("validationCode")) : null;
		JsonObject bill = null;
		BigDecimal paid;
		BigDecimal fees;
		BigDecimal due;
		String billingNo;
		if (prepaid) {
			if (p == null || !Json.str(p, "clientId").equals(Json.str(client, "clientId"))) {
				return Json.error("2111", "The payment was not confirmed. Please start again.");
			}
			paid = amount(Json.str(p, "amount"));
			fees = amount(Json.str(p, "fees"));
			due = paid;
			billingNo = Json.str(p, "billingNo");
		} else {
			billingNo = decode(call.str("billingNo"));
			String billNo = decode(call.str("billNo"));
			for (JsonObject b : bills(call, billingNo)) {
				if (Json.str(b, "billNo").equals(billNo)) {
					bill = b;
				}
			}
			JsonObject service = service(call, call.str("billerCode"), call.str("serviceType"));
			if (bill == null || service == null || amount(Json.str(bill, "dueAmount")).signum() <= 0) {
				return Json.error("2112", "This bill is not due.");
			}
			due = amount(Json.str(bill, "dueAmount"));
			fees = amount(Json.str(service, "fees"));
			paid = amount(call.str("paidAmount"));
			boolean part = bill.has("allowPart") && bill.get("allowPart").getAsBoolean();
			if (paid.signum() <= 0 || paid.add(fees).compareTo(due) > 0 || (!part && paid.add(fees).compareTo(due) < 0)) {
				return Json.error("2113", "The amount is outside what the biller accepts.");
			}
		}
		BigDecimal total = paid.add(fees);
		BigDecimal balance = amount(Json.str(account, "availableBalance"));
		if (balance.compareTo(total) < 0) {
			return Json.error("2114", "The account balance is not enough.");
		}
		debit(call, account, total, "eFAWATEERcom payment " + billingNo);
		if (bill != null) {
			BigDecimal left = due.subtract(total);
			bill.addProperty("dueAmount", fmt(left));
			bill.addProperty("billStatus", left.signum() == 0 ? "Paid" : "Partly paid");
		} else {
			pending.remove(call.str("validationCode"));
		}
		String reference = call.state.next();
		JsonObject h = new JsonObject();
		h.addProperty("billerCode", call.str("billerCode"));
		h.addProperty("serviceType", call.str("serviceType"));
		h.addProperty("billingNo", billingNo);
		h.addProperty("accountNumber", Json.str(account, "accountNumber"));
		h.addProperty("reference", reference);
		h.addProperty("dueAmount", fmt(due));
		h.addProperty("paidAmount", fmt(paid));
		h.addProperty("pmtStatus", "Paid");
		h.addProperty("processDate", new SimpleDateFormat("dd/MM/yyyy", Locale.ROOT).format(new Date()));
		call.state.list("efwPayments").add(h);
		JsonObject out = Json.error("0", "The payment was made. Reference " + reference + ".");
		out.addProperty("currencyDesc", Json.str(account, "currencyDesc"));
		out.addProperty("dueAmountFormat", fmt(due));
		out.addProperty("feesAmountFormat", fmt(fees));
		out.addProperty("paidAmountFormat", fmt(paid));
		out.addProperty("totalAmount", fmt(total));
		return out;
	}


	private static JsonObject service(BankServer.Call call, String billerCode, String code) {
		for (JsonObject s : call.state.all("efwServices", "billerCode", billerCode)) {
			if (Json.str(s, "code").equals(code)) {
				return s;
			}
		}
		return null;
	}

	/** Billers (by code) of a category, or of every category when it is empty, that have services of the model. */
	private static Map<String, JsonObject> billersOf(BankServer.Call call, String category, String model) {
		Map<String, JsonObject> out = new LinkedHashMap<>();
		for (JsonElement e : call.state.list("efwBillers")) {
			JsonObject b = e.getAsJsonObject();
			if (!category.isEmpty() && !Json.str(b, "category").equals(category)) {
				continue;
			}
			for (JsonObject s : call.state.all("efwServices", "billerCode", Json.str(b, "code"))) {
				if (Json.str(s, "model").equals(model)) {
					out.put(Json.str(b, "code"), b);
				}
			}
		}
		return out;
	}

	/** The client's registration of the request's biller, service and billing number, or null. */
	private static JsonObject registered(BankServer.Call call, JsonObject client) {
		for (JsonObject r : call.state.all("efwRegisteredBills", "customerNo", Json.str(client, "customerNo"))) {
			if (Json.str(r, "billerCode").equals(call.str("billerCode")) && Json.str(r, "serviceType").equals(call.str("serviceType"))
					&& Json.str(r, "billingNo").equals(call.str("billingNo").trim())) {
				return r;
			}
		}
		return null;
	}

	/** The bills of the request's biller and service under a billing number. */
	private static List<JsonObject> bills(BankServer.Call call, String billingNo) {
		List<JsonObject> out = call.state.all("efwBills", "billingNo", billingNo);
		for (Iterator<JsonObject> i = out.iterator(); i.hasNext(); ) {
			JsonObject b = i.next();
			if (!Json.str(b, "billerCode").equals(call.str("billerCode")) || !Json.str(b, "serviceType").equals(call.str("serviceType"))) {
				i.remove();
			}
		}
		return out;
	}

	static JsonObject account(BankServer.Call call, JsonObject client, String number) {
		JsonObject a = call.state.find("accounts", "accountNumber", number);
		if (a == null || !Json.str(a, "customerNo").equals(Json.str(client, "customerNo")) || !"JOD".equals(Json.str(a, "currencyDesc"))) {
			return null;
		}
		return a;
	}

	private static JsonObject serviceType(JsonObject s) {
		JsonObject o = new JsonObject();
		o.addProperty("code", Json.str(s, "code"));
		o.addProperty("desc", Json.str(s, "desc"));
		o.addProperty("label", Json.str(s, "label"));
		o.addProperty("denoFlag", s.has("denoFlag") && s.get("denoFlag").getAsBoolean());
		o.addProperty("billingNoFlag", s.has("billingNoFlag") && s.get("billingNoFlag").getAsBoolean());
		return o;
	}

	private static JsonObject codeDesc(JsonObject o) {
		JsonObject out = new JsonObject();
		out.addProperty("code", Json.str(o, "code"));
		out.addProperty("desc", Json.str(o, "desc"));
		return out;
	}

	/** Takes an amount off an account's balance and books it in the account's history. */
	static void debit(BankServer.Call call, JsonObject account, BigDecimal amount, String description) {
		BigDecimal left = amount(Json.str(account, "availableBalance")).subtract(amount);
		account.addProperty("availableBalance", fmt(left));
		AccountsArea.record(call.state, Json.str(account, "accountNumber"), description, fmt(amount), true);
	}

	static BigDecimal amount(String text) {
		try {
			return new BigDecimal(text.trim()).setScale(3, RoundingMode.HALF_UP);
		} catch (NumberFormatException e) {
			return BigDecimal.ZERO.setScale(3);
		}
	}

	static String fmt(BigDecimal v) {
		return v.setScale(3, RoundingMode.HALF_UP).toPlainString();
	}

	static String decode(String base64) {
		try {
			return new String(Base64.getDecoder().decode(base64), StandardCharsets.UTF_8);
		} catch (IllegalArgumentException e) {
			return "";
		}
	}
}
