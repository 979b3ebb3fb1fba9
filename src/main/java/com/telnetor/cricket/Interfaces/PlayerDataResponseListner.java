/*
 * Callback that receives one PlayerDataResponse through its single method.
 */
package com.telnetor.cricket.Interfaces;

import com.telnetor.cricket.ResponseModels.PlayerDataResponse;

public interface PlayerDataResponseListner {
    void onPlayerDataResponseListner(PlayerDataResponse playerDataResponse);
}
