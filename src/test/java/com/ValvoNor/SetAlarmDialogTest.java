/*
 * SetAlarmDialog is run as its own activity. The test checks that set schedules the alarm, that
 * the app resolves the alarm action to MainActivity so the alarm opens the clock, and that quit
 * finishes the activity.
 */
package com.ValvoNor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.ValvoNor.alarm.SetAlarmDialog;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SetAlarmDialogTest {

	@Test
	public void setSchedulesTheAlarmThatOpensTheClockAndQuitCloses() {
		SetAlarmDialog dialog = Robolectric.buildActivity(SetAlarmDialog.class).setup().get();

		ClockChecks.setAlarmAndCheck(dialog.getWindow().getDecorView());
		ResolveInfo clock = dialog.getPackageManager().resolveActivity(new Intent(dialog.getString(R.string.alarm_namespace)), 0);
		assertEquals(MainActivity.class.getName(), clock.activityInfo.name);

		dialog.findViewById(R.id.btn_quit_alarm).performClick();
		// Quit calls finish, so isFinishing becomes true.
		assertTrue(dialog.isFinishing());
	}
}
