package com.telnetor.cricket.Model;

/**
 * An entry of the fixture screen's items list, which the screen creates empty and never
 * fills or reads.
 */
public class Items {
}
