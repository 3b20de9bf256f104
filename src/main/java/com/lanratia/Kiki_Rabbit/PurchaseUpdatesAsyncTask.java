/*
 * Handles a purchase-updates response off the UI thread. Responses for a user other than the
 * current one are ignored; otherwise revoked SKUs are removed, and on success each receipt is
 * applied, the returned offset is saved and the next batch is requested while more remain.
 */
package com.lanratia.Kiki_Rabbit;

import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.util.Log;

import com.amazon.inapp.purchasing.Offset;
import com.amazon.inapp.purchasing.PurchaseUpdatesResponse;
import com.amazon.inapp.purchasing.PurchasingManager;
import com.amazon.inapp.purchasing.Receipt;

public class PurchaseUpdatesAsyncTask extends AsyncTask<PurchaseUpdatesResponse, Void, Boolean> {

	@Override
    protected Boolean doInBackground(PurchaseUpdatesResponse ... params) {
		// Only the first response is used, and any further arguments are ignored.
		PurchaseUpdatesResponse response = params[0];
		SharedPreferences.Editor editor = AmazonBilling.getSharedPreferencesEditor();
		String userId = AmazonBilling.getCurrentUser();
		// This check comes before revocation, so a response for another user changes neither the
		// inventory nor the saved offset.
		if(!response.getUserId().equals(userId)){
			return false;
		}
		//remove all revoked items from the inventory.
		for (String sku: response.getRevokedSkus()) {
			//remove from the inventory via AmazonBilling class
			AmazonBilling.Instance().revokeCatalogItem(sku);
        }
		
		switch (response.getPurchaseUpdatesRequestStatus()) {
			case SUCCESSFUL:
				//loop over all the receipts for this call.
				for (Receipt r : response.getReceipts()) {
					
					AmazonBilling.Instance().processReceiptUpdate(r);
				}
				Offset newOffset = response.getOffset();
				// The offset is committed before the next batch is requested, so the stored value
				// matches the last batch already applied.
				editor.putString("amazon-offset", newOffset.toString());
				editor.commit();
				//request the next batch of updates from the saved offset
				if (response.isMore()) {
					Log.i("yoyo","AMAZON-BILLING: Initiating Another Purchase Updates with offset " + newOffset.toString());
					PurchasingManager.initiatePurchaseUpdatesRequest(newOffset);
				}
				return true;
			case FAILED:
				return false;
		}
		
	    // Any status other than SUCCESSFUL ends here and yields false, as FAILED does.
	    return false;
	}

	@Override
	protected void onPostExecute(Boolean result) {
		super.onPostExecute(result);
	}
}
