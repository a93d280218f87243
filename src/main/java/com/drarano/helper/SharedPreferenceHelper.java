/*
 * Keeps the signed-in user's details in one private preferences file through a single process-wide
 * instance. getInstance must run first, because it sets the shared preferences and editor that
 * every other method uses, and the context from that first call is the one kept. Writes use apply,
 * so they reach memory at once and disk in the background; getters return an empty string for a
 * missing key.
 */
package com.drarano.helper;

import android.content.Context;
import android.content.SharedPreferences;

import com.drarano.model.User;

public class SharedPreferenceHelper {

    private static SharedPreferences preferences;
    private static SharedPreferences.Editor editor;
    private static String SHARE_USER_INFO = "Drarano";

    private static String SHARE_KEY_UID = "userId";
    private static String SHARE_KEY_Name = "UserName";
    private static String SHARE_KEY_Mobile = "mobile";
    private static String SHARE_KEY_OwnerID = "ownerid";
    private static SharedPreferenceHelper instance = null;

    public static SharedPreferenceHelper getInstance(Context context) {
        if (instance == null) {
            instance = new SharedPreferenceHelper();
            preferences = context.getSharedPreferences(SHARE_USER_INFO, Context.MODE_PRIVATE);
            editor = preferences.edit();
        }
        return instance;
    }

    public void saveUserInfo(User user) {
        // The email is stored under the userId key, so getUserId returns it after this call.
        editor.putString(SHARE_KEY_UID, user.getEmail());
        editor.putString(SHARE_KEY_Name, user.getName());
        editor.putString(SHARE_KEY_Mobile, user.getMobile());
        editor.putString(SHARE_KEY_OwnerID, user.getOwnerID());
        editor.apply();
    }

    public String getUserId() {
        return preferences.getString(SHARE_KEY_UID, "");
    }

    public void saveUserId(String UserId) {
        editor.putString(SHARE_KEY_UID, UserId);
        editor.apply();
    }
    public String getUserMob() {
        return preferences.getString(SHARE_KEY_Mobile, "");
    }
    public String getOwnerID() {
        return preferences.getString(SHARE_KEY_OwnerID, "");
    }

    public void saveUserMob(String Mobile) {
        editor.putString(SHARE_KEY_Mobile, Mobile);
        editor.apply();
    }

    public String getUsername() {
        return preferences.getString(SHARE_KEY_Name, "");
    }

    public void saveUsername(String name) {
        editor.putString(SHARE_KEY_Name, name);
        editor.apply();
    }
    /*
     * Clear all User Data
     * */
    public boolean clearData() {
        // Removes every key in the file, not only the four named above; the return value is always
        // true.
        editor.clear().apply();

        return true;
    }
}
