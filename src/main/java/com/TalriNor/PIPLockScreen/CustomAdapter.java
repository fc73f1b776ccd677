/*
 * Feeds a grid one TextView cell per entry, pairing the name at each index of one array with the
 * drawable resource at the same index of the other. The count follows the image array, so the name
 * array must be at least as long.
 */
package com.TalriNor.PIPLockScreen;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

public class CustomAdapter extends BaseAdapter {
	Context context;
	String[] result;
	int[] imageId;

	public CustomAdapter(Context context, String[] prgmNameList, int[] prgmImages) {
		this.context = context;
		result = prgmNameList;
		imageId = prgmImages;
	}

	@Override
	public int getCount() {
		return imageId.length;
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	// one cell: the frame with its name below it
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TextView cell = convertView == null ? new TextView(context) : (TextView) convertView;
		cell.setGravity(Gravity.CENTER);
		cell.setText(result[position]);
		// The image goes in the top slot (second argument), so it is drawn above the centred text.
		// The zeros leave the other three slots empty.
		cell.setCompoundDrawablesWithIntrinsicBounds(0, imageId[position], 0, 0);
		return cell;
	}

}
