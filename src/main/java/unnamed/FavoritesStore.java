package unnamed;

import android.content.Context;

import com.cyvavex.player.models.management.UserChannel;

import java.util.List;

/**
 * Favourite and hidden flags of TV channels and radio stations, kept by name in the current user
 * data ({@link PreferenceStore#settings}) and saved with it.
 */
public final class FavoritesStore {
    public static boolean isTvFavorite(String name) {
        // Names must match exactly, case included; an unknown name is neither favourite nor
        // hidden.
        UserChannel channel = find(PreferenceStore.settings.getTvChannels(), name);
        return channel != null && channel.isFavorite();
    }

    public static boolean isRadioFavorite(String name) {
        UserChannel channel = find(PreferenceStore.settings.getRadioChannels(), name);
        return channel != null && channel.isFavorite();
    }

    public static boolean isTvHidden(String name) {
        UserChannel channel = find(PreferenceStore.settings.getTvChannels(), name);
        return channel != null && channel.isHide();
    }

    public static boolean isRadioHidden(String name) {
        UserChannel channel = find(PreferenceStore.settings.getRadioChannels(), name);
        return channel != null && channel.isHide();
    }

    public static void setTvFavorite(Context context, String name, boolean favorite) {
        setFavoriteTv(context, name, favorite);
        save(context);
    }

    public static void setRadioFavorite(Context context, String name, boolean favorite) {
        setFavoriteRadio(context, name, favorite);
        save(context);
    }

    public static void setTvHidden(Context context, String name, boolean hidden) {
        // Creates the entry when missing, so hiding an unknown channel adds it to the user data.
        entry(PreferenceStore.settings.getTvChannels(), name).setHide(hidden);
        save(context);
    }

    public static void setRadioHidden(Context context, String name, boolean hidden) {
        entry(PreferenceStore.settings.getRadioChannels(), name).setHide(hidden);
        save(context);
    }

    /** Sets the flag without saving; {@link #commit} saves after a batch. */
    public static void setFavoriteTv(Context context, String name, boolean favorite) {
        // Even setting false adds an entry when the name has none yet.
        entry(PreferenceStore.settings.getTvChannels(), name).setFavorite(favorite);
    }

    public static void setFavoriteRadio(Context context, String name, boolean favorite) {
        entry(PreferenceStore.settings.getRadioChannels(), name).setFavorite(favorite);
    }

    /** Sets the hidden flag without saving, as the cloud pull does for each item before commit. */
    public static void setHiddenTv(Context context, String name, boolean hidden) {
        entry(PreferenceStore.settings.getTvChannels(), name).setHide(hidden);
    }

    public static void setHiddenRadio(Context context, String name, boolean hidden) {
        entry(PreferenceStore.settings.getRadioChannels(), name).setHide(hidden);
    }

    public static int countHidden(List<UserChannel> channels) {
        int count = 0;
        for (UserChannel channel : channels) {
            if (channel.isHide()) {
                count++;
            }
        }
        return count;
    }

    /** 0 leaves hidden channels out of the lists; other values show them. */
    public static int getHiddenVisibility() {
        // Null when never set and read as 0, so hidden channels are left out by default.
        Integer visibility = PreferenceStore.settings.getUserSettings().getHiddenChannelsVisibility();
        return visibility != null ? visibility : 0;
    }

    /**
     * Writes the whole settings object. The saving setters call this on every change, so a batch
     * uses the non-saving setters and then commits once.
     */
    public static void save(Context context) {
        PreferenceStore.applySettings(context, PreferenceStore.settings);
    }

    /**
     * Same as save; called after a batch of non-saving setters.
     */
    public static void commit(Context context) {
        save(context);
    }

    public static UserChannel find(List<UserChannel> channels, String name) {
        for (UserChannel channel : channels) {
            // A null name throws NullPointerException here; a stored entry with a null name just
            // does not match.
            if (name.equals(channel.getChannelName())) {
                return channel;
            }
        }
        return null;
    }

    /** The stored entry for the name; a new one is appended when there is none. */
    public static UserChannel entry(List<UserChannel> channels, String name) {
        UserChannel channel = find(channels, name);
        if (channel == null) {
            // Appended at the end; its last argument is the entry count before adding, e.g. 7 for
            // the eighth entry.
            channel = new UserChannel(name, false, false, channels.size());
            channels.add(channel);
        }
        return channel;
    }
}
