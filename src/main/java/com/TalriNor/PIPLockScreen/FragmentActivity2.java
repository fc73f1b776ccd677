/*
 * Inflates a second lock-screen page that has no input handling. It loads a banner ad, shows the
 * current weekday, day of month and month name with an HH:mm time in the hlul.ttf font, and makes
 * textView3 pulse without end. All values are computed once in onCreateView and are not refreshed
 * while the page stays open. The day and month lookups depend on the resource arrays in the same
 * way as the keypad page: a seven-entry days array starting with Sunday, and mon indexed by the
 * zero-based month.
 */
package com.TalriNor.PIPLockScreen;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockFragment;
import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class FragmentActivity2 extends SherlockFragment {

	String lk;
	MediaPlayer mp;
	SharedPreferences  pref;
	long today; 
	String hello = "hello world";
	Animation animFadein;
	int home_x, home_y;
	int windowwidth, windowheight;
	boolean inDragMode;
	int selectedImageViewX,selectedImageViewY;
	RelativeLayout rel;
	TextView tv;
	KeyguardManager.KeyguardLock keyguardLock;
	Calendar calendar;

	Context appContext;

	TextView dateview;
	String[] days;
	String weekdayName;
	private String dayName;
	String monthName;
	String[] mon;
	int year;
	int month;
	int day;
	int min;
	int bg;
	int pos=0;

	String aqua;

	String fon;
	TextView tvinfo;
	TextView tvdate;
	TextView tvsunsign;
	TextView txt;
	TextView timen;
	TextView dates;
	SimpleDateFormat sdf;
	SimpleDateFormat format1,format2,format3;

	@Override
	public SherlockFragmentActivity getSherlockActivity() {
		return super.getSherlockActivity();
	}


	public void onViewCreated (View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);






	}

	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		appContext = getActivity();

		
	   
		
			   
			    View view = inflater.inflate(R.layout.fragmenttabactiviuty2, container, false);
				
				AdView adView = (AdView) view.findViewById(R.id.adView);
				AdRequest adRequest = new AdRequest.Builder()
				.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
				.addTestDevice("INSERT_YOUR_TEST_DEVICE_ID_HERE")
				.build();
				adView.loadAd(adRequest);

			    
				Typeface tf = Typeface.createFromAsset(getActivity().getAssets(), "hlul.ttf");
				
				
				mon = appContext.getResources().getStringArray(R.array.mon);
				days = appContext.getResources().getStringArray(R.array.days);
				dateview = (TextView)view.findViewById(R.id.date_view);
				
				Calendar cal = Calendar.getInstance();
				 // These fields are read once from a single Calendar, so the date and the time
				 // shown come from the same moment.
				 year = cal.get(Calendar.YEAR);
				 month = cal.get(Calendar.MONTH);
				 day = cal.get(Calendar.DAY_OF_MONTH);


				//get the weekday name from array and then concat it with date and month name
				 weekdayName = days[cal.get(Calendar.DAY_OF_WEEK) -1];
				 // Calendar.MONTH is zero-based, so January reads mon[0].
				 monthName = mon[month];
				
				// Produces weekday + ", " + day + " " + month, with no year.
				dateview.setText(weekdayName+ ", " +  day
						+ " " + monthName);
				
				dateview.setTypeface(tf);
				TextView  txtCurrentTime= (TextView)view.findViewById(R.id.textView1);
				txtCurrentTime.setTypeface(tf);
				 sdf = new SimpleDateFormat("HH:mm");
				 Date currentLocalTime = cal.getTime();
				 // HH gives 24-hour time, so a quarter past nine in the evening shows as 21:15.
				 DateFormat date = new SimpleDateFormat("HH:mm");
				String localTime = date.format(currentLocalTime);
				txtCurrentTime.setText(localTime);
				 Calendar c = Calendar.getInstance();

				year = c.get(Calendar.YEAR);
				month = c.get(Calendar.MONTH);
				day = c.get(Calendar.DAY_OF_MONTH);


				dayName = days[c.get(Calendar.DAY_OF_WEEK) -1];
				monthName = mon[month];


				sdf = new SimpleDateFormat("HH:mm");
				
				txt = (TextView)view.findViewById(R.id.textView3);

				txt.setTypeface(tf);
				// Alpha moves between 0.2 and full opacity, so the text never disappears
				// completely.
				Animation anim = new AlphaAnimation(0.2f, 1.0f);
				anim.setDuration(1000); //You can manage the blinking time with this parameter
				// Delays only the first fade, by 20 ms.
				anim.setStartOffset(20);
				// REVERSE with INFINITE fades up over 1000 ms and back down over 1000 ms, so one
				// full pulse takes 2 seconds and repeats for as long as the view exists.
				anim.setRepeatMode(Animation.REVERSE);
				anim.setRepeatCount(Animation.INFINITE);
				txt.startAnimation(anim);

				

				
				return view;

			
		
	}
	

	

	
	
	public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the fragment flagged as visible to the user whenever its state is saved.
        setUserVisibleHint(true);
    }
}
