/* Part of the bank-server stand-in (see BankServer): cards, card transactions, card status, settlement, cardless withdrawal. */
package bankstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

final class CardsArea implements BankServer.Area {

	/** The charge of one cardless withdrawal, in the home currency. */
	private static final BigDecimal CARDLESS_CHARGE = new BigDecimal("0.500");
	private static final String HOME_CURRENCY_CODE = "1";
	private static final String HOME_CURRENCY = "JOD";
	/** Days a cardless withdrawal can be collected. */
	private static final int CARDLESS_DAYS = 7;

	@Override
	public void register(BankServer server) {
		server.onClient("cards/cardList", this::cardList);
		server.onClient("cards/cardDetails", this::cardDetails);
		server.onClient("cards/cardTransHistList", this::cardHistory);
		server.onClient("cards/accountList", this::accounts);
		server.onClient("cards/validateCardsInfo", this::validateSettlement);
		server.onClient("cards/submitCardsInfo", this::submitSettlement);
		server.onClient("creditCartSettlement/getCreditCardList", this::creditCards);
		server.onClient("creditCartSettlement/getAccountCreditCard", this::creditCardAccounts);
		server.onClient("creditCartSettlement/confirmCreditCardSett", (call, client) -> Json.ok());
		server.onClient("creditCartSettlement/submitCreditCardSett", this::submitCreditCard);
		server.onClient("cardLess/getAcctAndBenef", this::cardlessAccounts);
		server.onClient("cardLess/cardLessConf", this::cardlessConfirm);
		server.onClient("cardLess/cardlessSucc", this::cardlessSuccess);
		server.onClient("cardLess/cardLessInq", this::cardlessInquiry);
		server.onClient("cardLess/retPayDetails", this::cardlessDetails);
		server.onClient("cardLess/resendPassword", this::cardlessResend);
		server.onClient("cardLess/changeStatus", this::cardlessCancel);
		server.onClient("cardLess/beneficiaries", this::cardlessBeneficiaries);
		server.onClient("cardLess/addBenCardless", this::cardlessAddBeneficiary);
		server.onClient("cardLess/deleteBenCardless", this::cardlessDeleteBeneficiary);
	}

	// ---------------------------------------------------------------- cards

	/** The signed-in client's cards (CardsDT). */
	private JsonObject cardList(BankServer.Call call, JsonObject client) {
		JsonArray list = new JsonArray();
		for (JsonObject c : call.state.all("cards", "customerNo", customerNo(client))) {
			list.add(pick(c, "cardNoHashed", "cardTypeName", "shadowAccount", "limitAmount", "availableAmount", "expiryDate"));
		}
		JsonObject out = Json.ok();
		out.add("cardsDt", list);
		return out;
	}

	/** One of the client's cards by its shadow account (CardDetailsDT). */
	private JsonObject cardDetails(BankServer.Call call, JsonObject client) {
		JsonObject out = pick(ownCard(call, client, "shadowAccount", call.str("shadowAccount")), "cardNoHashed",
				"cardTypeName", "cardHolderName", "expiryDate", "valueDate", "limitAmount", "availableAmount",
				"usedAmount", "minDueAmount", "totalDueAmount", "curDesc", "shadowAccount");
		out.addProperty("errorCode", "0");
		out.addProperty("errorMessage", "");
		return out;
	}

	/**
	 * A card's transactions, newest first: statFlag 1 the last tranNum of them, statFlag 2 those from fromDate to
	 * toDate (d/M/yyyy, both included).
	 */
	private JsonObject cardHistory(BankServer.Call call, JsonObject client) {
		JsonObject card = ownCard(call, client, "shadowAccount", call.str("sdAccNo"));
		List<JsonObject> rows = call.state.all("cardTransactions", "shadowAccount", Json.str(card, "shadowAccount"));
		rows.sort((a, b) -> date(Json.str(b, "transDate")).compareTo(date(Json.str(a, "transDate"))));
		List<JsonObject> shown = new ArrayList<>();
		if ("2".equals(call.str("statFlag"))) {
			Date from = date(call.str("fromDate"));
			Date to = date(call.str("toDate"));
			for (JsonObject t : rows) {
				Date d = date(Json.str(t, "transDate"));
				if (!d.before(from) && !d.after(to)) {
					shown.add(t);
				}
			}
		} else {
			int count;
			try {
				count = Integer.parseInt(call.str("tranNum").trim());
			} catch (NumberFormatException e) {
				throw new BankServer.Refused("3001", "Enter the number of transactions.");
			}
			shown = rows.subList(0, Math.max(0, Math.min(count, rows.size())));
		}
		JsonArray list = new JsonArray();
		for (JsonObject t : shown) {
			list.add(pick(t, "transDate", "desc", "transType", "transAmount", "equivalentAmount", "processDate", "merchantName"));
		}
		JsonObject out = Json.ok();
		out.add("cardHistoryDt", list);
		return out;
	}

	/** The client's accounts, to pay a card from. */
	private JsonObject accounts(BankServer.Call call, JsonObject client) {
		JsonObject out = Json.ok();
		out.add("accountList", accountList(call, client, null));
		return out;
	}

	// ---------------------------------------------------------------- settlement

	/** Checks a card settlement (card by shadow account, account, amount) before the password is asked. */
	private JsonObject validateSettlement(BankServer.Call call, JsonObject client) {
		Settlement s = new Settlement(call, client, ownCard(call, client, "shadowAccount", call.str("sdAccNo")),
				call.str("accountNo"), call.str("amount"));
		JsonObject out = Json.ok();
		out.addProperty("amountForamtted", String.format(Locale.ROOT, "%,.3f", s.amount));
		out.addProperty("debitCur", Json.str(s.account, "currencyDesc"));
		return out;
	}

	/** Pays the card from the account once the transfer password is right. */
	private JsonObject submitSettlement(BankServer.Call call, JsonObject client) {
		Settlement s = new Settlement(call, client, ownCard(call, client, "shadowAccount", call.str("sdAccNo")),
				call.str("accountNo"), call.str("amount"));
		checkPassword(client, call.str("traPass"));
		return s.book(call);
	}

	/** The client's credit cards for the settlement screen (CreditCardSettlementDT). */
	private JsonObject creditCards(BankServer.Call call, JsonObject client) {
		JsonArray list = new JsonArray();
		for (JsonObject c : call.state.all("cards", "customerNo", customerNo(client))) {
			JsonObject o = pick(c, "card", "cardNoHashed", "compCode");
			o.addProperty("cardName", Json.str(c, "cardTypeName"));
			o.addProperty("cardLimit", Json.str(c, "limitAmount"));
			o.addProperty("currencyDesc", Json.str(c, "curDesc"));
			list.add(o);
		}
		JsonObject out = Json.ok();
		out.add("creditCardSettlementList", list);
		return out;
	}

	/** The card chosen on the settlement screen and the client's accounts in its currency. */
	private JsonObject creditCardAccounts(BankServer.Call call, JsonObject client) {
		JsonObject card = ownCard(call, client, "card", call.str("card"));
		JsonObject out = Json.ok();
		out.addProperty("cardNumHide", Json.str(card, "cardNoHashed"));
		out.addProperty("cardLimit", Json.str(card, "limitAmount"));
		out.addProperty("cardType", Json.str(card, "cardTypeName"));
		out.addProperty("balance", Json.str(card, "availableAmount"));
		out.add("accountPickerList", accountList(call, client, Json.str(card, "curDesc")));
		return out;
	}

	/** Pays the card (by its number) from the account once the transfer password is right. */
	private JsonObject submitCreditCard(BankServer.Call call, JsonObject client) {
		Settlement s = new Settlement(call, client, ownCard(call, client, "card", call.str("card")),
				call.str("accountNumber"), call.str("amount"));
		checkPassword(client, call.str("transPassword"));
		return s.book(call);
	}

	/** A payment of a card from an account of the same client, in the card's currency. */
	private static final class Settlement {
		final JsonObject card, account;
		final BigDecimal amount;

		Settlement(BankServer.Call call, JsonObject client, JsonObject card, String accountNo, String amount) {
			this.card = card;
			this.account = ownAccount(call, client, accountNo);
			this.amount = amount(amount);
			if (!Json.str(account, "currencyDesc").equals(Json.str(card, "curDesc"))) {
				throw new BankServer.Refused("3002", "Pay the card from an account in " + Json.str(card, "curDesc") + ".");
			}
			if (this.amount.compareTo(money(card, "usedAmount")) > 0) {
				throw new BankServer.Refused("3003", "The amount is more than the amount used on the card ("
						+ Json.str(card, "usedAmount") + " " + Json.str(card, "curDesc") + ").");
			}
			enough(account, this.amount);
		}

		/** Moves the amount: the account's balance down, the card's available amount up and its dues down. */
		JsonObject book(BankServer.Call call) {
			EfawateercomArea.debit(call, account, amount, "Payment to card " + Json.str(card, "cardNoHashed"));
			BigDecimal used = money(card, "usedAmount").subtract(amount);
			card.addProperty("usedAmount", fmt(used));
			card.addProperty("availableAmount", fmt(money(card, "availableAmount").add(amount)));
			card.addProperty("totalDueAmount", fmt(used));
			card.addProperty("minDueAmount", fmt(money(card, "minDueAmount").min(used)));
			JsonObject t = new JsonObject();
			t.addProperty("shadowAccount", Json.str(card, "shadowAccount"));
			t.addProperty("transDate", today());
			t.addProperty("processDate", today());
			t.addProperty("desc", "Payment from account " + Json.str(account, "accountNumber"));
			t.addProperty("merchantName", "");
			t.addProperty("transType", "Payment");
			t.addProperty("transAmount", fmt(amount));
			t.addProperty("equivalentAmount", fmt(amount) + " " + Json.str(card, "curDesc"));
			call.state.list("cardTransactions").add(t);
			return Json.error("0", fmt(amount) + " " + Json.str(card, "curDesc") + " was paid to card "
					+ Json.str(card, "cardNoHashed") + " from account " + Json.str(account, "accountNumber") + ".");
		}
	}

	// ---------------------------------------------------------------- cardless withdrawal

	/** The client's accounts to withdraw from, and the home currency code. */
	private JsonObject cardlessAccounts(BankServer.Call call, JsonObject client) {
		JsonObject out = Json.ok();
		out.add("accountList", accountList(call, client, null));
		out.addProperty("homeCrCode", HOME_CURRENCY_CODE);
		return out;
	}

	/** Prices a withdrawal: the amount, the charge and the total the account pays. */
	private JsonObject cardlessConfirm(BankServer.Call call, JsonObject client) {
		Withdrawal w = new Withdrawal(call, client);
		JsonObject out = Json.ok();
		out.addProperty("payAmount", fmt(w.amount));
		out.addProperty("toCurDes", HOME_CURRENCY);
		out.addProperty("fromCurDes", Json.str(w.account, "currencyDesc"));
		out.addProperty("chgAmount", fmt(CARDLESS_CHARGE));
		out.addProperty("totDebAmount", fmt(w.total));
		return out;
	}

	/**
	 * Makes the withdrawal once the transfer password is right: debits the account, records the withdrawal for
	 * the inquiry and hands out its reference and cash password; saves a new beneficiary when asked.
	 */
	private JsonObject cardlessSuccess(BankServer.Call call, JsonObject client) {
		Withdrawal w = new Withdrawal(call, client);
		checkPassword(client, call.str("transPass"));
		String id = call.state.next();
		EfawateercomArea.debit(call, w.account, w.total, "Cardless withdrawal " + id);
		Calendar expiry = Calendar.getInstance();
		expiry.add(Calendar.DAY_OF_YEAR, CARDLESS_DAYS);
		JsonObject rec = new JsonObject();
		rec.addProperty("customerNo", customerNo(client));
		rec.addProperty("paymentId", id);
		rec.addProperty("benefName", w.self ? Json.str(client, "userName") : call.str("benName"));
		rec.addProperty("benefMobNum", w.self ? Json.str(client, "mobileMask") : call.str("mobNum"));
		rec.addProperty("amount", fmt(w.amount));
		rec.addProperty("payStatus", "1");
		rec.addProperty("statusDesc", "Not withdrawn yet");
		rec.addProperty("payDate", new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.ROOT).format(new Date()));
		rec.addProperty("source", "Mobile banking");
		rec.addProperty("debitAccount", Json.str(w.account, "accountNumber"));
		rec.addProperty("expDate", new SimpleDateFormat("dd/MM/yyyy", Locale.ROOT).format(expiry.getTime()));
		rec.addProperty("debited", fmt(w.total));
		call.state.list("cardlessWithdrawals").add(rec);
		if (!w.self && "1".equals(call.str("saveFlag")) && call.str("benefID").isEmpty()
				&& beneficiaryByMobile(call, client, call.str("mobNum")) == null) {
			addBeneficiary(call, client, call.str("benName"), call.str("mobNum"));
		}
		JsonObject out = Json.error("0", "The cardless withdrawal of " + fmt(w.amount) + " " + HOME_CURRENCY
				+ " is ready to collect at our ATMs until " + Json.str(rec, "expDate") + ".");
		out.addProperty("traKey", id);
		out.addProperty("passKey", String.format(Locale.ROOT, "%04d", (Long.parseLong(id) * 7919) % 10000));
		out.addProperty("traDate", today());
		out.addProperty("traSeq", id);
		out.addProperty("bnkDate", today());
		return out;
	}

	/** A withdrawal asked for: from one of the client's accounts in the home currency, to self (2) or another (1). */
	private static final class Withdrawal {
		final JsonObject account;
		final BigDecimal amount, total;
		final boolean self;

		Withdrawal(BankServer.Call call, JsonObject client) {
			account = ownAccount(call, client, call.str("accFrom"));
			amount = amount(call.str("payAmount"));
			self = !"1".equals(call.str("benefFlag"));
			if (!HOME_CURRENCY.equals(Json.str(account, "currencyDesc"))) {
				throw new BankServer.Refused("3004", "A cardless withdrawal can only be made from an account in " + HOME_CURRENCY + ".");
			}
			if (!self && (call.str("benName").trim().isEmpty() || call.str("mobNum").trim().isEmpty())) {
				throw new BankServer.Refused("3005", "Enter the beneficiary's name and mobile number.");
			}
			if (!self && !call.str("benefID").isEmpty()
					&& ownRecords(call, client, "cardlessBeneficiaries", "benefID", call.str("benefID")).isEmpty()) {
				throw new BankServer.Refused("3006", "This beneficiary is not on your list.");
			}
			total = amount.add(CARDLESS_CHARGE);
			enough(account, total);
		}
	}

	/** The client's withdrawals, newest first (CardLessInqListDT). */
	private JsonObject cardlessInquiry(BankServer.Call call, JsonObject client) {
		return withdrawals(call, client, Json.ok());
	}

	/** One withdrawal of the client by paymentId. */
	private JsonObject cardlessDetails(BankServer.Call call, JsonObject client) {
		JsonArray list = new JsonArray();
		list.add(withdrawalDT(ownWithdrawal(call, client)));
		JsonObject out = Json.ok();
		out.add("cardLessInqListDt", list);
		return out;
	}

	/** Sends the password of a withdrawal not yet collected again. */
	private JsonObject cardlessResend(BankServer.Call call, JsonObject client) {
		JsonObject w = pending(ownWithdrawal(call, client));
		return withdrawals(call, client, Json.error("0", "The withdrawal password was sent again to "
				+ Json.str(w, "benefMobNum") + "."));
	}

	/** Cancels a withdrawal not yet collected and returns what it debited to its account. */
	private JsonObject cardlessCancel(BankServer.Call call, JsonObject client) {
		JsonObject w = pending(ownWithdrawal(call, client));
		JsonObject account = call.state.find("accounts", "accountNumber", Json.str(w, "debitAccount"));
		account.addProperty("availableBalance", fmt(money(account, "availableBalance").add(money(w, "debited"))));
		AccountsArea.record(call.state, Json.str(account, "accountNumber"), "Cancelled cardless withdrawal " + Json.str(w, "paymentId"), Json.str(w, "debited"), false);
		w.addProperty("payStatus", "3");
		w.addProperty("statusDesc", "Cancelled");
		return withdrawals(call, client, Json.error("0", "The withdrawal " + Json.str(w, "paymentId") + " was cancelled; "
				+ Json.str(w, "debited") + " " + HOME_CURRENCY + " went back to account " + Json.str(account, "accountNumber") + "."));
	}

	/** The client's cardless beneficiaries (CardBenefListDT). */
	private JsonObject cardlessBeneficiaries(BankServer.Call call, JsonObject client) {
		return beneficiaries(call, client, Json.ok());
	}

	/** Adds a cardless beneficiary; a mobile number already on the client's list is refused. */
	private JsonObject cardlessAddBeneficiary(BankServer.Call call, JsonObject client) {
		String name = call.str("benefName").trim();
		String mobile = call.str("mobNumber").trim();
		if (name.isEmpty() || mobile.isEmpty()) {
			throw new BankServer.Refused("3005", "Enter the beneficiary's name and mobile number.");
		}
		JsonObject known = beneficiaryByMobile(call, client, mobile);
		if (known != null) {
			throw new BankServer.Refused("3007", "The mobile number " + mobile + " is already on your list as "
					+ Json.str(known, "benefName") + ".");
		}
		addBeneficiary(call, client, name, mobile);
		JsonObject out = Json.error("0", name + " was added to your cardless beneficiaries.");
		out.addProperty("benName", name);
		return out;
	}

	/** Deletes one of the client's cardless beneficiaries and answers the list left. */
	private JsonObject cardlessDeleteBeneficiary(BankServer.Call call, JsonObject client) {
		JsonObject b = null;
		for (JsonObject o : ownRecords(call, client, "cardlessBeneficiaries", "benefID", call.str("benefID"))) {
			b = o;
		}
		if (b == null) {
			throw new BankServer.Refused("3006", "This beneficiary is not on your list.");
		}
		call.state.list("cardlessBeneficiaries").remove(b);
		return beneficiaries(call, client, Json.error("0", Json.str(b, "benefName") + " was deleted from your cardless beneficiaries."));
	}

	private static JsonObject withdrawals(BankServer.Call call, JsonObject client, JsonObject out) {
		List<JsonObject> rows = call.state.all("cardlessWithdrawals", "customerNo", customerNo(client));
		Collections.reverse(rows);
		rows.sort((a, b) -> stamp(Json.str(b, "payDate")).compareTo(stamp(Json.str(a, "payDate"))));
		JsonArray list = new JsonArray();
		for (JsonObject w : rows) {
			list.add(withdrawalDT(w));
		}
		out.add("cardLessInqListDt", list);
		return out;
	}

	private static JsonObject withdrawalDT(JsonObject w) {
		return pick(w, "paymentId", "benefName", "benefMobNum", "amount", "payStatus", "payDate", "statusDesc", "source",
				"debitAccount", "expDate");
	}

	private static JsonObject ownWithdrawal(BankServer.Call call, JsonObject client) {
		for (JsonObject w : ownRecords(call, client, "cardlessWithdrawals", "paymentId", call.str("paymentId"))) {
			return w;
		}
		throw new BankServer.Refused("3008", "This withdrawal was not found.");
	}

	private static JsonObject pending(JsonObject w) {
		if (!"1".equals(Json.str(w, "payStatus"))) {
			throw new BankServer.Refused("3009", "The withdrawal " + Json.str(w, "paymentId") + " is " + Json.str(w, "statusDesc").toLowerCase() + ".");
		}
		return w;
	}

	private static JsonObject beneficiaries(BankServer.Call call, JsonObject client, JsonObject out) {
		JsonArray list = new JsonArray();
		for (JsonObject b : call.state.all("cardlessBeneficiaries", "customerNo", customerNo(client))) {
			list.add(pick(b, "benefID", "benefName", "mobNum"));
		}
		out.add("cardBenefDt", list);
		return out;
	}

	private static JsonObject beneficiaryByMobile(BankServer.Call call, JsonObject client, String mobile) {
		for (JsonObject b : ownRecords(call, client, "cardlessBeneficiaries", "mobNum", mobile)) {
			return b;
		}
		return null;
	}

	private static void addBeneficiary(BankServer.Call call, JsonObject client, String name, String mobile) {
		JsonObject b = new JsonObject();
		b.addProperty("customerNo", customerNo(client));
		b.addProperty("benefID", call.state.next());
		b.addProperty("benefName", name);
		b.addProperty("mobNum", mobile);
		call.state.list("cardlessBeneficiaries").add(b);
	}

	// ---------------------------------------------------------------- checks and lookups

	private static String customerNo(JsonObject client) {
		return Json.str(client, "customerNo");
	}

	/** The records of a list whose key equals value and that belong to the client. */
	private static List<JsonObject> ownRecords(BankServer.Call call, JsonObject client, String list, String key, String value) {
		List<JsonObject> out = new ArrayList<>();
		for (JsonObject o : call.state.all(list, key, value)) {
			if (customerNo(client).equals(Json.str(o, "customerNo"))) {
				out.add(o);
			}
		}
		return out;
	}

	private static JsonObject ownCard(BankServer.Call call, JsonObject client, String key, String value) {
		for (JsonObject c : ownRecords(call, client, "cards", key, value)) {
			return c;
		}
		throw new BankServer.Refused("3010", "Choose one of your cards.");
	}

	private static JsonObject ownAccount(BankServer.Call call, JsonObject client, String number) {
		for (JsonObject a : ownRecords(call, client, "accounts", "accountNumber", number)) {
			return a;
		}
		throw new BankServer.Refused("3011", "Choose one of your accounts.");
	}

	/** The client's accounts (AccountDT), those in one currency when currency is given. */
	private static JsonArray accountList(BankServer.Call call, JsonObject client, String currency) {
		JsonArray list = new JsonArray();
		for (JsonObject a : call.state.all("accounts", "customerNo", customerNo(client))) {
			if (currency == null || currency.equals(Json.str(a, "currencyDesc"))) {
				list.add(a.deepCopy());
			}
		}
		return list;
	}

	private static void checkPassword(JsonObject client, String password) {
		if (!Json.str(client, "transferPassword").equals(password)) {
			throw new BankServer.Refused("3012", "The transfer password is wrong.");
		}
	}

	private static void enough(JsonObject account, BigDecimal needed) {
		if (money(account, "availableBalance").compareTo(needed) < 0) {
			throw new BankServer.Refused("3013", "The available balance of account " + Json.str(account, "accountNumber") + " is not enough.");
		}
	}

	/** A positive amount typed by the client. */
	private static BigDecimal amount(String text) {
		try {
			BigDecimal v = new BigDecimal(text.trim().replace(",", ""));
			if (v.signum() > 0) {
				return v.setScale(3, RoundingMode.HALF_UP);
			}
		} catch (NumberFormatException e) {
			// refused below
		}
		throw new BankServer.Refused("3014", "Enter a valid amount.");
	}

	private static BigDecimal money(JsonObject o, String name) {
		return new BigDecimal(Json.str(o, name).replace(",", ""));
	}

	private static String fmt(BigDecimal v) {
		return v.setScale(3, RoundingMode.HALF_UP).toPlainString();
	}

	private static String today() {
		return new SimpleDateFormat("dd/MM/yyyy", Locale.ROOT).format(new Date());
	}

	private static Date date(String text) {
		try {
			SimpleDateFormat f = new SimpleDateFormat("d/M/yyyy", Locale.ROOT);
			f.setLenient(false);
			return f.parse(text.trim());
		} catch (ParseException e) {
			throw new BankServer.Refused("3015", "Enter the dates as day/month/year.");
		}
	}

	private static Date stamp(String text) {
		try {
			return new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.ROOT).parse(text);
		} catch (ParseException e) {
			return new Date(0);
		}
	}

	/** A copy of the named members only. */
	private static JsonObject pick(JsonObject from, String... names) {
		JsonObject o = new JsonObject();
		for (String n : names) {
			if (from.has(n)) {
				o.add(n, from.get(n).deepCopy());
			}
		}
		return o;
	}
}
