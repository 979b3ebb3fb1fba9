/*
 * Declares no methods, so implementing it demands nothing of a class.
 */
package com.telnetor.cricket.Interfaces;

public interface CommenResponseListner {
}
