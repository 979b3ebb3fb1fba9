package com.telnetor.cricket.PageFragment;

/**
 * The T20 player ranking list.
 */
public class FragmentPlayerT20 extends FragmentPlayerTest {
}
