/*
 * Edits the unlock passcode. The text field starts with the value stored under "after" in default
 * shared preferences, or "1590" if none is stored. Save writes the typed text back under that same
 * key and closes the screen. Cancel closes without writing anything.
 */
package com.TalriNor.PIPLockScreen;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

public class PasswardChange extends Activity {
	EditText etxt;
	String passcode;
	String aftera;
	String pickupnow;
	String incomingcall;

	Button save, cancel;

	SharedPreferences  pref, prefer;
	SharedPreferences.Editor editor;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.passwordchange);
		try{
			// prefer and pref both refer to the default preferences; only prefer's editor writes
			// here.
			prefer = PreferenceManager.getDefaultSharedPreferences(getBaseContext());   
			editor = prefer.edit();
			pref = PreferenceManager.getDefaultSharedPreferences(getBaseContext());   
			passcode = pref.getString("after", "1590");    

			etxt = (EditText) findViewById(R.id.editText1);

			etxt.setText(passcode);

		} catch (Exception e) {
			e.printStackTrace();
		}
		save = (Button) findViewById(R.id.btnsave);
		  cancel = (Button) findViewById(R.id.btncancel);
		  
		  save.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// The text is stored exactly as typed, with no trimming or format check.
					passcode = etxt.getText().toString();
					  editor.putString("after", passcode);
					  // commit writes synchronously before finish, so a keypad page created
					  // afterwards reads the new code.
					  editor.commit();
					  finish();	
				}
			});
		  
		  cancel.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					finish();
					
				}
			});
		  
		  etxt.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					
				}
			});
		 
		  
		  
		}

}
