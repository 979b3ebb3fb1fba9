package com.telnetor.cricket.Model;

/**
 * An entry of the fixture screen's itemobject list, which the screen creates empty and never
 * fills or reads.
 */
public class Items {
}
