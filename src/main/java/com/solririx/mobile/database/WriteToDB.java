/*
 * Replaces the locally cached tables with the contents of response objects; ReadFromDB later reads
 * those tables back by column position. Each writer deletes every row of a table, then inserts one
 * row per non-null element of the matching response list, calling DataBaseHelper.open() for each
 * statement. applicationInfoList and applicationInfoListNew fill the same five tables from two
 * response types. BarnchBank refills BRANCH_BANK, and textTabList creates TEXT_TAB if absent
 * before refilling it. The class holds no fields; all shared state lives in the database.
 */
package com.solririx.mobile.database;

import android.content.ContentValues;
import android.content.Context;

import com.bratavik.ws.datatransfer.CurrencyDT;
import com.bratavik.ws.datatransfer.JSONMessageDT;
import com.bratavik.ws.datatransfer.applicationinfo.ApplicationInfoRespDT;
import com.bratavik.ws.datatransfer.applicationinfo.AtmsDT;
import com.bratavik.ws.datatransfer.applicationinfo.BankInfoDT;
import com.bratavik.ws.datatransfer.applicationinfo.FAQsDT;
import com.bratavik.ws.datatransfer.branch.BranchDT;
import com.bratavik.ws.datatransfer.branch.BranchRespDT;
import com.bratavik.ws.datatransfer.texttab.TextTabAllParamsDT;
import com.bratavik.ws.datatransfer.texttab.TextTabAllParamsRespDT;

public class WriteToDB extends MyDBController {

	/**
	 * Passes the context to MyDBController; only textTabList needs an instance, and the other
	 * writers are static.
	 */
	public WriteToDB(Context context) {
		super(context);
	}

	/**
	 * Stores only code and name, which ReadFromDB.getBranchBank reads back from positions 1 and 2.
	 * Because the delete runs before the loop, a response with an empty list leaves BRANCH_BANK
	 * empty.
	 */
	public static void BarnchBank(BranchRespDT resp) {
		String deleteQuery = "Delete From BRANCH_BANK";
		DataBaseHelper.open().execSQL(deleteQuery);

		// Null elements are skipped, so the row count can be lower than the list size.
		for (BranchDT obj : resp.getBranchDT()) {
			if (obj != null) {
				ContentValues cv = new ContentValues();
				cv.put("BRA_CODE", obj.getBranchCode());
				cv.put("BRA_NAME", obj.getBranchName());
				DataBaseHelper.open().insert("BRANCH_BANK", null, cv);
			}
		}
	}

	/**
	 * Refreshes BRANCHS, ATMs, FAQs, BANK_INFO and EXCHANGE_RATE in that order from a
	 * JSONMessageDT. Every table is emptied even when its incoming list is null or empty. For
	 * example, a response without FAQs clears the cached FAQs rather than keeping the old ones.
	 */
	public static void applicationInfoList(JSONMessageDT resp) {
		// BRANCHS

		String deleteQuery = "Delete From BRANCHS";

		DataBaseHelper.open().execSQL(deleteQuery);

		if (resp.getBranchDT() != null && resp.getBranchDT().size() > 0) {
			for (com.bratavik.ws.datatransfer.applicationinfo.BranchDT objBRanch : resp.getBranchDT()) {
				if (objBRanch != null) {
					ContentValues cv = new ContentValues();
					cv.put("BRA_NAME", objBRanch.getBranchName());
					cv.put("ADDRESS", objBRanch.getAddress());
					cv.put("PHONE_NUM", objBRanch.getTelNum());
					cv.put("WORK_HOURS", objBRanch.getWorkHours());
					// ELITE_CENT is written as a single space whatever the response holds, so
					// ReadFromDB.getBranchList returns " " for that field.
					cv.put("ELITE_CENT", " ");
					cv.put("CORP_SERV", objBRanch.getCorporateService());
					cv.put("LATITUDE", objBRanch.getLatitude());
					cv.put("LONGITUDE", objBRanch.getLongitude());
					cv.put("BRA_CODE", objBRanch.getBranchCode());
					DataBaseHelper.open().insert("BRANCHS", null, cv);
				}
			}
		}

		// Each delete runs only after the previous table's inserts; if a statement throws, the
		// method stops and the tables not yet reached keep their previous rows.
		String deleteATMs = "Delete From ATMs";
		DataBaseHelper.open().execSQL(deleteATMs);

		if (resp.getAtmsDT() != null && resp.getAtmsDT().size() > 0) {
			for (AtmsDT objAtms : resp.getAtmsDT()) {
				if (objAtms != null) {
					ContentValues cv = new ContentValues();
					cv.put("ATM_CODE", objAtms.getAtmCode());
					cv.put("ATM_NAME", objAtms.getAtmName());
					cv.put("ADDRESS", objAtms.getAddress());
					cv.put("LATITUDE", objAtms.getLatitude());
					cv.put("LONGITUDE", objAtms.getLongitude());
					cv.put("STATUS", objAtms.getStatus());
					// A null dispensed-currency or online-deposit value is stored as an empty
					// string, so readers see "" for these two columns, while other null fields are
					// stored as NULL.
					cv.put("DISP_CURR",
							objAtms.getDispCurr() != null ? objAtms
									.getDispCurr() : "");
					cv.put("ONLINE_DEP",
							objAtms.getOnlineDep() != null ? objAtms
									.getOnlineDep() : "");
					DataBaseHelper.open().insert("ATMs", null, cv);
				}
			}

		}

		String deleteFAQs = "Delete From FAQs";
		DataBaseHelper.open().execSQL(deleteFAQs);

		if (resp.getfAQsDT() != null && resp.getfAQsDT().size() > 0) {
			for (FAQsDT objFaqs : resp.getfAQsDT()) {
				if (objFaqs != null) {
					ContentValues cv = new ContentValues();
					cv.put("QUSTION", objFaqs.getQustion());
					cv.put("ANSWER", objFaqs.getAnswer());
					DataBaseHelper.open().insert("FAQs", null, cv);
				}
			}
		}

		String deleteBankInfo = "Delete From BANK_INFO";
		DataBaseHelper.open().execSQL(deleteBankInfo);

		if (resp.getBankInfoDT() != null && resp.getBankInfoDT().size() > 0) {
			for (BankInfoDT bankInfoDT : resp.getBankInfoDT()) {
				if (bankInfoDT != null) {
					ContentValues cv = new ContentValues();
					cv.put("PHONE_NUM", bankInfoDT.getPhoneNum());
					cv.put("EMAIL", bankInfoDT.getEmail());
					cv.put("URL", bankInfoDT.getURL());
					cv.put("INFO", bankInfoDT.getBankInfo());
					cv.put("TOLL_FREE", bankInfoDT.getTollFree());

					DataBaseHelper.open().insert("BANK_INFO", null, cv);
				}
			}
		}

		String deleteExchangeRate = "Delete From EXCHANGE_RATE";
		DataBaseHelper.open().execSQL(deleteExchangeRate);

		// Rates are stored as the strings received, with no parsing or rounding, and ReadFromDB
		// returns them unchanged.
		if (resp.getCurrencyDT() != null && resp.getCurrencyDT().size() > 0) {
			for (CurrencyDT objCurrency : resp.getCurrencyDT()) {
				if (objCurrency != null) {
					ContentValues cv = new ContentValues();
					cv.put("ALT_CUR_CODE", objCurrency.getAltCurCode());
					cv.put("CUR_CODE", objCurrency.getCurCode());
					cv.put("DESCRIPTION", objCurrency.getDescription());
					cv.put("BUY_RATE", objCurrency.getBuyRate());
					cv.put("SELL_RATE", objCurrency.getSellRate());
					cv.put("MID_RATE", objCurrency.getMidRate());
					cv.put("FIX_RATE", objCurrency.getFixRate());
					cv.put("BANK_NOTE_BUY_RATE", objCurrency.getBankNoteBuyRate());
					cv.put("BANK_NOTE_SELL_RATE", objCurrency.getBankNoteSellRate());
					DataBaseHelper.open().insert("EXCHANGE_RATE", null, cv);
				}
			}
		}

	}
	
	/**
	 * Performs the same five-table refresh with identical column mapping, but reads the lists from
	 * an ApplicationInfoRespDT. Changing a column in one of these two methods needs the same
	 * change in the other, or ReadFromDB's fixed positions stop matching one of the sources.
	 */
	public static void applicationInfoListNew(ApplicationInfoRespDT resp) {
		// BRANCHS

		String deleteQuery = "Delete From BRANCHS";

		DataBaseHelper.open().execSQL(deleteQuery);

		if (resp.getBranchList() != null && resp.getBranchList().size() > 0) {
			for (com.bratavik.ws.datatransfer.applicationinfo.BranchDT objBRanch : resp.getBranchList()) {
				if (objBRanch != null) {
					ContentValues cv = new ContentValues();
					cv.put("BRA_NAME", objBRanch.getBranchName());
					cv.put("ADDRESS", objBRanch.getAddress());
					cv.put("PHONE_NUM", objBRanch.getTelNum());
					cv.put("WORK_HOURS", objBRanch.getWorkHours());
					// Written as the same fixed single space as in applicationInfoList.
					cv.put("ELITE_CENT", " ");
					cv.put("CORP_SERV", objBRanch.getCorporateService());
					cv.put("LATITUDE", objBRanch.getLatitude());
					cv.put("LONGITUDE", objBRanch.getLongitude());
					cv.put("BRA_CODE", objBRanch.getBranchCode());
					DataBaseHelper.open().insert("BRANCHS", null, cv);
				}
			}
		}

		String deleteATMs = "Delete From ATMs";
		DataBaseHelper.open().execSQL(deleteATMs);

		if (resp.getAtmList() != null && resp.getAtmList().size() > 0) {
			for (AtmsDT objAtms : resp.getAtmList()) {
				if (objAtms != null) {
					ContentValues cv = new ContentValues();
					cv.put("ATM_CODE", objAtms.getAtmCode());
					cv.put("ATM_NAME", objAtms.getAtmName());
					cv.put("ADDRESS", objAtms.getAddress());
					cv.put("LATITUDE", objAtms.getLatitude());
					cv.put("LONGITUDE", objAtms.getLongitude());
					cv.put("STATUS", objAtms.getStatus());
					cv.put("DISP_CURR",
							objAtms.getDispCurr() != null ? objAtms
									.getDispCurr() : "");
					cv.put("ONLINE_DEP",
							objAtms.getOnlineDep() != null ? objAtms
									.getOnlineDep() : "");
					DataBaseHelper.open().insert("ATMs", null, cv);
				}
			}

		}

		String deleteFAQs = "Delete From FAQs";
		DataBaseHelper.open().execSQL(deleteFAQs);

		if (resp.getFaqList() != null && resp.getFaqList().size() > 0) {
			for (FAQsDT objFaqs : resp.getFaqList()) {
				if (objFaqs != null) {
					ContentValues cv = new ContentValues();
					cv.put("QUSTION", objFaqs.getQustion());
					cv.put("ANSWER", objFaqs.getAnswer());
					DataBaseHelper.open().insert("FAQs", null, cv);
				}
			}
		}

		String deleteBankInfo = "Delete From BANK_INFO";
		DataBaseHelper.open().execSQL(deleteBankInfo);

		if (resp.getBankInfoList() != null && resp.getBankInfoList().size() > 0) {
			for (BankInfoDT bankInfoDT : resp.getBankInfoList()) {
				if (bankInfoDT != null) {
					ContentValues cv = new ContentValues();
					cv.put("PHONE_NUM", bankInfoDT.getPhoneNum());
					cv.put("EMAIL", bankInfoDT.getEmail());
					cv.put("URL", bankInfoDT.getURL());
					cv.put("INFO", bankInfoDT.getBankInfo());
					cv.put("TOLL_FREE", bankInfoDT.getTollFree());

					DataBaseHelper.open().insert("BANK_INFO", null, cv);
				}
			}
		}

		String deleteExchangeRate = "Delete From EXCHANGE_RATE";
		DataBaseHelper.open().execSQL(deleteExchangeRate);

		if (resp.getCurrencyDTList() != null && resp.getCurrencyDTList().size() > 0) {
			for (CurrencyDT objCurrency : resp.getCurrencyDTList()) {
				if (objCurrency != null) {
					ContentValues cv = new ContentValues();
					cv.put("ALT_CUR_CODE", objCurrency.getAltCurCode());
					cv.put("CUR_CODE", objCurrency.getCurCode());
					cv.put("DESCRIPTION", objCurrency.getDescription());
					cv.put("BUY_RATE", objCurrency.getBuyRate());
					cv.put("SELL_RATE", objCurrency.getSellRate());
					cv.put("MID_RATE", objCurrency.getMidRate());
					cv.put("FIX_RATE", objCurrency.getFixRate());
					cv.put("BANK_NOTE_BUY_RATE", objCurrency.getBankNoteBuyRate());
					cv.put("BANK_NOTE_SELL_RATE", objCurrency.getBankNoteSellRate());
					DataBaseHelper.open().insert("EXCHANGE_RATE", null, cv);
				}
			}
		}

	}

	/**
	 * Creates TEXT_TAB if it is missing, because the delete that follows would fail on a missing
	 * table. The declared order _ID, TAB_ID, TAB_ENT, DESC, CUR_CODE is what ReadFromDB's TEXT_TAB
	 * readers rely on when they read positions 1 to 4. SQLite assigns _ID itself through
	 * AUTOINCREMENT.
	 */
	public void textTabList(TextTabAllParamsRespDT resp) {

		DataBaseHelper
				.open()
				.execSQL(
						"create table if not exists TEXT_TAB ( "
								+ "`_ID` INTEGER PRIMARY KEY AUTOINCREMENT, "
								+ "`TAB_ID` TEXT, " + "`TAB_ENT` TEXT, "
								+ "`DESC` TEXT, " + "`CUR_CODE` TEXT ) ");

		String deleteQuery = "Delete From TEXT_TAB";
		DataBaseHelper.open().execSQL(deleteQuery);

		// Each non-null element becomes one row with a new _ID; null elements are skipped.
		for (TextTabAllParamsDT allParamsDT : resp.getTextTabAllParamsDt()) {
			if (allParamsDT != null) {

				ContentValues cv = new ContentValues();
				cv.put("TAB_ID", allParamsDT.getTabId());
				cv.put("TAB_ENT", allParamsDT.getTabEnt());
				cv.put("DESC", allParamsDT.getDescription());
				cv.put("CUR_CODE", allParamsDT.getCurrencyCode());
				DataBaseHelper.open().insert("TEXT_TAB", null, cv);
			}

		}

	}
}
