/*
 * Callback that receives one MatchScoreReponse through its single method.
 */
package com.telnetor.cricket.Interfaces;

import com.telnetor.cricket.ResponseModels.MatchScoreReponse;

public interface MatchScoreResponseListner {
    void onMatchScoreResponseListner(MatchScoreReponse matchScoreReponse);
}
