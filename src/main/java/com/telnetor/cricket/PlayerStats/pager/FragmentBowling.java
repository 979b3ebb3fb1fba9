/*
 * Supplies the bowling rows for the shared figures table. Each row pairs a label with the Test,
 * ODI and T20 values of one PlayerStatsItemsNew, and FragmentFigures renders each row as one table
 * row.
 */
package com.telnetor.cricket.PlayerStats.pager;

import com.telnetor.cricket.Model.PlayerStatsItemsNew;

/**
 * A player's Test, ODI and T20 bowling figures.
 */
public class FragmentBowling extends FragmentFigures {

    @Override
    String[][] rows(PlayerStatsItemsNew s) {
        // There are thirteen rows, shown top to bottom in this order. Each inner array has exactly
        // four entries, the label plus one value per format, so the columns stay aligned.
        return new String[][]{
                {"Matches", s.getBowTMat(), s.getBowOMat(), s.getBowT2at()},
                {"Innings", s.getBowTIng(), s.getBowOIng(), s.getBowT2Ing()},
                {"Balls", s.getBowTBalls(), s.getBowOBalls(), s.getBowT2Balls()},
                {"Runs", s.getBowTRuns(), s.getBowORuns(), s.getBowT2Runs()},
                {"Wickets", s.getBowTWiks(), s.getBowOWiks(), s.getBowT2Wiks()},
                {"Best innings", s.getBowTBBI(), s.getBowOBBI(), s.getBowT2BBI()},
                {"Best match", s.getBowTBBM(), s.getBowOBBM(), s.getBowT2BBM()},
                {"Average", s.getBowTAvg(), s.getBowOAvg(), s.getBowT2Avg()},
                {"Economy", s.getBowTEcn(), s.getBowOEcn(), s.getBowT2Ecn()},
                {"Strike rate", s.getBowTSr(), s.getBowOSr(), s.getBowT2Sr()},
                {"4 wickets", s.getBowTFrW(), s.getBowOFrW(), s.getBowT2FrW()},
                {"5 wickets", s.getBowTFiveW(), s.getBowOFiveW(), s.getBowT2FiveW()},
                {"10 wickets", s.getBowTTW(), s.getBowOTW(), s.getBowT2TW()}};
    }
}
