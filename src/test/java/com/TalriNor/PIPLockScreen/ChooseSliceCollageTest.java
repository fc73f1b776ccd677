/*
 * Checks the collage picker reached from settings. Its grid must show ten distinct frames, and
 * tapping a cell must start a screen whose content is an ImageView of that cell's frame.
 */
package com.TalriNor.PIPLockScreen;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChooseSliceCollageTest {

	@Test
	public void tappedFrameOpensInSlicesFour() throws Exception {
		SettingsActivity settings = Screens.settings();
		Activity collage = Screens.open(settings, Screens.COLLAGE);
		GridView grid = (GridView) collage.findViewById(R.id.gridView1);
		Set<Integer> frames = new HashSet<Integer>();
		// Each cell's top compound drawable (index 1) is its frame. The set keeps distinct
		// resource ids, so ten cells with a repeated frame give fewer than 10.
		for (int i = 0; i < grid.getChildCount(); i++) {
			frames.add(shadowOf(((TextView) grid.getChildAt(i)).getCompoundDrawables()[1]).getCreatedFromResId());
		}
		assertEquals(10, frames.size());
		assertEquals(R.drawable.low4, frameShownAfterTapping(collage, 3));
		assertEquals(R.drawable.low1, frameShownAfterTapping(Screens.open(settings, Screens.COLLAGE), 0));
	}

	private static int frameShownAfterTapping(Activity collage, int position) throws Exception {
		shadowOf((GridView) collage.findViewById(R.id.gridView1)).performItemClick(position);
		// The started screen is built from the collage's next intent. The content root holds the
		// view passed to setContentView, so child 0 is the frame.
		ViewGroup content = (ViewGroup) Screens.started(collage).findViewById(android.R.id.content);
		return shadowOf(((ImageView) content.getChildAt(0)).getDrawable()).getCreatedFromResId();
	}
}
