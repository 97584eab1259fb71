/*
 * One click listener serving four actions chosen by kind, with its three Object fields read as
 * different types for each action. Kind 0 opens a channel's detail through a ChannelListAdapter's
 * listener. Kind 1 builds product params for a subscription offer and launches the billing flow
 * from the fragment's host activity. Kind 2, and any other kind, walk nested layouts of checkboxes
 * in a dialog, update the removed radio or TV communities, save, refresh the fragment and dismiss
 * the dialog.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.internal.play_billing.zzbj;
import com.google.android.gms.internal.play_billing.zzbw;

import java.util.ArrayList;
import java.util.Iterator;

public final class MultiActionClickListener implements View.OnClickListener {
    // Selects which of the click actions below runs
    public final int kind;
    /**
     * Holds the ChannelItemHolder for kind 0, the offer token String for kind 1 and the
     * AlertDialog to dismiss for every other kind.
     */
    public final Object listener;
    /**
     * Holds the ChannelSourceItem for kind 0, the ProductInfo for kind 1 and the root LinearLayout
     * of checkboxes for every other kind.
     */
    public final Object list;
    /**
     * Holds the ChannelListAdapter for kind 0, a UiTask for kind 1 and a DialogShowListener for
     * every other kind; for the last two, the fragment is read from it.
     */
    public final Object adapter;

    /**
     * Arguments arrive in adapter, list, listener, kind order, which differs from the order in
     * which the fields are declared.
     */
    public MultiActionClickListener(Object adapter, Object list, Object listener, int kind) {
        this.kind = kind;
        this.list = list;
        this.listener = listener;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(final View view) {
        int i = 0;
        final int action = kind;
        Object listener = this.listener;
        Object list = this.list;
        Object adapter = this.adapter;
        switch (action) {
            case 0:
                ChannelListAdapter channelListAdapter = (ChannelListAdapter) adapter;
                // The item is passed with a false flag and with icon bytes extracted from the
                // holder through the adapter.
                channelListAdapter.listener.openChannelDetail((ChannelSourceItem) list, false, ChannelListAdapter.extractIconBytes(channelListAdapter, (ChannelItemHolder) listener));
                return;
            case 1:
                SubscriptionFragment subscriptionFragment = (SubscriptionFragment) ((UiTask) adapter).fragment;
                // Nothing happens when the fragment has no host activity.
                if (subscriptionFragment.getHostActivity() != null) {
                    final Billing billing = Billing.getInstance();
                    final FragmentActivity activity = subscriptionFragment.getHostActivity();
                    final ProductInfo productDetails = (ProductInfo) list;
                    final String offerToken = (String) listener;
                    billing.getClass();
                    // paramsBuilder carries the product as target and the chosen offer token as
                    // extra.
                    final ResourceHelper paramsBuilder = new ResourceHelper(24, false);
                    paramsBuilder.target = productDetails;
                    // The product's own offer token, when present, is stored first; a non-empty
                    // offerToken below replaces it.
                    if (productDetails.getOfferDetails() != null) {
                        productDetails.getOfferDetails().getClass();
                        final String defaultOfferToken = productDetails.getOfferDetails().offerToken;
                        if (defaultOfferToken != null) {
                            paramsBuilder.extra = defaultOfferToken;
                        }
                    }
                    // A null or empty offerToken reports an error and launches nothing, even when
                    // a default token was stored above.
                    if (!TextUtils.isEmpty(offerToken)) {
                        paramsBuilder.extra = offerToken;
                        zzbj.zzc((ProductInfo) paramsBuilder.target, "ProductDetails is required for constructing ProductDetailsParams.");
                        final ImmutableItemList paramsList = ListUtils.listOf(new ProductParams(paramsBuilder));
                        final ArrayList arrayList = new ArrayList(paramsList);
                        final boolean isEmpty = arrayList.isEmpty();
                        if (isEmpty) {
                            Preconditions.reportError("Details of the products must be provided.");
                        } else {
                            // A null entry reports an error and stops before any flow config is
                            // built.
                            final Iterator it = arrayList.iterator();
                            while (it.hasNext()) {
                                if (((ProductParams) it.next()) == null) {
                                    Preconditions.reportError("ProductDetailsParams cannot be null.");
                                    return;
                                }
                            }
                            final BillingFlowConfig flowConfig = new BillingFlowConfig();
                            // hasPackageName is true when the first product's JSON has a non-empty
                            // packageName; i is still 0 at this point.
                            flowConfig.hasPackageName = !isEmpty && !((ProductParams) arrayList.get(i)).productDetails.json.optString("packageName").isEmpty();
                            // TextUtils.isEmpty(null) is true, so both flags are true and the
                            // launch branch runs every time.
                            final boolean noOldPurchase = TextUtils.isEmpty(null) && TextUtils.isEmpty(null);
                            final boolean isEmpty2 = TextUtils.isEmpty(null);
                            if (!(noOldPurchase ^ true) || isEmpty2) {
                                // The config gets fresh update params, an empty other-details list
                                // and the params list passed through zzbw.zzj before the flow is
                                // launched.
                                flowConfig.updateParams = new Base64Codec();
                                flowConfig.otherDetails = new ArrayList();
                                flowConfig.productParamsList = zzbw.zzj(arrayList);
                                ((BillingClient) billing.client).launchFlow(activity, flowConfig);
                                return;
                            }
                            Preconditions.reportError("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                            return;
                        }
                    } else {
                        Preconditions.reportError("offerToken can not be empty");
                    }
                }
                return;
            case 2:
                RadioListFragment radioListFragment = (RadioListFragment) ((DialogShowListener) adapter).fragment;
                LinearLayout linearLayout = (LinearLayout) list;
                AlertDialog snackbar = (AlertDialog) listener;
                // Checkboxes are read only at the fourth level: root LinearLayout, child
                // LinearLayout, grandchild LinearLayout, then CheckBox; other views at any level
                // are skipped.
                while (i < linearLayout.getChildCount()) {
                    if (linearLayout.getChildAt(i) instanceof LinearLayout) {
                        LinearLayout linearLayout2 = (LinearLayout) linearLayout.getChildAt(i);
                        for (int i3 = 0; i3 < linearLayout2.getChildCount(); ++i3) {
                            if (linearLayout2.getChildAt(i3) instanceof LinearLayout) {
                                LinearLayout linearLayout3 = (LinearLayout) linearLayout2.getChildAt(i3);
                                for (int i4 = 0; i4 < linearLayout3.getChildCount(); ++i4) {
                                    if (linearLayout3.getChildAt(i4) instanceof CheckBox) {
                                        final CheckBox checkBox2 = (CheckBox) linearLayout3.getChildAt(i4);
                                        final Context radioContext = radioListFragment.getContext();
                                        final String radioCommunity = String.valueOf(checkBox2.getText());
                                        // A checked box removes its label from the removed radio
                                        // communities; an unchecked one adds it only if it is
                                        // absent, so no duplicates are stored.
                                        if (checkBox2.isChecked()) {
                                            PreferenceStore.settings.getRadioCommunitiesRemoved().remove(radioCommunity);
                                        } else if (!PreferenceStore.settings.getRadioCommunitiesRemoved().contains(radioCommunity)) {
                                            PreferenceStore.settings.getRadioCommunitiesRemoved().add(radioCommunity);
                                        }
                                        // Saving and rebuilding run once for each checkbox, not
                                        // once after the loop.
                                        FavoritesStore.save(radioContext);
                                        radioListFragment.rebuildItems();
                                    }
                                }
                            }
                        }
                    }
                    ++i;
                }
                // The dialog is dismissed only after every checkbox has been processed.
                snackbar.dismiss();
                return;
            default:
                // Every kind other than 0, 1 and 2 runs this TV variant, which mirrors kind 2 but
                // updates the removed TV communities and calls refreshList.
                final TvChannelsFragment tvChannelsFragment = (TvChannelsFragment) ((DialogShowListener) adapter).fragment;
                final LinearLayout linearLayout4 = (LinearLayout) list;
                final AlertDialog snackbar2 = (AlertDialog) listener;
                int i3;
                while (i < linearLayout4.getChildCount()) {
                    if (linearLayout4.getChildAt(i) instanceof LinearLayout) {
                        final LinearLayout linearLayout5 = (LinearLayout) linearLayout4.getChildAt(i);
                        for (i3 = 0; i3 < linearLayout5.getChildCount(); ++i3) {
                            if (linearLayout5.getChildAt(i3) instanceof LinearLayout) {
                                final LinearLayout linearLayout6 = (LinearLayout) linearLayout5.getChildAt(i3);
                                for (int i4 = 0; i4 < linearLayout6.getChildCount(); ++i4) {
                                    if (linearLayout6.getChildAt(i4) instanceof CheckBox) {
                                        final CheckBox checkBox3 = (CheckBox) linearLayout6.getChildAt(i4);
                                        final Context tvContext = tvChannelsFragment.getContext();
                                        final String tvCommunity = String.valueOf(checkBox3.getText());
                                        if (checkBox3.isChecked()) {
                                            PreferenceStore.settings.getTvCommunitiesRemoved().remove(tvCommunity);
                                        } else if (!PreferenceStore.settings.getTvCommunitiesRemoved().contains(tvCommunity)) {
                                            PreferenceStore.settings.getTvCommunitiesRemoved().add(tvCommunity);
                                        }
                                        FavoritesStore.save(tvContext);
                                        tvChannelsFragment.refreshList();
                                    }
                                }
                            }
                        }
                    }
                    ++i;
                }
                snackbar2.dismiss();
        }
    }
}
