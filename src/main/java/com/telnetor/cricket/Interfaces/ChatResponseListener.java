/*
 * Callback that receives one ChatResponse through its single method.
 */
package com.telnetor.cricket.Interfaces;

import com.telnetor.cricket.ResponseModels.ChatResponse;

public interface ChatResponseListener {
    void onChatResponseListener(ChatResponse chatResponse);
}
