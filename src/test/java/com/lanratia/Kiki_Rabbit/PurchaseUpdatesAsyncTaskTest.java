/*
 * Checks that a purchase-updates page changes stored ownership and the offset only when its user
 * is the current one.
 */
package com.lanratia.Kiki_Rabbit;

import static org.junit.Assert.*;

import com.amazon.inapp.purchasing.*;

import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class PurchaseUpdatesAsyncTaskTest {
	@Test
	public void appliesPageForCurrentUserOnly() throws Exception {
		var prefs = RuntimeEnvironment.getApplication().getSharedPreferences("billing", 0);
		new AmazonBilling(prefs, "u1").processReceiptUpdate(new Receipt("sword"));
		var offset = new Offset("7");
		// u2 goes first, so its page must return false and leave prefs unchanged.
		for (var user : List.of("u2", "u1")) {
			assertEquals(user.equals("u1"), new PurchaseUpdatesAsyncTask().execute(new PurchaseUpdatesResponse(user, PurchaseUpdatesResponse.PurchaseUpdatesRequestStatus.SUCCESSFUL, Set.of(new Receipt("shield")), Set.of("sword"), offset, true)).get());
		}
		// sword is gone as revoked and shield is added.
		assertEquals(Map.of("shield", true, "amazon-offset", offset.toString()), prefs.getAll());
		// isMore is true, so the next page is requested from this offset.
		assertSame(offset, PurchasingManager.requested);
	}
}
