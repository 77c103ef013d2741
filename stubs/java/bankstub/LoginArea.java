/* Part of the bank-server stand-in (see BankServer): sign-in, one-time password, menu authority, logout. */
package bankstub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.Locale;

final class LoginArea implements BankServer.Area {

	@Override
	public void register(BankServer server) {
		server.on("login/newLoginAPI", this::login);
		server.on("login/loginAPI", this::login);
		server.on("login/getLoginDataN", this::login);
		server.onClient("clientAuthority/menuAuthority", this::authority);
		server.on("clientAuthority/logoutFromMobile", this::logout);
	}

	/**
	 * User ID and password come Base64-encoded. A client marked otpRequired must send its one-time password in
	 * channelId: without it the answer asks for it (55555), a wrong one is refused (5522). A client marked
	 * mustChangePassword signs in with 1240.
	 */
	private JsonObject login(BankServer.Call call) {
		String userId = decode(call.str("clientId"));
		String password = decode(call.str("password"));
		JsonObject client = call.state.find("clients", "clientId", userId);
		if (client == null || !Json.str(client, "password").equals(password)) {
			return Json.error("1001", "Invalid user ID or password.");
		}
		if (!"active".equals(Json.str(client, "status"))) {
			return Json.error("1002", "Your access to mobile banking is suspended. Please call the bank.");
		}
		if (has(client, "otpRequired")) {
			String otp = call.str("channelId");
			if (otp.isEmpty()) {
				return Json.error("55555", "Enter the one-time password sent to " + Json.str(client, "mobileMask") + ".");
			}
			if (!otp.equals(Json.str(client, "otp"))) {
				return Json.error("5522", "The one-time password is wrong.");
			}
		}
		String session = call.state.next();
		call.state.sessions.put(Json.str(client, "clientId").toUpperCase(), session);
		JsonObject out = Json.error(has(client, "mustChangePassword") ? "1240" : "0", "");
		out.addProperty("clientId", Json.str(client, "clientId"));
		out.addProperty("customerNo", Json.str(client, "customerNo"));
		out.addProperty("userName", Json.str(client, "userName"));
		out.addProperty("branchCode", Json.str(client, "branchCode"));
		out.addProperty("sesstionNum", session);
		out.addProperty("lastLoginDate", Json.str(client, "lastLoginDate"));
		out.addProperty("activeFlag", "1");
		client.addProperty("lastLoginDate", new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.ROOT).format(new Date()));
		return out;
	}

	/** A menu function the client's record lists under deniedFunctions is refused. */
	private JsonObject authority(BankServer.Call call, JsonObject client) {
		if (client.has("deniedFunctions")) {
			for (JsonElement f : client.getAsJsonArray("deniedFunctions")) {
				if (f.getAsString().equals(call.str("functionName"))) {
					return Json.error("1004", "This service is not allowed for your account.");
				}
			}
		}
		return Json.ok();
	}

	/** Sign-out (menu, drawer, idle timeout, kick-out): the client's session ends. */
	private JsonObject logout(BankServer.Call call) {
		call.state.sessions.remove(call.str("clientId").toUpperCase());
		return Json.ok();
	}

	private static boolean has(JsonObject o, String flag) {
		return o.has(flag) && o.get(flag).getAsBoolean();
	}

	private static String decode(String base64) {
		try {
			return new String(Base64.getDecoder().decode(base64), StandardCharsets.UTF_8);
		} catch (IllegalArgumentException e) {
			return "";
		}
	}
}
