package com.telnetor.cricket.Model;

import com.telnetor.cricket.models.FullCardBatsman;

/**
 * A row of one innings card as the unfinished FullCardTest_Team4 page names it: the same row the
 * finished pages list as FullCardBatsman.
 */
public class InningsOneBatting extends FullCardBatsman {
}
