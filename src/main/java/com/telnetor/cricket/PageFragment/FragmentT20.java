package com.telnetor.cricket.PageFragment;

/**
 * The T20 team ranking table.
 */
public class FragmentT20 extends FragmentTest {
}
