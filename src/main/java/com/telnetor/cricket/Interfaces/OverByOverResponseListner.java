/*
 * Callback that receives one OverByOverResponse through its single method.
 */
package com.telnetor.cricket.Interfaces;

import com.telnetor.cricket.ResponseModels.OverByOverResponse;

public interface OverByOverResponseListner {
    void onOverByOverResponseListner(OverByOverResponse overByOverResponse);
}
