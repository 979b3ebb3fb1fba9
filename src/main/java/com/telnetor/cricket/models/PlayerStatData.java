/*
 * Read-only holder of one player's statistics, each a String with only a getter, so nothing in
 * this class assigns a field and every value stays null unless written directly. The fields come
 * in three parallel batting blocks and three parallel bowling blocks, one per format prefix (T, O,
 * T20), followed by first and last fields for each format. Counts, averages and rates are text, so
 * any comparison or sum needs parsing first.
 */
package com.telnetor.cricket.models;

/**
 * Profile and Test/ODI/T20 batting, bowling and career figures of one player (getplayerStat.php).
 */
public class PlayerStatData {
    /**
     * Profile text that is shared by all formats and not tied to any prefix.
     */
    private String Born;
    private String PlayingRole;
    private String BatingStyle;
    private String BowlingStyle;
    private String Name;
    /**
     * T-prefixed batting block; the O and T20 blocks below repeat the same twelve suffixes in the
     * same order, so a new batting figure has to be added to all three blocks.
     */
    private String Tmatch;
    private String Tinnings;
    private String TNotOut;
    private String TRun;
    private String THighest;
    private String TAvg;
    private String TBallFaced;
    private String TSr;
    /**
     * Suffix case differs between blocks (Thun, Ohun, T20hun; TSixes, OSixes, T20Sixes), so names
     * must be copied exactly and not rebuilt from a pattern.
     */
    private String Thun;
    private String Tfifity;
    private String Tfours;
    private String TSixes;
    /**
     * O-prefixed batting block, parallel to the T block field for field.
     */
    private String Omatch;
    private String Oinnings;
    private String ONotOut;
    private String ORun;
    private String OHighest;
    private String OAvg;
    private String OBallFaced;
    private String OSr;
    private String Ohun;
    private String Ofifity;
    private String Ofours;
    private String OSixes;
    /**
     * The T20 prefix itself starts with T, so Tmatch and T20match are separate fields, and a
     * search for the T block by prefix alone also finds these.
     */
    private String T20match;
    private String T20innings;
    private String T20NotOut;
    private String T20Run;
    private String T20Highest;
    private String T20Avg;
    private String T20BallFaced;
    private String T20Sr;
    private String T20hun;
    private String T20fifity;
    private String T20fours;
    private String T20Sixes;
    /**
     * Each bowling block has thirteen fields, and the case changes inside it: TbowlAvg, ObowlAvg
     * and T20bowlAvg use a lower-case b, while the others start with Bowl.
     */
    private String TBowlmatch;
    private String TBowlInnings;
    private String TBowlBalls;
    private String TBowlRuns;
    private String TBowlWickt;
    private String TBBI;
    private String TBBM;
    private String TbowlAvg;
    private String TEcn;
    private String TBowlSr;
    private String T10w;
    private String T5w;
    private String T4w;
    /**
     * O-prefixed bowling block, parallel to the T block field for field.
     */
    private String OBowlmatch;
    private String OBowlInnings;
    private String OBowlBalls;
    private String OBowlRuns;
    private String OBowlWickt;
    private String OBBI;
    private String OBBM;
    private String ObowlAvg;
    private String OEcn;
    private String OBowlSr;
    private String O10w;
    private String O5w;
    private String O4w;
    /**
     * T20-prefixed bowling block, parallel to the T and O blocks.
     */
    private String T20Bowlmatch;
    private String T20BowlInnings;
    private String T20BowlBalls;
    private String T20BowlRuns;
    private String T20BowlWickt;
    private String T20BBI;
    private String T20BBM;
    private String T20bowlAvg;
    private String T20Ecn;
    private String T20BowlSr;
    /**
     * T2010w is the T20 prefix plus the 10w suffix, not a T-block field; its T-block counterpart
     * is T10w.
     */
    private String T2010w;
    private String T205w;
    private String T204w;
    /**
     * Paired per format, TestDebut with LastTestDebut, OdiDebut with LastOdiDebut and T20Debut
     * with LastT20Debut; these use Test and Odi as prefixes, not the T and O of the stat blocks.
     */
    private String TestDebut;
    private String LastTestDebut;
    private String OdiDebut;
    private String LastOdiDebut;
    private String T20Debut;
    private String LastT20Debut;

    /**
     * Getters follow field order, return the raw field including null, and are each named get plus
     * the field name.
     */
    public String getBorn() {
        return Born;
    }

    public String getPlayingRole() {
        return PlayingRole;
    }

    public String getBatingStyle() {
        return BatingStyle;
    }

    public String getBowlingStyle() {
        return BowlingStyle;
    }

    public String getName() {
        return Name;
    }

    public String getTmatch() {
        return Tmatch;
    }

    public String getTinnings() {
        return Tinnings;
    }

    public String getTNotOut() {
        return TNotOut;
    }

    public String getTRun() {
        return TRun;
    }

    public String getTHighest() {
        return THighest;
    }

    public String getTAvg() {
        return TAvg;
    }

    public String getTBallFaced() {
        return TBallFaced;
    }

    public String getTSr() {
        return TSr;
    }

    public String getThun() {
        return Thun;
    }

    public String getTfifity() {
        return Tfifity;
    }

    public String getTfours() {
        return Tfours;
    }

    public String getTSixes() {
        return TSixes;
    }

    public String getOmatch() {
        return Omatch;
    }

    public String getOinnings() {
        return Oinnings;
    }

    public String getONotOut() {
        return ONotOut;
    }

    public String getORun() {
        return ORun;
    }

    public String getOHighest() {
        return OHighest;
    }

    public String getOAvg() {
        return OAvg;
    }

    public String getOBallFaced() {
        return OBallFaced;
    }

    public String getOSr() {
        return OSr;
    }

    public String getOhun() {
        return Ohun;
    }

    public String getOfifity() {
        return Ofifity;
    }

    public String getOfours() {
        return Ofours;
    }

    public String getOSixes() {
        return OSixes;
    }

    /**
     * getT20match and getTmatch differ only by the 20, so picking the wrong one silently reads the
     * other format.
     */
    public String getT20match() {
        return T20match;
    }

    public String getT20innings() {
        return T20innings;
    }

    public String getT20NotOut() {
        return T20NotOut;
    }

    public String getT20Run() {
        return T20Run;
    }

    public String getT20Highest() {
        return T20Highest;
    }

    public String getT20Avg() {
        return T20Avg;
    }

    public String getT20BallFaced() {
        return T20BallFaced;
    }

    public String getT20Sr() {
        return T20Sr;
    }

    public String getT20hun() {
        return T20hun;
    }

    public String getT20fifity() {
        return T20fifity;
    }

    public String getT20fours() {
        return T20fours;
    }

    public String getT20Sixes() {
        return T20Sixes;
    }

    public String getTBowlmatch() {
        return TBowlmatch;
    }

    public String getTBowlInnings() {
        return TBowlInnings;
    }

    public String getTBowlBalls() {
        return TBowlBalls;
    }

    public String getTBowlRuns() {
        return TBowlRuns;
    }

    public String getTBowlWickt() {
        return TBowlWickt;
    }

    public String getTBBI() {
        return TBBI;
    }

    public String getTBBM() {
        return TBBM;
    }

    public String getTbowlAvg() {
        return TbowlAvg;
    }

    public String getTEcn() {
        return TEcn;
    }

    public String getTBowlSr() {
        return TBowlSr;
    }

    /**
     * getT10w, getT5w and getT4w read the T block; their T20 counterparts are getT2010w, getT205w
     * and getT204w further down.
     */
    public String getT10w() {
        return T10w;
    }

    public String getT5w() {
        return T5w;
    }

    public String getT4w() {
        return T4w;
    }

    public String getOBowlmatch() {
        return OBowlmatch;
    }

    public String getOBowlInnings() {
        return OBowlInnings;
    }

    public String getOBowlBalls() {
        return OBowlBalls;
    }

    public String getOBowlRuns() {
        return OBowlRuns;
    }

    public String getOBowlWickt() {
        return OBowlWickt;
    }

    public String getOBBI() {
        return OBBI;
    }

    public String getOBBM() {
        return OBBM;
    }

    public String getObowlAvg() {
        return ObowlAvg;
    }

    public String getOEcn() {
        return OEcn;
    }

    public String getOBowlSr() {
        return OBowlSr;
    }

    public String getO10w() {
        return O10w;
    }

    public String getO5w() {
        return O5w;
    }

    public String getO4w() {
        return O4w;
    }

    public String getT20Bowlmatch() {
        return T20Bowlmatch;
    }

    public String getT20BowlInnings() {
        return T20BowlInnings;
    }

    public String getT20BowlBalls() {
        return T20BowlBalls;
    }

    public String getT20BowlRuns() {
        return T20BowlRuns;
    }

    public String getT20BowlWickt() {
        return T20BowlWickt;
    }

    public String getT20BBI() {
        return T20BBI;
    }

    public String getT20BBM() {
        return T20BBM;
    }

    public String getT20bowlAvg() {
        return T20bowlAvg;
    }

    public String getT20Ecn() {
        return T20Ecn;
    }

    public String getT20BowlSr() {
        return T20BowlSr;
    }

    public String getT2010w() {
        return T2010w;
    }

    public String getT205w() {
        return T205w;
    }

    public String getT204w() {
        return T204w;
    }

    /**
     * Returned as stored text, with no formatting or checks applied.
     */
    public String getTestDebut() {
        return TestDebut;
    }

    public String getLastTestDebut() {
        return LastTestDebut;
    }

    public String getOdiDebut() {
        return OdiDebut;
    }

    public String getLastOdiDebut() {
        return LastOdiDebut;
    }

    public String getT20Debut() {
        return T20Debut;
    }

    public String getLastT20Debut() {
        return LastT20Debut;
    }
}
