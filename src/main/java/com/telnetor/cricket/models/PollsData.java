/*
 * Holds one poll and its tallies. Only the four counts and the total have setters, so id, question
 * and the answer texts are never assigned in this class and stay null unless filled from outside
 * it, while the counts start at 0.
 */
package com.telnetor.cricket.models;

/**
 * One poll: question, up to four answers and their vote counts.
 */
public class PollsData {
    private String id;
    private String question;
    private String ans1;
    private String ans2;
    private String ans3;
    private String ans4;
    private int ans1Count;
    private int ans2Count;
    private int ans3Count;
    private int ans4Count;
    /**
     * Kept apart from the four counts: setTotalCount stores whatever it is given and nothing here
     * checks it against their sum, so counts 3, 1, 0 and 0 with a total of 10 are kept as they
     * are.
     */
    private int totalCount;

    public String getId() {
        return id;
    }

    public String getQuestion() {
        return question;
    }

    public String getAns1() {
        return ans1;
    }

    public String getAns2() {
        return ans2;
    }

    public String getAns3() {
        return ans3;
    }

    public String getAns4() {
        return ans4;
    }

    public int getAns1Count() {
        return ans1Count;
    }

    public void setAns1Count(int ans1Count) {
        this.ans1Count = ans1Count;
    }

    public int getAns2Count() {
        return ans2Count;
    }

    public void setAns2Count(int ans2Count) {
        this.ans2Count = ans2Count;
    }

    public int getAns3Count() {
        return ans3Count;
    }

    public void setAns3Count(int ans3Count) {
        this.ans3Count = ans3Count;
    }

    public int getAns4Count() {
        return ans4Count;
    }

    public void setAns4Count(int ans4Count) {
        this.ans4Count = ans4Count;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}
