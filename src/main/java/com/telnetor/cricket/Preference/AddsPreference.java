/*
 * Keeps ad-related strings in the private "ADDS" shared preferences file: the old and new banner,
 * the full-screen ad, and the quiz banner and quiz full-screen ad. Setters only stage values in
 * one editor made in the constructor, and nothing is written until commitAdds saves every staged
 * value at once. Each getter returns "-1" when its key has never been saved.
 */
package com.telnetor.cricket.Preference;

import android.content.Context;
import android.content.SharedPreferences;

public class AddsPreference {

    SharedPreferences addsPref;
    public static final String addPrefName = "ADDS";
    /**
     * Shared by all setters, so one commitAdds call saves everything put since the last commit.
     */
    SharedPreferences.Editor editPref;
    String banner_old = "OLD_BANNER";
    String banner_new = "NEW_BANNER";
    String full_add =  "FULL_ADD";
    String banner_quiz =  "QUIZ_BANNER";
    String full_add_quiz =  "QUIZ_FULL_ADD";

    public AddsPreference(Context context) {
        addsPref = context.getSharedPreferences(addPrefName, Context.MODE_PRIVATE);
        editPref = addsPref.edit();
    }

    public void commitAdds() {
        // commit writes on the calling thread before returning.
        editPref.commit();
    }

    public String getBanner_old() {
        return addsPref.getString(banner_old,"-1");
    }

    public void setBanner_old(String banner_old) {
        editPref.putString(this.banner_old, banner_old);
    }

    public String getBanner_new() {
        return addsPref.getString(banner_new,"-1");
    }

    public void setBanner_new(String banner_new) {
        editPref.putString(this.banner_new, banner_new);
    }

    public String getFull_add() {
        return addsPref.getString(full_add,"-1");
    }

    public void setFull_add(String full_add) {
        editPref.putString(this.full_add, full_add);
    }

    public String getFull_add_quiz() {
        return addsPref.getString(full_add_quiz,"-1");
    }

    public void setFull_add_quiz(String full_add_quiz) {
        editPref.putString(this.full_add_quiz, full_add_quiz);
    }

    public String getBanner_quiz() {
        return addsPref.getString(banner_quiz,"-1");
    }

    public void setBanner_quiz(String banner_quiz) {
        editPref.putString(this.banner_quiz, banner_quiz);
    }
}
