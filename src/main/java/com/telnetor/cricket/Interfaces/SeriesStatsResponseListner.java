/*
 * Callback that receives one SeriesStatsDataResponse object through its single method.
 */
package com.telnetor.cricket.Interfaces;

import com.telnetor.cricket.ResponseModels.SeriesStatsDataResponse;

public interface SeriesStatsResponseListner {
    void onSeriesStatsResponseListner(SeriesStatsDataResponse seriesStatsDataResponse);
}
