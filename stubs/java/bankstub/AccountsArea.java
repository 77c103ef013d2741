/*
 * Part of the bank-server stand-in (see BankServer): the client's accounts and balances, their transactions and
 * charts, loans, offers and products, the branches and the text table (account types, currencies, languages).
 */
package bankstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;

/**
 * Transactions live in the data file's list "transactions", one record a booking, oldest first (new ones are
 * appended): accountNumber, date ("dd/MM/yyyy", the screens parse it so), description, amount ("250.000", no sign),
 * type ("debit" or "credit") and balance (the account's availableBalance after the booking). Other areas that move
 * a balance add the booking with {@link #record}.
 */
final class AccountsArea implements BankServer.Area {

	static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("dd/MM/yyyy");
	private static final DateTimeFormatter TYPED_DATE = DateTimeFormatter.ofPattern("d/M/uuuu");

	@Override
	public void register(BankServer server) {
		server.onClient("accounts/getAccountsListNew", this::accounts);
		server.onClient("accounts/getAccountsList", this::accounts);
		server.onClient("accounts/getTransactionList", this::accountDetails);
		server.onClient("accounts/retrieveTransHistory2", this::history);
		server.onClient("charts/charts", this::charts);
		server.onClient("loanInquiry/retrieveLoanListNew", this::loans);
		server.onClient("loanInquiry/retrieveLoanDetailsNew", this::loanDetails);
		server.onClient("loanInquiry/retrieveInstallmentsNew", this::installments);
		server.onClient("offersAndProducts/getOffersAndProducts", this::offers);
		server.on("branches/getBranches", this::branches);
	}

	/** Books a transaction on the account, dated today, with the account's availableBalance as it is now. */
	static void record(BankState state, String accountNumber, String description, String amount, boolean debit) {
		JsonObject account = state.find("accounts", "accountNumber", accountNumber);
		JsonObject t = new JsonObject();
		t.addProperty("accountNumber", accountNumber);
		t.addProperty("date", LocalDate.now().format(DATE));
		t.addProperty("description", description);
		t.addProperty("amount", fmt(money(amount)));
		t.addProperty("type", debit ? "debit" : "credit");
		t.addProperty("balance", Json.str(account, "availableBalance"));
		state.list("transactions").add(t);
	}

	/**
	 * The signed-in client's accounts, from the state (balances move with transfers), each with the client's total:
	 * every balance in the account's preferred currency; for the home screen also the chart: the number of
	 * transactions on record per account.
	 */
	private JsonObject accounts(BankServer.Call call, JsonObject client) {
		JsonArray list = new JsonArray();
		JsonArray chart = new JsonArray();
		List<JsonObject> accounts = call.state.all("accounts", "customerNo", Json.str(client, "customerNo"));
		for (JsonObject a : accounts) {
			JsonObject copy = a.deepCopy();
			copy.addProperty("preferTotals", total(call.state, accounts, Json.str(a, "preferCurDesc")));
			list.add(copy);
			int n = transactions(call.state, Json.str(a, "accountNumber")).size();
			if (n > 0) {
				JsonObject slice = new JsonObject();
				slice.addProperty("tnxDesc", Json.str(a, "desEng"));
				slice.addProperty("tnxNum", String.valueOf(n));
				chart.add(slice);
			}
		}
		JsonObject out = Json.ok();
		out.add("accountList", list);
		if (call.path.equals("accounts/getAccountsListNew")) {
			out.add("chartValue", chart);
		}
		return out;
	}

	/** The sum of the accounts' balances in the currency, at the rates in JOD of "transferCurrencies". */
	private static String total(BankState state, List<JsonObject> accounts, String currency) {
		BigDecimal sum = BigDecimal.ZERO;
		for (JsonObject a : accounts) {
			sum = sum.add(money(Json.str(a, "availableBalance")).multiply(rate(state, Json.str(a, "currencyDesc"))));
		}
		return fmt(sum.divide(rate(state, currency), 3, RoundingMode.HALF_UP));
	}

	private static BigDecimal rate(BankState state, String currency) {
		return money(Json.str(state.find("transferCurrencies", "description", currency), "rate"));
	}

	/**
	 * The account's details and its last numOfTransaction transactions, newest first. As in the bank's statement
	 * answers, the list opens with the balance line (the screens skip it).
	 */
	private JsonObject accountDetails(BankServer.Call call, JsonObject client) {
		JsonObject a = own(call, client, call.str("debitAccount"));
		if (a == null) {
			return noAccount();
		}
		String number = Json.str(a, "accountNumber");
		JsonArray list = new JsonArray();
		JsonObject balanceLine = new JsonObject();
		balanceLine.addProperty("remarks", "Balance");
		balanceLine.addProperty("transactionDate", LocalDate.now().format(DATE));
		balanceLine.addProperty("transactionCrnBal", Json.str(a, "availableBalance"));
		list.add(balanceLine);
		List<JsonObject> all = newestFirst(call.state, number);
		int n = count(call.str("numOfTransaction"), 5);
		for (JsonObject t : all.subList(0, Math.min(n, all.size()))) {
			list.add(transaction(t));
		}
		JsonObject details = call.state.find("accountDetails", "accountNumber", number);
		JsonObject out = Json.ok();
		out.add("accountTransactionDt", list);
		out.addProperty("accountNumber", number);
		out.addProperty("accountDesc", Json.str(a, "desEng"));
		out.addProperty("accountNickname", Json.str(a, "desEng"));
		out.addProperty("ibanBban", Json.str(a, "ibanBan"));
		out.addProperty("currencyDesc", Json.str(a, "currencyDesc"));
		out.addProperty("availableBalance", Json.str(a, "availableBalance"));
		out.addProperty("crentBal", Json.str(a, "availableBalance"));
		out.addProperty("accountStatus", Json.str(details, "status"));
		out.addProperty("openingDate", Json.str(details, "openingDate"));
		out.addProperty("branchName", Json.str(call.state.find("branches", "branchCode",
				Json.str(client, "branchCode")), "branchName"));
		return out;
	}

	/**
	 * Transaction history, newest first. traFilter "1": the last numOfTra transactions that pass the amount filter
	 * (ALL, BETWEEN fromAmount/toAmount, LESS amountLess, GREATER amountGreater, EQUAL amountEqual); traFilter "2":
	 * those from fromDate to toDate (d/M/yyyy). traType "1" keeps debits, "2" credits.
	 */
	private JsonObject history(BankServer.Call call, JsonObject client) {
		JsonObject a = own(call, client, call.str("accountNumber"));
		if (a == null) {
			return noAccount();
		}
		List<JsonObject> kept = new ArrayList<>();
		boolean byPeriod = call.str("traFilter").equals("2");
		try {
			LocalDate from = byPeriod ? LocalDate.parse(call.str("fromDate"), TYPED_DATE) : null;
			LocalDate to = byPeriod ? LocalDate.parse(call.str("toDate"), TYPED_DATE) : null;
			if (byPeriod && from.isAfter(to)) {
				return Json.error("1006", "The start date is after the end date.");
			}
			for (JsonObject t : newestFirst(call.state, Json.str(a, "accountNumber"))) {
				boolean debit = Json.str(t, "type").equals("debit");
				if (call.str("traType").equals("1") && !debit || call.str("traType").equals("2") && debit) {
					continue;
				}
				if (byPeriod) {
					LocalDate d = LocalDate.parse(Json.str(t, "date"), TYPED_DATE);
					if (d.isBefore(from) || d.isAfter(to)) {
						continue;
					}
				} else if (!amountPasses(call, money(Json.str(t, "amount")))) {
					continue;
				}
				kept.add(t);
			}
		} catch (DateTimeParseException e) {
			return Json.error("1006", "Enter the dates as day/month/year.");
		} catch (NumberFormatException e) {
			return Json.error("1007", "Enter a valid amount.");
		}
		if (!byPeriod) {
			kept = kept.subList(0, Math.min(count(call.str("numOfTra"), 10), kept.size()));
		}
		JsonArray list = new JsonArray();
		for (JsonObject t : kept) {
			list.add(transaction(t));
		}
		JsonObject out = Json.ok();
		out.add("transactionDt", list);
		return out;
	}

	private static boolean amountPasses(BankServer.Call call, BigDecimal amount) {
		switch (call.str("amountFilter").toUpperCase()) {
			case "BETWEEN":
				return amount.compareTo(new BigDecimal(call.str("fromAmount").trim())) >= 0
						&& amount.compareTo(new BigDecimal(call.str("toAmount").trim())) <= 0;
			case "LESS":
				return amount.compareTo(new BigDecimal(call.str("amountLess").trim())) < 0;
			case "GREATER":
				return amount.compareTo(new BigDecimal(call.str("amountGreater").trim())) > 0;
			case "EQUAL":
				return amount.compareTo(new BigDecimal(call.str("amountEqual").trim())) == 0;
			default:
				return true;
		}
	}

	/** The account's debits and credits: how many and how much, over the transactions on record. */
	private JsonObject charts(BankServer.Call call, JsonObject client) {
		JsonObject a = own(call, client, call.str("accountNum"));
		if (a == null) {
			return noAccount();
		}
		JsonArray list = new JsonArray();
		for (String type : new String[] {"debit", "credit"}) {
			int n = 0;
			BigDecimal sum = BigDecimal.ZERO;
			for (JsonObject t : transactions(call.state, Json.str(a, "accountNumber"))) {
				if (Json.str(t, "type").equals(type)) {
					n++;
					sum = sum.add(money(Json.str(t, "amount")));
				}
			}
			JsonObject slice = new JsonObject();
			slice.addProperty("transDesc", type.equals("debit") ? "Debits" : "Credits");
			slice.addProperty("transNum", String.valueOf(n));
			slice.addProperty("transSum", fmt(sum));
			list.add(slice);
		}
		JsonObject out = Json.ok();
		out.add("numOfTransChartDt", list);
		return out;
	}

	/** The client's loans, with the installments settled so far. */
	private JsonObject loans(BankServer.Call call, JsonObject client) {
		JsonArray list = new JsonArray();
		for (JsonObject l : call.state.all("loans", "customerNo", Json.str(client, "customerNo"))) {
			JsonObject o = new JsonObject();
			o.addProperty("custNo", Json.str(l, "customerNo"));
			o.addProperty("refKey", Json.str(l, "refKey"));
			o.addProperty("branchCode", Json.str(l, "branchCode"));
			o.addProperty("loanLedgerDesc", Json.str(l, "loanLedgerDesc"));
			o.addProperty("loanDescription", Json.str(l, "loanDescription"));
			o.addProperty("amount", Json.str(l, "amount") + " " + Json.str(l, "currencyDesc"));
			o.addProperty("numberOfInstallment", Json.str(l, "installments"));
			o.addProperty("numberOfSettledIns", Json.str(l, "settledInstallments"));
			list.add(o);
		}
		JsonObject out = Json.ok();
		out.add("loanList", list);
		return out;
	}

	/**
	 * The loan's balances from its schedule: installments due before today and not settled are in arrears (the
	 * "arrears account"), the later ones still to come (the "loan account").
	 */
	private JsonObject loanDetails(BankServer.Call call, JsonObject client) {
		JsonObject l = ownLoan(call, client);
		if (l == null) {
			return Json.error("1008", "The loan was not found.");
		}
		List<JsonObject> schedule = schedule(l);
		BigDecimal[] principal = new BigDecimal[] {BigDecimal.ZERO, BigDecimal.ZERO};
		BigDecimal[] interest = new BigDecimal[] {BigDecimal.ZERO, BigDecimal.ZERO};
		BigDecimal toSettle = BigDecimal.ZERO;
		int settled = 0;
		int[] open = new int[2];
		for (JsonObject i : schedule) {
			if (Json.str(i, "installmentStatus").equals("Settled")) {
				settled++;
				continue;
			}
			int k = Json.str(i, "installmentStatus").equals("In arrears") ? 1 : 0;
			open[k]++;
			principal[k] = principal[k].add(money(Json.str(i, "principleBalance")));
			interest[k] = interest[k].add(money(Json.str(i, "interestBalance")));
			toSettle = toSettle.add(money(Json.str(i, "installmentBalance")));
		}
		String zero = fmt(BigDecimal.ZERO);
		JsonObject out = Json.ok();
		out.addProperty("referenceKey", Json.str(l, "refKey"));
		out.addProperty("accountNumber", Json.str(l, "accountNumber"));
		out.addProperty("loanStatus", open[1] > 0 ? "In arrears" : open[0] > 0 ? "Active" : "Settled");
		out.addProperty("loanAmount", Json.str(l, "amount") + " " + Json.str(l, "currencyDesc"));
		out.addProperty("loanInterestRate", Json.str(l, "interestRate") + "%");
		out.addProperty("currentBalanceLoanAcnt", fmt(principal[0]));
		out.addProperty("currentBalanceArrAcnt", fmt(principal[1]));
		out.addProperty("totalScheduledInterestLoanAcnt", fmt(interest[0]));
		out.addProperty("totalScheduledInterestArrAcnt", fmt(interest[1]));
		out.addProperty("interestAccruedAmountLoanAcnt", zero);
		out.addProperty("interestAccruedAmountArrAcnt", fmt(interest[1]));
		out.addProperty("commissionAccruedAmountLoanAcnt", zero);
		out.addProperty("commissionAccruedAmountArrAcnt", zero);
		out.addProperty("commissionBalanceLoanAcnt", zero);
		out.addProperty("commissionBalanceArrAcnt", zero);
		out.addProperty("vatBalanceLoanAcnt", zero);
		out.addProperty("vatBalanceArrAcnt", zero);
		out.addProperty("totalAmountToBeSettled", fmt(toSettle) + " " + Json.str(l, "currencyDesc"));
		out.addProperty("numberOfSettledInstallments", String.valueOf(settled));
		out.addProperty("numberOfActiveInstallments", String.valueOf(open[0]));
		out.addProperty("numberOfArrearsInstallments", String.valueOf(open[1]));
		out.addProperty("firstInstallmentDate", Json.str(schedule.get(0), "maturityDate"));
		out.addProperty("maturityDate", Json.str(schedule.get(schedule.size() - 1), "maturityDate"));
		return out;
	}

	/** The loan's schedule (secCode "1": with its parts), then the totals of the settled and the open ones. */
	private JsonObject installments(BankServer.Call call, JsonObject client) {
		JsonObject l = ownLoan(call, client);
		if (l == null) {
			return Json.error("1008", "The loan was not found.");
		}
		JsonArray list = new JsonArray();
		JsonObject settledTotal = total("Settled");
		JsonObject openTotal = total("Outstanding");
		for (JsonObject i : schedule(l)) {
			list.add(i);
			JsonObject t = Json.str(i, "installmentStatus").equals("Settled") ? settledTotal : openTotal;
			for (String part : new String[] {"principleBalance", "interestBalance", "insuranceBalance"}) {
				t.addProperty(part, fmt(money(Json.str(t, part)).add(money(Json.str(i, part)))));
			}
		}
		if (!Json.str(settledTotal, "principleBalance").equals(fmt(BigDecimal.ZERO))) {
			list.add(settledTotal);
		}
		list.add(openTotal);
		JsonObject out = Json.ok();
		out.add("installmentList", list);
		out.addProperty("secCode", "1");
		return out;
	}

	private static JsonObject total(String status) {
		JsonObject t = new JsonObject();
		t.addProperty("installmentStatus", status);
		for (String part : new String[] {"principleBalance", "interestBalance", "insuranceBalance"}) {
			t.addProperty(part, fmt(BigDecimal.ZERO));
		}
		return t;
	}

	/**
	 * Monthly installments from firstInstallmentDate; the first settledInstallments are settled, the unsettled
	 * ones due before today are in arrears.
	 */
	private static List<JsonObject> schedule(JsonObject loan) {
		List<JsonObject> out = new ArrayList<>();
		LocalDate first = LocalDate.parse(Json.str(loan, "firstInstallmentDate"), DATE);
		int n = loan.get("installments").getAsInt();
		int settled = loan.get("settledInstallments").getAsInt();
		BigDecimal p = money(Json.str(loan, "principalPerInstallment"));
		BigDecimal r = money(Json.str(loan, "interestPerInstallment"));
		BigDecimal s = money(Json.str(loan, "insurancePerInstallment"));
		for (int k = 0; k < n; k++) {
			LocalDate due = first.plusMonths(k);
			JsonObject i = new JsonObject();
			i.addProperty("installmentSequence", String.valueOf(k + 1));
			i.addProperty("maturityDate", due.format(DATE));
			i.addProperty("principleBalance", fmt(p));
			i.addProperty("interestBalance", fmt(r));
			i.addProperty("insuranceBalance", fmt(s));
			boolean paid = k < settled;
			i.addProperty("installmentBalance", fmt(paid ? BigDecimal.ZERO : p.add(r).add(s)));
			i.addProperty("installmentStatus", paid ? "Settled" : due.isBefore(LocalDate.now()) ? "In arrears" : "Not due");
			out.add(i);
		}
		return out;
	}

	/** A page (data: URL) listing the offers (mode "1") or the products (mode "2") of the data file. */
	private JsonObject offers(BankServer.Call call, JsonObject client) {
		StringBuilder html = new StringBuilder("<html><head><meta charset=\"utf-8\"></head><body>");
		for (JsonObject o : call.state.all("offers", "mode", call.str("mode"))) {
			html.append("<h3>").append(escape(Json.str(o, "title"))).append("</h3><p>")
					.append(escape(Json.str(o, "text"))).append("</p>");
		}
		html.append("</body></html>");
		JsonObject out = Json.ok();
		out.addProperty("offersDT", "data:text/html;charset=utf-8;base64,"
				+ Base64.getEncoder().encodeToString(html.toString().getBytes(StandardCharsets.UTF_8)));
		return out;
	}

	private JsonObject branches(BankServer.Call call) {
		JsonArray list = new JsonArray();
		for (JsonElement b : call.state.list("branches")) {
			list.add(b.deepCopy());
		}
		JsonObject out = Json.ok();
		out.add("branchDT", list);
		return out;
	}

	private static JsonObject transaction(JsonObject t) {
		JsonObject o = new JsonObject();
		o.addProperty("remarks", Json.str(t, "description"));
		o.addProperty("transactionDate", Json.str(t, "date"));
		o.addProperty(Json.str(t, "type").equals("debit") ? "debitAmount" : "creditAmount", Json.str(t, "amount"));
		o.addProperty("transactionCrnBal", Json.str(t, "balance"));
		return o;
	}

	private static List<JsonObject> transactions(BankState state, String accountNumber) {
		return state.all("transactions", "accountNumber", accountNumber);
	}

	private static List<JsonObject> newestFirst(BankState state, String accountNumber) {
		List<JsonObject> l = transactions(state, accountNumber);
		Collections.reverse(l);
		return l;
	}

	/** The account, when it is one of the client's. */
	private static JsonObject own(BankServer.Call call, JsonObject client, String accountNumber) {
		JsonObject a = call.state.find("accounts", "accountNumber", accountNumber);
		return a != null && Json.str(a, "customerNo").equals(Json.str(client, "customerNo")) ? a : null;
	}

	private static JsonObject ownLoan(BankServer.Call call, JsonObject client) {
		JsonObject l = call.state.find("loans", "refKey", call.str("refKey"));
		return l != null && Json.str(l, "customerNo").equals(Json.str(client, "customerNo")) ? l : null;
	}

	private static int count(String text, int otherwise) {
		try {
			return Integer.parseInt(text.trim());
		} catch (NumberFormatException e) {
			return otherwise;
		}
	}

	static BigDecimal money(String text) {
		String digits = text.replaceAll("[^0-9.\\-]", "");
		return digits.isEmpty() ? BigDecimal.ZERO : new BigDecimal(digits);
	}

	static String fmt(BigDecimal amount) {
		return amount.setScale(3, RoundingMode.HALF_UP).toPlainString();
	}

	private static String escape(String text) {
		return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}


	private static JsonObject noAccount() {
		return Json.error("1005", "The account was not found among your accounts.");
	}
}
