/*
 * Callback that receives one PointsTableResponse object through its single method.
 */
package com.telnetor.cricket.Interfaces;

import com.telnetor.cricket.ResponseModels.PointsTableResponse;

public interface PointsTableResponseListener {
    void onPointsTableResponseListener(PointsTableResponse pointsTableResponse);
}
