/*
 * Callback that receives one NewsDataResponse through its single method.
 */
package com.telnetor.cricket.Interfaces;

import com.telnetor.cricket.ResponseModels.NewsDataResponse;

public interface NewsResponseListner {
    void onNewsResponseListner(NewsDataResponse newsDataResponse);
}
