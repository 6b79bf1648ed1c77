/*
 * Lists the entries of one section, chosen by the integer extra "key" of the starting intent.
 * onCreate wires an empty list into the adapter and the RecyclerView. loadSection then picks a
 * string-array resource by section number, turns each name into a Dua and sets the section
 * heading, and last tells the adapter that its data changed.
 */
package ir.obvolix.sahifehfatemieh;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Window;
import android.widget.TextView;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class ShowDuaList extends Activity 
{
	public String fonts  = "bshiraz.ttf"; 
	RecyclerView recyclerView;
	TextView txTitle;
	int j;
	List<Dua> duaNameList;
	private Gson gson;
	DuaNameAdapter mAdapter;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		duaNameList =new ArrayList<>();
		gson=new Gson();
		mAdapter=new DuaNameAdapter(duaNameList);
		// This must come before setContentView, or Android rejects the window feature request.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.dua_list);
		Bundle extras = getIntent().getExtras();
		// i stays -1 when there are no extras; with extras but no "key", getInt gives 0. Neither
		// value matches a section, so the list stays empty and the heading keeps its layout text.
		int i = -1;
		if (extras != null) {
			i = extras.getInt("key");
		}


		Typeface face = Typeface.createFromAsset(getAssets(), "font/"
				+ fonts);
		txTitle = findViewById(R.id.dua_section_title);
		txTitle.setTypeface(face);
		recyclerView = findViewById(R.id.dua_section_recycler_view);
		LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
		recyclerView.setLayoutManager(mLayoutManager);
		recyclerView.setItemAnimator(new DefaultItemAnimator());
		recyclerView.setAdapter(mAdapter);
		// Called after the adapter is attached and txTitle is bound, because loadSection writes
		// to both.
		loadSection(i);


	}

	/**
	 * Sections 1 to 5 and 7 each have an array and a heading; any other number, 6 included, adds
	 * nothing.
	 */
	private void loadSection(int section) {
		if (section==1){
			String[] duaNames = getResources().getStringArray(R.array.hafteh);
			for (int i=0;i<duaNames.length;i++){
				// Each Dua holds the section number, the name's index in its array and the name;
				// for section 2, the third name becomes Dua(2, 2, name).
				Dua dua=new Dua(section,i,duaNames[i]);
					duaNameList.add(dua);
			}
			txTitle.setText("بخش اول، ادعیه ایام هفته و ماه");
		}else if (section==2){
			String[] duaNames = getResources().getStringArray(R.array.taqibat);
			for (int i=0;i<duaNames.length;i++){
				Dua dua=new Dua(section,i,duaNames[i]);
					duaNameList.add(dua);
			}
			txTitle.setText("بخش دوم، تعقیبات نمازهای یومیه");
		}else if (section==3){
			String[] duaNames = getResources().getStringArray(R.array.havaej);
			for (int i=0;i<duaNames.length;i++){
				Dua dua=new Dua(section,i,duaNames[i]);
					duaNameList.add(dua);
			}
			txTitle.setText("بخش سوم، ادعیه در حوائج");
		}else if (section==4){
			String[] duaNames = getResources().getStringArray(R.array.omomi);
			for (int i=0;i<duaNames.length;i++){
				Dua dua=new Dua(section,i,duaNames[i]);
					duaNameList.add(dua);
			}
			txTitle.setText("بخش چهارم، ادعیه عمومی");
		}else if (section==5){
			String[] duaNames = getResources().getStringArray(R.array.salat);
			for (int i=0;i<duaNames.length;i++){
				Dua dua=new Dua(section,i,duaNames[i]);
					duaNameList.add(dua);
			}
			txTitle.setText("بخش پنجم، نمازهای حضرت صدیقه طاهره (س)");
		}else if (section==7){
			String[] duaNames = getResources().getStringArray(R.array.khateme);
			for (int i=0;i<duaNames.length;i++){
				Dua dua=new Dua(section,i,duaNames[i]);
					duaNameList.add(dua);
			}
			txTitle.setText("خاتمه");
		}
		// This runs even when nothing was added, so the adapter is refreshed in every case.
		mAdapter.notifyDataSetChanged();
	}
}
