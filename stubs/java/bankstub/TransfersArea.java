/* Part of the bank-server stand-in (see BankServer): transfers between accounts, inside the bank, local, international, Nigeria, quick deposit. */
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
import java.util.Locale;

/**
 * Amounts and account numbers of the transfer screens come Base64-encoded (MyBase), those of the NIP screens as typed.
 * Amounts are in the transfer currency (the debit account's when none is given); currencies and their rates in JOD
 * are the "transferCurrencies" list, fees of local (funFlag 1) and international (2) transfers "transferCharges".
 * A transfer moves the balances of the "accounts" list and adds its records to "transactions" (with the balance after).
 */
final class TransfersArea implements BankServer.Area {


	@Override
	public void register(BankServer server) {
		server.onClient("accountsToBeDebited/getAccounts", this::accounts);
		server.onClient("accountsToBeCredited/getAccounts", this::accounts);
		server.onClient("transfers/getLocalTransfersAccounts", this::accounts);
		server.onClient("transfers/getInternationalTransfersAccounts", this::accounts);
		server.onClient("nip/accountList", this::accounts);
		server.onClient("transfers/transferBetweenMyAccountConf", this::betweenConfirm);
		server.onClient("transfers/transferBetweenMyAccountSucc", this::betweenSuccess);
		server.onClient("newTransfers/insideBankSecCodes", this::insideSecCodes);
		server.onClient("transfers/traInsideBankConf", this::insideConfirm);
		server.onClient("transfers/successTransferInsideTheBank", this::insideSuccess);
		server.onClient("transfers/getCurrencyForLocalTransfer", this::currencies);
		server.onClient("transfers/confirmTransfer", this::externalConfirm);
		server.onClient("transfers/confirm", this::externalConfirm);
		server.onClient("transfers/successTransfer", this::externalSuccess);
		server.onClient("transfers/succress", this::externalSuccess);
		server.onClient("nip/confirm", this::nipConfirm);
		server.onClient("nip/success", this::nipSuccess);
		server.onClient("quickDeposit/quickDepositCheque", this::quickDeposit);
	}

	/** The client's accounts, for every account picker of the transfer screens. */
	private JsonObject accounts(BankServer.Call call, JsonObject client) {
		JsonArray list = new JsonArray();
		for (JsonObject a : call.state.all("accounts", "customerNo", Json.str(client, "customerNo"))) {
			list.add(a.deepCopy());
		}
		JsonObject out = Json.ok();
		out.add("accountList", list);
		return out;
	}

	// ---------------------------------------------------------------- between my accounts

	private JsonObject betweenConfirm(BankServer.Call call, JsonObject client) {
		Move m = ownMove(call, client);
		JsonObject out = Json.ok();
		out.addProperty("transferAmountFormatted", fmt(m.amount));
		out.addProperty("debitCurrencyDescription", Json.str(m.debitCur, "description"));
		out.addProperty("debitCurrencyCode", Json.str(m.debitCur, "currCode"));
		out.addProperty("exchangeRate", rate(m.debitCur, m.creditCur));
		out.addProperty("targetAmount", fmt(m.creditAmount));
		out.addProperty("creditCurrencyDescription", Json.str(m.creditCur, "description"));
		out.addProperty("remarks", call.str("remarks"));
		out.addProperty("otpFlag", usesOtp(client));
		out.addProperty("secCodePassType", "1");
		return out;
	}

	private JsonObject betweenSuccess(BankServer.Call call, JsonObject client) {
		Move m = ownMove(call, client);
		checkPassword(client, decode(call.str("transPassword")));
		String ref = reference(call);
		m.book(call, "Transfer to own account " + number(m.credit), "Transfer from own account " + number(m.debit));
		JsonObject out = Json.error("0", "The transfer was completed successfully. Reference " + ref);
		out.addProperty("transAmountFormatted", fmt(m.amount));
		out.addProperty("debitCurrencyDescription", Json.str(m.debitCur, "description"));
		out.addProperty("exchangeRate", rate(m.debitCur, m.creditCur));
		out.addProperty("targetAmountFormatted", fmt(m.creditAmount));
		out.addProperty("creditCurrencyDescription", Json.str(m.creditCur, "description"));
		out.addProperty("remark", call.str("remarks"));
		return out;
	}

	/** Both accounts must be the client's and differ; the amount is in the debit currency. */
	private Move ownMove(BankServer.Call call, JsonObject client) {
		JsonObject debit = ownAccount(call, client, decode(call.str("debitAccount")));
		JsonObject credit = ownAccount(call, client, decode(call.str("creditAccount")));
		if (debit == credit) {
			throw new BankServer.Refused("2102", "The debit and credit accounts must differ.");
		}
		return new Move(call, debit, credit, amount(decode(call.str("transferAmount"))), currencyOf(call, debit));
	}

	// ---------------------------------------------------------------- inside the bank

	/** How the inside-bank screen asks for the remark and the currency (bank settings, "transferSettings"). */
	private JsonObject insideSecCodes(BankServer.Call call, JsonObject client) {
		JsonObject settings = settings(call);
		JsonObject out = Json.ok();
		out.addProperty("remarkSecCode", Json.str(settings, "insideRemarkSecCode"));
		out.addProperty("currencySecCode", Json.str(settings, "insideCurrencySecCode"));
		return out;
	}

	private JsonObject insideConfirm(BankServer.Call call, JsonObject client) {
		Move m = insideMove(call, client);
		JsonObject out = Json.ok();
		out.addProperty("otpFlag", usesOtp(client));
		out.addProperty("debitAccount", number(m.debit));
		out.addProperty("transferAmountFormatted", fmt(m.amount));
		out.addProperty("debitCurrencyDescription", Json.str(m.debitCur, "description"));
		out.addProperty("exchangeRate", rate(m.debitCur, m.creditCur));
		out.addProperty("targetAmount", fmt(m.creditAmount));
		out.addProperty("creditCurrencyDescription", Json.str(m.creditCur, "description"));
		out.addProperty("creditIbanBban", Json.str(m.credit, "ibanBan"));
		out.addProperty("creditAccount", number(m.credit));
		return out;
	}

	private JsonObject insideSuccess(BankServer.Call call, JsonObject client) {
		Move m = insideMove(call, client);
		checkPassword(client, decode(call.str("transPassword")));
		String ref = reference(call);
		m.book(call, "Transfer to " + call.str("beneficiaryName"), "Transfer from " + Json.str(client, "userName"));
		JsonObject out = Json.error("0", "The transfer was completed successfully. Reference " + ref);
		out.addProperty("debitAccount", number(m.debit));
		out.addProperty("transAmountFormatted", fmt(m.amount));
		out.addProperty("debitCurrencyDescription", Json.str(m.debitCur, "description"));
		out.addProperty("exchangeRate", rate(m.debitCur, m.creditCur));
		out.addProperty("targetAmountFormatted", fmt(m.creditAmount));
		out.addProperty("creditCurrencyDescription", Json.str(m.creditCur, "description"));
		out.addProperty("traSeq", ref);
		out.addProperty("traDate", today());
		return out;
	}

	/** The debit account is the client's; the credit one any other account of the bank, by number or IBAN. */
	private Move insideMove(BankServer.Call call, JsonObject client) {
		JsonObject debit = ownAccount(call, client, decode(call.str("debitAccount")));
		String creditNo = decode(call.str("creditAccount"));
		if (creditNo.isEmpty()) {
			creditNo = decode(call.str("creditIbanBban"));
		}
		JsonObject credit = bankAccount(call, creditNo);
		if (credit == null) {
			throw new BankServer.Refused("2103", "The beneficiary account " + creditNo + " does not exist in the bank.");
		}
		if (debit == credit) {
			throw new BankServer.Refused("2102", "The debit and credit accounts must differ.");
		}
		JsonObject cur = call.str("transferCurrency").isEmpty() ? currencyOf(call, debit) : currency(call, call.str("transferCurrency"));
		return new Move(call, debit, credit, amount(decode(call.str("transferAmount"))), cur);
	}

	// ---------------------------------------------------------------- local, international, Nigeria

	/** The currencies offered: currencyMode 1 local, 2 international. */
	private JsonObject currencies(BankServer.Call call, JsonObject client) {
		String flag = "2".equals(call.str("currencyMode")) ? "international" : "local";
		JsonArray list = new JsonArray();
		for (JsonElement e : call.state.list("transferCurrencies")) {
			JsonObject c = e.getAsJsonObject();
			if (c.has(flag) && c.get(flag).getAsBoolean()) {
				JsonObject dt = new JsonObject();
				dt.addProperty("currCode", Json.str(c, "currCode"));
				dt.addProperty("description", Json.str(c, "description"));
				dt.addProperty("alternativeCurCode", Json.str(c, "alternativeCurCode"));
				list.add(dt);
			}
		}
		JsonObject out = Json.ok();
		out.add("currencyList", list);
		return out;
	}

	private JsonObject externalConfirm(BankServer.Call call, JsonObject client) {
		External x = external(call, client);
		JsonObject out = Json.ok();
		out.addProperty("otpFlag", usesOtp(client));
		out.addProperty("transferAmountFormatted", fmt(x.amount));
		out.addProperty("transferCurrencyDescription", Json.str(x.cur, "description"));
		out.addProperty("exchangeRate", rate(x.cur, x.debitCur));
		out.addProperty("totalPayAmnt", fmt(x.paid));
		out.addProperty("totalCharges", fmt(x.charges));
		out.addProperty("totalDebitAmount", fmt(x.paid.add(x.charges)));
		out.addProperty("paymentCurrencyDescription", Json.str(x.debitCur, "description"));
		out.addProperty("chargeCurrencyDescription", Json.str(x.debitCur, "description"));
		for (String fee : FEES) {
			out.addProperty(fee, fmt(fee(call, x, fee)));
		}
		out.addProperty("debitIbanBban", Json.str(x.debit, "ibanBan"));
		return out;
	}

	/** Local (funFlag 1, also Nigeria) and international (2) transfers: the debit account pays amount and fees. */
	private JsonObject externalSuccess(BankServer.Call call, JsonObject client) {
		External x = external(call, client);
		checkPassword(client, decode(call.str("transferPassword")));
		String ref = reference(call);
		String kind = "2".equals(call.str("funFlag")) ? "International" : "Local";
		debitOnly(call, x.debit, x.paid, kind + " transfer to " + call.str("beneficiaryName"), x.charges, kind + " transfer fees");
		JsonObject out = Json.error("0", "Your transfer was sent. Reference number " + ref);
		JsonArray dts = new JsonArray();
		JsonObject dt = new JsonObject();
		dt.addProperty("outRefKey", ref);
		dts.add(dt);
		out.add("transferDT", dts);
		return out;
	}

	private External external(BankServer.Call call, JsonObject client) {
		External x = new External();
		x.debit = ownAccount(call, client, decode(call.str("debitAccount")));
		if (decode(call.str("creditAccount")).isEmpty() || call.str("beneficiaryName").isEmpty()) {
			throw new BankServer.Refused("2106", "Choose the beneficiary of the transfer.");
		}
		x.debitCur = currencyOf(call, x.debit);
		x.cur = call.str("transferCurrency").isEmpty() ? x.debitCur : currency(call, call.str("transferCurrency"));
		x.amount = amount(decode(call.str("transferAmount")));
		x.paid = convert(call, x.amount, x.cur, x.debitCur);
		x.fees = call.state.find("transferCharges", "funFlag", "2".equals(call.str("funFlag")) ? "2" : "1");
		x.charges = BigDecimal.ZERO;
		for (String fee : FEES) {
			x.charges = x.charges.add(fee(call, x, fee));
		}
		enough(x.debit, x.paid.add(x.charges));
		return x;
	}

	/** One fee of the transfer's kind, from its currency into the debit currency. */
	private static BigDecimal fee(BankServer.Call call, External x, String name) {
		String v = Json.str(x.fees, name);
		return v.isEmpty() ? BigDecimal.ZERO : convert(call, new BigDecimal(v), currency(call, Json.str(x.fees, "currCode")), x.debitCur);
	}

	private static final String[] FEES = { "bankCommisionCharges", "branchCommisionCharges", "exchangeCharges",
			"exchangePermitCharges", "postTelexCharges", "stampsCharges", "swiftCharges", "correspondingCharges",
			"vatCharges" };

	private static final class External {
		JsonObject debit, debitCur, cur, fees;
		BigDecimal amount, paid, charges;
	}

	// ---------------------------------------------------------------- NIP (Nigeria)

	/** Name enquiry of a NIP transfer: values come as typed; the answer names the session reference. */
	private JsonObject nipConfirm(BankServer.Call call, JsonObject client) {
		JsonObject debit = ownAccount(call, client, call.str("debitAccount"));
		BigDecimal amount = amount(call.str("transferAmount"));
		if (call.str("creditAccount").isEmpty()) {
			throw new BankServer.Refused("2106", "Choose the beneficiary of the transfer.");
		}
		enough(debit, amount);
		JsonObject out = Json.ok();
		out.addProperty("transferAmountFormatted", fmt(amount));
		out.addProperty("debitIbanBban", Json.str(debit, "ibanBan"));
		out.addProperty("custName", call.str("beneficiaryName"));
		out.addProperty("natNum", Json.str(client, "customerNo"));
		out.addProperty("refNum", reference(call));
		return out;
	}

	private JsonObject nipSuccess(BankServer.Call call, JsonObject client) {
		JsonObject debit = ownAccount(call, client, call.str("debitAccount"));
		BigDecimal amount = amount(call.str("transferAmount"));
		checkPassword(client, call.str("transPass"));
		enough(debit, amount);
		debitOnly(call, debit, amount, "NIP transfer to " + call.str("beneficiaryName"), BigDecimal.ZERO, null);
		return Json.error("0", "Your NIP transfer was sent. Session reference " + call.str("refNum"));
	}

	// ---------------------------------------------------------------- quick deposit

	/** A cheque deposit request to one of the client's accounts, of a positive amount, is kept as pending in "chequeDeposits". */
	private JsonObject quickDeposit(BankServer.Call call, JsonObject client) {
		String account = call.str("accountNumber");
		ownAccount(call, client, account);
		amount(call.str("amount"));
		JsonObject rec = new JsonObject();
		rec.addProperty("reference", reference(call));
		rec.addProperty("customerNo", Json.str(client, "customerNo"));
		rec.addProperty("accountNumber", account);
		rec.addProperty("amount", call.str("amount"));
		rec.addProperty("date", today());
		rec.addProperty("status", "pending");
		call.state.list("chequeDeposits").add(rec);
		return Json.error("0", "Your cheque deposit request " + Json.str(rec, "reference") + " was received.");
	}

	// ---------------------------------------------------------------- moving money

	/** A move between two accounts of the bank: amount in cur, each side in its own currency. */
	private final class Move {
		final JsonObject debit, credit, debitCur, creditCur;
		final BigDecimal amount, debitAmount, creditAmount;

		Move(BankServer.Call call, JsonObject debit, JsonObject credit, BigDecimal amount, JsonObject cur) {
			this.debit = debit;
			this.credit = credit;
			this.debitCur = currencyOf(call, debit);
			this.creditCur = currencyOf(call, credit);
			this.amount = amount;
			this.debitAmount = convert(call, amount, cur, debitCur);
			this.creditAmount = convert(call, amount, cur, creditCur);
			enough(debit, debitAmount);
		}

		void book(BankServer.Call call, String debitText, String creditText) {
			setBalance(call, debit, balance(debit).subtract(debitAmount));
			setBalance(call, credit, balance(credit).add(creditAmount));
			record(call, debit, debitText, debitAmount, true);
			record(call, credit, creditText, creditAmount, false);
		}
	}

	private void debitOnly(BankServer.Call call, JsonObject debit, BigDecimal amount, String text, BigDecimal fees, String feesText) {
		setBalance(call, debit, balance(debit).subtract(amount));
		record(call, debit, text, amount, true);
		if (fees.signum() > 0) {
			setBalance(call, debit, balance(debit).subtract(fees));
			record(call, debit, feesText, fees, true);
		}
	}

	private static void enough(JsonObject account, BigDecimal needed) {
		if (balance(account).compareTo(needed) < 0) {
			throw new BankServer.Refused("2104", "The available balance of account " + number(account) + " is not enough for this transfer.");
		}
	}

	private static BigDecimal balance(JsonObject account) {
		return new BigDecimal(Json.str(account, "availableBalance"));
	}

	/** The new available balance. */
	private void setBalance(BankServer.Call call, JsonObject account, BigDecimal value) {
		account.addProperty("availableBalance", fmt(value));
	}

	/** Books the transaction with the account's balance after it (see AccountsArea). */
	private static void record(BankServer.Call call, JsonObject account, String text, BigDecimal amount, boolean debit) {
		AccountsArea.record(call.state, number(account), text, fmt(amount), debit);
	}

	// ---------------------------------------------------------------- checks and lookups

	/** The client's transfer password, or the one-time password for a client that signs with one. */
	private static void checkPassword(JsonObject client, String password) {
		String expected = usesOtp(client) ? Json.str(client, "otp") : Json.str(client, "transferPassword");
		if (!expected.equals(password)) {
			throw new BankServer.Refused("2105", usesOtp(client) ? "The one-time password is wrong." : "The transfer password is wrong.");
		}
	}

	private static boolean usesOtp(JsonObject client) {
		return client.has("otpRequired") && client.get("otpRequired").getAsBoolean();
	}

	/** One of the client's accounts, by number or IBAN. */
	private static JsonObject ownAccount(BankServer.Call call, JsonObject client, String number) {
		JsonObject a = bankAccount(call, number);
		if (a == null || !Json.str(a, "customerNo").equals(Json.str(client, "customerNo"))) {
			throw new BankServer.Refused("2101", "Choose one of your accounts.");
		}
		return a;
	}

	private static JsonObject bankAccount(BankServer.Call call, String number) {
		if (number.isEmpty()) {
			return null;
		}
		JsonObject a = call.state.find("accounts", "accountNumber", number);
		return a != null ? a : call.state.find("accounts", "ibanBan", number);
	}

	private static String number(JsonObject account) {
		return Json.str(account, "accountNumber");
	}

	private static BigDecimal amount(String text) {
		try {
			BigDecimal v = new BigDecimal(text.trim().replace(",", ""));
			if (v.signum() > 0) {
				return v;
			}
		} catch (NumberFormatException e) {
			// refused below
		}
		throw new BankServer.Refused("2107", "Enter a valid transfer amount.");
	}

	/** A currency of "transferCurrencies" by code; the screens send it with or without leading zeros. */
	private static JsonObject currency(BankServer.Call call, String code) {
		String plain = code.replaceFirst("^0+(?=.)", "");
		JsonObject c = call.state.find("transferCurrencies", "currCode", plain);
		if (c == null) {
			throw new BankServer.Refused("2108", "This currency can't be used for the transfer.");
		}
		return c;
	}

	private static JsonObject currencyOf(BankServer.Call call, JsonObject account) {
		return currency(call, Json.str(account, "currencyCode"));
	}

	private static JsonObject settings(BankServer.Call call) {
		JsonArray list = call.state.list("transferSettings");
		return list.size() == 0 ? new JsonObject() : list.get(0).getAsJsonObject();
	}

	/** amount in from, in to, by their rates in JOD. */
	private static BigDecimal convert(BankServer.Call call, BigDecimal amount, JsonObject from, JsonObject to) {
		return amount.multiply(new BigDecimal(Json.str(from, "rate")))
				.divide(new BigDecimal(Json.str(to, "rate")), 3, RoundingMode.HALF_UP);
	}

	private static String rate(JsonObject from, JsonObject to) {
		return new BigDecimal(Json.str(from, "rate")).divide(new BigDecimal(Json.str(to, "rate")), 6, RoundingMode.HALF_UP)
				.stripTrailingZeros().toPlainString();
	}

	private static String fmt(BigDecimal v) {
		return v.setScale(3, RoundingMode.HALF_UP).toPlainString();
	}

	/** The references the success screens show begin with 999. */
	private static String reference(BankServer.Call call) {
		return "999" + call.state.next();
	}

	private static String today() {
		return new SimpleDateFormat("dd/MM/yyyy", Locale.ROOT).format(new Date());
	}

	private static String decode(String base64) {
		try {
			return new String(Base64.getDecoder().decode(base64), StandardCharsets.UTF_8);
		} catch (IllegalArgumentException e) {
			return "";
		}
	}
}
