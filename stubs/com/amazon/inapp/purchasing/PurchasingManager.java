// Stand-in for Amazon's in-app purchasing SDK.
package com.amazon.inapp.purchasing;

public class PurchasingManager {
	public static Offset requested;

	/**
	 * This stub only records the offset, unlike the SDK, which sends the request and returns a
	 * request ID.
	 */
	public static void initiatePurchaseUpdatesRequest(Offset offset) {
		requested = offset;
	}
}
