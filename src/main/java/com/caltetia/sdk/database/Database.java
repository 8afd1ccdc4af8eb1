/*
 * Wraps one SQLite database file with helpers that run SQL, read rows into maps keyed by
 * upper-case column names, and cache prepared statements by their SQL text. The file path is kept
 * so the connection can be reopened: execute, query and prepare reopen it whenever close has set
 * it to null. Parcelling sends only the name, path and output level, closes the sender's
 * connection and reopens the file on the receiving side. An output level made of bit flags decides
 * which messages shouldOutput allows.
 */
package com.caltetia.sdk.database;

import android.annotation.SuppressLint;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import util.DbStatement;
import util.Pair2;

public class     Database implements Parcelable {
    
    private static final String                             _TAG         = "com.caltetia.sdk.database.Database";
    
    public static final Parcelable.Creator<Database>        CREATOR      = 
        new Parcelable.Creator<Database>() {
            @Override public Database[]   newArray(int size) { return new Database[size]; }
            @Override public Database     createFromParcel(Parcel source) { return new Database(source); }
        }
    ;
    
    /**
     * Live connection; it is null after close or writeToParcel until the next execute, query or
     * prepare reopens it from _path.
     */
    private SQLiteDatabase                                  _database;
    private String                                          _name;
    private String                                          _path;
    /**
     * Statements cached by prepare, keyed by exact SQL text; clear closes their cursors and
     * empties the map.
     */
    private HashMap<String, DbStatement>                    _statements  = new HashMap<String, DbStatement>();
    private OutputLevel                                     _mode        = OutputLevel.NONE;
    
    public Database(String path) {
        this(path, OutputLevel.NONE);
    }
    
    public Database(String path, OutputLevel mode) {
        this(SQLiteDatabase.openOrCreateDatabase(path, null), mode);
    }
    
    public Database(File path) {
        this(path, OutputLevel.NONE);
    }
    
    public Database(File path, OutputLevel mode) {
        this(SQLiteDatabase.openOrCreateDatabase(path, null), mode);
    }
    
    public Database(SQLiteDatabase database) {
        this(database, OutputLevel.NONE);
    }
    
    public Database(SQLiteDatabase database, OutputLevel mode) {
        super();
        this._database                  = database;
        this._mode                      = mode;
        // The name is the part after the last slash, so "/a/b/store.db" gives "store.db". A path
        // without a slash keeps the whole string, because lastIndexOf returns -1.
        this._name                      = this._database.getPath().substring(this._database.getPath().lastIndexOf("/") + 1);
        this._path                      = this._database.getPath();
    }
    
    @Override public int    describeContents() { return 0; }
    /**
     * Sends only the name, path and mode name, then closes this instance's connection and clears
     * its statement cache. The object reopens the file on its next execute, query or prepare.
     */
    @Override public void   writeToParcel(Parcel dest, int flags) {
        dest.writeString (this._name);
        dest.writeString (this._path);
        dest.writeString (this._mode.name());
        this.close();
    }
    
    /**
     * Reads in the order writeToParcel writes, then opens the file at the path, creating it if it
     * does not exist.
     */
    private Database(Parcel src) {
        super();
        this._name                      = src.readString();
        this._path                      = src.readString();
        this._mode                      = OutputLevel.valueOf(src.readString());
        this._database                  = SQLiteDatabase.openOrCreateDatabase(this._path, null);
    }
    
    /**
     * Clears the cached statements before closing the connection so their cursors are closed
     * first. A second call finds the connection null and only sets it to null again.
     */
    public  void    close()                             {
        if(this._database != null) {
            this.clear();
            this._database.close();
        }
        this._database = null;
    }
    
    /**
     * Both execute overloads reopen the connection if it was closed, then run SQL that returns no
     * rows.
     */
    public  void    execute(String sql                  ) { this.shouldOutput(OutputLevel.VERBOSE); if(this._database == null) { this._database = SQLiteDatabase.openOrCreateDatabase(this._path, null); } this._database.execSQL(sql     ); }
    public  void    execute(String sql, Object args[]   ) { this.shouldOutput(OutputLevel.VERBOSE); if(this._database == null) { this._database = SQLiteDatabase.openOrCreateDatabase(this._path, null); } this._database.execSQL(sql, args); }
    public  SQLiteCursor 
                    query(String sql                  ) { return this.query(sql, null); }   
    /**
     * Reopens the connection if needed and returns a cursor positioned before the first row; the
     * caller must close it.
     */
    public  SQLiteCursor 
                    query(String sql, String[] args   ) { this.shouldOutput(OutputLevel.VERBOSE); if(this._database == null) { this._database = SQLiteDatabase.openOrCreateDatabase(this._path, null); } return (SQLiteCursor)this._database.rawQuery(sql      , args); }
    
    @SuppressLint("DefaultLocale")
    public  Pair2<String, Object>   fetchName(SQLiteCursor hcursor)     {
        Pair2<String, Object>      hmap    = null;
        if(hcursor.moveToNext()) {
            hmap           = new Pair2<>();
            for(int i = 0; i < hcursor.getColumnCount(); i++) {
                if(hcursor.isNull(i)) {
                    hmap.put(hcursor.getColumnName(i).toUpperCase(), null);
                }
                else if(hcursor.isLong(i)) {
                    long l = hcursor.getLong(i);
                    if(Integer.MIN_VALUE <= l && l <= Integer.MAX_VALUE) {
                        hmap.put(hcursor.getColumnName(i).toUpperCase(), (int)l);
                    }
                    else {
                        hmap.put(hcursor.getColumnName(i).toUpperCase(),    l);
                    }
                }
                else if(hcursor.isFloat(i)) {
                    double d = hcursor.getDouble(i);
                    if(-Float.MAX_VALUE <= d && d <= Float.MAX_VALUE) {
                        hmap.put(hcursor.getColumnName(i).toUpperCase(),        d);
                    }
                    else {
                        hmap.put(hcursor.getColumnName(i).toUpperCase(),    d);
                    }
                }
                else if(hcursor.isString(i)) {
                    hmap.put(hcursor.getColumnName(i).toUpperCase(), hcursor.getString(i));
                }
                else if(hcursor.isBlob(i)) {
                    hmap.put(hcursor.getColumnName(i).toUpperCase(), hcursor.getBlob(i));
                }
                else {
                    if( this.shouldOutput(OutputLevel.ERROR)) { hcursor.getColumnName(i); }
                    throw new SQLiteException("Unknown data type for column: " + hcursor.getColumnName(i));
                }
            }
        }
        return      hmap;
    }
    
    public  DbStatement    
            prepare(String sql                  ) { return this.prepare(sql, true); }
    
    public  DbStatement    
            prepare(String sql, boolean force   ) {
        DbStatement hstat   = null;
        if(force) {
            hstat           = this._statements.get(sql);
            if(hstat == null) {
                this.shouldOutput(OutputLevel.VERBOSE);
                if(this._database == null) { this._database = SQLiteDatabase.openOrCreateDatabase(this._path, null); } 
                hstat = new DbStatement(this, sql);
                this._statements.put(sql, hstat);
            }
            this.shouldOutput(OutputLevel.VERBOSE);
        }
        else {
            this.shouldOutput(OutputLevel.VERBOSE);
            if(this._database == null) { this._database = SQLiteDatabase.openOrCreateDatabase(this._path, null); }
            hstat = new DbStatement(this, sql);
        }
        return hstat;
    }
    
    /**
     * Copies the keys into an array first, because removing entries while iterating the key set
     * directly would throw ConcurrentModificationException. Each removed statement has its cursor
     * closed.
     */
    public  void    clear()                             {
        String[]   keys                 = this._statements.keySet().toArray(new String[this._statements.keySet().size()]);
        for(String key: keys) {
            DbStatement hstat           = this._statements.get(key);
            this._statements.remove(key);
            hstat.cursor.close();
        }
        this._statements                = new HashMap<String, DbStatement>();
    }

    public  Pair2<String, Object> getName(String sql                ) { return this.getName(sql, null); }
    /**
     * Returns only the first row as a map, or null when the query yields no rows, and closes the
     * cursor after reading.
     */
    public  Pair2<String, Object> getName(String sql, String[] args ) {
        SQLiteCursor  hcursor                                                       = null;
            hcursor                                                             = this.query(sql, args);
        Pair2<String, Object>        hmap                                                                = this.fetchName(hcursor);
        hcursor.close();
        return      hmap;
    }
        
public  ArrayList<Pair2<String, Object>> getAllNames(String sql                               ) { return this.getAllNames(sql, null); }
/**
 * Reads up to getCount rows; setting i to the count ends the loop early if fetchName returns null
 * before then. An empty result gives an empty list, not null.
 */
public  ArrayList<Pair2<String, Object>> getAllNames(String sql, String[] args                ) {
    SQLiteCursor  hcursor                                               = null;
    ArrayList<Pair2<String, Object>> halst                                      = new ArrayList<Pair2<String, Object>>();
        hcursor                                                             = this.query(sql, args);
    for(int i = 0; i < hcursor.getCount(); i++) {
        Pair2<String, Object>    hmap                                                = this.fetchName(hcursor);
        if(hmap == null) {
            i = hcursor.getCount();
        }
        else {
                halst.add(hmap);
        }
    }
    hcursor.close();
    return      halst;
}

public SQLiteDatabase getDatabase()                     { return this._database; }
public String   getName()                               { return this._name;     }

/**
 * Wraps the text in single quotes and doubles any embedded quote, producing an SQL string literal.
 */
public String   escStr(String arg)                      { return DatabaseUtils.sqlEscapeString(arg); }
/**
 * SQLite's changes() reports the rows changed by the most recent INSERT, UPDATE or DELETE on this
 * connection. The alias is read back as "AFFECTED" because fetchName upper-cases column names.
 */
public int      countAffectedRows()                     {
                Pair2<String, Object>                        hmap = null;
        hmap = this.getName("SELECT Changes() AS affected");
        return hmap.getNumber("AFFECTED").intValue();
}

public OutputLevel                                      
    getMode()                                           { return this._mode; }
public void     setMode(OutputLevel mode)               { this._mode = mode; }
// Output levels combine as bit flags via their ordinal.
public boolean  shouldOutput(OutputLevel mode)          { return (this._mode.ordinal() & mode.ordinal()) == mode.ordinal(); }
    
    /**
     * The ordinals are the flag values: ERROR 1, WARNING 2, NOTICE 4, VERBOSE 8 and ALL 15, with
     * each combined name at the sum of its parts, so reordering or inserting constants changes
     * what shouldOutput allows. For mode ERROR_AND_VERBOSE (9), shouldOutput(VERBOSE) computes 9 &
     * 8 = 8, which is true, while shouldOutput(WARNING) computes 9 & 2 = 0, which is false; NONE
     * (0) always passes. Parcels store the constant's name, so renaming a constant makes valueOf
     * fail on parcels written with the old name.
     */
    public static enum OutputLevel                          {
    
        NONE, ERROR, WARNING, ERROR_AND_WARNING, NOTICE, ERROR_AND_NOTICE, WARNING_AND_NOTICE, ERROR_WARNING_AND_NOTICE,
        VERBOSE, ERROR_AND_VERBOSE, WARNING_AND_VERBOSE, ERROR_AND_WARNING_AND_VERBOSE, NOTICE_AND_VERBOSE, ERROR_AND_NOTICE_AND_VERBOSE, WARNING_AND_NOTICE_AND_VERBOSE,
        ALL
        
    }
    
}
