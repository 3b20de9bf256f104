// Stand-in for Amazon's in-app purchasing SDK.
package com.amazon.inapp.purchasing;

import java.util.Set;

public record PurchaseUpdatesResponse(String getUserId, PurchaseUpdatesRequestStatus getPurchaseUpdatesRequestStatus, Set<Receipt> getReceipts, Set<String> getRevokedSkus, Offset getOffset, boolean isMore) {
	public enum PurchaseUpdatesRequestStatus { SUCCESSFUL, FAILED }
}
