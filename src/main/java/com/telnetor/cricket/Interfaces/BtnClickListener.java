package com.telnetor.cricket.Interfaces;

/**
 * Callback that hands over a key and its value together, such as "userName" and the name typed.
 */
public interface BtnClickListener {
    void onBtnClickListener(String key, String value);
}
