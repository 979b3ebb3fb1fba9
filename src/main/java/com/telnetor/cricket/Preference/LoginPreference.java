/*
 * Stores the signed-in user's details and quiz settings as strings in the private "LOGIN" shared
 * preferences file: an existence flag, name, country, email, password, quiz format, highest score
 * and quiz period. The setters write into a single editor created in the constructor and take
 * effect only after loginCommit writes them in one step. Each getter reads the stored values, so a
 * value set but not yet committed is not returned by its getter. A key that was never saved reads
 * as "-1".
 */
package com.telnetor.cricket.Preference;

import android.content.Context;
import android.content.SharedPreferences;

public class LoginPreference {
    SharedPreferences loginPref;
    SharedPreferences.Editor editPref;

    public static final String loginPrefName = "LOGIN";

    String user_exists = "USER_EXISTS";
    String user_name = "USER_NAME";
    String user_country = "USER_COUNTRY";
    String user_email = "USER_EMAIL";
    String user_password = "USER_PASSWORD";
    String user_quiz_format = "QUIZ_FORMAT";
    /**
     * The highest score is kept as a string like every other field here, so callers must parse it
     * to compare numbers; an unsaved score comes back as "-1".
     */
    String user_highest_score = "HIGHEST_SCORE";
    String user_quiz_period = "QUIZ_PERIOD";

    public LoginPreference(Context context) {
        loginPref = context.getSharedPreferences(loginPrefName, Context.MODE_PRIVATE);
        editPref = loginPref.edit();
    }

    public void loginCommit() {
        // commit saves all staged values on the calling thread before returning.
        editPref.commit();
    }


    public String getUser_exists() {
        return loginPref.getString(user_exists, "-1");
    }

    public void setUser_exists(String user_exists) {
        editPref.putString(this.user_exists, user_exists);
    }

    public String getUser_password() {
        return loginPref.getString(user_password, "-1");
    }

    public void setUser_password(String user_password) {
        editPref.putString(this.user_password, user_password);
    }

    public String getUser_email() {
        return loginPref.getString(user_email, "-1");
    }

    public void setUser_email(String user_email) {
        editPref.putString(this.user_email, user_email);
    }

    public String getUser_country() {
        return loginPref.getString(user_country, "-1");
    }

    public void setUser_country(String user_country) {
        editPref.putString(this.user_country, user_country);
    }

    public String getUser_name() {
        return loginPref.getString(user_name, "-1");
    }

    public void setUser_name(String user_name) {
        editPref.putString(this.user_name, user_name);
    }

    public String getUser_quiz_period() {
        return loginPref.getString(user_quiz_period, "-1");
    }

    public void setUser_quiz_period(String user_quiz_period) {
        editPref.putString(this.user_quiz_period, user_quiz_period);
    }

    public String getUser_quiz_format() {
        return loginPref.getString(user_quiz_format, "-1");
    }

    public void setUser_quiz_format(String user_quiz_format) {
        editPref.putString(this.user_quiz_format, user_quiz_format);
    }

    public String getUser_highest_score() {
        return loginPref.getString(user_highest_score, "-1");
    }

    public void setUser_highest_score(String user_highest_score) {
        editPref.putString(this.user_highest_score, user_highest_score);
    }
}
