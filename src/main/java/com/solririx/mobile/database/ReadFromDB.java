/*
 * Reads the locally cached tables (ATMs, branches, FAQs, exchange rates, bank info and text-tab
 * entries) back into transfer objects. Every reader follows the same steps: get the database from
 * DataBaseHelper.open(), run one query, and map each row by column position onto a new object. It
 * then calls close() on a newly obtained open() result and closes the cursor in finally. The
 * positions must match the tables WriteToDB fills; for TEXT_TAB the order is _ID, TAB_ID, TAB_ENT,
 * DESC, CUR_CODE. If mapping a row throws, the exception is caught and the list built so far is
 * returned.
 */
package com.solririx.mobile.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.bratavik.ws.datatransfer.CurrencyDT;
import com.bratavik.ws.datatransfer.applicationinfo.AtmsDT;
import com.bratavik.ws.datatransfer.applicationinfo.BankInfoDT;
import com.bratavik.ws.datatransfer.applicationinfo.BranchDT;
import com.bratavik.ws.datatransfer.applicationinfo.FAQsDT;
import com.bratavik.ws.datatransfer.texttab.TextTabAllParamsDT;

import java.util.ArrayList;

public class ReadFromDB extends MyDBController {

	/**
	 * Passes a null context to MyDBController; every method here is static, so no instance is
	 * needed to read.
	 */
	protected ReadFromDB() {
		super(null);
	}

	/**
	 * Maps positions 0 to 7 of each ATMs row to code, name, address, latitude, longitude, status,
	 * dispensed currency and online deposit, all as strings. rawQuery runs before the try, so a
	 * failure there reaches the caller, while a failure during mapping is only logged.
	 */
	public static ArrayList<AtmsDT> getATMList() {
		Cursor cursor = DataBaseHelper.open().rawQuery(
				"SELECT * FROM ATMs ", null);
		// Starts as null, but the assignment inside the try cannot throw an Exception, so a caller
		// gets a non-null list whenever rawQuery succeeded.
		ArrayList<AtmsDT> arrATM = null;
		try {
			arrATM = new ArrayList<AtmsDT>();
			// moveToNext starts before the first row, so an empty table yields an empty list
			// rather than null.
			while (cursor.moveToNext()) {
				AtmsDT objATM = new AtmsDT();
				objATM.setAtmCode(cursor.getString(0));
				objATM.setAtmName(cursor.getString(1));
				objATM.setAddress(cursor.getString(2));
				objATM.setLatitude(cursor.getString(3));
				objATM.setLongitude(cursor.getString(4));
				objATM.setStatus(cursor.getString(5));
				objATM.setDispCurr(cursor.getString(6));
				objATM.setOnlineDep(cursor.getString(7));
				
				arrATM.add(objATM);
			}

			// Reached only when every row mapped without an exception; on the error path this
			// close() is skipped.
			DataBaseHelper.open().close();
		} catch (Exception e) {
			e.printStackTrace();
			Log.e("Error ....", "Exception Error .....................");

		} finally {
			// Runs on both the success and the error path, so the cursor is released even when
			// mapping fails partway.
			if (!cursor.isClosed()) {
				cursor.close();
			}
		}

		return arrATM;
	}

	/**
	 * Maps positions 0 to 8 of BRANCHS. The elite-center field gets whatever is stored at position
	 * 7; the WriteToDB methods that fill BRANCHS always write ELITE_CENT as a single space.
	 */
	public static ArrayList<BranchDT> getBranchList() {
		Cursor cursor = DataBaseHelper.open().rawQuery(
				"SELECT * FROM BRANCHS", null);
		ArrayList<BranchDT> arrBranchList = null;
		try {
			arrBranchList = new ArrayList<BranchDT>();
			while (cursor.moveToNext()) {
				BranchDT objBranch = new BranchDT();
				objBranch.setBranchCode(cursor.getString(0));
				objBranch.setBranchName(cursor.getString(1));
				objBranch.setAddress(cursor.getString(2));
				objBranch.setTelNum(cursor.getString(3));
				objBranch.setWorkHours(cursor.getString(4));
				objBranch.setLatitude(cursor.getString(5));
				objBranch.setLongitude(cursor.getString(6));
				objBranch.setEliteCenter(cursor.getString(7));
				objBranch.setCorporateService(cursor.getString(8));
				arrBranchList.add(objBranch);
			}
			DataBaseHelper.open().close();
		} catch (Exception e) {
			e.printStackTrace();
			Log.e("Error ....", "Exception Error .....................");

		} finally {
			if (!cursor.isClosed()) {
				cursor.close();
			}
		}

		return arrBranchList;
	}

	/**
	 * Skips position 0 and reads question and answer from positions 1 and 2; all other FAQsDT
	 * fields stay unset.
	 */
	public static ArrayList<FAQsDT> getFAQsList() {
		Cursor cursor = DataBaseHelper.open().rawQuery(
				"SELECT * FROM  FAQs; ", null);
		ArrayList<FAQsDT> arrFAQ = null;
		try {
			arrFAQ = new ArrayList<FAQsDT>();
			while (cursor.moveToNext()) {
				FAQsDT objFAQs = new FAQsDT();
				objFAQs.setQustion(cursor.getString(1));
				objFAQs.setAnswer(cursor.getString(2));
				arrFAQ.add(objFAQs);
			}
			DataBaseHelper.open().close();
		} catch (Exception e) {
			e.printStackTrace();
			Log.e("Error ....", "Exception Error .....................");

		} finally {
			if (!cursor.isClosed()) {
				cursor.close();
			}
		}

		return arrFAQ;
	}

	/**
	 * Skips position 0 and maps positions 1 to 9 to alternate code, currency code, description,
	 * and the buy, sell, mid, fixed, banknote-buy and banknote-sell rates. The rates stay strings
	 * exactly as stored.
	 */
	public static ArrayList<CurrencyDT> getExchangeRate() {
		Cursor cursor = DataBaseHelper.open().rawQuery(
				"SELECT * FROM EXCHANGE_RATE", null);
		ArrayList<CurrencyDT> arrCurrencyList = null;
		try {
			arrCurrencyList = new ArrayList<CurrencyDT>();
			while (cursor.moveToNext()) {
				CurrencyDT objCurrency = new CurrencyDT();
				objCurrency.setAltCurCode(cursor.getString(1));
				objCurrency.setCurCode(cursor.getString(2));
				objCurrency.setDescription(cursor.getString(3));
				objCurrency.setBuyRate(cursor.getString(4));
				objCurrency.setSellRate(cursor.getString(5));
				objCurrency.setMidRate(cursor.getString(6));
				objCurrency.setFixRate(cursor.getString(7));
				objCurrency.setBankNoteBuyRate(cursor.getString(8));
				objCurrency.setBankNoteSellRate(cursor.getString(9));
				arrCurrencyList.add(objCurrency);
			}
			DataBaseHelper.open().close();
		} catch (Exception e) {
			e.printStackTrace();
			Log.e("Error ....", "Exception Error .....................");

		} finally {
			if (!cursor.isClosed()) {
				cursor.close();
			}
		}

		return arrCurrencyList;

	}

	/**
	 * Maps TAB_ID, TAB_ENT and DESC from positions 1 to 3, leaving the currency code unset, unlike
	 * the other TEXT_TAB readers. tabId is joined into the SQL text rather than bound, so the
	 * caller's string must already form a valid SQL value; a numeric id such as 5 gives tab_id =
	 * 5.
	 */
	public static ArrayList<TextTabAllParamsDT> getTextTabList(String tabId) {

		Cursor cursor = null;

		SQLiteDatabase database = DataBaseHelper.open();

		cursor = database.rawQuery(
				"SELECT * FROM  TEXT_TAB where tab_id = " + tabId
						+ " ORDER BY DESC  ", null);
		ArrayList<TextTabAllParamsDT> textList = null;

		try {

			textList = new ArrayList<TextTabAllParamsDT>();

			while (cursor.moveToNext()) {
				TextTabAllParamsDT allParamsDT = new TextTabAllParamsDT();
				allParamsDT.setTabId(cursor.getString(1));
				allParamsDT.setTabEnt(cursor.getString(2));
				allParamsDT.setDescription(cursor.getString(3));
				textList.add(allParamsDT);

			}

			DataBaseHelper.open().close();

		} catch (Exception e) {
			e.printStackTrace();
			Log.e("Error ....", "Exception Error .....................");

		} finally {

			if (!cursor.isClosed()) {
				cursor.close();
			}

		}

		return textList;

	}

	/**
	 * Returns the rows for tabId with CUR_CODE added, behind one extra entry. For example, 3
	 * stored rows give a list of 4, so a caller indexing into it must offset row positions by one.
	 */
	public static ArrayList<TextTabAllParamsDT> getTextTabList(String tabId,
			String desc) {

		Cursor cursor = null;

		SQLiteDatabase database = DataBaseHelper.open();

		cursor = database.rawQuery(
				"SELECT * FROM  TEXT_TAB where tab_id = " + tabId
						+ " ORDER BY DESC  ", null);

		TextTabAllParamsDT allParamsDT = new TextTabAllParamsDT();

		ArrayList<TextTabAllParamsDT> textList = null;

		try {

			textList = new ArrayList<TextTabAllParamsDT>();
			// leading entry holding only the given description
			allParamsDT.setDescription(desc);
			textList.add(allParamsDT);
			while (cursor.moveToNext()) {
				TextTabAllParamsDT allParamsDT2 = new TextTabAllParamsDT();
				allParamsDT2.setTabId(cursor.getString(1));
				allParamsDT2.setTabEnt(cursor.getString(2));
				allParamsDT2.setDescription(cursor.getString(3));
				allParamsDT2.setCurrencyCode(cursor.getString(4));
				textList.add(allParamsDT2);

			}

			DataBaseHelper.open().close();

		} catch (Exception e) {
			e.printStackTrace();
			Log.e("Error ....", "Exception Error .....................");

		} finally {

			if (!cursor.isClosed()) {
				cursor.close();
			}

		}

		return textList;

	}

	/**
	 * Filters on both tab id and DESC with bound arguments, so the values need no quoting.
	 * String.valueOf turns a null argument into the text "null" rather than binding null. Unlike
	 * the other readers, a mapping failure is only printed and not written through Log.
	 */
	public static ArrayList<TextTabAllParamsDT> getTextTabList2(String tabid,
			String desc) {

		Cursor cursor = null;

		SQLiteDatabase database = DataBaseHelper.open();

		cursor = database.rawQuery(
				"SELECT * FROM  TEXT_TAB where tab_id = ? AND DESC = ?",
				new String[] { String.valueOf(tabid), String.valueOf(desc) });

		ArrayList<TextTabAllParamsDT> textList = null;

		try {

			textList = new ArrayList<TextTabAllParamsDT>();

			while (cursor.moveToNext()) {
				TextTabAllParamsDT allParamsDT = new TextTabAllParamsDT();
				allParamsDT.setTabId(cursor.getString(1));
				allParamsDT.setTabEnt(cursor.getString(2));
				allParamsDT.setDescription(cursor.getString(3));
				allParamsDT.setCurrencyCode(cursor.getString(4));
				textList.add(allParamsDT);

			}

			DataBaseHelper.open().close();

		} catch (Exception e) {
			e.printStackTrace();

		} finally {

			if (!cursor.isClosed()) {
				cursor.close();
			}

		}

		return textList;

	}

	/**
	 * Same mapping as getTextTabList2, but status is matched against TAB_ENT instead of DESC.
	 */
	public static ArrayList<TextTabAllParamsDT> getTextTabList3(String tabid,
			String status) {

		Cursor cursor = null;

		SQLiteDatabase database = DataBaseHelper.open();

		cursor = database.rawQuery(
				"SELECT * FROM  TEXT_TAB where tab_id = ? AND TAB_ENT = ?",
				new String[] { String.valueOf(tabid), String.valueOf(status) });

		ArrayList<TextTabAllParamsDT> textList = null;

		try {

			textList = new ArrayList<TextTabAllParamsDT>();

			while (cursor.moveToNext()) {
				TextTabAllParamsDT allParamsDT = new TextTabAllParamsDT();
				allParamsDT.setTabId(cursor.getString(1));
				allParamsDT.setTabEnt(cursor.getString(2));
				allParamsDT.setDescription(cursor.getString(3));
				allParamsDT.setCurrencyCode(cursor.getString(4));

				textList.add(allParamsDT);
			}

			DataBaseHelper.open().close();

		} catch (Exception e) {
			e.printStackTrace();
			Log.e("Error ....", "Exception Error .....................");

		} finally {

			if (!cursor.isClosed()) {
				cursor.close();
			}

		}

		return textList;

	}

	/**
	 * Skips position 0 and maps phone, email, URL, info text and toll-free number from positions 1
	 * to 5. WriteToDB empties and refills BANK_INFO on each refresh, so this reflects the last
	 * response stored.
	 */
	public static ArrayList<BankInfoDT> getBankInfo() {
		Cursor cursor = DataBaseHelper.open().rawQuery(
				"SELECT * FROM BANK_INFO", null);
		ArrayList<BankInfoDT> arrBranchList = null;
		try {
			arrBranchList = new ArrayList<BankInfoDT>();
			while (cursor.moveToNext()) {
				BankInfoDT objBankINfo = new BankInfoDT();
				objBankINfo.setPhoneNum(cursor.getString(1));
				objBankINfo.setEmail(cursor.getString(2));
				objBankINfo.setURL(cursor.getString(3));
				objBankINfo.setBankInfo(cursor.getString(4));
				objBankINfo.setTollFree(cursor.getString(5));
				arrBranchList.add(objBankINfo);
			}
			DataBaseHelper.open().close();
		} catch (Exception e) {
			e.printStackTrace();
			Log.e("Error ....", "Exception Error .....................");

		} finally {
			if (!cursor.isClosed()) {
				cursor.close();
			}
		}
		return arrBranchList;
	}

	/**
	 * Reads the rows stored by WriteToDB.BarnchBank, taking code and name from positions 1 and 2.
	 * It builds applicationinfo.BranchDT objects, whose other fields stay unset, although
	 * BarnchBank wrote them from branch.BranchDT.
	 */
	public static ArrayList<BranchDT> getBranchBank() {
		Cursor cursor = DataBaseHelper.open().rawQuery(
				"SELECT * FROM BRANCH_BANK", null);
		ArrayList<BranchDT> branchList = null;
		try {
			branchList = new ArrayList<BranchDT>();
			while (cursor.moveToNext()) {
				BranchDT objBranch = new BranchDT();
				objBranch.setBranchCode(cursor.getString(1));
				objBranch.setBranchName(cursor.getString(2));
				branchList.add(objBranch);
			}
			DataBaseHelper.open().close();
		} catch (Exception e) {
			e.printStackTrace();
			Log.e("Error ....", "Exception Error .....................");

		} finally {
			if (!cursor.isClosed()) {
				cursor.close();
			}
		}
		return branchList;
	}
}
