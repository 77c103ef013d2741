/* Part of the bank-server stand-in (see BankServer): the client's accounts and balances. */
package bankstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

final class AccountsArea implements BankServer.Area {

	@Override
	public void register(BankServer server) {
		server.on("accounts/getAccountsListNew", this::accounts);
	}

	/** The signed-in client's accounts, from the state (balances move with transfers). */
	private JsonObject accounts(BankServer.Call call) {
		JsonObject client = call.state.client(call);
		if (client == null) {
			return Json.error("1003", "Your session has ended. Please sign in again.");
		}
		JsonArray list = new JsonArray();
		for (JsonObject a : call.state.all("accounts", "customerNo", Json.str(client, "customerNo"))) {
			list.add(a.deepCopy());
		}
		JsonObject out = Json.ok();
		out.add("accountList", list);
		return out;
	}
}
