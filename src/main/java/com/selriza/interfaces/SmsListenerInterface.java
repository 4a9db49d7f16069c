/*
 * Single-method callback that receives a message's text as one string.
 */
package com.selriza.interfaces;

public interface SmsListenerInterface {
    void messageReceived(String messageText);
}
