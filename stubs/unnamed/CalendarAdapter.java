// Stand-in for Gson's Calendar type adapter (renamed CalendarAdapter).
package unnamed;

public class CalendarAdapter extends Adapter {
}
