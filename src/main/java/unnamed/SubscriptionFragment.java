/*
 * Shows the subscription offer as a dialog: it builds a scrolling vertical list headed by a status
 * line, starts the billing connection with itself as setup listener, and, when setup reports
 * success, queries the "subs" products through a ValueHolder of kind 13 that receives this
 * fragment. A failed setup replaces the status line with the error text instead.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.cyvavex.player.R;

/**
 * The subscription offer: asks the billing client for the subscription products and lists each
 * offer with a buy button (UiTask 1, MultiActionClickListener 1).
 */
public class SubscriptionFragment extends DialogFragment implements BillingSetupListener {
    public LinearLayout productList;
    public TextView statusText;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        FragmentActivity activity = requireActivity();
        productList = new LinearLayout(activity);
        productList.setOrientation(LinearLayout.VERTICAL);
        // 16 dp converted to pixels; at density 2.0 this gives 32 px of padding on each side.
        int padding = (int) (16 * activity.getResources().getDisplayMetrics().density);
        productList.setPadding(padding, padding, padding, padding);
        statusText = new TextView(activity);
        statusText.setText(Billing.isSubscribed() ? R.string.about_subscriptions_status_OK : R.string.about_subscriptions_text);
        productList.addView(statusText);
        ScrollView scrollView = new ScrollView(activity);
        scrollView.addView(productList);
        ((BillingClient) Billing.getInstance().client).startConnection(this);
        return new AlertDialog.Builder(activity)
                .setTitle(R.string.about_title_subscriptions)
                .setView(scrollView)
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }

    /** The activity, or null once the fragment is detached. */
    public FragmentActivity getHostActivity() {
        return getActivity();
    }

    @Override
    public void onSetupFinished(BillingStatus status) {
        // Setup can finish after the fragment is detached; getString would then throw, so a late
        // result is ignored.
        if (getHostActivity() == null) {
            return;
        }
        // Any response code other than 0 counts as failure; the localized failure text and the
        // client's debug message go on two lines.
        if (status.responseCode != 0) {
            statusText.setText(getString(R.string.about_subscriptions_status_KO) + "\n" + status.debugMessage);
            return;
        }
        ((BillingClient) Billing.getInstance().client).queryProducts("subs", new ValueHolder(this, 13));
    }

    @Override
    public void release() {
    }
}
