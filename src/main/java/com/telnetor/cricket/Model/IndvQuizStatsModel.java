/*
 * Holds one quiz statistics row as five strings: name, country, rank, score and a per-country user
 * count.
 */
package com.telnetor.cricket.Model;

public class IndvQuizStatsModel {

   /**
    * These fields have package access, so other classes in this package can read or write them
    * without the accessors.
    */
   String quizIndvName;
   String quizIndvcountry;
   /**
    * Rank and score are strings, so sorting them as text puts "10" before "9"; parse them first to
    * get numeric order.
    */
   String quizIndvrank;
   String quizIndvscore;
   /**
    * Also a string, so any count arithmetic needs parsing first, and it is null until set.
    */
   String quizCountryUsers;

    public String getQuizCountryUsers() {
        return quizCountryUsers;
    }

    public void setQuizCountryUsers(String quizCountryUsers) {
        this.quizCountryUsers = quizCountryUsers;
    }

    public String getQuizIndvscore() {
        return quizIndvscore;
    }

    public void setQuizIndvscore(String quizIndvscore) {
        this.quizIndvscore = quizIndvscore;
    }

    public String getQuizIndvrank() {
        return quizIndvrank;
    }

    public void setQuizIndvrank(String quizIndvrank) {
        this.quizIndvrank = quizIndvrank;
    }

    public String getQuizIndvcountry() {
        return quizIndvcountry;
    }

    public void setQuizIndvcountry(String quizIndvcountry) {
        this.quizIndvcountry = quizIndvcountry;
    }

    public String getQuizIndvName() {
        return quizIndvName;
    }

    public void setQuizIndvName(String quizIndvName) {
        this.quizIndvName = quizIndvName;
    }
}
