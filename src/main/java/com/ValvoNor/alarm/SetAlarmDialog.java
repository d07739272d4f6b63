/*
 * Shows the date/time layout. Set asks AlarmManager to start whatever activity handles the
 * alarm_namespace action at the picked local minute, waking the device if needed. The toast is
 * shown right after that call. Quit only closes this screen.
 */
package com.ValvoNor.alarm;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TimePicker;
import android.widget.Toast;

import com.ValvoNor.R;

import java.util.GregorianCalendar;

/**
 * Date and time picker that the live wallpaper opens from its alarm zone. Set schedules the alarm
 * as the clock screen's dialog does; quit closes it.
 */
public class SetAlarmDialog extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_time_date);

		findViewById(R.id.btn_set_alarm).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent(getString(R.string.alarm_namespace));
				// The same action and request code 0 give an equal PendingIntent each time, so
				// AlarmManager replaces an earlier alarm set this way instead of adding a second
				// one.
				PendingIntent operation = PendingIntent.getActivity(getBaseContext(), 0, i, Intent.FLAG_ACTIVITY_NEW_TASK);
				AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
				DatePicker dpDate = (DatePicker) findViewById(R.id.dp_date);
				// DatePicker months count from 0, as GregorianCalendar's do, so the month passes
				// straight through.
				TimePicker tpTime = (TimePicker) findViewById(R.id.tp_time);
				// Local time, seconds zero, as in MainActivity's dialog.
				GregorianCalendar calendar = new GregorianCalendar(dpDate.getYear(), dpDate.getMonth(),
						dpDate.getDayOfMonth(), tpTime.getCurrentHour(), tpTime.getCurrentMinute());
				// RTC_WAKEUP takes wall-clock milliseconds since the epoch, and a time already
				// past fires at once.
				alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), operation);
				Toast.makeText(getBaseContext(), "Alarm is set successfully", Toast.LENGTH_SHORT).show();
			}
		});

		findViewById(R.id.btn_quit_alarm).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Closing leaves any alarm already set in place.
				finish();
			}
		});
	}
}
