package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.cyvavex.player.R;

/**
 * View helpers of the tab screens. The message panel (f_main_message_ll: a progress bar and a
 * text) stands in place of a list while it loads, when it is empty, or when loading timed out.
 */
public final class ViewUtils {
    public static void showMessage(LinearLayout layout, int textRes, boolean progress) {
        // The panel is shown first, and a missing child is skipped, so a layout without them shows
        // an empty panel.
        layout.setVisibility(View.VISIBLE);
        ProgressBar progressBar = layout.findViewById(R.id.f_main_message_pb);
        TextView text = layout.findViewById(R.id.f_main_message_tv);
        if (progressBar != null) {
            // GONE rather than INVISIBLE, so the text takes the spinner's place.
            progressBar.setVisibility(progress ? View.VISIBLE : View.GONE);
        }
        if (text != null) {
            text.setText(textRes);
        }
    }

    /**
     * Only the loading message shows the spinner; the empty and timeout messages show text alone.
     */
    public static void showLoadingMessage(LinearLayout layout) {
        showMessage(layout, R.string.message_loading, true);
    }

    public static void showNoFavoritesMessage(LinearLayout layout) {
        showMessage(layout, R.string.message_no_favorites, false);
    }

    public static void showNoHiddenMessage(LinearLayout layout) {
        showMessage(layout, R.string.message_no_hidden, false);
    }

    /** Nothing arrived in time: the lists could not be reached. */
    public static void showTimeoutMessage(LinearLayout layout) {
        showMessage(layout, R.string.message_timeout, false);
    }

    public static void hideMessage(LinearLayout layout) {
        // Hiding leaves the text and spinner as they are; the next showMessage sets both again.
        layout.setVisibility(View.GONE);
    }

    public static void prepareView(View view) {
        ActivityUtils.prepareView(view);
    }
}
