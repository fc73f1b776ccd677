/*
 * Shows a grid of ten thumbnail images with empty captions and waits for a tap. Any cell from
 * position 0 to 9 starts SlicesFour, passes the tapped position as the int extra
 * "intVariableName", and closes this chooser. All ten switch cases run the same steps, so the
 * position value is the only thing that tells the choices apart.
 */
package com.TalriNor.PIPLockScreen;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import java.util.ArrayList;

public class ChooseSliceCollage extends Activity {
	GridView gv;
	ArrayList prgmName;
	Context context;
	Intent collageIntent;
	/**
	 * Ten empty captions, one per entry in prgmImages; both arrays go to the adapter together, so
	 * their lengths should stay equal.
	 */
	public static String[] prgmNameList = {"","","","","","","","","",""};
	

	/**
	 * The click switch below has cases only for positions 0 to 9, so a new image added here has no
	 * case and its cell does nothing when tapped.
	 */
	public static int[] prgmImages = {R.drawable.low1, R.drawable.low2, R.drawable.low3, R.drawable.low4, R.drawable.low5, R.drawable.low6, R.drawable.low7, R.drawable.low8, R.drawable.low9, R.drawable.low10};
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		 super.onCreate(savedInstanceState);
		 
		    setContentView(R.layout.choose_slices);
		    
		    gv = (GridView) findViewById(R.id.gridView1);
		    gv.setAdapter(new CustomAdapter(this, prgmNameList, prgmImages));
		 gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			 public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
			 
				 
				 // Each case does the same thing, and any position without a matching case falls
				 // through the switch with no action.
				 switch (position) {
				case 0:
					
					
					   // The intent is built fresh on every tap, and it is stored in the
					   // collageIntent field.
					   collageIntent = new Intent( ChooseSliceCollage.this ,SlicesFour.class);
					   	// The raw grid index goes across unchanged, so tapping the first cell
					   	// sends 0 and tapping the last sends 9.
					   	collageIntent.putExtra("intVariableName", position);
						 startActivity(collageIntent);
						 // Finishing right after startActivity takes the chooser off the back
						 // stack, so pressing Back in SlicesFour does not return to this grid.
						 finish();
						
					    break;
				case 1:
					
					collageIntent = new Intent( ChooseSliceCollage.this ,SlicesFour.class);
				   	collageIntent.putExtra("intVariableName", position);
					 startActivity(collageIntent);
					 finish();
					break;
				case 2:
					
					collageIntent = new Intent( ChooseSliceCollage.this ,SlicesFour.class);
				   	collageIntent.putExtra("intVariableName", position);
					 startActivity(collageIntent);
					 finish();
					 
					 
					 
					break;
				case 3 :
					
					collageIntent = new Intent( ChooseSliceCollage.this ,SlicesFour.class);
				   	collageIntent.putExtra("intVariableName", position);
					 startActivity(collageIntent);
					 finish();
					break;
				case 4 :
					
					collageIntent = new Intent( ChooseSliceCollage.this ,SlicesFour.class);
				   	collageIntent.putExtra("intVariableName", position);
					 startActivity(collageIntent);
					 finish();
					break;
				case 5 :
					
					collageIntent = new Intent( ChooseSliceCollage.this ,SlicesFour.class);
				   	collageIntent.putExtra("intVariableName", position);
					 startActivity(collageIntent);
					 finish();
					break;
				case 6 :
					
					collageIntent = new Intent( ChooseSliceCollage.this ,SlicesFour.class);
				   	collageIntent.putExtra("intVariableName", position);
					 startActivity(collageIntent);
					 finish();
					break;
				case 7 :
					collageIntent = new Intent( ChooseSliceCollage.this ,SlicesFour.class);
				   	collageIntent.putExtra("intVariableName", position);
					 startActivity(collageIntent);
					 finish();
					break;
				case 8 :
					
					collageIntent = new Intent( ChooseSliceCollage.this ,SlicesFour.class);
				   	collageIntent.putExtra("intVariableName", position);
					 startActivity(collageIntent);
					 finish();
					break;
				case 9 :
					
					collageIntent = new Intent( ChooseSliceCollage.this ,SlicesFour.class);
				   	collageIntent.putExtra("intVariableName", position);
					 startActivity(collageIntent);
					 finish();
					break;
				}
				 
				 
				 
			 
			 }
		   });
		 
		 
		 
		
		
		
	}

}
