package com.telnetor.cricket.Interfaces;

/**
 * Callback that hands over a team's name and its logo string together.
 */
public interface BtnClickListener {
    void onBtnClickListener(String teamName, String teamLogo);
}
