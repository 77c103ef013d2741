/* Part of the bank-server stand-in (see BankServer): authorized transactions (approve, reject, hold). */
package bankstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

final class WorkflowArea implements BankServer.Area {

	/** The members of an item the list shows (WorkflowDT). */
	private static final String[] LIST_FIELDS = { "processID", "activityID", "actFunctionCode", "actFunctionName",
			"actZainBenefName", "actTransactionAmount", "actCurrDesc", "actRequstDate", "actTransactionReference" };

	/** The members every details answer carries (WorkflowCommonDadRespDT). */
	private static final String[] COMMON_FIELDS = { "actFunctionName", "actRequstDate", "actNextDesc",
			"actTransactionReference", "actTransactionAmount", "actTransactionCurrDesc", "actTransCurrDesc",
			"actCurrDesc", "actExchangeRate", "actTargetAmount", "initiatorClientID" };

	private static final String[] DETAILS_PATHS = { "detailsTransInsideBank", "transDetailBetMyAccount",
			"detailsChqueBookRequst", "detailsStandingInstruction", "detailsChangePersonal", "detailsPaymentOrder",
			"detailsSocialTaxBill", "detailsSalaryPayment", "detailsTransLocalInternational", "detailsERimitanceTrans",
			"detailsOpenAccount" };

	/** The statuses of items still waiting for a decision, with the text the details show. */
	private static final Map<String, String> STATUS_DESC = Map.of("pending", "Waiting for approval", "on hold",
			"On hold");

	private static final Map<String, String> ACTIONS = Map.of("1", "approved", "2", "rejected", "3", "on hold");

	@Override
	public void register(BankServer server) {
		server.onClient("workflow/getActivities", this::activities);
		server.onClient("workflow/updateActivity", this::update);
		server.onClient("workflow/deleteActivity", this::delete);
		for (String p : DETAILS_PATHS) {
			server.onClient("workflowDetails/" + p, this::details);
		}
	}

	/** The items of the client's customer still waiting for a decision, with the client's role. */
	private JsonObject activities(BankServer.Call call, JsonObject client) {
		JsonArray list = new JsonArray();
		for (JsonObject item : call.state.all("workflow", "customerNo", Json.str(client, "customerNo"))) {
			if (STATUS_DESC.containsKey(Json.str(item, "status"))) {
				JsonObject dt = new JsonObject();
				for (String f : LIST_FIELDS) {
					if (item.has(f)) {
						dt.add(f, item.get(f));
					}
				}
				list.add(dt);
			}
		}
		JsonObject out = Json.ok();
		out.addProperty("clientRoleCode", role(call, client));
		out.add("workflowDT", list);
		return out;
	}

	/** One waiting item (by processID) with its kind's details. */
	private JsonObject details(BankServer.Call call, JsonObject client) {
		JsonObject item = waiting(call, client, call.str("processID"));
		if (item == null) {
			return Json.error("1040", "This transaction is no longer waiting for approval.");
		}
		JsonObject out = Json.ok();
		for (String f : COMMON_FIELDS) {
			if (item.has(f)) {
				out.add(f, item.get(f));
			}
		}
		out.addProperty("actStatusDesc", STATUS_DESC.get(Json.str(item, "status")));
		if (item.has("details")) {
			for (Map.Entry<String, JsonElement> e : item.getAsJsonObject("details").entrySet()) {
				out.add(e.getKey(), e.getValue());
			}
		}
		return out;
	}

	/** actionStatus 1 approves, 2 rejects (both take the item off the list), 3 holds it. Initiators (role 3) can't. */
	private JsonObject update(BankServer.Call call, JsonObject client) {
		if ("3".equals(role(call, client))) {
			return Json.error("1041", "You are not allowed to authorize transactions.");
		}
		JsonObject item = waiting(call, client, call.str("selectedProcessId"));
		if (item == null || !Json.str(item, "activityID").equals(call.str("selectedActivityId"))) {
			return Json.error("1040", "This transaction is no longer waiting for approval.");
		}
		String status = ACTIONS.get(call.str("actionStatus"));
		if (status == null) {
			return Json.error("1042", "Unknown action.");
		}
		item.addProperty("status", status);
		item.addProperty("notes", call.str("selectedNotes"));
		return Json.error("0", Json.str(item, "actFunctionName") + " " + Json.str(item, "actTransactionReference")
				+ ("on hold".equals(status) ? " is on hold." : " has been " + status + "."));
	}

	/** Its initiator withdraws a waiting item. */
	private JsonObject delete(BankServer.Call call, JsonObject client) {
		JsonObject item = waiting(call, client, call.str("selectedProcessId"));
		if (item == null || !Json.str(item, "activityID").equals(call.str("selectedActivityId"))) {
			return Json.error("1040", "This transaction is no longer waiting for approval.");
		}
		if (!Json.str(item, "initiatorClientID").equalsIgnoreCase(Json.str(client, "clientId"))) {
			return Json.error("1043", "Only the initiator can delete this transaction.");
		}
		item.addProperty("status", "deleted");
		item.addProperty("notes", call.str("selectedNotes"));
		return Json.error("0", Json.str(item, "actFunctionName") + " " + Json.str(item, "actTransactionReference")
				+ " has been deleted.");
	}

	/** The client's role in the "workflowUsers" list (3: initiator only), "" when it has none. */
	private static String role(BankServer.Call call, JsonObject client) {
		return Json.str(call.state.find("workflowUsers", "clientId", Json.str(client, "clientId")), "role");
	}

	/** The client's customer's item with this processID, if it still waits for a decision. */
	private static JsonObject waiting(BankServer.Call call, JsonObject client, String processId) {
		for (JsonObject item : call.state.all("workflow", "processID", processId)) {
			if (Json.str(item, "customerNo").equals(Json.str(client, "customerNo"))
					&& STATUS_DESC.containsKey(Json.str(item, "status"))) {
				return item;
			}
		}
		return null;
	}
}
