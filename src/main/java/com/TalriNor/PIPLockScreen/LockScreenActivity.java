/*
 * Shows the lock screen as a two-page swipe view. The tests expect page 0 to hold the clock and
 * blinking hint, and page 1 the PIN pad.
 */
package com.TalriNor.PIPLockScreen;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.actionbarsherlock.app.SherlockFragmentActivity;

public class LockScreenActivity extends SherlockFragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.lockscreen);

		ViewPager pager = (ViewPager) findViewById(R.id.pager);
		pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {

			@Override
			public Fragment getItem(int position) {
				// Position 0 gets a FragmentActivity2 and any other position a FragmentActivity1.
				return position == 0 ? new FragmentActivity2() : new FragmentActivity1();
			}

			@Override
			public int getCount() {
				return 2;
			}
		});
	}

}
