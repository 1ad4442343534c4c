package com.fenberen.browniesmantends.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.fenberen.browniesmantends.LoginActivity;
import com.fenberen.browniesmantends.object.DisPosisi;
import com.fenberen.browniesmantends.object.Distributor;

import java.util.HashMap;
import java.util.List;

public class SessionManager {

    private static final String PREF_NAME = "BrowniesMantenDsPref";
    Context _context;
    int PRIVATE_MODE = 0;
    SharedPreferences pref;
    SharedPreferences.Editor editor;
    private static final String IS_LOGIN = "IsLoggedIn";

    // Keys of the stored user details
    public static final String[] KEY = {
            "user_id",
            "user_username",
            "user_firstname",
            "user_lastname",
            "user_nohp",
            "user_alamat",
            "user_email",
            "user_lat",
            "user_lng",
            "user_password"
    };

    /**
     * Constructor
     * */
    public SessionManager(Context context){
        this._context = context;
        pref = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
    }

    /**
     * Create login session
     * */
    public void saveUser(Distributor dis, String pw)
    {
        editor.putBoolean(IS_LOGIN, true);
        editor.putString(KEY[0], dis.getId());
        editor.putString(KEY[1], dis.getUsername());
        editor.putString(KEY[2], dis.getFirstname());
        editor.putString(KEY[3], dis.getLastname());
        editor.putString(KEY[4], dis.getNohp());
        editor.putString(KEY[5], dis.getAlamat());
        editor.putString(KEY[6], dis.getEmail());
        List<DisPosisi> listposisi;
        listposisi = dis.getPosisi();
        DisPosisi posisi =listposisi.get(0);
        editor.putString(KEY[7], posisi.getDisposisi_lat());
        editor.putString(KEY[8], posisi.getDisposisi_lng());
        // The password is not kept on the phone (and one kept before is dropped).
        editor.remove(KEY[9]);

        // commit changes
        editor.commit();
    }

    /**
     * Get stored session data
     * */
    public HashMap<String, String> getDetails(){
        HashMap<String, String> user = new HashMap<String, String>();
        for (int i = 0; i < KEY.length; i++){
            user.put(KEY[i], pref.getString(KEY[i], null));
        }
        // return user
        return user;
    }

    /*
    *  set penyimpanan lokal atas key
    * */
    public void set(int key, String value){
        editor.putString(KEY[key], value);
        editor.commit();
    }

    /*
    *  Ambil penyimpanan lokal atas key
     */
    public String Get(int key) {
        return pref.getString(KEY[key], null);
    }

    public boolean isLoggedIn(){
        return pref.getBoolean(IS_LOGIN, false);
    }

    /**
     * Clear session details
     * */
    public void logoutUser(){
        // Clearing all data from Shared Preferences except the last position
        String lat = pref.getString(KEY[7], null);
        String lng = pref.getString(KEY[8], null);

        editor.clear();

        editor.putString(KEY[7], lat);
        editor.putString(KEY[8], lng);

        editor.commit();

        // After logout redirect user to Login Activity
        LoginActivity.start(_context);
    }
}
