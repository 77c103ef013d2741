/* Part of the bank-server stand-in (see BankServer): registered bills, one-time payment, QR payment. */
package bankstub;

import static bankstub.EfawateercomArea.account;
import static bankstub.EfawateercomArea.amount;
import static bankstub.EfawateercomArea.debit;
import static bankstub.EfawateercomArea.decode;
import static bankstub.EfawateercomArea.fmt;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

final class SyBillsArea implements BankServer.Area {

	/** Prepaid inquiries waiting for their payment, by validation code. */
	private final Map<String, JsonObject> pending = new HashMap<>();

	@Override
	public void register(BankServer server) {
		server.onClient("billsPaySy/createCustomerProfile", this::createProfile);
		server.onClient("billsPaySy/inquiryCustomerProfile", this::registeredBills);
		server.onClient("billsPaySy/addCustomerProfile", this::registerBill);
		server.onClient("billsPaySy/removeCustomerProfile", this::removeBill);
		server.on("billsPaySy/billerCategory", this::categories);
		server.on("billsPaySy/serviceConfigList", this::services);
		server.on("billsPaySy/fieldsList", this::fields);
		server.onClient("billsPaySy/billPresentment", this::presentment);
		server.onClient("billsPaySy/prePaidPaymentInquiry", this::prepaidInquiry);
		server.onClient("billsPaySy/payBillConf", this::confirm);
		server.onClient("billsPaySy/payBillSuccold", this::pay);
		server.onClient("otp/checkOtpPage", this::otpPage);
		server.onClient("MCH/get-data", this::merchants);
		server.onClient("MCH/encode-qr", this::readQr);
		server.onClient("MCH/get-valdation", this::quote);
		server.onClient("MCH/get-submit", this::payMerchant);
	}

	/** Opens the client's bills profile; a profile that exists already answers 105909. */
	private JsonObject createProfile(BankServer.Call call, JsonObject client) {
		String customerNo = Json.str(client, "customerNo");
		if (call.state.find("syProfiles", "customerNo", customerNo) != null) {
			return Json.error("105909", "The customer profile exists already.");
		}
		JsonObject p = new JsonObject();
		p.addProperty("customerNo", customerNo);
		call.state.list("syProfiles").add(p);
		return Json.error("0", "The customer profile was created.");
	}

	private JsonObject registeredBills(BankServer.Call call, JsonObject client) {
		String customerNo = Json.str(client, "customerNo");
		if (call.state.find("syProfiles", "customerNo", customerNo) == null) {
			return Json.error("105910", "There is no customer profile.");
		}
		JsonArray list = new JsonArray();
		for (JsonObject r : call.state.all("syRegisteredBills", "customerNo", customerNo)) {
			JsonObject s = service(call, Json.str(r, "billerCode"), Json.str(r, "serviceType"));
			JsonObject b = new JsonObject();
			b.addProperty("billerCode", Json.str(r, "billerCode"));
			b.addProperty("billerDesc", Json.str(call.state.find("syBillers", "billerCode", Json.str(r, "billerCode")), "billerDesc"));
			b.addProperty("billingNo", Json.str(r, "billingNo"));
			b.addProperty("billingStatus", Json.str(r, "billingStatus"));
			b.addProperty("nickName", Json.str(r, "nickName"));
			b.addProperty("paymentType", Json.str(s, "paymentType"));
			b.addProperty("serviceType", Json.str(r, "serviceType"));
			b.addProperty("serviceTypeDesc", Json.str(s, "serviceDesc"));
			list.add(b);
		}
		JsonObject data = new JsonObject();
		data.add("billerInquCustArray", list);
		JsonObject out = Json.ok();
		out.add("responseData", data);
		return out;
	}

	/** Registers a postpaid bill whose billing number has the service's form; the same bill twice is refused. */
	private JsonObject registerBill(BankServer.Call call, JsonObject client) {
		JsonObject s = service(call, call.str("billerCode"), call.str("serviceType"));
		if (s == null || !"POSTPAID".equals(Json.str(s, "paymentMode"))) {
			return Json.error("2201", "This biller does not offer that service for registration.");
		}
		String billingNo = call.str("billingNo");
		if (!validBillingNo(s, billingNo)) {
			return Json.error("2202", "The billing number is not valid for this service.");
		}
		String customerNo = Json.str(client, "customerNo");
		for (JsonObject r : call.state.all("syRegisteredBills", "customerNo", customerNo)) {
			if (same(r, call) && Json.str(r, "billingNo").equals(billingNo)) {
				return Json.error("2203", "This bill is registered already.");
			}
		}
		JsonObject r = new JsonObject();
		r.addProperty("customerNo", customerNo);
		r.addProperty("billerCode", call.str("billerCode"));
		r.addProperty("serviceType", call.str("serviceType"));
		r.addProperty("billingNo", billingNo);
		r.addProperty("nickName", call.str("nickName"));
		r.addProperty("billingStatus", "Active");
		call.state.list("syRegisteredBills").add(r);
		return Json.error("0", "The bill was registered.");
	}

	private JsonObject removeBill(BankServer.Call call, JsonObject client) {
		for (JsonObject r : call.state.all("syRegisteredBills", "customerNo", Json.str(client, "customerNo"))) {
			if (same(r, call) && Json.str(r, "billingNo").equals(call.str("billingNo"))) {
				call.state.list("syRegisteredBills").remove(r);
				return Json.error("000", "The bill was removed.");
			}
		}
		return Json.error("2204", "This bill is not registered.");
	}

	/** Without a category code the categories; with one, that category's billers. */
	private JsonObject categories(BankServer.Call call) {
		JsonObject out = Json.ok();
		if (call.str("categoryCode").isEmpty()) {
			JsonArray list = new JsonArray();
			for (JsonElement e : call.state.list("syCategories")) {
				list.add(e.getAsJsonObject().deepCopy());
			}
			out.add("category", list);
		} else {
			JsonArray list = new JsonArray();
			for (JsonObject b : call.state.all("syBillers", "categoryCode", call.str("categoryCode"))) {
				JsonObject o = new JsonObject();
				o.addProperty("billerCode", Json.str(b, "billerCode"));
				o.addProperty("billerDesc", Json.str(b, "billerDesc"));
				list.add(o);
			}
			if (list.isEmpty()) {
				return Json.error("2205", "There are no billers in this category.");
			}
			out.add("biller", list);
		}
		return out;
	}

	/** Without a service type the biller's services; with one, its denominations and billing number form. */
	private JsonObject services(BankServer.Call call) {
		JsonObject out = Json.ok();
		if (call.str("serviceType").isEmpty()) {
			JsonArray list = new JsonArray();
			for (JsonObject s : call.state.all("syServices", "billerCode", call.str("billerCode"))) {
				JsonObject o = new JsonObject();
				for (String k : new String[] {"serviceCode", "serviceDesc", "paymentMode", "paymentType"}) {
					o.addProperty(k, Json.str(s, k));
				}
				o.addProperty("hasDenomination", s.has("denominations") ? "Y" : "N");
				o.addProperty("hasInptConfg", "Y");
				list.add(o);
			}
			if (list.isEmpty()) {
				return Json.error("2206", "This biller has no services.");
			}
			out.add("service", list);
			return out;
		}
		JsonObject s = service(call, call.str("billerCode"), call.str("serviceType"));
		if (s == null) {
			return Json.error("2201", "This biller does not offer that service.");
		}
		JsonArray denominations = new JsonArray();
		if (s.has("denominations")) {
			for (JsonElement e : s.getAsJsonArray("denominations")) {
				JsonObject o = new JsonObject();
				o.addProperty("denomValue", Json.str(e.getAsJsonObject(), "denomValue"));
				o.addProperty("denomDesc", Json.str(e.getAsJsonObject(), "denomDesc"));
				denominations.add(o);
			}
		}
		JsonObject config = new JsonObject();
		config.addProperty("configCode", "billingNumber");
		config.addProperty("fieldCount", String.valueOf(s.getAsJsonArray("fields").size()));
		config.addProperty("separater", Json.str(s, "separator"));
		JsonArray configs = new JsonArray();
		configs.add(config);
		out.add("denomination", denominations);
		out.add("config", configs);
		return out;
	}

	/** The fields that make up a service's billing number, or (hasFieldElement 1) the choices of one of them. */
	private JsonObject fields(BankServer.Call call) {
		JsonObject s = service(call, call.str("billerCode"), call.str("serviceType"));
		if (s == null) {
			return Json.error("2201", "This biller does not offer that service.");
		}
		JsonObject out = Json.ok();
		if ("1".equals(call.str("hasFieldElement"))) {
			for (JsonElement e : s.getAsJsonArray("fields")) {
				JsonObject f = e.getAsJsonObject();
				if (Json.str(f, "fieldOrder").equals(call.str("fieldOrder")) && f.has("elements")) {
					out.add("elements", f.getAsJsonArray("elements").deepCopy());
					return out;
				}
			}
			return Json.error("2207", "This field has no choices.");
		}
		JsonArray list = new JsonArray();
		for (JsonElement e : s.getAsJsonArray("fields")) {
			JsonObject f = e.getAsJsonObject().deepCopy();
			f.addProperty("hasFieldElem", f.has("elements") ? "1" : "0");
			f.remove("elements");
			list.add(f);
		}
		out.add("fields", list);
		return out;
	}

	/** The bills of a billing number (paid ones too when incPaidBills is Y), with the amounts the biller accepts. */
	private JsonObject presentment(BankServer.Call call, JsonObject client) {
		JsonObject s = service(call, call.str("billerCode"), call.str("serviceType"));
		if (s == null) {
			return Json.error("2201", "This biller does not offer that service.");
		}
		boolean paidToo = "Y".equals(call.str("incPaidBills"));
		JsonArray list = new JsonArray();
		for (JsonObject b : call.state.all("syBills", "billingNo", call.str("billingNo"))) {
			if (!same(b, call) || (!paidToo && "BillPaid".equals(Json.str(b, "billStatus")))) {
				continue;
			}
			BigDecimal due = amount(Json.str(b, "dueAmount"));
			boolean part = "Y".equals(Json.str(b, "allowPart"));
			JsonObject o = new JsonObject();
			o.addProperty("billingNo", Json.str(b, "billingNo"));
			o.addProperty("billNo", Json.str(b, "billNo"));
			o.addProperty("billStatus", Json.str(b, "billStatus"));
			o.addProperty("serviceType", Json.str(b, "serviceType"));
			o.addProperty("billType", Json.str(b, "billType"));
			o.add("dueAmount", number(due));
			o.add("feeAmount", number(amount(Json.str(s, "fees"))));
			o.addProperty("openDate", Json.str(b, "openDate"));
			o.addProperty("dueDate", Json.str(b, "dueDate"));
			o.addProperty("allowPart", part ? "Y" : "N");
			o.add("lowestToPay", number(part ? amount(Json.str(b, "lowestToPay")).min(due) : due));
			o.add("highestToPay", number(due));
			o.addProperty("allowOver", "N");
			o.add("highestToOverPay", number(due));
			o.addProperty("message", Json.str(b, "message"));
			list.add(o);
		}
		if (list.isEmpty()) {
			return Json.error("2208", "There are no bills for this billing number.");
		}
		JsonObject data = new JsonObject();
		data.add("billPresentmentArray", list);
		JsonObject out = Json.ok();
		out.add("responseData", data);
		return out;
	}

	/** Prices a prepaid purchase (the denomination's amount, or the amount asked) and hands out its validation code. */
	private JsonObject prepaidInquiry(BankServer.Call call, JsonObject client) {
		JsonObject s = service(call, call.str("billerCode"), call.str("serviceType"));
		if (s == null || "POSTPAID".equals(Json.str(s, "paymentMode"))) {
			return Json.error("2201", "This biller does not offer that service.");
		}
		if (!validBillingNo(s, call.str("billingNo"))) {
			return Json.error("2202", "The billing number is not valid for this service.");
		}
		BigDecimal value = amount(call.str("sumDueAmount"));
		if (s.has("denominations")) {
			value = null;
			for (JsonElement e : s.getAsJsonArray("denominations")) {
				if (Json.str(e.getAsJsonObject(), "denomValue").equals(call.str("denomValue"))) {
					value = amount(Json.str(e.getAsJsonObject(), "amount"));
				}
			}
			if (value == null) {
				return Json.error("2209", "Choose one of the offered amounts.");
			}
		}
		if (value.signum() <= 0) {
			return Json.error("2210", "Enter a valid amount.");
		}
		String code = "V" + call.state.next();
		JsonObject p = new JsonObject();
		p.addProperty("clientId", Json.str(client, "clientId"));
		p.addProperty("billerCode", call.str("billerCode"));
		p.addProperty("serviceType", call.str("serviceType"));
		p.addProperty("billingNo", call.str("billingNo"));
		p.addProperty("amount", fmt(value));
		p.addProperty("fees", Json.str(s, "fees"));
		pending.put(code, p);
		JsonObject data = new JsonObject();
		data.add("dueAmount", number(value));
		data.add("feeAmount", number(amount(Json.str(s, "fees"))));
		data.addProperty("message", code);
		JsonObject out = Json.ok();
		out.add("responseData", data);
		return out;
	}

	/** Checks a payment before the password is asked: the account must be the client's and hold the amount. */
	private JsonObject confirm(BankServer.Call call, JsonObject client) {
		JsonObject account = account(call, client, decode(call.str("accountNum")));
		if (account == null) {
			return Json.error("2107", "This account can't pay bills.");
		}
		BigDecimal paid = amount(call.str("sumPaidAmount"));
		if (paid.signum() <= 0) {
			return Json.error("2210", "Enter a valid amount.");
		}
		if (amount(Json.str(account, "availableBalance")).compareTo(paid) < 0) {
			return Json.error("2114", "The account balance is not enough.");
		}
		JsonObject out = Json.ok();
		out.addProperty("otpFlag", false);
		out.addProperty("currencyDesc", Json.str(account, "currencyDesc"));
		out.addProperty("dueAmountFormat", fmt(amount(call.str("sumDueAmount"))));
		out.addProperty("feesAmountFormat", fmt(amount(call.str("sumFeesAmount"))));
		out.addProperty("paidAmountFormat", fmt(paid));
		out.addProperty("totalAmount", fmt(paid));
		return out;
	}

	/**
	 * Pays postpaid bills (each bill of transRec by its paid amount, fees first) or a priced prepaid purchase (by its
	 * validation code): the transfer password (Base64) must be right and the account is debited the total.
	 */
	private JsonObject pay(BankServer.Call call, JsonObject client) {
		if (!decode(call.str("otpPass")).equals(Json.str(client, "transferPassword"))) {
			return Json.error("2110", "The transfer password is wrong.");
		}
		JsonObject account = account(call, client, decode(call.str("accountNum")));
		if (account == null) {
			return Json.error("2107", "This account can't pay bills.");
		}
		String reference = call.state.next();
		String today = new SimpleDateFormat("yyyyMMdd", Locale.ROOT).format(new Date());
		JsonObject out = Json.error("0", "The payment was made. Reference " + reference + ".");
		if ("PREPAID".equals(call.str("projectModel"))) {
			JsonObject p = pending.get(call.str("validationCode"));
			if (p == null || !Json.str(p, "clientId").equals(Json.str(client, "clientId"))) {
				return Json.error("2111", "The payment was not confirmed. Please start again.");
			}
			BigDecimal total = amount(Json.str(p, "amount")).add(amount(Json.str(p, "fees")));
			if (amount(Json.str(account, "availableBalance")).compareTo(total) < 0) {
				return Json.error("2114", "The account balance is not enough.");
			}
			debit(call, account, total, "Prepaid payment " + Json.str(p, "billingNo"));
			pending.remove(call.str("validationCode"));
			record(call, p, Json.str(p, "billingNo"), "", Json.str(p, "amount"), account, reference, today);
			out.addProperty("serialNumber", "SN" + reference);
			out.addProperty("validationCode", call.str("validationCode"));
		} else {
			JsonObject s = service(call, call.str("billerCode"), call.str("serviceType"));
			JsonArray recs = call.body.has("transRec") ? call.body.getAsJsonObject("transRec").getAsJsonArray("array") : null;
			if (s == null || recs == null || recs.isEmpty()) {
				return Json.error("2112", "There is no bill to pay.");
			}
			BigDecimal fees = amount(Json.str(s, "fees"));
			BigDecimal total = BigDecimal.ZERO;
			Map<JsonObject, BigDecimal> paying = new LinkedHashMap<>();
			for (JsonElement e : recs) {
				JsonObject rec = e.getAsJsonObject();
				JsonObject bill = null;
				for (JsonObject b : call.state.all("syBills", "billingNo", call.str("billingNo"))) {
					if (same(b, call) && Json.str(b, "billNo").equals(Json.str(rec, "billNo"))) {
						bill = b;
					}
				}
				if (bill == null || "BillPaid".equals(Json.str(bill, "billStatus"))) {
					return Json.error("2112", "This bill is not due.");
				}
				BigDecimal due = amount(Json.str(bill, "dueAmount"));
				BigDecimal toBill = amount(Json.str(rec, "paidAmt")).subtract(fees);
				boolean part = "Y".equals(Json.str(bill, "allowPart"));
				BigDecimal lowest = part ? amount(Json.str(bill, "lowestToPay")).min(due) : due;
				if (toBill.compareTo(lowest) < 0 || toBill.compareTo(due) > 0) {
					return Json.error("2113", "The amount is outside what the biller accepts.");
				}
				paying.put(bill, toBill);
				total = total.add(toBill).add(fees);
			}
			if (amount(Json.str(account, "availableBalance")).compareTo(total) < 0) {
				return Json.error("2114", "The account balance is not enough.");
			}
			debit(call, account, total, "Bill payment " + call.str("billingNo"));
			for (Map.Entry<JsonObject, BigDecimal> e : paying.entrySet()) {
				JsonObject bill = e.getKey();
				BigDecimal left = amount(Json.str(bill, "dueAmount")).subtract(e.getValue());
				bill.addProperty("dueAmount", fmt(left));
				bill.addProperty("billStatus", left.signum() == 0 ? "BillPaid" : "BillPartPaid");
				record(call, bill, call.str("billingNo"), Json.str(bill, "billNo"), fmt(e.getValue()), account, reference, today);
			}
		}
		out.add("responseData", new JsonObject());
		return out;
	}

	/** Whether the client is asked to choose where the one-time password goes (it is not: the transfer password is used). */
	private JsonObject otpPage(BankServer.Call call, JsonObject client) {
		JsonObject out = Json.ok();
		out.addProperty("otpPageFlag", false);
		out.addProperty("mobileFlag", true);
		out.addProperty("mailFlag", false);
		out.addProperty("mobileNumberMask", Json.str(client, "mobileMask"));
		return out;
	}

	/** subGroupNum 1: the merchants; 2: the branches (sub-merchants) of merchant groupId. */
	private JsonObject merchants(BankServer.Call call, JsonObject client) {
		JsonObject out = Json.ok();
		if ("2".equals(call.str("subGroupNum"))) {
			JsonArray list = new JsonArray();
			for (JsonObject m : call.state.all("qrSubMerchants", "groupId", call.str("groupId"))) {
				list.add(m.deepCopy());
			}
			if (list.isEmpty()) {
				return Json.error("2301", "This merchant has no branches.");
			}
			out.add("outCSubGroups", list);
		} else {
			JsonArray list = new JsonArray();
			for (JsonElement e : call.state.list("qrMerchants")) {
				list.add(e.getAsJsonObject().deepCopy());
			}
			out.add("outCGroups", list);
		}
		return out;
	}

	/**
	 * Reads a merchant QR code: EMV tag-length-value fields, the merchant in tag 28 (01 merchant, 02 branch) and the
	 * branch's account in tag 62 (01). The branch must be a known one with that account.
	 */
	private JsonObject readQr(BankServer.Call call, JsonObject client) {
		Map<String, String> tags = tlv(call.str("encodedQR"));
		Map<String, String> merchant = tlv(tags.getOrDefault("28", ""));
		Map<String, String> extra = tlv(tags.getOrDefault("62", ""));
		JsonObject group = call.state.find("qrMerchants", "groupId", merchant.getOrDefault("01", ""));
		JsonObject branch = subMerchant(call, merchant.getOrDefault("01", ""), merchant.getOrDefault("02", ""));
		if (tags.isEmpty() || group == null || branch == null || !Json.str(branch, "acctNum").equals(extra.get("01"))) {
			return Json.error("2302", "This QR code is not a merchant code of this bank.");
		}
		JsonObject out = Json.ok();
		out.addProperty("payloadFormatIndicator", tags.get("00"));
		out.addProperty("pointofInitiationMethod", tags.get("01"));
		out.addProperty("merchantAccountInformation", tags.get("28"));
		out.addProperty("merchantCategoryCode", tags.get("52"));
		out.addProperty("countryCode", tags.get("58"));
		out.addProperty("merchantName", Json.str(group, "groupName") + "-*-" + Json.str(branch, "subGroupName"));
		out.addProperty("merchantCity", tags.get("60"));
		out.addProperty("t28F00", merchant.get("00"));
		out.addProperty("t28F01", Json.str(branch, "groupId"));
		out.addProperty("t28F02", Json.str(branch, "subGroupNum"));
		out.addProperty("t62F01", Json.str(branch, "acctNum"));
		out.addProperty("t62F02", Json.str(branch, "acctNum"));
		out.addProperty("additionalFields", tags.get("62"));
		out.addProperty("cRC", tags.get("63"));
		return out;
	}

	/** Prices a merchant payment: bill amount in dinars, tip in fils, from one of the client's dinar accounts. */
	private JsonObject quote(BankServer.Call call, JsonObject client) {
		JsonObject account = account(call, client, decode(call.str("fromAcct")));
		if (account == null) {
			return Json.error("2107", "This account can't pay merchants.");
		}
		JsonObject branch = subMerchant(call, call.str("groupId"), call.str("subGroupNum"));
		if (branch == null || !Json.str(branch, "acctNum").equals(decode(call.str("toAcct")))) {
			return Json.error("2303", "This merchant can't be paid.");
		}
		BigDecimal bill = amount(call.str("billAmount"));
		BigDecimal tip = amount(call.str("tipAmount")).divide(new BigDecimal(1000), 3, RoundingMode.HALF_UP);
		if (bill.signum() <= 0 || tip.signum() < 0) {
			return Json.error("2210", "Enter a valid amount.");
		}
		BigDecimal total = bill.add(tip);
		if (amount(Json.str(account, "availableBalance")).compareTo(total) < 0) {
			return Json.error("2114", "The account balance is not enough.");
		}
		JsonObject out = Json.ok();
		quoteFields(out, bill, tip, account);
		out.addProperty("otpFlag", false);
		return out;
	}

	/** Pays a merchant the priced amount: the transfer password (Base64) must be right; the account is debited. */
	private JsonObject payMerchant(BankServer.Call call, JsonObject client) {
		if (!decode(call.str("otpPass")).equals(Json.str(client, "transferPassword"))) {
			return Json.error("2110", "The transfer password is wrong.");
		}
		JsonObject checked = quote(call, client);
		if (!"0".equals(Json.str(checked, "errorCode"))) {
			return checked;
		}
		JsonObject account = account(call, client, decode(call.str("fromAcct")));
		debit(call, account, amount(Json.str(checked, "outTotDebAmt")), "QR payment to merchant " + call.str("groupId"));
		String reference = call.state.next();
		JsonObject p = new JsonObject();
		p.addProperty("groupId", call.str("groupId"));
		p.addProperty("subGroupNum", call.str("subGroupNum"));
		p.addProperty("billNum", call.str("billNum"));
		p.addProperty("accountNumber", Json.str(account, "accountNumber"));
		p.addProperty("amount", Json.str(checked, "outTotDebAmt"));
		p.addProperty("reference", reference);
		call.state.list("qrPayments").add(p);
		Date now = new Date();
		JsonObject out = Json.error("0", "The merchant was paid. Reference " + reference + ".");
		quoteFields(out, amount(Json.str(checked, "billAmount")), amount(Json.str(checked, "tipAmount")), account);
		out.addProperty("outBankDate", new SimpleDateFormat("dd/MM/yyyy", Locale.ROOT).format(now));
		out.addProperty("outTraDate", new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.ROOT).format(now));
		out.addProperty("outTraSeq", reference);
		return out;
	}

	private static void quoteFields(JsonObject out, BigDecimal bill, BigDecimal tip, JsonObject account) {
		out.addProperty("billAmount", fmt(bill));
		out.addProperty("tipAmount", fmt(tip));
		out.addProperty("frmCurDesc", "JOD");
		out.addProperty("toCurDesc", Json.str(account, "currencyDesc"));
		out.addProperty("cxrRate", "1.000");
		out.addProperty("eqvBillAmt", fmt(bill));
		out.addProperty("eqvTipAmount", fmt(tip));
		out.addProperty("outTotDebAmt", fmt(bill.add(tip)));
	}

	private static void record(BankServer.Call call, JsonObject what, String billingNo, String billNo, String paid,
			JsonObject account, String reference, String date) {
		JsonObject h = new JsonObject();
		h.addProperty("billerCode", Json.str(what, "billerCode"));
		h.addProperty("serviceType", Json.str(what, "serviceType"));
		h.addProperty("billingNo", billingNo);
		h.addProperty("billNo", billNo);
		h.addProperty("paidAmount", paid);
		h.addProperty("accountNumber", Json.str(account, "accountNumber"));
		h.addProperty("reference", reference);
		h.addProperty("processDate", date);
		call.state.list("syPayments").add(h);
	}

	private static JsonObject service(BankServer.Call call, String billerCode, String code) {
		for (JsonObject s : call.state.all("syServices", "billerCode", billerCode)) {
			if (Json.str(s, "serviceCode").equals(code)) {
				return s;
			}
		}
		return null;
	}

	private static JsonObject subMerchant(BankServer.Call call, String groupId, String subGroupNum) {
		for (JsonObject m : call.state.all("qrSubMerchants", "groupId", groupId)) {
			if (Json.str(m, "subGroupNum").equals(subGroupNum)) {
				return m;
			}
		}
		return null;
	}

	/** Whether the record is of the request's biller and service. */
	private static boolean same(JsonObject record, BankServer.Call call) {
		return Json.str(record, "billerCode").equals(call.str("billerCode"))
				&& Json.str(record, "serviceType").equals(call.str("serviceType"));
	}

	/** A billing number made of the service's fields (joined by its separator), each within its length or choices. */
	private static boolean validBillingNo(JsonObject service, String billingNo) {
		JsonArray fields = service.getAsJsonArray("fields");
		String separator = Json.str(service, "separator");
		String[] parts = separator.isEmpty() ? new String[] {billingNo} : billingNo.split(Pattern.quote(separator), -1);
		if (parts.length != fields.size()) {
			return false;
		}
		for (int i = 0; i < parts.length; i++) {
			JsonObject f = fields.get(i).getAsJsonObject();
			if (f.has("elements")) {
				boolean known = false;
				for (JsonElement e : f.getAsJsonArray("elements")) {
					known |= Json.str(e.getAsJsonObject(), "elementValue").equals(parts[i]);
				}
				if (!known) {
					return false;
				}
			} else if (parts[i].length() < Integer.parseInt(Json.str(f, "minChar"))
					|| parts[i].length() > Integer.parseInt(Json.str(f, "maxChar"))) {
				return false;
			}
		}
		return true;
	}

	/** The two-digit tag, two-digit length fields of an EMV QR payload (empty when it is not one). */
	private static Map<String, String> tlv(String text) {
		Map<String, String> out = new LinkedHashMap<>();
		int i = 0;
		while (i + 4 <= text.length()) {
			int length;
			try {
				length = Integer.parseInt(text.substring(i + 2, i + 4));
			} catch (NumberFormatException e) {
				return new LinkedHashMap<>();
			}
			if (i + 4 + length > text.length()) {
				return new LinkedHashMap<>();
			}
			out.put(text.substring(i, i + 2), text.substring(i + 4, i + 4 + length));
			i += 4 + length;
		}
		return i == text.length() ? out : new LinkedHashMap<>();
	}

	private static JsonElement number(BigDecimal v) {
		return new JsonPrimitive(v.setScale(3, RoundingMode.HALF_UP));
	}
}
