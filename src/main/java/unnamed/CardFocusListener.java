package unnamed;

import android.content.res.ColorStateList;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.cyvavex.player.R;

/** Focus of a channel card (kind 3): the focused card takes the primary colour, and gets its own back after. */
public final class CardFocusListener implements View.OnFocusChangeListener {
    public final ChannelItemHolder holder;
    public final ColorStateList baseColor;
    public final int kind;

    public CardFocusListener(ChannelItemHolder holder, ColorStateList baseColor, int kind) {
        this.holder = holder;
        this.baseColor = baseColor;
        this.kind = kind;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            // The colour is looked up on each focus change, so it follows the current theme.
            holder.card.setCardBackgroundColor(ContextCompat.getColor(view.getContext(), R.color.colorPrimary));
        } else {
            // Restores the colour list passed in, so the card does not keep the focus colour.
            holder.card.setCardBackgroundColor(baseColor);
        }
    }
}
