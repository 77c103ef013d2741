/* Part of the bank-server stand-in (see BankServer): small JSON helpers. */
package bankstub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class Json {

	private Json() {
	}

	static String str(JsonObject o, String name) {
		JsonElement e = o == null ? null : o.get(name);
		return e == null || e.isJsonNull() ? "" : e.getAsString();
	}

	/** An answer with the app's error fields; "0" is success. */
	static JsonObject error(String code, String message) {
		JsonObject o = new JsonObject();
		o.addProperty("errorCode", code);
		o.addProperty("errorMessage", message);
		return o;
	}

	/** The answer to a request whose clientId has no session: the code with which the app ends its session. */
	static JsonObject sessionEnded() {
		return error("8", "Your session has ended. Please sign in again.");
	}

	static JsonObject ok() {
		return error("0", "");
	}
}
