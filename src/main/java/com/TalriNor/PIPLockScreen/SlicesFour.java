/*
 * Shows one collage frame full-screen. The frame's index arrives in the extra "intVariableName"
 * and is looked up in ChooseSliceCollage.prgmImages; a missing extra shows frame 0.
 */
package com.TalriNor.PIPLockScreen;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;

public class SlicesFour extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		int position = getIntent().getIntExtra("intVariableName", 0);

		ImageView frame = new ImageView(this);
		frame.setImageResource(ChooseSliceCollage.prgmImages[position]);
		setContentView(frame);
	}

}
