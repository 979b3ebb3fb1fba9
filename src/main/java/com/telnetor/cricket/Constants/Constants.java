package com.telnetor.cricket.Constants;

/**
 * Shared values. PAGE_COUNT is set by the match screens (2 or 4) before their pager adapters read it.
 */
public class Constants {
    public static int PAGE_COUNT = 2;
}
