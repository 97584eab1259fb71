/*
 * Kind indexes LINKS and opens that address. Kind 4 has no address and shows the premium dialog
 * instead.
 */
package unnamed;

import android.net.Uri;
import android.view.View;

import com.cyvavex.player.SettingsActivity;

/**
 * Link rows of the About screen: 0 Twitter, 1 Discord, 2 website, 3 news, 4 subscriptions (the
 * premium offer), 5 the developer's page.
 */
public final class LinkClickListener implements View.OnClickListener {
    /**
     * The order must match the kind values. Index 4 stays null because its click never reads the
     * array.
     */
    public static final String[] LINKS = {
            "https://twitter.example/opentvhub",
            "https://discord.example/opentvhub",
            "https://www.opentvhub.example/",
            "https://www.opentvhub.example/news/",
            null,
            "https://www.cyvavex.example/",
    };

    public final AboutFragment fragment;
    public final int kind;

    public LinkClickListener(AboutFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // Kind 4 is checked before the array is indexed, so its null entry is never parsed.
        if (kind == 4) {
            SettingsActivity.showPremiumDialog(fragment.requireContext());
        } else {
            // A kind outside 0..5 throws ArrayIndexOutOfBoundsException here.
            BitmapCodec.openUri(fragment.requireContext(), Uri.parse(LINKS[kind]));
        }
    }
}
