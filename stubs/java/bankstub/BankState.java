/* Part of the bank-server stand-in (see BankServer): its in-memory state, seeded from the data file. */
package bankstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class BankState {

	private final JsonObject root;
	/** clientId (upper case) -> session number handed out at sign-in. */
	final Map<String, String> sessions = new HashMap<>();
	private int sequence = 1000;

	private BankState(JsonObject root) {
		this.root = root;
	}

	public static BankState load(String file) throws IOException {
		String text = new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8);
		return new BankState(JsonParser.parseString(text).getAsJsonObject());
	}

	/** A list of the data file (clients, accounts, …), created empty when absent. */
	public JsonArray list(String name) {
		if (!root.has(name)) {
			root.add(name, new JsonArray());
		}
		return root.getAsJsonArray(name);
	}

	/** Every record of a list whose member key equals value (ignoring case). */
	public List<JsonObject> all(String list, String key, String value) {
		List<JsonObject> out = new ArrayList<>();
		for (JsonElement e : list(list)) {
			JsonObject o = e.getAsJsonObject();
			if (Json.str(o, key).equalsIgnoreCase(value)) {
				out.add(o);
			}
		}
		return out;
	}

	/** The first record of a list whose member key equals value, or null. */
	public JsonObject find(String list, String key, String value) {
		List<JsonObject> l = all(list, key, value);
		return l.isEmpty() ? null : l.get(0);
	}

	/** The signed-in client a request speaks for (its clientId), or null. */
	public JsonObject client(BankServer.Call call) {
		return find("clients", "clientId", call.str("clientId"));
	}

	/** Whether the client has a session open (signed in, not signed out since). */
	public boolean signedIn(String clientId) {
		return sessions.containsKey(clientId.toUpperCase());
	}

	/** A new number for references, sessions and records. */
	public String next() {
		return String.valueOf(++sequence);
	}
}
