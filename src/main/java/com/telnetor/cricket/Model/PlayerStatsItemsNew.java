/*
 * Holds one player's profile and per-format figures as 85 string fields, each with one getter and
 * one setter. The fields fall into four groups: profile info, batting per format, bowling per
 * format and career pairs per format. Nothing is parsed, checked or derived: every setter stores
 * the string it is given, null included, and the matching getter returns it. A field that was
 * never set reads as null. The class shares no state with other types and needs no order of calls.
 */
package com.telnetor.cricket.Model;

/**
 * Player stats for the detail tabs, filled by PlayerStatDetail from PlayerStatData.
 * Prefixes: T = Test, O = ODI, T2 = T20; the setter spellings are kept as the callers use them.
 */
public class PlayerStatsItemsNew {
    /**
     * The four info fields each hold a single value for the player, not one per format, and are
     * free text with no fixed form.
     */
    private String infoDob;
    private String infoPlayStyle;
    private String infoBatStyle;
    private String infoBowStyle;
    /**
     * Batting block for T: twelve fields from batTMat to bAtTSixs. The O and T2 blocks below
     * repeat the same twelve in the same order, so a new batting column has to be added to all
     * three blocks along with its accessors.
     */
    private String batTMat;
    private String batTIng;
    private String batTNo;
    private String batTRuns;
    private String batTHs;
    private String batTAvg;
    private String batTBF;
    private String batTSR;
    private String batTHund;
    private String batTFifty;
    /**
     * These two fields start with bAt rather than bat, so a case-sensitive search for the batT
     * prefix misses them.
     */
    private String bAtTFours;
    private String bAtTSixs;
    /**
     * O batting block: the same twelve columns as the T block, with O in place of T in every name.
     */
    private String batOMat;
    private String batOIng;
    private String batONo;
    private String batORuns;
    private String batOHs;
    private String batOAvg;
    private String batOBF;
    private String batOSR;
    private String batOHund;
    private String batOFifty;
    private String bAtOFours;
    private String bAtOSixs;
    /**
     * T2 batting block. Names such as batT2Mat and batTMat differ only by the digit, so when
     * copying a line between blocks, check which format it belongs to.
     */
    private String batT2Mat;
    private String batT2Ing;
    private String batT2No;
    private String batT2Runs;
    private String batT2Hs;
    private String batT2Avg;
    private String batT2BF;
    private String batT2SR;
    private String batT2Hund;
    private String batT2Fifty;
    private String bAtT2Fours;
    private String bAtT2Sixs;
    /**
     * Bowling block for T: thirteen fields from bowTMat to bowTFrW. Its columns are its own, not
     * the batting ones plus one. The O and T2 bowling blocks repeat the same thirteen.
     */
    private String bowTMat;
    private String bowTIng;
    private String bowTBalls;
    private String bowTRuns;
    private String bowTWiks;
    /**
     * Stored as plain strings, so whatever text the source sends, a slash or a dash included, is
     * kept exactly as given.
     */
    private String bowTBBI;
    private String bowTBBM;
    private String bowTAvg;
    private String bowTEcn;
    private String bowTSr;
    private String bowTTW;
    private String bowTFiveW;
    private String bowTFrW;
    /**
     * O bowling block: the same thirteen columns as the T bowling block, with O in place of T.
     */
    private String bowOMat;
    private String bowOIng;
    private String bowOBalls;
    private String bowORuns;
    private String bowOWiks;
    private String bowOBBI;
    private String bowOBBM;
    private String bowOAvg;
    private String bowOEcn;
    private String bowOSr;
    private String bowOTW;
    private String bowOFiveW;
    private String bowOFrW;
    /**
     * The T2 bowling block opens with bowT2at where the other two blocks have bowTMat and bowOMat.
     * Its accessors are getBowT2at and setBowT2at, so code that builds names from the pattern of
     * the other blocks must use this spelling.
     */
    private String bowT2at;
    private String bowT2Ing;
    private String bowT2Balls;
    private String bowT2Runs;
    private String bowT2Wiks;
    private String bowT2BBI;
    private String bowT2BBM;
    private String bowT2Avg;
    private String bowT2Ecn;
    private String bowT2Sr;
    private String bowT2TW;
    private String bowT2FiveW;
    private String bowT2FrW;
    /**
     * The career fields come as a Deb and Last pair for each of the three formats, six in all.
     * They have no batting or bowling split.
     */
    private String carTDeb;
    private String carTLast;
    private String carODeb;
    private String carOLast;
    private String carT2Deb;
    private String carT2Last;

    /**
     * Each accessor pair below reads or writes only its own field. No setter trims, converts or
     * rejects its input, so an empty string and null are stored as given and read back unchanged.
     */
    public String getInfoDob() {
        return infoDob;
    }

    public void setInfoDob(String infoDob) {
        this.infoDob = infoDob;
    }

    public String getInfoPlayStyle() {
        return infoPlayStyle;
    }

    public void setInfoPlayStyle(String infoPlayStyle) {
        this.infoPlayStyle = infoPlayStyle;
    }

    public String getInfoBatStyle() {
        return infoBatStyle;
    }

    public void setInfoBatStyle(String infoBatStyle) {
        this.infoBatStyle = infoBatStyle;
    }

    public String getInfoBowStyle() {
        return infoBowStyle;
    }

    public void setInfoBowStyle(String infoBowStyle) {
        this.infoBowStyle = infoBowStyle;
    }

    /**
     * T batting accessors, in the same order as the fields. Nothing resets a block, so any field a
     * caller skips keeps its earlier value, or null on a new object.
     */
    public String getBatTMat() {
        return batTMat;
    }

    public void setBatTMat(String batTMat) {
        this.batTMat = batTMat;
    }

    public String getBatTIng() {
        return batTIng;
    }

    public void setBatTIng(String batTIng) {
        this.batTIng = batTIng;
    }

    public String getBatTNo() {
        return batTNo;
    }

    public void setBatTNo(String batTNo) {
        this.batTNo = batTNo;
    }

    public String getBatTRuns() {
        return batTRuns;
    }

    public void setBatTRuns(String batTRuns) {
        this.batTRuns = batTRuns;
    }

    public String getBatTHs() {
        return batTHs;
    }

    public void setBatTHs(String batTHs) {
        this.batTHs = batTHs;
    }

    public String getBatTAvg() {
        return batTAvg;
    }

    public void setBatTAvg(String batTAvg) {
        this.batTAvg = batTAvg;
    }

    /**
     * batTBF and batTSR are independent strings. Setting one does not recompute the other, so they
     * agree only if the caller sets both from the same source.
     */
    public String getBatTBF() {
        return batTBF;
    }

    public void setBatTBF(String batTBF) {
        this.batTBF = batTBF;
    }

    public String getBatTSR() {
        return batTSR;
    }

    public void setBatTSR(String batTSR) {
        this.batTSR = batTSR;
    }

    public String getBatTHund() {
        return batTHund;
    }

    public void setBatTHund(String batTHund) {
        this.batTHund = batTHund;
    }

    public String getBatTFifty() {
        return batTFifty;
    }

    public void setBatTFifty(String batTFifty) {
        this.batTFifty = batTFifty;
    }

    /**
     * The accessor names copy the bAt field spelling with a capital A after the B: getBAtTFours,
     * not getBatTFours.
     */
    public String getBAtTFours() {
        return bAtTFours;
    }

    public void setBAtTFours(String bAtTFours) {
        this.bAtTFours = bAtTFours;
    }

    public String getBAtTSixs() {
        return bAtTSixs;
    }

    public void setBAtTSixs(String bAtTSixs) {
        this.bAtTSixs = bAtTSixs;
    }

    /**
     * O batting accessors mirror the T ones pair for pair, with O in place of T in both the field
     * and the method names.
     */
    public String getBatOMat() {
        return batOMat;
    }

    public void setBatOMat(String batOMat) {
        this.batOMat = batOMat;
    }

    public String getBatOIng() {
        return batOIng;
    }

    public void setBatOIng(String batOIng) {
        this.batOIng = batOIng;
    }

    public String getBatONo() {
        return batONo;
    }

    public void setBatONo(String batONo) {
        this.batONo = batONo;
    }

    public String getBatORuns() {
        return batORuns;
    }

    public void setBatORuns(String batORuns) {
        this.batORuns = batORuns;
    }

    public String getBatOHs() {
        return batOHs;
    }

    public void setBatOHs(String batOHs) {
        this.batOHs = batOHs;
    }

    public String getBatOAvg() {
        return batOAvg;
    }

    public void setBatOAvg(String batOAvg) {
        this.batOAvg = batOAvg;
    }

    public String getBatOBF() {
        return batOBF;
    }

    public void setBatOBF(String batOBF) {
        this.batOBF = batOBF;
    }

    public String getBatOSR() {
        return batOSR;
    }

    public void setBatOSR(String batOSR) {
        this.batOSR = batOSR;
    }

    public String getBatOHund() {
        return batOHund;
    }

    public void setBatOHund(String batOHund) {
        this.batOHund = batOHund;
    }

    public String getBatOFifty() {
        return batOFifty;
    }

    public void setBatOFifty(String batOFifty) {
        this.batOFifty = batOFifty;
    }

    public String getBAtOFours() {
        return bAtOFours;
    }

    public void setBAtOFours(String bAtOFours) {
        this.bAtOFours = bAtOFours;
    }

    public String getBAtOSixs() {
        return bAtOSixs;
    }

    public void setBAtOSixs(String bAtOSixs) {
        this.bAtOSixs = bAtOSixs;
    }

    /**
     * T2 batting accessors: the same twelve pairs again, each named with T2, so this block and the
     * T block differ by a single character per name.
     */
    public String getBatT2Mat() {
        return batT2Mat;
    }

    public void setBatT2Mat(String batT2Mat) {
        this.batT2Mat = batT2Mat;
    }

    public String getBatT2Ing() {
        return batT2Ing;
    }

    public void setBatT2Ing(String batT2Ing) {
        this.batT2Ing = batT2Ing;
    }

    public String getBatT2No() {
        return batT2No;
    }

    public void setBatT2No(String batT2No) {
        this.batT2No = batT2No;
    }

    public String getBatT2Runs() {
        return batT2Runs;
    }

    public void setBatT2Runs(String batT2Runs) {
        this.batT2Runs = batT2Runs;
    }

    public String getBatT2Hs() {
        return batT2Hs;
    }

    public void setBatT2Hs(String batT2Hs) {
        this.batT2Hs = batT2Hs;
    }

    public String getBatT2Avg() {
        return batT2Avg;
    }

    public void setBatT2Avg(String batT2Avg) {
        this.batT2Avg = batT2Avg;
    }

    public String getBatT2BF() {
        return batT2BF;
    }

    public void setBatT2BF(String batT2BF) {
        this.batT2BF = batT2BF;
    }

    public String getBatT2SR() {
        return batT2SR;
    }

    public void setBatT2SR(String batT2SR) {
        this.batT2SR = batT2SR;
    }

    public String getBatT2Hund() {
        return batT2Hund;
    }

    public void setBatT2Hund(String batT2Hund) {
        this.batT2Hund = batT2Hund;
    }

    public String getBatT2Fifty() {
        return batT2Fifty;
    }

    public void setBatT2Fifty(String batT2Fifty) {
        this.batT2Fifty = batT2Fifty;
    }

    public String getBAtT2Fours() {
        return bAtT2Fours;
    }

    public void setBAtT2Fours(String bAtT2Fours) {
        this.bAtT2Fours = bAtT2Fours;
    }

    public String getBAtT2Sixs() {
        return bAtT2Sixs;
    }

    public void setBAtT2Sixs(String bAtT2Sixs) {
        this.bAtT2Sixs = bAtT2Sixs;
    }

    /**
     * T bowling accessors: thirteen pairs in field order. None of them reads another field, so
     * figures that depend on each other are never cross-checked here.
     */
    public String getBowTMat() {
        return bowTMat;
    }

    public void setBowTMat(String bowTMat) {
        this.bowTMat = bowTMat;
    }

    public String getBowTIng() {
        return bowTIng;
    }

    public void setBowTIng(String bowTIng) {
        this.bowTIng = bowTIng;
    }

    public String getBowTBalls() {
        return bowTBalls;
    }

    public void setBowTBalls(String bowTBalls) {
        this.bowTBalls = bowTBalls;
    }

    public String getBowTRuns() {
        return bowTRuns;
    }

    public void setBowTRuns(String bowTRuns) {
        this.bowTRuns = bowTRuns;
    }

    public String getBowTWiks() {
        return bowTWiks;
    }

    public void setBowTWiks(String bowTWiks) {
        this.bowTWiks = bowTWiks;
    }

    /**
     * bowTBBI and bowTBBM each have their own pair. Neither is derived from bowTWiks or bowTRuns,
     * and changing those leaves these untouched.
     */
    public String getBowTBBI() {
        return bowTBBI;
    }

    public void setBowTBBI(String bowTBBI) {
        this.bowTBBI = bowTBBI;
    }

    public String getBowTBBM() {
        return bowTBBM;
    }

    public void setBowTBBM(String bowTBBM) {
        this.bowTBBM = bowTBBM;
    }

    public String getBowTAvg() {
        return bowTAvg;
    }

    public void setBowTAvg(String bowTAvg) {
        this.bowTAvg = bowTAvg;
    }

    public String getBowTEcn() {
        return bowTEcn;
    }

    public void setBowTEcn(String bowTEcn) {
        this.bowTEcn = bowTEcn;
    }

    public String getBowTSr() {
        return bowTSr;
    }

    public void setBowTSr(String bowTSr) {
        this.bowTSr = bowTSr;
    }

    public String getBowTTW() {
        return bowTTW;
    }

    public void setBowTTW(String bowTTW) {
        this.bowTTW = bowTTW;
    }

    public String getBowTFiveW() {
        return bowTFiveW;
    }

    public void setBowTFiveW(String bowTFiveW) {
        this.bowTFiveW = bowTFiveW;
    }

    public String getBowTFrW() {
        return bowTFrW;
    }

    public void setBowTFrW(String bowTFrW) {
        this.bowTFrW = bowTFrW;
    }

    /**
     * O bowling accessors follow the same thirteen-pair order as the T bowling block, with O in
     * place of T.
     */
    public String getBowOMat() {
        return bowOMat;
    }

    public void setBowOMat(String bowOMat) {
        this.bowOMat = bowOMat;
    }

    public String getBowOIng() {
        return bowOIng;
    }

    public void setBowOIng(String bowOIng) {
        this.bowOIng = bowOIng;
    }

    public String getBowOBalls() {
        return bowOBalls;
    }

    public void setBowOBalls(String bowOBalls) {
        this.bowOBalls = bowOBalls;
    }

    public String getBowORuns() {
        return bowORuns;
    }

    public void setBowORuns(String bowORuns) {
        this.bowORuns = bowORuns;
    }

    public String getBowOWiks() {
        return bowOWiks;
    }

    public void setBowOWiks(String bowOWiks) {
        this.bowOWiks = bowOWiks;
    }

    public String getBowOBBI() {
        return bowOBBI;
    }

    public void setBowOBBI(String bowOBBI) {
        this.bowOBBI = bowOBBI;
    }

    public String getBowOBBM() {
        return bowOBBM;
    }

    public void setBowOBBM(String bowOBBM) {
        this.bowOBBM = bowOBBM;
    }

    public String getBowOAvg() {
        return bowOAvg;
    }

    public void setBowOAvg(String bowOAvg) {
        this.bowOAvg = bowOAvg;
    }

    public String getBowOEcn() {
        return bowOEcn;
    }

    public void setBowOEcn(String bowOEcn) {
        this.bowOEcn = bowOEcn;
    }

    public String getBowOSr() {
        return bowOSr;
    }

    public void setBowOSr(String bowOSr) {
        this.bowOSr = bowOSr;
    }

    public String getBowOTW() {
        return bowOTW;
    }

    public void setBowOTW(String bowOTW) {
        this.bowOTW = bowOTW;
    }

    public String getBowOFiveW() {
        return bowOFiveW;
    }

    public void setBowOFiveW(String bowOFiveW) {
        this.bowOFiveW = bowOFiveW;
    }

    public String getBowOFrW() {
        return bowOFrW;
    }

    public void setBowOFrW(String bowOFrW) {
        this.bowOFrW = bowOFrW;
    }

    /**
     * getBowT2at and setBowT2at stand where the other bowling blocks have their Mat pair. A lookup
     * by the name pattern of the other formats finds no getBowT2Mat here.
     */
    public String getBowT2at() {
        return bowT2at;
    }

    public void setBowT2at(String bowT2at) {
        this.bowT2at = bowT2at;
    }

    public String getBowT2Ing() {
        return bowT2Ing;
    }

    public void setBowT2Ing(String bowT2Ing) {
        this.bowT2Ing = bowT2Ing;
    }

    public String getBowT2Balls() {
        return bowT2Balls;
    }

    public void setBowT2Balls(String bowT2Balls) {
        this.bowT2Balls = bowT2Balls;
    }

    public String getBowT2Runs() {
        return bowT2Runs;
    }

    public void setBowT2Runs(String bowT2Runs) {
        this.bowT2Runs = bowT2Runs;
    }

    public String getBowT2Wiks() {
        return bowT2Wiks;
    }

    public void setBowT2Wiks(String bowT2Wiks) {
        this.bowT2Wiks = bowT2Wiks;
    }

    public String getBowT2BBI() {
        return bowT2BBI;
    }

    public void setBowT2BBI(String bowT2BBI) {
        this.bowT2BBI = bowT2BBI;
    }

    public String getBowT2BBM() {
        return bowT2BBM;
    }

    public void setBowT2BBM(String bowT2BBM) {
        this.bowT2BBM = bowT2BBM;
    }

    public String getBowT2Avg() {
        return bowT2Avg;
    }

    public void setBowT2Avg(String bowT2Avg) {
        this.bowT2Avg = bowT2Avg;
    }

    public String getBowT2Ecn() {
        return bowT2Ecn;
    }

    public void setBowT2Ecn(String bowT2Ecn) {
        this.bowT2Ecn = bowT2Ecn;
    }

    public String getBowT2Sr() {
        return bowT2Sr;
    }

    public void setBowT2Sr(String bowT2Sr) {
        this.bowT2Sr = bowT2Sr;
    }

    public String getBowT2TW() {
        return bowT2TW;
    }

    public void setBowT2TW(String bowT2TW) {
        this.bowT2TW = bowT2TW;
    }

    public String getBowT2FiveW() {
        return bowT2FiveW;
    }

    public void setBowT2FiveW(String bowT2FiveW) {
        this.bowT2FiveW = bowT2FiveW;
    }

    public String getBowT2FrW() {
        return bowT2FrW;
    }

    public void setBowT2FrW(String bowT2FrW) {
        this.bowT2FrW = bowT2FrW;
    }

    /**
     * Career accessors close the class, a Deb pair then a Last pair for each format. The two
     * values are never compared, so any pair of strings is stored as given.
     */
    public String getCarTDeb() {
        return carTDeb;
    }

    public void setCarTDeb(String carTDeb) {
        this.carTDeb = carTDeb;
    }

    public String getCarTLast() {
        return carTLast;
    }

    public void setCarTLast(String carTLast) {
        this.carTLast = carTLast;
    }

    public String getCarODeb() {
        return carODeb;
    }

    public void setCarODeb(String carODeb) {
        this.carODeb = carODeb;
    }

    public String getCarOLast() {
        return carOLast;
    }

    public void setCarOLast(String carOLast) {
        this.carOLast = carOLast;
    }

    public String getCarT2Deb() {
        return carT2Deb;
    }

    public void setCarT2Deb(String carT2Deb) {
        this.carT2Deb = carT2Deb;
    }

    public String getCarT2Last() {
        return carT2Last;
    }

    public void setCarT2Last(String carT2Last) {
        this.carT2Last = carT2Last;
    }
}
