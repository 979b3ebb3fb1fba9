/*
 * Supplies the batting rows for the shared figures table. Each row is a label followed by the
 * Test, ODI and T20 values of one PlayerStatsItemsNew, and FragmentFigures turns each row into one
 * table row.
 */
package com.telnetor.cricket.PlayerStats.pager;

import com.telnetor.cricket.Model.PlayerStatsItemsNew;

/**
 * A player's Test, ODI and T20 batting figures.
 */
public class FragmentBatting extends FragmentFigures {

    @Override
    String[][] rows(PlayerStatsItemsNew s) {
        // Rows appear top to bottom in this order. Each inner array keeps exactly four entries,
        // the label plus one value per format, so the columns line up.
        return new String[][]{
                {"Matches", s.getBatTMat(), s.getBatOMat(), s.getBatT2Mat()},
                {"Innings", s.getBatTIng(), s.getBatOIng(), s.getBatT2Ing()},
                {"Not outs", s.getBatTNo(), s.getBatONo(), s.getBatT2No()},
                {"Runs", s.getBatTRuns(), s.getBatORuns(), s.getBatT2Runs()},
                {"Highest", s.getBatTHs(), s.getBatOHs(), s.getBatT2Hs()},
                {"Average", s.getBatTAvg(), s.getBatOAvg(), s.getBatT2Avg()},
                {"Balls faced", s.getBatTBF(), s.getBatOBF(), s.getBatT2BF()},
                {"Strike rate", s.getBatTSR(), s.getBatOSR(), s.getBatT2SR()},
                {"100s", s.getBatTHund(), s.getBatOHund(), s.getBatT2Hund()},
                {"50s", s.getBatTFifty(), s.getBatOFifty(), s.getBatT2Fifty()},
                {"4s", s.getBAtTFours(), s.getBAtOFours(), s.getBAtT2Fours()},
                {"6s", s.getBAtTSixs(), s.getBAtOSixs(), s.getBAtT2Sixs()}};
    }
}
