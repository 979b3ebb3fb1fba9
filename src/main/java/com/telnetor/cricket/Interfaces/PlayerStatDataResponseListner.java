/*
 * Callback that receives one PlayerStatDataResponse object through its single method.
 */
package com.telnetor.cricket.Interfaces;

import com.telnetor.cricket.ResponseModels.PlayerStatDataResponse;

public interface PlayerStatDataResponseListner {
    void onPlayerStatDataResponseListner(PlayerStatDataResponse playerStatDataResponse);
}
