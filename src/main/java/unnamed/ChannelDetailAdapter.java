/*
 * Shows a channel's playable options as a list whose rows alternate between a left layout and a
 * right layout. Each row's label is built from the option's language, resolution, geo and format
 * tags. When no tag matches, the label falls back to a numbered caption taken from a string
 * resource. A click listener receives the option together with that final label.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.cyvavex.player.R;
import com.cyvavex.player.ui.DetailChannelActivity;

public final class ChannelDetailAdapter extends ListAdapterBase {
    public final DetailChannelActivity activity;
    public final MultiAdapter dataSource;

    @Override
    public final ViewHolderBase onCreateViewHolder(ViewGroup parent, int viewType) {
        ChannelItemViewHolder viewHolder;
        // View type 0 comes from even positions and uses the left layout; any other type uses the
        // right one.
        if (viewType == 0) {
            viewHolder = new ChannelItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_detail_channels_left, parent, false));
        } else {
            viewHolder = new ChannelItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_detail_channels_right, parent, false));
        }

        return viewHolder;
    }

    @Override
    public final void onBindViewHolder(ViewHolderBase holder, int position) {
        ChannelItemViewHolder channelItemViewHolder = (ChannelItemViewHolder) holder;
        ChannelOption channelOption = (ChannelOption) this.getItem(position);
        String language = channelOption.language;
        String itemText;
        if (language != null) {
            // Only the listed codes produce text. An unknown or null language starts the label
            // empty, and the later tags can still append to it.
            switch (language) {
                case "IT":
                    itemText = "IT";
                    break;
                case "EN":
                    itemText = "EN";
                    break;
                case "FR":
                    itemText = "FR";
                    break;
                default:
                    itemText = "";
            }
        } else {
            itemText = "";
        }

        String quality = channelOption.resolution;
        if (quality != null) {
            switch (quality) {
                case "HD":
                    // Tags are appended with no separator, so language "EN", resolution "HD" and
                    // format "youtube" yield "ENHDYouTube".
                    itemText = itemText.concat("HD");
                    break;
                case "SD":
                    itemText = itemText.concat("SD");
            }
        }

        String geo = channelOption.geo;
        if (geo != null) {
            switch (geo) {
                case "CAT":
                    // "CAT" appends "GEO CAT" and "SP" appends "GEO"; any other geo code adds
                    // nothing.
                    itemText = itemText.concat("GEO CAT");
                    break;
                case "SP":
                    itemText = itemText.concat("GEO");
            }
        }

        String source = channelOption.format;
        if (source != null) {
            switch (source) {
                case "youtube":
                    itemText = itemText.concat("YouTube");
                    break;
                case "twitch":
                    itemText = itemText.concat("Twitch");
                    break;
                case "web":
                    itemText = itemText.concat("Web");
            }
        }

        // An empty label means none of the four tags matched.
        boolean isEmpty = itemText.equals("");
        Context clickContext = this.activity;
        if (isEmpty) {
            // The fallback numbers options from one, so position 0 is passed to the resource
            // pattern as 1.
            itemText = String.format(clickContext.getString(R.string.channel_detail_click_option), position + 1);
        } else if (channelOption.numbered) {
            // Only options flagged numbered get the built label wrapped in the same resource
            // pattern; the others show the bare tags.
            itemText = String.format(clickContext.getString(R.string.channel_detail_click_option), itemText);
        }

        channelItemViewHolder.label.setText(itemText);
        // The listener gets the final label, including fallback text.
        channelItemViewHolder.itemView.setOnClickListener(new ChannelClickListener(this, channelOption, itemText));
    }

    @Override
    public final int getItemViewType(int position) {
        // Parity alternates the two layouts: positions 0, 2 and 4 get type 0, and positions 1, 3
        // and 5 get type 1.
        return position % 2 == 0 ? 0 : 1;
    }

    public ChannelDetailAdapter(DetailChannelActivity activity, MultiAdapter dataSource) {
        super(new ChannelDiffCallback(0));
        this.activity = activity;
        this.dataSource = dataSource;
    }
}
