/*
 * Runs app startup off the UI thread and reports the result to a StartupListener. onPreExecute
 * runs on the UI thread and empties the local database files when a preference flag or an app
 * version change calls for it. doInBackground then creates the Dagger module, injects this task,
 * initialises the application and starts the log service. onPostExecute passes the boolean outcome
 * to the listener and drops the context. The context's application context must be an
 * EmiratesApplication, or the casts throw.
 */
package com.quamevik.emirates.presentation.startup;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;

import com.quamevik.emirates.EmiratesApplication;
import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.application.service.AuthenticationApplicationService;
import com.quamevik.emirates.datapipeline.handler.ReLoginHandler;
import com.quamevik.emirates.domain.service.ISessionHandler;
import com.quamevik.emirates.presentation.logdumper.LogDumperService;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;

import javax.inject.Inject;

public class StartupTask extends AsyncTask<Void, Void, Boolean>{
	
	@Inject
	protected ISessionHandler sessionHandler;

	public static final int CACHE_SIZE = 50;
	public static final int SIZE_IN_BYTES_OF_A_KB = 1024;
	/**
	 * Works out to 50 * 1024 * 1024 = 52,428,800 bytes, which is 50 MB and fits in an int.
	 */
	public static final int COMPLETE_CACHE_SIZE = CACHE_SIZE * SIZE_IN_BYTES_OF_A_KB * SIZE_IN_BYTES_OF_A_KB;
	private static final String APP_VERSION = "APP_VERSION";
			
    @Inject
    protected AuthenticationApplicationService authenticationApplicationService;

	private Context mContext = null;
	private StartupListener mStartupListener;
	/**
	 * Read once in onPreExecute and passed to the listener on success, so the listener sees the
	 * same value that decided the database reset.
	 */
	private boolean isAppVersionChanged = false;

	public StartupTask(Context context, StartupListener listener){
		mContext = context;
		mStartupListener = listener;
	}
	
	public interface StartupListener{
		void onStartupComplete(boolean isAppVersionChanged);
		void onStartupFailed();
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		
		SharedPreferences prefs=mContext.getSharedPreferences("TRIDION", Context.MODE_PRIVATE);
		isAppVersionChanged =((EmiratesApplication)mContext.getApplicationContext()).isAppVersionChanged(); 
		
		// The preference defaults to true, so a missing stored value also triggers the reset;
		// nothing in this class sets it to false.
		if(prefs.getBoolean("TridionDB", true) || isAppVersionChanged) {
			try {
				String databaseDirectoryPath=mContext.getFilesDir().toString();
				// Swaps the last path segment for databases, so /data/data/pkg/files becomes
				// /data/data/pkg/databases, a sibling of the files directory.
				String newDatabaseDirPath=databaseDirectoryPath.substring(0, databaseDirectoryPath.lastIndexOf("/"))+"/databases";
				File file = new File(newDatabaseDirPath);
				// A new folder gets an empty database file; in an existing folder the file is
				// recreated empty only if it was already there, so a missing file stays missing.
				if (!file.exists()) {
					file.mkdir();
					
					file = new File(newDatabaseDirPath+"/EkTridionDB.sqlite");
					file.createNewFile();
				} else {
					file = new File(newDatabaseDirPath+"/EkTridionDB.sqlite");
					if (file.exists()) {
						file.delete();
						file.createNewFile();
					}
				}
			} catch (IOException ex) {
				ex.printStackTrace();
			}
						
	    	deleteCBLite();
		}
	}

	@Override
	protected Boolean doInBackground(Void... params) {

		try {

			EmiratesApplication application = (EmiratesApplication)mContext.getApplicationContext();
			
			// The module must exist before inject can fill the @Inject fields; it receives the
			// application context behind a WeakReference rather than the task's own context.
			EmiratesModule.createInstance(new WeakReference<Context>(mContext.getApplicationContext()));
			EmiratesModule.getInstance().inject(this);
			
			application.initialiseApp();
						
			
			// Joda-Time reads this property only when it first builds its zone provider, so it has
			// no effect if a time zone was already looked up.
			System.setProperty("org.joda.time.DateTimeZone.Provider", "com.quamevik.emirates.FastDateTimeZoneProvider");

			initReLoginHandling();
			
			Intent mIntent = new Intent(mContext, LogDumperService.class);
			mContext.startService(mIntent);
		} catch (Exception ex) {
			ex.printStackTrace();
			return false;
		}

		return true;
	}
	
	/**
     * Hands the authentication service to the re-login handling.
     */
    public void initReLoginHandling() {
    	// Passes null unless the task was injected first, as doInBackground does before calling
    	// this.
    	ReLoginHandler.init( authenticationApplicationService);
    }

	@Override
	protected void onPostExecute(Boolean success) {

		super.onPostExecute(success);
		if (success) {
			mStartupListener.onStartupComplete(isAppVersionChanged);

		} else {
			mStartupListener.onStartupFailed();
		}

		/** Clear the reference to the context. */
		mContext = null;
	}
	
    
    /**
     * Deletes depth-first because File.delete fails on a non-empty directory; listFiles returns
     * null for plain files, which are deleted directly, and all delete results are ignored.
     */
    private static void deleteRecursively(File target)
    {
    	File[] children = target.listFiles();
    	if (children != null) {
    		for (File child : children) {
    			deleteRecursively(child);
    		}
    	}
    	target.delete();
    }

    private void deleteCBLite()
    {
    	String fileDirPath = mContext.getFilesDir().toString()+"/";
		File file = new File(fileDirPath + "emiratesdb.cblite");
		// The journal, attachments and emiratesdb folder are removed only when the main .cblite
		// file exists, so leftovers from an earlier partial delete stay.
		if(file.exists()) {
			file.delete();
			
			file = new File(fileDirPath + "emiratesdb.cblite-journal");
			if(file.exists())
	    	{
	    		file.delete();
	    		
	    	}
			file = new File(fileDirPath + "emiratesdb/attachments");
			if(file.exists())
	    	{
	    		deleteRecursively(file);
	    		
	    	}
			file = new File(fileDirPath + "emiratesdb");
			if(file.exists())
	    	{
	    		deleteRecursively(file);
	    		
	    	}
		}
    }

}
