/*
 * Drives the lock screen opened from a new settings screen before each test. It checks the clock
 * page the screen opens on, then the PIN pad reached by a simulated swipe. There, typed digits are
 * checked against the default passcode 1590, with sound, vibration, shaking and dots expected for
 * each outcome.
 */
package com.TalriNor.PIPLockScreen;

import static com.TalriNor.PIPLockScreen.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.SystemClock;
import android.os.Vibrator;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class LockScreenTest {
	private Activity lock;

	@Before
	public void openLockScreen() throws Exception {
		// Opening through settings also loads the unlock sound into SettingsActivity.mediaPlayer,
		// which the unlock tests read.
		lock = Screens.open(Screens.settings(), Screens.LOCK_SCREEN);
	}

	@Test
	public void opensOnTheClockPageWithTheBlinkingHint() {
		View hint = lock.findViewById(R.id.textView3);
		View clock = (View) hint.getParent();
		Calendar now = Calendar.getInstance();
		String[] days = lock.getResources().getStringArray(R.array.days);
		String[] mon = lock.getResources().getStringArray(R.array.mon);
		assertEquals(0, ((ViewPager) lock.findViewById(R.id.pager)).getCurrentItem());
		// DAY_OF_WEEK runs from 1 (Sunday) to 7, hence the minus 1; MONTH is already zero-based.
		// For example, Tuesday 5 March gives days[2] + ", 5 " + mon[2].
		assertEquals(days[now.get(Calendar.DAY_OF_WEEK) - 1] + ", " + now.get(Calendar.DAY_OF_MONTH) + " "
				+ mon[now.get(Calendar.MONTH)], text(clock, R.id.date_view));
		// The time is expected in 24-hour HH:mm form.
		assertEquals(new SimpleDateFormat("HH:mm").format(now.getTime()), text(clock, R.id.textView1));
		assertEquals(Animation.INFINITE, hint.getAnimation().getRepeatCount());
	}

	@Test
	public void rightPasscodeUnlocksWithSoundAndVibration() {
		swipeToPinPad();
		type(lock, "1590");
		assertTrue(lock.isFinishing());
		// Sound and vibration are on by default, so a right code plays the shared player and
		// vibrates for 100 ms.
		assertTrue(SettingsActivity.mediaPlayer.isPlaying());
		assertEquals(100, shadowOf(lock.getSystemService(Vibrator.class)).getMilliseconds());
	}

	@Test
	public void wrongPasscodeShakesVibratesAndClearsTheDots() {
		swipeToPinPad();
		type(lock, "1234");
		assertFalse(lock.isFinishing());
		// A wrong code vibrates for 1000 ms, ten times the success pulse, and animates the dot
		// row.
		assertEquals(1000, shadowOf(lock.getSystemService(Vibrator.class)).getMilliseconds());
		assertNotNull(lock.findViewById(R.id.pin_step_group).getAnimation());
		// Lets a second of delayed main-looper work run. The dots are expected to be cleared only
		// after that.
		ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
		assertDots(R.drawable.pin_step_off, R.drawable.pin_step_off, R.drawable.pin_step_off);
		// With no digits entered, the key reads Cancel, and the right code still unlocks after a
		// failure.
		assertEquals("Cancel", text(lock.getWindow().getDecorView(), R.id.cancel));
		type(lock, "1590");
		assertTrue(lock.isFinishing());
	}

	@Test
	public void deleteTakesTheLastDigitBack() {
		swipeToPinPad();
		type(lock, "12");
		// Two digits light the first two dots and leave the third off.
		assertDots(R.drawable.pin_step_on, R.drawable.pin_step_on, R.drawable.pin_step_off);
		lock.findViewById(R.id.cancel).performClick();
		// Delete removes only the last digit. The label stays Delete while a digit remains and
		// reads Cancel again once none are left.
		assertDots(R.drawable.pin_step_on, R.drawable.pin_step_off);
		assertEquals("Delete", text(lock.getWindow().getDecorView(), R.id.cancel));
		lock.findViewById(R.id.cancel).performClick();
		assertEquals("Cancel", text(lock.getWindow().getDecorView(), R.id.cancel));
		type(lock, "1590");
		assertTrue(lock.isFinishing());
	}

	@Test
	public void emergencyOpensTheDialer() {
		swipeToPinPad();
		lock.findViewById(R.id.emergency).performClick();
		// Only the action string of the started intent is checked.
		assertEquals("com.android.phone.EmergencyDialer.DIAL", shadowOf(lock).getNextStartedActivity().getAction());
	}

	private void swipeToPinPad() {
		ViewPager pager = (ViewPager) lock.findViewById(R.id.pager);
		long t = SystemClock.uptimeMillis();
		// The drag starts 10 px inside the right edge at mid-height and moves left in ten equal
		// steps, 10 ms apart, to x = 0. For example, a 480 px pager goes 470, 423, ... 0.
		float x = pager.getWidth() - 10, y = pager.getHeight() / 2f;
		pager.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
		for (int i = 1; i <= 10; i++) {
			pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE, x - i * x / 10, y, 0));
		}
		pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, 0, y, 0));
		// Lets the settle scroll run before the page is checked.
		ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
		assertEquals(1, pager.getCurrentItem());
	}

	private void assertDots(int... drawables) {
		ViewGroup dots = (ViewGroup) lock.findViewById(R.id.pin_step_group);
		for (int i = 0; i < drawables.length; i++) {
			// Dots are compared by the resource each drawable was created from, and only as many
			// dots as arguments are checked.
			assertEquals(drawables[i], shadowOf(((ImageView) dots.getChildAt(i)).getDrawable()).getCreatedFromResId());
		}
	}

	private static String text(View screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}
}
