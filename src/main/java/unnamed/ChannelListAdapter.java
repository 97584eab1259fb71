/*
 * Renders a channel list that mixes section headers, channel rows and native ad banners, with the
 * row kind chosen by the item's class. Channel rows load their logo with Glide and show the
 * program currently airing, taken from EpgCache, along with a progress line. Clicks and long
 * clicks on a channel row go to listener objects built from this adapter. Ad rows reuse an ad
 * stored in adCache under their position, or request a new one through AdManager. The marquee
 * flag, read from PreferenceStore, sets whether title and EPG text scroll, and changing it rebinds
 * every row.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.material.card.MaterialCardView;
import com.cyvavex.player.R;

import java.util.HashMap;

public final class ChannelListAdapter extends ListAdapterBase {
    public final ChannelListListener listener;
    /**
     * Applied through setSelected on the title and EPG views at bind time. Change it through
     * updateMarqueeSetting so that bound rows are refreshed.
     */
    public boolean marqueeEnabled;
    /**
     * Native ads keyed by adapter position. A key mapped to null is treated the same as a missing
     * key.
     */
    public final HashMap<Integer, NativeAd> adCache;

    /**
     * Returns the row's logo as PNG bytes only when the holder's iconLoaded flag is set and its
     * ImageView holds a drawable. A conversion exception yields null, the same as a missing icon.
     */
    public static byte[] extractIconBytes(ChannelListAdapter adapter, ChannelItemHolder holder) {
        boolean iconLoaded = holder.iconLoaded;
        ImageView icon = holder.icon;
        if (iconLoaded && icon.getDrawable() != null) {
            try {
                return BitmapCodec.toPngBytes(BitmapCodec.drawableToBitmap(icon.getDrawable()));
            } catch (Exception e) {
                return null;
            }
        }
        return null;
    }

    @Override
    public final int getItemViewType(int position) {
        ChannelItem item = (ChannelItem) this.getItem(position);
        // Channel source items map to 1 and ad items to 2; anything else, headers included, maps
        // to 0.
        return item instanceof ChannelSourceItem ? 1 : (item instanceof AdItem ? 2 : 0);
    }

    @Override
    public final ViewHolderBase onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ViewHolderBase viewHolder;
        // Child views are looked up once here, so binding reuses the cached references instead of
        // searching the tree each time.
        if (viewType == 1) {
            ChannelItemHolder holder = new ChannelItemHolder(inflater.inflate(R.layout.item_list_channels, parent, false));
            holder.icon = (ImageView) holder.itemView.findViewById(R.id.channel_icon);
            holder.title = (TextView) holder.itemView.findViewById(R.id.channel_title);
            holder.epg = (TextView) holder.itemView.findViewById(R.id.channel_epg);
            holder.line = holder.itemView.findViewById(R.id.channel_line);
            holder.lineFill = holder.itemView.findViewById(R.id.channel_line_fill);
            MaterialCardView card = (MaterialCardView) holder.itemView.findViewById(R.id.item_list_channels_cv);
            holder.card = card;
            // The card's background is captured here, before focus can change it, and handed to
            // the focus listener.
            ColorStateList baseColor = card.getCardBackgroundColor();
            card.setOnFocusChangeListener(new CardFocusListener(holder, baseColor, 3));
            viewHolder = holder;
        } else if (viewType == 2) {
            AdViewHolder holder = new AdViewHolder(inflater.inflate(R.layout.item_list_ad_banner, parent, false));
            holder.container = (FrameLayout) holder.itemView.findViewById(R.id.ad_container);
            viewHolder = holder;
        } else {
            HeaderViewHolder headerHolder = new HeaderViewHolder(inflater.inflate(R.layout.header_list_channels, parent, false));
            headerHolder.title = (TextView) headerHolder.itemView.findViewById(R.id.header_title);
            viewHolder = headerHolder;
        }

        return viewHolder;
    }

    @Override
    public final void onBindViewHolder(ViewHolderBase holder, int position) {
        if (this.getItemViewType(position) == 1) {
            ChannelSourceItem channelItem = (ChannelSourceItem) this.getItem(position);
            ChannelItemHolder item = (ChannelItemHolder) holder;
            View container = item.itemView;
            View lineFill = item.lineFill;
            View line = item.line;
            TextView epg = item.epg;
            TextView title = item.title;
            Context context = container.getContext();
            ChannelGroup group = channelItem.group;
            title.setText(group.name);
            title.setSelected(this.marqueeEnabled);
            String iconUrl = group.logoUrl;
            // Holders are recycled, so the flag and the bound item are reset before the load; a
            // previous row's icon state never carries over to this channel.
            item.iconLoaded = false;
            item.boundItem = channelItem;
            try {
                // A failed logo load shows the placeholder drawable. Any exception thrown while
                // starting the request is swallowed, so the rest of the row still binds.
                Glide.with(item.icon).load(iconUrl)
                        .placeholder(R.drawable.placeholder)
                        .error(R.drawable.placeholder)
                        .listener(new IconLoadCallback(0, item, channelItem)).into(item.icon);
            } catch (Exception e) {
            }

            // The lookup uses the item's type and the group's EPG id. A null result hides the EPG
            // text and the progress line and centers the title.
            EpgEntry currentProgram = EpgCache.getInstance().getCurrentProgram(channelItem.type, group.epgId);
            String text;
            if (currentProgram != null) {
                text = currentProgram.title;
                // With a current program, the title sits at the top and sizes to its content
                // to leave room for the EPG line.
                title.setGravity(Gravity.NO_GRAVITY);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) title.getLayoutParams();
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                layoutParams.setMargins(DensityUtils.dpToPx(context, 7), DensityUtils.dpToPx(context, 5), DensityUtils.dpToPx(context, 6), 0);
                title.setLayoutParams(layoutParams);
                // An empty or null program title falls back to the description.
                if (text != null && !text.isEmpty()) {
                    epg.setText(text);
                } else {
                    epg.setText(currentProgram.description);
                }

                epg.setVisibility(View.VISIBLE);
                epg.setSelected(this.marqueeEnabled);
                long now = System.currentTimeMillis();
                // The weight is elapsed time divided by remaining time: with 10 minutes elapsed
                // and 30 left it is 0.333. The 0.03 floor keeps a thin line visible when the ratio
                // is smaller or negative.
                float progress = (float) (now - currentProgram.startTime) / (float) (currentProgram.endTime - now);
                float weight = Math.max(0.03F, progress);
                LinearLayout.LayoutParams lineParams = new LinearLayout.LayoutParams(0, DensityUtils.dpToPx(context, 3), weight);
                line.setLayoutParams(lineParams);
                line.setVisibility(View.VISIBLE);
                lineFill.setVisibility(View.VISIBLE);
            } else {
                // Without a current program, the title fills the row height and is centered.
                epg.setVisibility(View.GONE);
                line.setVisibility(View.GONE);
                lineFill.setVisibility(View.GONE);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) title.getLayoutParams();
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.setMargins(DensityUtils.dpToPx(context, 7), 0, DensityUtils.dpToPx(context, 6), 0);
                title.setLayoutParams(layoutParams);
                title.setGravity(Gravity.CENTER);
            }

            // Both click handlers are rebound on every bind because a recycled holder may now show
            // a different channel.
            container.setOnClickListener(new MultiActionClickListener(this, channelItem, item, 0));
            container.setOnLongClickListener(new ChannelLongClickListener(this, channelItem, item));
        } else if (this.getItemViewType(position) == 2) {
            // The cache key is the adapter position, so a cached ad belongs to the slot rather
            // than to any item.
            Integer key = position;
            AdViewHolder adHolder = (AdViewHolder) holder;
            if (this.adCache.containsKey(key) && this.adCache.get(key) != null) {
                adHolder.bindAd(this.adCache.get(key));
            } else {
                // On a miss or a null entry, a new native ad is requested. The callback receives
                // this adapter, the holder and the position.
                AdManager.getInstance().loadNativeAd("ca-app-pub-0000000000000000/0000000000", adHolder.itemView.getContext(), new AdLoadCallback(this, holder, position, adHolder, 2));
            }
        } else {
            HeaderItem headerItem = (HeaderItem) this.getItem(position);
            HeaderViewHolder item = (HeaderViewHolder) holder;
            item.title.setText(headerItem.title);
        }

    }

    public final void updateMarqueeSetting() {
        // Defaults to enabled when the preference is unset.
        boolean enabled = PreferenceStore.getInstance().get("KEY_SETTINGS_TEXT_MARQUEE", Boolean.class, Boolean.TRUE);
        // Rows are rebound only on an actual change, so repeated calls with an unchanged
        // preference do nothing.
        if (this.marqueeEnabled != enabled) {
            this.marqueeEnabled = enabled;
            int itemCount = this.getItemCount();
            // Every row is rebound because each bound title and EPG view still holds the old
            // selected state.
            this.notifyItemRangeChanged(0, itemCount, null);
        }

    }

    public ChannelListAdapter(ChannelListListener listener) {
        super(new ChannelDiffCallback(2));
        this.listener = listener;
        this.adCache = new HashMap<>();
        // The field starts false, so an enabled preference, which is the default, flips it and
        // sends a range notification during construction.
        this.updateMarqueeSetting();
    }
}
