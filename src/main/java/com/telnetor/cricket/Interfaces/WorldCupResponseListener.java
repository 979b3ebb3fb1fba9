/*
 * Callback that receives one WorldCupResponse through its single method.
 */
package com.telnetor.cricket.Interfaces;

import com.telnetor.cricket.ResponseModels.WorldCupResponse;

public interface WorldCupResponseListener {
    void onWorldCupResponseListener(WorldCupResponse worldCupResponse);
}
