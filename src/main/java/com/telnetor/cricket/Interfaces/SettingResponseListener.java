/*
 * Callback that receives one SettingResponse through its single method.
 */
package com.telnetor.cricket.Interfaces;

import com.telnetor.cricket.ResponseModels.SettingResponse;

public interface SettingResponseListener {
    void onSettingResponseListener(SettingResponse settingResponse);
}
