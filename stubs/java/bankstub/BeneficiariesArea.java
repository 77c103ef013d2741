/*
 * Part of the bank-server stand-in (see BankServer): beneficiaries and bill beneficiaries, the banks and SWIFT
 * branches they are picked from, the billers, and the text tables (beneficiary types, categories, countries,
 * clearing codes) those screens read.
 */
package bankstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

final class BeneficiariesArea implements BankServer.Area {

	/** Type of the bill beneficiaries in the "beneficiaries" list; 1, 2 and 4 are inside, international, local. */
	private static final String BILLS = "5";
	/** Country code the app sends for local banks. */
	private static final String LOCAL_COUNTRY = "588";

	@Override
	public void register(BankServer server) {
		server.onClient("textTab/getSpecificTextTab", this::textTab);
		server.onClient("textTab/getTextTabNo", this::textTab);
		server.onClient("textTab/getTextTabNew", this::allTextTabs);
		server.onClient("beneficiary/retrieveBenefList", this::list);
		server.onClient("ben/delBen", this::delete);
		server.onClient("ben/insideBankSecCodes", this::insideCategories);
		server.onClient("ben/addInsideBankBen", this::addInside);
		server.onClient("ben/addLocalIntBen", this::addLocalInt);
		server.onClient("ben/retLocBanks", this::banks);
		server.onClient("ben/retIntBanks", this::banks);
		server.onClient("banks/swiftBranchs", this::swiftBranches);
		server.onClient("billsPayment/retriaveBillsBenef", this::billList);
		server.onClient("billsPayment/getCompanies", this::companies);
		server.onClient("billsPayment/insertBillBenef", this::addBill);
	}

	/** One text table (the textTabs rows of the tabId asked for) as TextTabDT rows: tabEng, description. */
	private JsonObject textTab(BankServer.Call call, JsonObject client) {
		JsonArray rows = new JsonArray();
		for (JsonObject r : table(call.state, call.str("tabId"))) {
			JsonObject row = new JsonObject();
			row.addProperty("tabEng", Json.str(r, "tabEng"));
			row.addProperty("description", Json.str(r, "description"));
			rows.add(row);
		}
		JsonObject out = Json.ok();
		out.add("textTabDt", rows);
		return out;
	}

	/** Every text table, as the rows the home screen stores on the device (tabId, tabEnt, description, currencyCode). */
	private JsonObject allTextTabs(BankServer.Call call, JsonObject client) {
		JsonArray rows = new JsonArray();
		for (JsonElement e : call.state.list("textTabs")) {
			JsonObject r = e.getAsJsonObject();
			JsonObject row = new JsonObject();
			row.addProperty("tabId", Json.str(r, "tabId"));
			row.addProperty("tabEnt", Json.str(r, "tabEng"));
			row.addProperty("description", Json.str(r, "description"));
			if (r.has("currencyCode")) {
				row.addProperty("currencyCode", Json.str(r, "currencyCode"));
			}
			rows.add(row);
		}
		JsonObject out = Json.ok();
		out.add("textTabAllParamsDt", rows);
		return out;
	}

	/** The signed-in client's beneficiaries of the requested type. */
	private JsonObject list(BankServer.Call call, JsonObject client) {
		JsonArray list = new JsonArray();
		for (JsonObject b : beneficiaries(call.state, client, call.str("benfType"))) {
			JsonObject dt = b.deepCopy();
			dt.remove("customerNo");
			dt.remove("benfType");
			list.add(dt);
		}
		JsonObject out = Json.ok();
		out.add("beneficiaryDt", list);
		return out;
	}

	/** Removes one of the client's beneficiaries by its id. */
	private JsonObject delete(BankServer.Call call, JsonObject client) {
		String id = call.str("beneficiaryId");
		Iterator<JsonElement> it = call.state.list("beneficiaries").iterator();
		while (it.hasNext()) {
			JsonObject b = it.next().getAsJsonObject();
			if (Json.str(b, "beneficiaryId").equals(id) && ownedBy(b, client)) {
				it.remove();
				return Json.error("0", "The beneficiary " + Json.str(b, "beneficiaryNick") + " was deleted.");
			}
		}
		return Json.error("2101", "This beneficiary is not in your list.");
	}

	/** Beneficiaries inside the bank must be given a category: the categories of text table 303. */
	private JsonObject insideCategories(BankServer.Call call, JsonObject client) {
		JsonArray rows = new JsonArray();
		for (JsonObject r : table(call.state, "303")) {
			JsonObject row = new JsonObject();
			row.addProperty("tabEng", Json.str(r, "tabEng"));
			row.addProperty("description", Json.str(r, "description"));
			rows.add(row);
		}
		JsonObject out = Json.ok();
		out.addProperty("valueSecCode", rows.size() > 0 ? "1" : "0");
		out.add("txtTabDt", rows);
		out.addProperty("labelStr", "Beneficiary type");
		out.addProperty("msgStr", "Please select the beneficiary type");
		return out;
	}

	/**
	 * A beneficiary inside the bank, by account number or by IBAN. An IBAN must be one of the bank's accounts (its
	 * account number is kept with it); an account already in the client's list is refused.
	 */
	private JsonObject addInside(BankServer.Call call, JsonObject client) {
		String account = call.str("beneficiaryAccount");
		String iban = call.str("ibanBbanNum");
		JsonObject target;
		if (account.isEmpty()) {
			target = call.state.find("accounts", "ibanBan", iban);
			if (target == null) {
				return Json.error("2102", "No account of the bank has the IBAN " + iban + ".");
			}
			account = Json.str(target, "accountNumber");
		} else {
			target = call.state.find("accounts", "accountNumber", account);
		}
		if (known(call.state, client, "1", account)) {
			return Json.error("2103", "The account " + account + " is already in your beneficiaries.");
		}
		JsonObject b = record(call, client, "1");
		b.addProperty("beneficiaryAccount", account);
		if (target != null) {
			b.addProperty("ibanBbanNum", Json.str(target, "ibanBan"));
			b.addProperty("currencyCode", Json.str(target, "currencyCode"));
			b.addProperty("currencyDesc", Json.str(target, "currencyDesc"));
		} else {
			b.addProperty("ibanBbanNum", iban);
		}
		b.addProperty("addByAcctIbanFlag", call.str("addByAcctIbanFlag"));
		call.state.list("beneficiaries").add(b);
		return Json.error("0", "The beneficiary " + Json.str(b, "beneficiaryNick") + " was added.");
	}

	/**
	 * A local (4) or international (2) beneficiary. A bank picked from the list must be known (its name is taken
	 * from it); a local one also needs one of that bank's SWIFT codes; the country gives the description and currency.
	 * An account already in the client's list of that type is refused.
	 */
	private JsonObject addLocalInt(BankServer.Call call, JsonObject client) {
		String type = call.str("benfType");
		String account = call.str("beneficiaryAccount");
		JsonObject bank = call.state.find("banks", "bankCode", call.str("bankNumber"));
		if (!call.str("bankNumber").isEmpty() && bank == null) {
			return Json.error("2104", "The bank " + call.str("bankName") + " is not known.");
		}
		if ("4".equals(type) && (bank == null || swift(bank, call.str("bankBIC")) == null)) {
			return Json.error("2105", "Please choose the branch of the beneficiary's bank.");
		}
		if (known(call.state, client, type, account)) {
			return Json.error("2103", "The account " + account + " is already in your beneficiaries.");
		}
		JsonObject b = record(call, client, type);
		b.addProperty("beneficiaryAccount", account);
		b.addProperty("ibanBbanNum", call.str("ibanBbanNum"));
		b.addProperty("beneficiaryAddress1", call.str("beneficiaryAddress1"));
		b.addProperty("bankNumber", call.str("bankNumber"));
		b.addProperty("bankName", bank != null ? Json.str(bank, "bankName") : call.str("bankName"));
		b.addProperty("bankBIC", call.str("bankBIC"));
		b.addProperty("clearingCode", call.str("clearingCode"));
		String country = "4".equals(type) ? LOCAL_COUNTRY : call.str("country");
		b.addProperty("country", country);
		JsonObject c = row(call.state, "10", country);
		if (c != null) {
			b.addProperty("countryDesc", Json.str(c, "description"));
			b.addProperty("currencyCode", Json.str(c, "currencyCode"));
		}
		call.state.list("beneficiaries").add(b);
		return Json.error("0", "The beneficiary " + Json.str(b, "beneficiaryNick") + " was added.");
	}

	/** Banks of a country (local ones under the app's local country code). */
	private JsonObject banks(BankServer.Call call, JsonObject client) {
		JsonArray list = new JsonArray();
		for (JsonObject b : call.state.all("banks", "countryCode", call.str("countryCode"))) {
			JsonObject dt = new JsonObject();
			dt.addProperty("bankCode", Json.str(b, "bankCode"));
			dt.addProperty("bankName", Json.str(b, "bankName"));
			dt.addProperty("address", Json.str(b, "address"));
			list.add(dt);
		}
		JsonObject out = Json.ok();
		out.add("bankDt", list);
		return out;
	}

	/** The SWIFT branches of one bank. */
	private JsonObject swiftBranches(BankServer.Call call, JsonObject client) {
		JsonObject bank = call.state.find("banks", "bankCode", call.str("bankCode"));
		if (bank == null) {
			return Json.error("2104", "The bank is not known.");
		}
		JsonObject out = Json.ok();
		out.add("swiftBraListDt", bank.getAsJsonArray("branches").deepCopy());
		return out;
	}

	/** The signed-in client's bill beneficiaries. */
	private JsonObject billList(BankServer.Call call, JsonObject client) {
		JsonArray list = new JsonArray();
		for (JsonObject b : beneficiaries(call.state, client, BILLS)) {
			JsonObject dt = new JsonObject();
			for (String f : new String[] {"accountNickName", "companyCode", "companyName", "servNum"}) {
				dt.addProperty(f, Json.str(b, f));
			}
			list.add(dt);
		}
		JsonObject out = Json.ok();
		out.add("billBenDt", list);
		return out;
	}

	private JsonObject companies(BankServer.Call call, JsonObject client) {
		JsonObject out = Json.ok();
		out.add("companyDt", call.state.list("companies").deepCopy());
		return out;
	}

	/** A bill beneficiary: a known company and a bill number not yet in the client's list for that company. */
	private JsonObject addBill(BankServer.Call call, JsonObject client) {
		JsonObject company = call.state.find("companies", "companyCode", call.str("companyCode"));
		if (company == null) {
			return Json.error("2106", "Please select a company.");
		}
		String billNo = call.str("billNo").trim();
		for (JsonObject b : beneficiaries(call.state, client, BILLS)) {
			if (Json.str(b, "companyCode").equals(call.str("companyCode")) && Json.str(b, "servNum").equals(billNo)) {
				return Json.error("2107", "The bill " + billNo + " of " + Json.str(company, "companyName")
						+ " is already in your list.");
			}
		}
		JsonObject b = new JsonObject();
		b.addProperty("customerNo", Json.str(client, "customerNo"));
		b.addProperty("benfType", BILLS);
		b.addProperty("beneficiaryId", call.state.next());
		b.addProperty("companyCode", Json.str(company, "companyCode"));
		b.addProperty("companyName", Json.str(company, "companyName"));
		b.addProperty("servNum", billNo);
		b.addProperty("accountNickName", call.str("accountNickName"));
		call.state.list("beneficiaries").add(b);
		return Json.error("0", "The bill " + billNo + " was added to your bill beneficiaries.");
	}

	/** The fields every new beneficiary takes from the request: owner, type, id, names, category, date. */
	private static JsonObject record(BankServer.Call call, JsonObject client, String type) {
		JsonObject b = new JsonObject();
		b.addProperty("customerNo", Json.str(client, "customerNo"));
		b.addProperty("benfType", type);
		b.addProperty("beneficiaryId", call.state.next());
		b.addProperty("beneficiaryName", call.str("beneficiaryName"));
		b.addProperty("beneficiaryNick", call.str("beneficiaryNick"));
		b.addProperty("beneficiaryCat", call.str("beneficiaryCat"));
		JsonObject cat = row(call.state, "303", call.str("beneficiaryCat"));
		b.addProperty("beneficiaryCatDesc", cat == null ? "" : Json.str(cat, "description"));
		b.addProperty("requestDate", new SimpleDateFormat("dd/MM/yyyy", Locale.ROOT).format(new Date()));
		return b;
	}

	private static List<JsonObject> beneficiaries(BankState state, JsonObject client, String type) {
		List<JsonObject> out = new ArrayList<>();
		for (JsonObject b : state.all("beneficiaries", "customerNo", Json.str(client, "customerNo"))) {
			if (Json.str(b, "benfType").equals(type)) {
				out.add(b);
			}
		}
		return out;
	}

	private static boolean known(BankState state, JsonObject client, String type, String account) {
		for (JsonObject b : beneficiaries(state, client, type)) {
			if (Json.str(b, "beneficiaryAccount").equalsIgnoreCase(account)) {
				return true;
			}
		}
		return false;
	}

	private static boolean ownedBy(JsonObject b, JsonObject client) {
		return Json.str(b, "customerNo").equals(Json.str(client, "customerNo"));
	}

	private static JsonObject swift(JsonObject bank, String bic) {
		for (JsonElement e : bank.getAsJsonArray("branches")) {
			if (Json.str(e.getAsJsonObject(), "swiftCode").equalsIgnoreCase(bic)) {
				return e.getAsJsonObject();
			}
		}
		return null;
	}

	/** The rows of one text table (textTabs records of that tabId). */
	private static List<JsonObject> table(BankState state, String tabId) {
		return state.all("textTabs", "tabId", tabId);
	}

	private static JsonObject row(BankState state, String tabId, String code) {
		for (JsonObject r : table(state, tabId)) {
			if (Json.str(r, "tabEng").equals(code)) {
				return r;
			}
		}
		return null;
	}
}
