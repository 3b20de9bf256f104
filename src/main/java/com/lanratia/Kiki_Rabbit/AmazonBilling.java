/*
 * Keeps owned SKUs as true entries in SharedPreferences, and gives static access to the last built
 * instance's editor and user id.
 */
package com.lanratia.Kiki_Rabbit;

import android.content.SharedPreferences;

import com.amazon.inapp.purchasing.Receipt;

public class AmazonBilling {
	private static AmazonBilling instance;
	private SharedPreferences prefs;
	private String userId;

	public AmazonBilling(SharedPreferences prefs, String userId) {
		this.prefs = prefs;
		this.userId = userId;
		// The static accessors read this field, so they see the newest instance and throw
		// NullPointerException if none was built.
		instance = this;
	}

	public static AmazonBilling Instance() {
		return instance;
	}

	public static SharedPreferences.Editor getSharedPreferencesEditor() {
		return instance.prefs.edit();
	}

	public static String getCurrentUser() {
		return instance.userId;
	}

	public void revokeCatalogItem(String sku) {
		prefs.edit().remove(sku).commit();
	}

	public void processReceiptUpdate(Receipt r) {
		prefs.edit().putBoolean(r.getSku(), true).commit();
	}
}
