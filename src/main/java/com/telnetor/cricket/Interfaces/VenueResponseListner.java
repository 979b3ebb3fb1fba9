/*
 * Callback that receives one VenuesDataResponse through its single method.
 */
package com.telnetor.cricket.Interfaces;

import com.telnetor.cricket.ResponseModels.VenuesDataResponse;

public interface VenueResponseListner {
    void onVenueResponseListner(VenuesDataResponse venuesDataResponse);
}
