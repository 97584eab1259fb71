/*
 * DiffUtil item callback whose behaviour is picked by kind. Stream options are matched by URL and
 * then compared field by field, guide rows rely on their own equals, and any other kind compares
 * references.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import java.util.Objects;

/**
 * Row diffing of the channel adapters; the kind selects the row type (0 = stream options of the
 * detail screen, 1 = its guide rows).
 */
public final class ChannelDiffCallback extends DiffUtil.ItemCallback<Object> {
    public final int kind;

    public ChannelDiffCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        switch (kind) {
            case 0:
                // Two options with the same URL, both null included, count as the same row, so a
                // changed format or language is shown as an update rather than as a removal and an
                // insertion.
                return Objects.equals(((ChannelOption) oldItem).url, ((ChannelOption) newItem).url);
            case 1:
                return oldItem.equals(newItem);
            default:
                return oldItem == newItem;
        }
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        switch (kind) {
            case 0: {
                ChannelOption first = (ChannelOption) oldItem;
                ChannelOption second = (ChannelOption) newItem;
                return Objects.equals(first.url, second.url) && Objects.equals(first.format, second.format)
                        && Objects.equals(first.resolution, second.resolution) && Objects.equals(first.language, second.language)
                        && Objects.equals(first.geo, second.geo);
            }
            default:
                return oldItem.equals(newItem);
        }
    }
}
