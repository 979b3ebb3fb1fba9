/*
 * Callback that receives one PlayerReatingData object through its single method.
 */
package com.telnetor.cricket.Interfaces;

import com.telnetor.cricket.models.PlayerReatingData;

public interface PlayerRetingResponseListener {
    void onPlayerRetingResponseListener(PlayerReatingData playerReatingData);
}
