/*
 * Shows the list of status texts stored for one category, taking the table name, category id and
 * title from the launching intent. The rows are read into a string array once in onCreate, and
 * that array backs both the list adapter and the detail screen opened on a tap. A banner ad is
 * loaded at start, and an interstitial is reloaded each time it closes. A handler tick every 30
 * seconds shows the interstitial only while the lifecycle callbacks keep the ads flag true.
 */
package com.master.best.app.englishstatus;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.NavUtils;
import android.support.v4.app.TaskStackBuilder;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.IOException;

public class StatusList extends ActionBarActivity implements OnItemClickListener{

    /**
     * Filled once in onCreate. The same array is handed to the adapter and passed whole to the
     * detail screen, so list positions and detail indices match.
     */
    String[] statusList = null;
    String[] statusArray;
    String CategoryName;
    Context con;
    int id;
    /**
     * Set true in onStart, onRestart and onResume and false in onPause and onStop, so the timer
     * shows interstitials only while the activity is in the foreground.
     */
    boolean ads =true;
	String tbl_name;
	String sub1;
	LinearLayout listLayout;
	Handler handler;
	Runnable runnable;
	ProgressBar pb;
    LazyAdapter adapter;
	/**
	 * Static so that the static ShowAds can reach it. Each onCreate replaces it with a new
	 * instance tied to that activity.
	 */
	static InterstitialAd interstitialAds;
	/**
	 * Reveals the list and hides the progress bar after a refresh of the adapter, the same end
	 * state that onCreate sets after loading.
	 */
	public View.OnClickListener listener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			adapter.notifyDataSetChanged();
			listLayout.setVisibility(View.VISIBLE);
			pb.setVisibility(View.INVISIBLE);
		}
	};
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.listview);
        
        interstitialAds = new InterstitialAd(this);
        interstitialAds.setAdUnitId(Global.interid);
        // Loading a fresh ad when one closes means a later timer tick finds a loaded ad instead of
        // the one already shown.
        interstitialAds.setAdListener(new AdListener() {

			@Override
			public void onAdClosed() {
				RequestNewAds();
				
			}
        	
        });
        RequestNewAds();
      ShowBannerAds();
         
      listLayout=(LinearLayout) findViewById(R.id.lv);
      listLayout.setVisibility(View.INVISIBLE);
        pb=(ProgressBar)findViewById(R.id.pb);
   	 con = this;
     tbl_name=getIntent().getExtras().getString("tbl_name");
      id=getIntent().getExtras().getInt("catid");
      CategoryName= getIntent().getExtras().getString("category");
     
      ActionBar actionBar = getSupportActionBar();
      actionBar.setDisplayHomeAsUpEnabled(true);
      actionBar.setTitle(CategoryName);
      actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#396392")));
      
      // Show an interstitial every 30 seconds while the activity is visible
      handler = new Handler();
      runnable = new Runnable() {

		@Override
		public void run() {
			if(ads){
		    	ShowAds();
		    }
			// The runnable reschedules itself on every tick, whether or not an ad was shown, so
			// the 30-second cycle keeps going until onDestroy; the ads flag only decides whether this
			// tick shows anything.
			handler.postDelayed(this, 30000);
		}
      };
      handler.postDelayed(runnable, 30000);
     
      String[] sub= {String.valueOf(id)};
        final ListView lv = (ListView) findViewById(R.id.lvk);  
   
        
		DataBaseHelper myDbHelper = new DataBaseHelper(con);
		try {
		   myDbHelper.createDataBase();
		} catch (IOException ioe) {
		   // If the database cannot be created, the activity stops here instead of running queries
		   // against a missing file.
		   throw new Error("Unable to create database");
		}
		try {
		   // An open failure is only logged, and the helper is still asked for a readable database
		   // below.
		   myDbHelper.openDataBase();
		}catch(SQLException sqle){
		   sqle.printStackTrace();
		  
		}
		 SQLiteDatabase db = myDbHelper.getReadableDatabase();
		 // Selects every row of the table named in the intent whose cat_id equals the category id.
		 Cursor cur1=db.rawQuery("SELECT * FROM "+tbl_name+
				 " WHERE cat_id = " + id, null);
         // The array is sized to the row count. For example, 5 matching rows give 5 slots, filled
         // in cursor order from the status column. With zero rows the loop never runs and the list
         // stays empty.
         String[] statuses = new String[cur1.getCount()];
         
         cur1.moveToFirst();
         for(int i=0; i<statuses.length; i++){
                 statuses[i] = cur1.getString(cur1.getColumnIndex("status"));
                 cur1.moveToNext();
         } 
         cur1.close();
         statusList=statuses;
      adapter=new LazyAdapter(this, statusList);
         // The query runs synchronously on the UI thread, so the list can be shown and the spinner
         // hidden as soon as the adapter exists.
         listLayout.setVisibility(View.VISIBLE);
         pb.setVisibility(View.INVISIBLE);
   
        lv.setAdapter(adapter);

        lv.setOnItemClickListener(this);
        myDbHelper.close();
    }

    @Override
    public void onItemClick(AdapterView<?> adapter, View v, int position, long id) {
    	Intent i = new Intent(con, SingleStatus.class);
    	i.putExtra("category", CategoryName);
    	// The full array plus the tapped position lets the detail screen start at that item and
    	// still reach its neighbours.
    	i.putExtra("single", statusList);
    	i.putExtra("posi", position);
    	startActivity(i);
    }
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
        case android.R.id.home:
            Intent upIntent = new Intent(con, Home.class);
            if (NavUtils.shouldUpRecreateTask(this, upIntent)) {
                // This activity is NOT part of this app's task, so create a new task
                // when navigating up, with a synthesized back stack.
                TaskStackBuilder.from(this)
                        // Add all of this activity's parents to the back stack
                        .addNextIntent(upIntent)
                        // Navigate up to the closest parent
                        .startActivities();
                finish();
            } else {
                // This activity is part of this app's task, so simply
                // navigate up to the logical parent activity.
                NavUtils.navigateUpTo(this, upIntent);
            }
            // Returning true marks the Up press as handled, so the superclass never sees it.
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
    
    private void ShowBannerAds()
	{
	      AdView myadv=new AdView(this);
	        myadv.setAdUnitId(Global.bannerid4);
	        myadv.setAdSize(AdSize.BANNER);
	        // The banner goes into the add9 container at full width and only as tall as its
	        // content.
	        RelativeLayout layout=(RelativeLayout)findViewById(R.id.add9);
	        RelativeLayout.LayoutParams params=new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
	        layout.addView(myadv,params);
	        AdRequest adreq=new AdRequest.Builder().build();
	        myadv.loadAd(adreq);
	}
    
    @Override
    protected void onStart() {
        ads=true;
        super.onStart();
      } 
        @Override
        protected void onRestart() {
        ads=true;
        super.onRestart();
      }
        @Override
        protected void onResume() {
        ads=true;
        super.onResume();
      }
  
    @Override
    protected void onStop() {
        ads=false;
        super.onStop();
      }
    @Override
    protected void onPause() {
        ads=false;
        super.onPause();
      }
    @Override
    protected void onDestroy() {
        // The runnable reposts itself each tick, so without removing it here the handler would
        // keep calling ShowAds after the activity is destroyed.
        handler.removeCallbacks(runnable);
        super.onDestroy();
      }
    
  public static void ShowAds()
    {
    	// If no ad has finished loading yet, the tick shows nothing and the next tick tries again.
    	if(interstitialAds.isLoaded())
    	{
    		interstitialAds.show();
    	}
    }
    public void RequestNewAds()
    {
    	AdRequest adRequest = new AdRequest.Builder().build();
    	interstitialAds.loadAd(adRequest);
    }
}
