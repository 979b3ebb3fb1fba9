/*
 * Callback that receives one HistoryDataResponse through its single method.
 */
package com.telnetor.cricket.Interfaces;

import com.telnetor.cricket.ResponseModels.HistoryDataResponse;

public interface HistoryResponseListner {
    void onHistoryResponseListner(HistoryDataResponse historyDataResponse);
}
