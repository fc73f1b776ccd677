/*
 * Builds a lock-screen keypad page. On creation it loads a banner ad, reads the sound and
 * vibration flags and the stored passcode (key "after", default "1590") from default shared
 * preferences, wires the ten digit buttons plus the cancel and emergency labels to a single
 * listener, and shows the weekday, date and HH:mm time in a custom font. keypadListener collects
 * digits in enteredPin while pinCount tracks how many of the four step dots are filled, and the
 * two are always changed together. When four digits have been entered, a match finishes the host
 * activity, with an optional sound and a short buzz. A mismatch shakes the dot row and clears the
 * entry when the animation ends.
 */
package com.TalriNor.PIPLockScreen;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockFragment;
import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;

public class FragmentActivity1 extends SherlockFragment {
	private Context context;
	Button zero,one,two,three,four,five,six,seven,eight,nine;

	private final static int[] pinButtonIds =
		{ R.id.pin_btn0, R.id.pin_btn1, R.id.pin_btn2, R.id.pin_btn3,
			R.id.pin_btn4, R.id.pin_btn5, R.id.pin_btn6, R.id.pin_btn7,
			R.id.pin_btn8, R.id.pin_btn9};




	/**
	 * The length of this array sets the PIN length. Both the entry limit and the completion check
	 * compare against pinStepIds.length, so adding an id here makes the PIN five digits long.
	 */
	private final static int[] pinStepIds =
		{ R.id.pin_step_1, R.id.pin_step_2, R.id.pin_step_3, R.id.pin_step_4};

	private Animation shakeAnimation;

	private LinearLayout pinStepGroup;

	private TextView cancelLabel;

	/**
	 * Filled in pinStepIds order, so index pinCount - 1 is always the dot for the most recently
	 * entered digit.
	 */
	private ArrayList<ImageView> pinStepViews = new ArrayList<ImageView>();

	/**
	 * Its length matches pinCount at all times. Append and increment happen together, delete and
	 * decrement happen together, and the failure reset clears both.
	 */
	private StringBuffer enteredPin = new StringBuffer();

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
	String passcode;

    private Vibrator vibratorService;

    /** The number of pin steps completed */
	private int pinCount;
	 private SharedPreferences pref = null;

	SimpleDateFormat sdf;
	
	Context appContext;
	Boolean vibrator;
	Boolean sound;
	
	
	int AM_orPM;

	@Override
	public SherlockFragmentActivity getSherlockActivity() {
		return super.getSherlockActivity();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);






	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		appContext = getActivity();


		
			View view = inflater.inflate(R.layout.fragmenttabactivity1, container, false);
			
			AdView adView = (AdView) view.findViewById(R.id.adView);
			AdRequest adRequest = new AdRequest.Builder()
			.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
			.addTestDevice("INSERT_YOUR_TEST_DEVICE_ID_HERE")
			.build();
			adView.loadAd(adRequest);
			
				pref = PreferenceManager. getDefaultSharedPreferences(appContext);
			    // Both flags default to true when the user has never saved them.
			    sound = pref.getBoolean("sound", true);
				vibrator = pref.getBoolean("vibrator", true);
			
			
				
				// The passcode is read only once, here. A new code saved while this view exists is
				// not compared against until the view is created again.
				passcode = pref.getString("after", "1590");

			pinStepGroup = (LinearLayout) view.findViewById(R.id.pin_step_group);

			cancelLabel = (TextView) view.findViewById(R.id.cancel);
			cancelLabel.setOnClickListener(keypadListener);

			TextView emergency = (TextView) view.findViewById(R.id.emergency);
			emergency.setOnClickListener(keypadListener);

			// Collects the four dot views in order; the same pass also gets the vibrator service
			// that the failure buzz uses.
			for (int i = 0; i < pinStepIds.length; i++) {
				vibratorService = (Vibrator) appContext.getSystemService(Context.VIBRATOR_SERVICE);
				pinStepViews.add((ImageView) view.findViewById(pinStepIds[i]));
			}
			
			// Every digit button shares keypadListener. Its default branch appends the button's
			// visible text, so each button's label must be exactly the digit it enters.
			zero = (Button)view.findViewById(R.id.pin_btn0);
			zero.setOnClickListener(keypadListener);

			one = (Button)view.findViewById(R.id.pin_btn1);

			one.setOnClickListener(keypadListener);

			two = (Button)view.findViewById(R.id.pin_btn2);
			two.setOnClickListener(keypadListener);

			three = (Button)view.findViewById(R.id.pin_btn3);
			three.setOnClickListener(keypadListener);

			four = (Button)view.findViewById(R.id.pin_btn4);
			four.setOnClickListener(keypadListener);

			five = (Button)view.findViewById(R.id.pin_btn5);
			five.setOnClickListener(keypadListener);

			six = (Button)view.findViewById(R.id.pin_btn6);
			six.setOnClickListener(keypadListener);

			seven = (Button)view.findViewById(R.id.pin_btn7);
			seven.setOnClickListener(keypadListener);

			eight = (Button)view.findViewById(R.id.pin_btn8);
			eight.setOnClickListener(keypadListener);

			nine = (Button)view.findViewById(R.id.pin_btn9);
			nine.setOnClickListener(keypadListener);
			Typeface tf = Typeface.createFromAsset(getActivity().getAssets(), "hlul.ttf");

			mon = appContext.getResources().getStringArray(R.array.mon);
			days = appContext.getResources().getStringArray(R.array.days);

			dateview = (TextView)view.findViewById(R.id.date_view);

			Calendar cal = Calendar.getInstance();
			year = cal.get(Calendar.YEAR);
			month = cal.get(Calendar.MONTH);
			day = cal.get(Calendar.DAY_OF_MONTH);


			// DAY_OF_WEEK runs from 1 (Sunday) to 7, so subtracting 1 indexes a seven-entry days
			// array that starts with Sunday. MONTH is zero-based, so it indexes mon directly:
			// March is 2, which gives mon[2].
			weekdayName = days[cal.get(Calendar.DAY_OF_WEEK) -1];
			monthName = mon[month];

			// On the 5th of a month this reads as days entry + ", 5 " + mon entry.
			dateview.setText(weekdayName+ ", " +  day
					+ " " + monthName);

			dateview.setTypeface(tf);
			TextView  txtCurrentTime= (TextView)view.findViewById(R.id.textView1);
			txtCurrentTime.setTypeface(tf);
			Date currentLocalTime = cal.getTime();
			// HH is a 24-hour pattern, so 2:05 pm shows as 14:05. The time is set once here and is
			// not refreshed afterwards.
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


			return view;



		}

	/**
	 * Handles every tap on this page: the emergency label, the cancel/delete label, and, through
	 * the default branch, each digit button.
	 */
	View.OnClickListener keypadListener = new View.OnClickListener() {

		public void onClick(final View view) {

			switch (view.getId()) {

			case R.id.emergency:

				Intent emergencyIntent = new Intent();
				// The intent carries only the action string, with no number or extras.
				emergencyIntent.setAction("com.android.phone.EmergencyDialer.DIAL");
				startActivity(emergencyIntent);

				break;

			case R.id.cancel:

				// The guard skips deleting when nothing has been entered, so deleteCharAt is never
				// called with -1 and get is never called with index -1.
				if (pinCount != 0) {

					enteredPin.deleteCharAt(enteredPin.length() - 1);
					ImageView pinStep = pinStepViews.get(pinCount - 1);
					pinStep.setImageResource(R.drawable.pin_step_off);
					pinCount--;

					// After the last digit is removed, the label goes back from delete to cancel.
					if (pinCount == 0) {
						cancelLabel.setText(appContext.getResources().getString(R.string.cancel));
					}
				}

				break;

			default:

				// While four digits are already held, more presses append nothing, but they still
				// reach the completion check below.
				if (pinCount < pinStepIds.length) {

					cancelLabel.setText(getResources().getString(R.string.delete));

					enteredPin.append(((Button) view).getText());

					pinCount++;
				}

				// Runs after the append, so the fourth digit triggers the comparison straight
				// away. In that case the else-if below is skipped, so the fourth dot image is not
				// switched on.
				if (pinCount >= pinStepIds.length) {

					// Compared as exact strings only once four characters are in, so only a
					// four-character stored passcode can ever match.
					if (enteredPin.toString().equals(passcode)) {
						// The host activity is finished first; the sound and the 100 ms buzz still
						// run afterwards in this same call.
						getActivity().finish();

						if (sound == true) {

							SettingsActivity.mediaPlayer.start();
						}
						if (vibrator == true) {
				            Vibrator v = (Vibrator) appContext.getSystemService(Context.VIBRATOR_SERVICE);
				        
							v.vibrate(100);
						}
						
						
					}
					else{


						// Reloaded on each failure. A digit pressed during the shake finds
						// pinCount still at 4 and starts the shake and the long buzz again.
						shakeAnimation = AnimationUtils.loadAnimation(appContext, R.anim.shake_x);
						shakeAnimation.setAnimationListener(new Animation.AnimationListener() {

							public void onAnimationStart(final Animation animation) {
							}

							public void onAnimationRepeat(final Animation animation) {

							}

							// The reset waits for the animation to end, so the wrong entry stays
							// on screen while it shakes. After that, all four dots turn off and
							// both counters return to zero.
							public void onAnimationEnd(final Animation animation) {

								// reset pin dot images
								pinCount = 0;
								enteredPin.delete(0, enteredPin.length());
								Iterator<ImageView> pinStepIterator = pinStepViews.iterator();

								while (pinStepIterator.hasNext()) {

									pinStepIterator.next().setImageResource(R.drawable.pin_step_off);
								}


								// This uses R.string.btn_cancel, while the cancel branch above
								// restores R.string.cancel.
								cancelLabel.setText(appContext.getResources().getString(R.string.btn_cancel));
							}

						});

						pinStepGroup.startAnimation(shakeAnimation);
						if (vibrator == true) {
							// A 1000 ms buzz marks failure, ten times the 100 ms buzz used on
							// success.
							vibratorService.vibrate(1000);
						}

					}

				} else if (pinCount > 0) {

					// Lights the dot for the digit just entered. After the second digit, pinCount
					// is 2 and index 1 turns on.
					ImageView pinStep = pinStepViews.get(pinCount - 1);
					pinStep.setImageResource(R.drawable.pin_step_on);
				}

				break;
			}
		}
	};
	
	
	public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the fragment flagged as visible to the user whenever its state is saved.
        setUserVisibleHint(true);
    }
 
 
	
}
