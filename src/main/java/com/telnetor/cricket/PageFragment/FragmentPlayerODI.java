package com.telnetor.cricket.PageFragment;

/**
 * The ODI player ranking list.
 */
public class FragmentPlayerODI extends FragmentPlayerTest {
}
