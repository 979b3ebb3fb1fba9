/*
 * Callback that receives one MatchDataResponse through its single method.
 */
package com.telnetor.cricket.Interfaces;

import com.telnetor.cricket.ResponseModels.MatchDataResponse;

public interface MatchDataResponseListner {
    void onMatchDataResponseListner(MatchDataResponse matchDataResponse);
}
