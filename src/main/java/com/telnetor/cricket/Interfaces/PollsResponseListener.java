/*
 * Callback that receives one PollsResponse through onPoolsResponseListener.
 */
package com.telnetor.cricket.Interfaces;

import com.telnetor.cricket.models.PollsResponse;

public interface PollsResponseListener {
    void onPoolsResponseListener(PollsResponse pollsResponse);
}
