/*
 * Maps each CalendarPicker.ViewMode ordinal to a fixed case number from 1 to 3, filled once in the
 * static block, so switches stay valid if the enum order changes.
 */
package calendar;

public final class CalendarViewSwitchMap
{
	// ordinal lookup used when switching over CalendarPicker.ViewMode
	public static final int[] $SwitchMap$calendar$CalendarPicker$ViewMode = new int[CalendarPicker.ViewMode.values().length];

	static
	{
		$SwitchMap$calendar$CalendarPicker$ViewMode[CalendarPicker.ViewMode.CALENDAR.ordinal()] = 1;
		$SwitchMap$calendar$CalendarPicker$ViewMode[CalendarPicker.ViewMode.MONTH_LIST.ordinal()] = 2;
		$SwitchMap$calendar$CalendarPicker$ViewMode[CalendarPicker.ViewMode.YEAR_LIST.ordinal()] = 3;
	}
}
