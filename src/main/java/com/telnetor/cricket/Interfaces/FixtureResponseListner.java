/*
 * Callback that receives one FixtureDataResponse through its single method.
 */
package com.telnetor.cricket.Interfaces;

import com.telnetor.cricket.ResponseModels.FixtureDataResponse;

public interface FixtureResponseListner {
    void onFixtureResponseListner(FixtureDataResponse fixtureDataResponse);
}
