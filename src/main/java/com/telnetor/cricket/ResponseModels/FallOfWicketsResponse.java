package com.telnetor.cricket.ResponseModels;

import com.telnetor.cricket.Model.FallOfWicketsDataArray;

/**
 * Reply of the fall-of-wickets scripts; data is one object.
 */
public class FallOfWicketsResponse {
    private FallOfWicketsDataArray data;

    public FallOfWicketsDataArray getData() {
        return data;
    }
}
