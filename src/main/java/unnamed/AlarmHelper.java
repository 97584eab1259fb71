/*
 * Keeps EPG program alarms in two places: a JSON list of SavedChannelState under the preference
 * key "epg.alarm.items.list", and one AlarmManager broadcast to AlarmReceiver per alarm. Every
 * method reloads the list from preferences, so nothing is held in memory between calls. The id
 * that scheduleAlarm picks becomes the broadcast's request code and "id" extra, and it reaches the
 * stored list only when passed to saveAlarm, which appends an entry and rewrites the list.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.cyvavex.player.R;
import com.cyvavex.player.receivers.AlarmReceiver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Iterator;

public abstract class AlarmHelper {

	/**
	 * Joins a clock sign, the channel name, the timestamp and the active-alarm message; with
	 * showSource the source title is added through TextBuilder with " - " as separator.
	 */
	public static String describe(
      Context context,
      SavedChannelState state,
      boolean showSource
  ) {
		// The timestamp is appended as the raw int, without formatting.
		String text = "\u23f0 "
      + state.channel.name
      + " - "
      + state.timestamp
      + " "
      + context.getString(R.string.message_notification_active);
		if (showSource) {
      return TextBuilder.start(text, " - ")
          .append(state.source.title)
          .toString();
		}
		return text;
	}

	/**
	 * Returns positions in the list from loadAlarms() whose source equals channelId.
	 */
	public static ArrayList<Integer> findAlarmIndices(EpgEntry channelId) {
		// The results are indexes into this freshly loaded list, not the entries' position ids, so
		// they match only until the stored list is rewritten; no alarms or no match gives an empty
		// list.
		ArrayList alarms = loadAlarms();
		ArrayList indexes = new ArrayList();
		for (int i = 0; i < alarms.size(); i++) {
			if (channelId.equals(((SavedChannelState) alarms.get(i)).source)) {
				indexes.add(Integer.valueOf(i));
			}
		}
		return indexes;
	}

	public static ArrayList<SavedChannelState> loadAlarms() {
		// Each call parses the stored JSON again and returns a new list, so changing it reaches
		// storage only when it is written back with put, as saveAlarm does.
		PreferenceStore store = PreferenceStore.getInstance();
		ArrayList alarms = new ArrayList();
		SharedPreferences prefs = store.preferences;
		// An absent key, a stored empty string or "null" gives an empty list.
		if (!prefs.contains("epg.alarm.items.list")) {
			return alarms;
		}
		String string = prefs.getString("epg.alarm.items.list", "");
		if (!TextUtils.isEmpty(string) && !string.equals("null")) {
			Object[] items = (Object[]) store.serializer
					.fromJson(string, SavedChannelState[].class);
			ArrayList result = new ArrayList();
			// Copied into an ArrayList because Arrays.asList is fixed-size, and saveAlarm appends
			// to the result.
			result.addAll(Arrays.asList(items));
			return result;
		}
		return alarms;
	}

	public static Integer getActiveCount() {
		return (Integer) PreferenceStore.getInstance().get
				("KEY_USER_GUEST_ALARM_EPG_COUNT_ON", Integer.class, 0);
	}

	/**
	 * The new id is the highest stored position plus one, or 0 when none exist; for example,
	 * positions 0 and 3 give 4. It is also the PendingIntent request code, which keeps each
	 * alarm's broadcast distinct. The id is not stored here; saveAlarm stores it.
	 */
	public static int scheduleAlarm(Context context, long startMillis, int minutes) {
		ArrayList alarms = loadAlarms();
		Iterator itr = alarms.iterator();
		int maxId = -1;
		while (itr.hasNext()) {
			SavedChannelState channelState = (SavedChannelState) itr.next();
			int position = channelState.position;
			if (position > maxId) {
				maxId = position;
			}
		}
		int nextId = maxId + 1;
		return scheduleAlarm(context, startMillis, minutes, nextId);
	}

	/**
	 * Schedules the alarm under the given id, as BootReceiver does to restore a stored alarm.
	 */
	public static int scheduleAlarm(Context context, long startMillis, int minutes, int nextId) {
		// The trigger time is the start minus the lead time: a start of 20:00 with minutes 15
		// gives 19:45. A time already past makes AlarmManager fire at once.
		Calendar instance = Calendar.getInstance();
		instance.setTimeInMillis(startMillis);
		instance.add(Calendar.MINUTE, -minutes);
		AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		Intent intent = new Intent(context, AlarmReceiver.class);
		intent.setAction("com.cyvavex.player.NOTIFICATION_ALARM");
		intent.putExtra("id", nextId);
		// For the same id the Intent and request code are equal, so this yields the same
		// PendingIntent and setting it again replaces that id's earlier alarm instead of adding
		// one.
		PendingIntent broadcast = PendingIntent
				.getBroadcast(context, nextId, intent, PendingIntent.FLAG_IMMUTABLE);
		// When the setting is on, the alarm may fire while the device is idle; plain set() can be
		// deferred.
		if (PreferenceStore.getInstance().get
				("KEY_SETTINGS_ALARM_EPG", Boolean.class, Boolean.FALSE).booleanValue()) {
			alarmManager.setAndAllowWhileIdle(
					AlarmManager.RTC_WAKEUP, instance.getTimeInMillis(), broadcast);
		} else {
			alarmManager.set(
					AlarmManager.RTC_WAKEUP, instance.getTimeInMillis(), broadcast);
		}
		return nextId;
	}

	public static void saveAlarm(
      int alarmId,
      ChannelGroup channel,
      EpgEntry channelId,
      EpgProgram quality,
      int timestamp
  ) {
		// Nothing checks for an entry that already has this alarmId, so saving the same id twice
		// keeps both entries.
		ArrayList alarms = loadAlarms();
		SavedChannelState channelState = new SavedChannelState();
		channelState.position = alarmId;
		channelState.source = channelId;
		channelState.channel = channel;
		channelState.quality = quality;
		channelState.timestamp = timestamp;
		alarms.add(channelState);
		// Rewrites the whole stored list, including the new entry.
		PreferenceStore.getInstance().put(alarms, "epg.alarm.items.list");
	}
}
