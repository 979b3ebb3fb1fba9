/*
 * Holds the status and message of a chat-posting reply; the class has setters only, so neither
 * value is read back through it.
 */
package com.telnetor.cricket.ResponseModels;

/**
 * Reply of insertChat.php.
 */
public class ChatResponse {
    private String status;
    private String message;

    public void setStatus(String status) {
        this.status = status;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
