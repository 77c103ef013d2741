/*
 * getInstance lazily builds one shared controller using double-checked locking on mutex. Both the
 * constructor and getInstance call DataBaseHelper.init, which keeps a single SQLiteOpenHelper
 * bound to the application context. open hands out that helper's writable database, and the first
 * open of a new file runs onCreate to build every table.
 */
package com.solririx.mobile.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens the app's local database, where WriteToDB caches server lists and ReadFromDB reads them.
 * The tables are created the first time the database is opened.
 */
public class MyDBController {

	/**
	 * volatile lets a thread that skips the lock still see a fully constructed controller.
	 */
	private static volatile MyDBController instance = null;
	private static final Object mutex = new Object();

	public MyDBController(Context context) {
		if (context != null) {
			DataBaseHelper.init(context);
		}
	}

	public static MyDBController getInstance(Context context) {
		// init runs on every call, even when the instance already exists, so the helper is rebound
		// if the application context has changed.
		DataBaseHelper.init(context);
		MyDBController result = instance;
		if (result == null) {
			synchronized (mutex) {
				// The second read under the lock ensures only one of two threads that both saw
				// null creates the controller.
				result = instance;
				if (result == null) {
					instance = result = new MyDBController(context);
				}
			}
		}
		return result;
	}

	/**
	 * The SQLite file and its schema. The column order of each table is the one ReadFromDB reads
	 * by position.
	 */
	public static class DataBaseHelper extends SQLiteOpenHelper {

		private static final String DATABASE_NAME = "mobile_banking.db";
		private static final int DATABASE_VERSION = 1;

		private static DataBaseHelper helper;
		private static Context appContext;

		private DataBaseHelper(Context context) {
			super(context, DATABASE_NAME, null, DATABASE_VERSION);
		}

		/**
		 * Binds the helper to the application; a new application (a new process) gets a new one.
		 */
		static synchronized void init(Context context) {
			Context application = context.getApplicationContext();
			// The comparison is by reference, so only a different application object replaces the
			// helper.
			if (helper == null || appContext != application) {
				if (helper != null) {
					// The old helper's database is closed before its reference is dropped.
					helper.close();
				}
				appContext = application;
				helper = new DataBaseHelper(application);
			}
		}

		/**
		 * The open, writable database; it is opened again after a close.
		 */
		public static synchronized SQLiteDatabase open() {
			// helper stays null until init has run, through the constructor or getInstance, so
			// open depends on one of those first. getWritableDatabase reuses the already-open
			// database when there is one.
			return helper.getWritableDatabase();
		}

		@Override
		public void onCreate(SQLiteDatabase db) {
			// Every column is TEXT, including coordinates and rates. BRANCHS and ATMs have no key
			// column, so the table itself does not reject repeated rows.
			db.execSQL("create table if not exists BRANCHS ( "
					+ "`BRA_CODE` TEXT, `BRA_NAME` TEXT, `ADDRESS` TEXT, `PHONE_NUM` TEXT, "
					+ "`WORK_HOURS` TEXT, `LATITUDE` TEXT, `LONGITUDE` TEXT, `ELITE_CENT` TEXT, "
					+ "`CORP_SERV` TEXT ) ");
			db.execSQL("create table if not exists ATMs ( "
					+ "`ATM_CODE` TEXT, `ATM_NAME` TEXT, `ADDRESS` TEXT, `LATITUDE` TEXT, "
					+ "`LONGITUDE` TEXT, `STATUS` TEXT, `DISP_CURR` TEXT, `ONLINE_DEP` TEXT ) ");
			db.execSQL("create table if not exists FAQs ( "
					+ "`_ID` INTEGER PRIMARY KEY AUTOINCREMENT, `QUSTION` TEXT, `ANSWER` TEXT ) ");
			db.execSQL("create table if not exists BANK_INFO ( "
					+ "`_ID` INTEGER PRIMARY KEY AUTOINCREMENT, `PHONE_NUM` TEXT, `EMAIL` TEXT, "
					+ "`URL` TEXT, `INFO` TEXT, `TOLL_FREE` TEXT ) ");
			db.execSQL("create table if not exists EXCHANGE_RATE ( "
					+ "`_ID` INTEGER PRIMARY KEY AUTOINCREMENT, `ALT_CUR_CODE` TEXT, `CUR_CODE` TEXT, "
					+ "`DESCRIPTION` TEXT, `BUY_RATE` TEXT, `SELL_RATE` TEXT, `MID_RATE` TEXT, "
					+ "`FIX_RATE` TEXT, `BANK_NOTE_BUY_RATE` TEXT, `BANK_NOTE_SELL_RATE` TEXT ) ");
			db.execSQL("create table if not exists BRANCH_BANK ( "
					+ "`_ID` INTEGER PRIMARY KEY AUTOINCREMENT, `BRA_CODE` TEXT, `BRA_NAME` TEXT ) ");
			// Same schema as WriteToDB.textTabList creates.
			db.execSQL("create table if not exists TEXT_TAB ( "
					+ "`_ID` INTEGER PRIMARY KEY AUTOINCREMENT, "
					+ "`TAB_ID` TEXT, " + "`TAB_ENT` TEXT, "
					+ "`DESC` TEXT, " + "`CUR_CODE` TEXT ) ");
		}

		/**
		 * This runs only when DATABASE_VERSION is raised above the version stored in the file; at
		 * version 1 it never runs.
		 */
		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		}
	}
}
