/*
 * Callback that receives one CountryDataResponse through its single method.
 */
package com.telnetor.cricket.Interfaces;

import com.telnetor.cricket.ResponseModels.CountryDataResponse;

public interface CountryResponseListner {
    void onCountryResponseListner(CountryDataResponse countryDataResponse);
}
