package com.telnetor.cricket.PageFragment;

/**
 * The ODI team ranking table.
 */
public class FragmentODI extends FragmentTest {
}
