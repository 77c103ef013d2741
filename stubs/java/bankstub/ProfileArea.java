/* Part of the bank-server stand-in (see BankServer): personal details, account names, passwords. */
package bankstub;

import com.google.gson.JsonObject;

final class ProfileArea implements BankServer.Area {

	private static final String[] PROFILE_FIELDS = {
			"nationality", "secondNationality", "nationalityNum", "userEmail", "mobileNum", "telNum", "address" };

	@Override
	public void register(BankServer server) {
		server.onClient("profile/getPersonalDetails", this::personalDetails);
		server.onClient("services/renameAccountN", this::renameAccount);
		server.onClient("profile/changePassword", this::changePassword);
	}

	/** The signed-in client's record of the "profiles" list (by customerNo). */
	private JsonObject personalDetails(BankServer.Call call, JsonObject client) {
		JsonObject profile = call.state.find("profiles", "customerNo", Json.str(client, "customerNo"));
		JsonObject out = Json.ok();
		for (String f : PROFILE_FIELDS) {
			if (profile != null && profile.has(f)) {
				out.addProperty(f, Json.str(profile, f));
			}
		}
		return out;
	}

	/**
	 * Account numbers read branch/customer/currency/ledger/sub; the request names the account by its branch,
	 * currency, ledger and sub-account parts among the client's accounts. The new name keeps the currency suffix
	 * that the app's screens strip off (the nickname) and show as the icon.
	 */
	private JsonObject renameAccount(BankServer.Call call, JsonObject client) {
		String title = call.str("title").trim();
		if (title.isEmpty()) {
			return Json.error("1020", "Please enter the new account name.");
		}
		for (JsonObject a : call.state.all("accounts", "customerNo", Json.str(client, "customerNo"))) {
			String[] p = Json.str(a, "accountNumber").split("/");
			if (p.length == 5 && p[0].equals(call.str("branchCode")) && p[2].equals(call.str("currencyCode"))
					&& p[3].equals(call.str("ledCode")) && p[4].equals(call.str("subAcctCode"))) {
				a.addProperty("desEng", title + " " + Json.str(a, "currencyDesc"));
				return Json.error("0", "The account has been renamed to " + title + ".");
			}
		}
		return Json.error("1021", "The account was not found.");
	}

	/** passwordType 1 changes the sign-in password, 2 the transfer password; the current one must be right. */
	private JsonObject changePassword(BankServer.Call call, JsonObject client) {
		boolean login = "1".equals(call.str("passwordType"));
		String field = login ? "password" : "2".equals(call.str("passwordType")) ? "transferPassword" : null;
		if (field == null) {
			return Json.error("1030", "Unknown password type.");
		}
		if (!Json.str(client, field).equals(call.str("currPassword"))) {
			return Json.error("1031", "The current password is wrong.");
		}
		String newPassword = call.str("newPassword");
		if (newPassword.isEmpty() || !newPassword.equals(call.str("verifyNewPassword"))) {
			return Json.error("1032", "The new passwords do not match.");
		}
		client.addProperty(field, newPassword);
		if (login) {
			client.remove("mustChangePassword");
		}
		return Json.error("0", login ? "Your password has been changed." : "Your transfer password has been changed.");
	}
}
