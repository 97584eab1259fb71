// Stand-in for Material's MaterialCalendar (renamed CalendarPicker); only its name is used.
package unnamed;

public class CalendarPicker {
}
