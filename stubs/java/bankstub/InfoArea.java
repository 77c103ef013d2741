/* Part of the bank-server stand-in (see BankServer): general information before sign-in, KYC onboarding. */
package bankstub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Map;

final class InfoArea implements BankServer.Area {

	@Override
	public void register(BankServer server) {
		server.on("generalInfo/getAppInfo", this::appInfo);
		server.on("generalInfo/retraveMobileType", this::website);
		server.on("currencies/exchangeCalculatorNew", this::exchange);
		server.on("help/help", this::help);
		server.on("requests/uploadImages", this::uploadImage);
		server.on("kYC/getCustomerInfo", this::customerInfo);
		server.on("kYC/getWarningPara", this::customerInfo);
		server.on("kYC/getKycLists", call -> withAll(Json.ok(), call.state.list("kycLists").get(0).getAsJsonObject()));
		server.on("kYC/editCustomerInfo", this::editCustomerInfo);
	}

	/** dataMode: 1 FAQs, 2 ATMs and branches, 3 the bank's contact details, 4 currencies, 5 terms and conditions. */
	private JsonObject appInfo(BankServer.Call call) {
		JsonObject out = Json.ok();
		switch (call.str("dataMode")) {
			case "1":
				out.add("faqList", call.state.list("faqs"));
				break;
			case "2":
				out.add("atmList", call.state.list("atms"));
				out.add("branchList", call.state.list("branches"));
				break;
			case "3":
				out.add("bankInfoList", call.state.list("bankInfo"));
				break;
			case "4":
				out.add("currencyDTList", call.state.list("currencies"));
				break;
			case "5":
				out.add("termsCondetionsDT", call.state.list("terms"));
				break;
			default:
				return Json.error("1010", "Unknown information requested.");
		}
		return out;
	}

	private JsonObject website(BankServer.Call call) {
		JsonObject out = Json.ok();
		out.addProperty("text", Json.str(call.state.list("bankInfo").get(0).getAsJsonObject(), "URL"));
		return out;
	}

	/** The rate from one currency to another: both mid rates are in the local currency. */
	private JsonObject exchange(BankServer.Call call) {
		JsonObject from = call.state.find("currencies", "curCode", call.str("fromCurrency"));
		JsonObject to = call.state.find("currencies", "curCode", call.str("toCurrency"));
		if (from == null || to == null) {
			return Json.error("1011", "Unknown currency.");
		}
		BigDecimal rate = new BigDecimal(Json.str(from, "midRate"))
				.divide(new BigDecimal(Json.str(to, "midRate")), 6, RoundingMode.HALF_UP);
		JsonObject out = Json.ok();
		out.addProperty("rate", rate.stripTrailingZeros().toPlainString());
		return out;
	}

	private JsonObject help(BankServer.Call call) {
		JsonObject page = call.state.find("helpPages", "helpId", call.str("helpId"));
		if (page == null) {
			return Json.error("1012", "No help for this page.");
		}
		JsonObject out = Json.ok();
		out.addProperty("helpPage", Json.str(page, "helpPage"));
		return out;
	}

	/** Keeps the size of each uploaded picture (the app sends its bytes as a JSON array). */
	private JsonObject uploadImage(BankServer.Call call) {
		if (!call.body.has("byteImgArray")) {
			return Json.error("1014", "No picture received.");
		}
		JsonObject upload = new JsonObject();
		upload.addProperty("reference", call.state.next());
		upload.addProperty("bytes", call.body.getAsJsonArray("byteImgArray").size());
		call.state.list("uploads").add(upload);
		JsonObject out = Json.ok();
		out.addProperty("reference", Json.str(upload, "reference"));
		return out;
	}

	private JsonObject customerInfo(BankServer.Call call) {
		JsonObject kyc = call.state.find("kyc", "customerNo", call.str("customerNo"));
		if (kyc == null) {
			return Json.error("1013", "No customer information found.");
		}
		return withAll(Json.ok(), kyc);
	}

	/**
	 * Keeps the submitted details on the customer's record, under its own names: the country of residence as
	 * country, the beneficiary, political and FATCA answers in the first entry of their lists; its remarks are cleared.
	 */
	private JsonObject editCustomerInfo(BankServer.Call call) {
		JsonObject kyc = call.state.find("kyc", "customerNo", call.str("customerNo"));
		if (kyc == null) {
			return Json.error("1013", "No customer information found.");
		}
		for (Map.Entry<String, JsonElement> e : call.body.entrySet()) {
			String name = e.getKey().equals("countryOfResidency") ? "country" : e.getKey();
			JsonObject into = kyc;
			for (String list : new String[] {"benefData", "politicalData", "fatcaDate"}) {
				JsonObject first = kyc.getAsJsonArray(list).get(0).getAsJsonObject();
				if (first.has(name)) {
					into = first;
				}
			}
			if (into.has(name) && e.getValue().isJsonPrimitive()) {
				into.add(name, e.getValue());
			}
		}
		kyc.addProperty("remarks", "");
		return Json.ok();
	}

	private static JsonObject withAll(JsonObject out, JsonObject record) {
		for (Map.Entry<String, JsonElement> e : record.entrySet()) {
			out.add(e.getKey(), e.getValue().deepCopy());
		}
		return out;
	}
}
