/*
 * Holds fixed integer data and nothing else: a block of int position constants followed by a block
 * of int id arrays, with no methods and no value that is computed at run time. The position
 * constants give zero-based offsets into the id arrays, so code that reads attribute values in the
 * order of an array can take one value out by using the matching constant. Nothing in the code
 * ties a constant to its array; the link exists only in the numbers. Inserting, removing or
 * reordering an id in an array therefore silently changes which id every later position of that
 * array refers to.
 */
package app.ui.resources;

/**
 * Styleable attribute id arrays, and the position of each attribute within its array.
 */
public final class ResourceIds {

  /**
   * Positions are zero-based, so attrIndexA1 = 1 picks the second id of its array and fits only an
   * array with at least two entries. Like every int field in this class, it is static final with a
   * literal initializer, which makes it a compile-time constant. The Java compiler copies the
   * number into each class that reads it, so changing it here does not reach those classes until
   * they are recompiled.
   */
  public static final int attrIndexA1 = 1;
  public static final int attrIndexA2 = 2;
  /**
   * attrIndexA3 holds the same number as attrIndexA1, and attrIndexA4 does too. Equal numbers are
   * no conflict: each constant measures a position inside its own array, so two constants with the
   * same value can select entirely different ids when read against different arrays.
   */
  public static final int attrIndexA3 = 1;
  public static final int attrIndexA4 = 1;
  /**
   * A value of 6 needs an array of at least seven entries; reading index 6 of a shorter int array
   * directly throws ArrayIndexOutOfBoundsException.
   */
  public static final int attrIndexA5 = 6;
  /**
   * At 49, this constant fits only an array of at least 50 entries; among the arrays below, only
   * the longest ones, such as styleableIdsUpperC, styleableIdsN1, styleableIdsO1 and
   * styleableIdsUpperC6, reach that size.
   */
  public static final int attrIndexA7 = 49;
  /**
   * Position 0 selects the first id, so it is the only position that works with a one-entry array
   * such as styleableIdsB or styleableIdsV1, and no position at all works with the empty
   * styleableIdsD.
   */
  public static final int attrIndexB0 = 0;
  public static final int attrIndexB1 = 2;
  public static final int attrIndexB3 = 2;
  public static final int attrIndexB4 = 2;
  public static final int attrIndexB5 = 7;
  public static final int attrIndexB6 = 0;
  /**
   * The constants ending in 7 hold a run of distinct values: R7, S7 and T7 hold 0 to 2, lowercase
   * a7 through z7 hold 23 to 48, and uppercase A7 through H7 continue from 49 to 56. Their order
   * by value therefore does not follow the alphabetical order of their names, so a name alone
   * cannot tell which of two such constants comes first.
   */
  public static final int attrIndexB7 = 50;
  public static final int attrIndexC0 = 1;
  public static final int attrIndexC3 = 3;
  public static final int attrIndexC4 = 3;
  public static final int attrIndexC7 = 51;
  /**
   * From attrIndexB0 = 0 to attrIndexZ0 = 24, the constants ending in 0 rise by one per letter.
   * The lowercase constants ending in 1 continue at 25 with attrIndexLowerA1, while the lowercase
   * ones ending in 0 restart at attrIndexLowerC0 = 0. The digit in a name is therefore no reliable
   * guide to which array a constant is read against.
   */
  public static final int attrIndexD0 = 2;
  public static final int attrIndexD1 = 0;
  public static final int attrIndexD3 = 4;
  public static final int attrIndexD4 = 4;
  public static final int attrIndexD6 = 0;
  public static final int attrIndexD7 = 52;
  /**
   * The constants with a bare letter and no digit run from attrIndexE = 0 to attrIndexP = 11, one
   * step per letter. A second bare-letter run starts at attrIndexR = 1 and reaches 8 at
   * attrIndexY, and lowercase runs start again from 0 at attrIndexLowerL and attrIndexLowerV.
   */
  public static final int attrIndexE = 0;
  public static final int attrIndexE0 = 3;
  public static final int attrIndexE1 = 1;
  public static final int attrIndexE3 = 6;
  public static final int attrIndexE6 = 1;
  public static final int attrIndexE7 = 53;
  public static final int attrIndexF = 1;
  public static final int attrIndexF0 = 4;
  public static final int attrIndexF3 = 7;
  public static final int attrIndexF6 = 2;
  public static final int attrIndexF7 = 54;
  public static final int attrIndexG = 2;
  public static final int attrIndexG0 = 5;
  public static final int attrIndexG1 = 0;
  public static final int attrIndexG3 = 8;
  public static final int attrIndexG6 = 3;
  public static final int attrIndexG7 = 55;
  public static final int attrIndexH = 3;
  public static final int attrIndexH0 = 6;
  public static final int attrIndexH1 = 1;
  public static final int attrIndexH3 = 9;
  public static final int attrIndexH6 = 4;
  public static final int attrIndexH7 = 56;
  public static final int attrIndexI = 4;
  public static final int attrIndexI0 = 7;
  public static final int attrIndexI1 = 2;
  public static final int attrIndexI6 = 5;
  /**
   * attrIndexI7 follows attrIndexH7 = 56 with a step of three rather than one; no int constant in
   * this class holds 57 or 58.
   */
  public static final int attrIndexI7 = 59;
  public static final int attrIndexJ = 5;
  public static final int attrIndexJ0 = 8;
  /**
   * attrIndexJ3, attrIndexU3, attrIndexLowerC3 and attrIndexLowerW3 all hold 0. Equal values among
   * names sharing a digit show that the digit does not identify one array. A maintainer has to
   * take the array from the code that reads each constant.
   */
  public static final int attrIndexJ3 = 0;
  public static final int attrIndexJ5 = 0;
  public static final int attrIndexJ6 = 6;
  public static final int attrIndexJ7 = 60;
  public static final int attrIndexK = 6;
  public static final int attrIndexK0 = 9;
  public static final int attrIndexK3 = 1;
  public static final int attrIndexK6 = 7;
  public static final int attrIndexK7 = 61;
  public static final int attrIndexL = 7;
  public static final int attrIndexL0 = 10;
  public static final int attrIndexL3 = 2;
  public static final int attrIndexL6 = 8;
  public static final int attrIndexL7 = 62;
  public static final int attrIndexM = 8;
  public static final int attrIndexM0 = 11;
  public static final int attrIndexM3 = 3;
  public static final int attrIndexM5 = 0;
  public static final int attrIndexM6 = 9;
  public static final int attrIndexM7 = 63;
  public static final int attrIndexN = 9;
  public static final int attrIndexN0 = 12;
  public static final int attrIndexN3 = 4;
  public static final int attrIndexN5 = 1;
  public static final int attrIndexN6 = 10;
  public static final int attrIndexN7 = 64;
  public static final int attrIndexO = 10;
  public static final int attrIndexO0 = 13;
  public static final int attrIndexO3 = 5;
  public static final int attrIndexO5 = 2;
  public static final int attrIndexO6 = 11;
  public static final int attrIndexO7 = 65;
  public static final int attrIndexP = 11;
  public static final int attrIndexP0 = 14;
  public static final int attrIndexP3 = 6;
  public static final int attrIndexP5 = 3;
  public static final int attrIndexP6 = 12;
  public static final int attrIndexP7 = 66;
  public static final int attrIndexQ0 = 15;
  public static final int attrIndexQ3 = 7;
  public static final int attrIndexQ5 = 4;
  public static final int attrIndexQ6 = 13;
  public static final int attrIndexR = 1;
  public static final int attrIndexR0 = 16;
  /**
   * attrIndexR3 = 8 selects the ninth id. Against a ten-entry array such as styleableIdsZ3 it
   * would be the second-to-last entry; against the nine-entry styleableIdsUpperQ it would be the
   * last.
   */
  public static final int attrIndexR3 = 8;
  public static final int attrIndexR5 = 5;
  public static final int attrIndexR6 = 14;
  public static final int attrIndexR7 = 0;
  public static final int attrIndexS = 2;
  public static final int attrIndexS0 = 17;
  public static final int attrIndexS2 = 0;
  public static final int attrIndexS3 = 9;
  public static final int attrIndexS5 = 6;
  public static final int attrIndexS6 = 15;
  public static final int attrIndexS7 = 1;
  public static final int attrIndexT = 3;
  public static final int attrIndexT0 = 18;
  public static final int attrIndexT2 = 1;
  public static final int attrIndexT5 = 7;
  public static final int attrIndexT6 = 16;
  public static final int attrIndexT7 = 2;
  public static final int attrIndexU = 4;
  public static final int attrIndexU0 = 19;
  public static final int attrIndexU2 = 2;
  public static final int attrIndexU3 = 0;
  public static final int attrIndexU5 = 8;
  public static final int attrIndexU6 = 17;
  public static final int attrIndexV = 5;
  public static final int attrIndexV0 = 20;
  public static final int attrIndexV2 = 3;
  public static final int attrIndexV3 = 1;
  public static final int attrIndexV5 = 9;
  public static final int attrIndexV6 = 18;
  public static final int attrIndexW = 6;
  public static final int attrIndexW0 = 21;
  public static final int attrIndexW3 = 2;
  public static final int attrIndexW5 = 10;
  public static final int attrIndexW6 = 19;
  public static final int attrIndexX = 7;
  public static final int attrIndexX0 = 22;
  public static final int attrIndexX3 = 3;
  public static final int attrIndexX4 = 0;
  public static final int attrIndexX5 = 11;
  public static final int attrIndexX6 = 20;
  public static final int attrIndexY = 8;
  public static final int attrIndexY0 = 23;
  public static final int attrIndexY1 = 0;
  public static final int attrIndexY2 = 0;
  public static final int attrIndexY3 = 4;
  public static final int attrIndexY5 = 12;
  public static final int attrIndexY6 = 21;
  public static final int attrIndexZ0 = 24;
  public static final int attrIndexZ1 = 1;
  public static final int attrIndexZ2 = 1;
  public static final int attrIndexZ3 = 5;
  public static final int attrIndexZ5 = 13;
  public static final int attrIndexZ6 = 22;
  /**
   * attrIndexLowerA1 = 25 continues directly from attrIndexZ0 = 24. The lowercase constants ending
   * in 1 then rise by one per letter up to attrIndexLowerM1 = 37.
   */
  public static final int attrIndexLowerA1 = 25;
  public static final int attrIndexLowerA3 = 2;
  public static final int attrIndexLowerA4 = 6;
  public static final int attrIndexLowerA6 = 14;
  public static final int attrIndexLowerA7 = 23;
  public static final int attrIndexLowerB1 = 26;
  public static final int attrIndexLowerB2 = 0;
  public static final int attrIndexLowerB4 = 7;
  public static final int attrIndexLowerB6 = 15;
  public static final int attrIndexLowerB7 = 24;
  public static final int attrIndexLowerC0 = 0;
  public static final int attrIndexLowerC1 = 27;
  public static final int attrIndexLowerC2 = 1;
  public static final int attrIndexLowerC3 = 0;
  public static final int attrIndexLowerC4 = 11;
  public static final int attrIndexLowerC6 = 16;
  public static final int attrIndexLowerC7 = 25;
  public static final int attrIndexLowerD0 = 1;
  public static final int attrIndexLowerD1 = 28;
  public static final int attrIndexLowerD2 = 2;
  public static final int attrIndexLowerD3 = 1;
  public static final int attrIndexLowerD4 = 12;
  public static final int attrIndexLowerD5 = 0;
  public static final int attrIndexLowerD6 = 17;
  public static final int attrIndexLowerD7 = 26;
  public static final int attrIndexLowerE0 = 2;
  public static final int attrIndexLowerE1 = 29;
  public static final int attrIndexLowerE2 = 3;
  public static final int attrIndexLowerE3 = 2;
  public static final int attrIndexLowerE6 = 18;
  public static final int attrIndexLowerE7 = 27;
  public static final int attrIndexLowerF0 = 3;
  public static final int attrIndexLowerF1 = 30;
  public static final int attrIndexLowerF2 = 4;
  public static final int attrIndexLowerF3 = 3;
  /**
   * Several short runs of lowercase constants ending in 4 restart at 0: F4 to H4 hold 0 to 2, K4
   * and L4 hold 0 and 1, and Q4 to S4 hold 0 to 2. Each such run has at most three values, so it
   * never needs more than three entries.
   */
  public static final int attrIndexLowerF4 = 0;
  public static final int attrIndexLowerF6 = 19;
  public static final int attrIndexLowerF7 = 28;
  public static final int attrIndexLowerG0 = 4;
  public static final int attrIndexLowerG1 = 31;
  public static final int attrIndexLowerG2 = 5;
  public static final int attrIndexLowerG3 = 4;
  public static final int attrIndexLowerG4 = 1;
  public static final int attrIndexLowerG5 = 0;
  public static final int attrIndexLowerG6 = 20;
  public static final int attrIndexLowerG7 = 29;
  public static final int attrIndexLowerH0 = 5;
  public static final int attrIndexLowerH1 = 32;
  public static final int attrIndexLowerH2 = 6;
  public static final int attrIndexLowerH3 = 5;
  public static final int attrIndexLowerH4 = 2;
  public static final int attrIndexLowerH5 = 1;
  public static final int attrIndexLowerH6 = 21;
  public static final int attrIndexLowerH7 = 30;
  public static final int attrIndexLowerI0 = 6;
  public static final int attrIndexLowerI1 = 33;
  public static final int attrIndexLowerI2 = 7;
  public static final int attrIndexLowerI3 = 6;
  public static final int attrIndexLowerI5 = 2;
  public static final int attrIndexLowerI6 = 22;
  public static final int attrIndexLowerI7 = 31;
  public static final int attrIndexLowerJ0 = 7;
  public static final int attrIndexLowerJ1 = 34;
  public static final int attrIndexLowerJ2 = 8;
  public static final int attrIndexLowerJ3 = 7;
  public static final int attrIndexLowerJ5 = 3;
  public static final int attrIndexLowerJ6 = 23;
  public static final int attrIndexLowerJ7 = 32;
  public static final int attrIndexLowerK0 = 8;
  public static final int attrIndexLowerK1 = 35;
  public static final int attrIndexLowerK2 = 9;
  public static final int attrIndexLowerK3 = 8;
  public static final int attrIndexLowerK4 = 0;
  public static final int attrIndexLowerK5 = 4;
  public static final int attrIndexLowerK6 = 24;
  public static final int attrIndexLowerK7 = 33;
  public static final int attrIndexLowerL = 0;
  public static final int attrIndexLowerL0 = 9;
  public static final int attrIndexLowerL1 = 36;
  public static final int attrIndexLowerL2 = 10;
  public static final int attrIndexLowerL3 = 9;
  public static final int attrIndexLowerL4 = 1;
  public static final int attrIndexLowerL5 = 5;
  public static final int attrIndexLowerL6 = 25;
  public static final int attrIndexLowerL7 = 34;
  public static final int attrIndexLowerM = 1;
  public static final int attrIndexLowerM0 = 10;
  public static final int attrIndexLowerM1 = 37;
  public static final int attrIndexLowerM2 = 11;
  public static final int attrIndexLowerM3 = 10;
  public static final int attrIndexLowerM5 = 6;
  public static final int attrIndexLowerM7 = 35;
  public static final int attrIndexLowerN = 2;
  public static final int attrIndexLowerN0 = 11;
  /**
   * attrIndexLowerN1 jumps to 39 from attrIndexLowerM1 = 37, and no int constant here holds 38.
   */
  public static final int attrIndexLowerN1 = 39;
  public static final int attrIndexLowerN2 = 12;
  public static final int attrIndexLowerN3 = 11;
  public static final int attrIndexLowerN4 = 0;
  public static final int attrIndexLowerN5 = 7;
  public static final int attrIndexLowerN6 = 0;
  public static final int attrIndexLowerN7 = 36;
  public static final int attrIndexLowerO = 3;
  public static final int attrIndexLowerO0 = 12;
  public static final int attrIndexLowerO1 = 40;
  /**
   * attrIndexLowerO2 = 15 follows attrIndexLowerN2 = 12 with a step of three. attrIndexLowerP2 =
   * 16 then resumes the one-step pattern.
   */
  public static final int attrIndexLowerO2 = 15;
  public static final int attrIndexLowerO3 = 12;
  public static final int attrIndexLowerO4 = 1;
  public static final int attrIndexLowerO5 = 8;
  public static final int attrIndexLowerO6 = 1;
  public static final int attrIndexLowerO7 = 37;
  public static final int attrIndexLowerP = 4;
  public static final int attrIndexLowerP0 = 13;
  public static final int attrIndexLowerP1 = 41;
  public static final int attrIndexLowerP2 = 16;
  public static final int attrIndexLowerP3 = 13;
  public static final int attrIndexLowerP5 = 9;
  public static final int attrIndexLowerP6 = 2;
  public static final int attrIndexLowerP7 = 38;
  public static final int attrIndexLowerQ = 5;
  public static final int attrIndexLowerQ0 = 14;
  public static final int attrIndexLowerQ3 = 14;
  public static final int attrIndexLowerQ4 = 0;
  public static final int attrIndexLowerQ6 = 3;
  public static final int attrIndexLowerQ7 = 39;
  public static final int attrIndexLowerR = 6;
  public static final int attrIndexLowerR0 = 15;
  public static final int attrIndexLowerR1 = 0;
  public static final int attrIndexLowerR2 = 0;
  public static final int attrIndexLowerR3 = 15;
  public static final int attrIndexLowerR4 = 1;
  public static final int attrIndexLowerR6 = 4;
  public static final int attrIndexLowerR7 = 40;
  public static final int attrIndexLowerS = 7;
  public static final int attrIndexLowerS0 = 16;
  public static final int attrIndexLowerS1 = 1;
  public static final int attrIndexLowerS3 = 16;
  public static final int attrIndexLowerS4 = 2;
  public static final int attrIndexLowerS6 = 5;
  public static final int attrIndexLowerS7 = 41;
  public static final int attrIndexLowerT0 = 17;
  public static final int attrIndexLowerT1 = 2;
  public static final int attrIndexLowerT2 = 0;
  /**
   * attrIndexLowerT3 = 19 follows attrIndexLowerS3 = 16, and attrIndexLowerU3 = 20 follows it by
   * one, so this run needs an array of at least 21 entries.
   */
  public static final int attrIndexLowerT3 = 19;
  public static final int attrIndexLowerT6 = 6;
  public static final int attrIndexLowerT7 = 42;
  public static final int attrIndexLowerU0 = 18;
  public static final int attrIndexLowerU1 = 3;
  public static final int attrIndexLowerU2 = 1;
  public static final int attrIndexLowerU3 = 20;
  public static final int attrIndexLowerU4 = 0;
  public static final int attrIndexLowerU5 = 0;
  public static final int attrIndexLowerU6 = 7;
  public static final int attrIndexLowerU7 = 43;
  public static final int attrIndexLowerV = 0;
  public static final int attrIndexLowerV0 = 19;
  public static final int attrIndexLowerV1 = 4;
  public static final int attrIndexLowerV4 = 1;
  public static final int attrIndexLowerV5 = 1;
  public static final int attrIndexLowerV6 = 8;
  public static final int attrIndexLowerV7 = 44;
  public static final int attrIndexLowerW = 1;
  public static final int attrIndexLowerW0 = 20;
  public static final int attrIndexLowerW1 = 5;
  public static final int attrIndexLowerW3 = 0;
  public static final int attrIndexLowerW4 = 2;
  public static final int attrIndexLowerW5 = 2;
  public static final int attrIndexLowerW6 = 9;
  public static final int attrIndexLowerW7 = 45;
  public static final int attrIndexLowerX = 2;
  public static final int attrIndexLowerX1 = 6;
  public static final int attrIndexLowerX3 = 1;
  public static final int attrIndexLowerX5 = 3;
  public static final int attrIndexLowerX6 = 10;
  public static final int attrIndexLowerX7 = 46;
  public static final int attrIndexLowerY2 = 0;
  public static final int attrIndexLowerY3 = 2;
  public static final int attrIndexLowerY5 = 4;
  /**
   * attrIndexLowerY6 = 12 follows attrIndexLowerX6 = 10, and attrIndexLowerZ6 = 14 follows it, so
   * this part of the run advances by two rather than one.
   */
  public static final int attrIndexLowerY6 = 12;
  public static final int attrIndexLowerY7 = 47;
  public static final int attrIndexLowerZ0 = 3;
  public static final int attrIndexLowerZ1 = 0;
  public static final int attrIndexLowerZ2 = 1;
  public static final int attrIndexLowerZ4 = 0;
  public static final int attrIndexLowerZ5 = 5;
  public static final int attrIndexLowerZ6 = 14;
  public static final int attrIndexLowerZ7 = 48;
  /**
   * styleableIdsA has 29 entries, so its valid positions are 0 to 28, and its ids are in ascending
   * numeric order. If that order is kept, a new id lands between existing ones and moves each
   * later id up one position. Every position constant computed for the old layout would then point
   * at a different id.
   */
  public static final int[] styleableIdsA = {2130968642, 2130968649, 2130968650, 2130968868, 2130968869,
      2130968870, 2130968871, 2130968872, 2130968873, 2130968916, 2130968941, 2130968942, 2130968983,
      2130969088, 2130969096, 2130969102, 2130969103, 2130969107, 2130969126, 2130969151, 2130969288,
      2130969410, 2130969466, 2130969473, 2130969474, 2130969613, 2130969617, 2130969743, 2130969756};
  /**
   * The single id 16842931 is also the first entry of styleableIdsS1, styleableIdsUpperO2 and
   * styleableIdsUpperQ4, so position 0 selects it in all four arrays.
   */
  public static final int[] styleableIdsB = {16842931};
  /**
   * The id 16843071 sits at position 0 here and in styleableIdsY0, but at position 11 in
   * styleableIdsN1. A position is meaningful only against the array it was counted in.
   */
  public static final int[] styleableIdsC = {16843071};
  /**
   * This array has zero entries, so no position, not even 0, is valid for it.
   */
  public static final int[] styleableIdsD = {};
  /**
   * Five of these six ids also occur in styleableIdsA, but at other positions. For example,
   * 2130969088 is at position 3 here and at position 13 in styleableIdsA, so the two arrays cannot
   * share position constants.
   */
  public static final int[] styleableIdsE = {2130968642, 2130968649, 2130968793, 2130969088, 2130969617,
      2130969756};
  public static final int[] styleableIdsF = {2130969005, 2130969133};
  /**
   * The id 16842994 is first here but second in styleableIdsUpperK5 and styleableIdsC8.
   */
  public static final int[] styleableIdsG = {16842994, 2130968703, 2130968704, 2130969276, 2130969277,
      2130969406, 2130969562, 2130969566};
  /**
   * styleableIdsH and styleableIdsUpperE5 hold the same six ids in the same order, but they are
   * separate array objects. Writing to an element of one leaves the other unchanged, and comparing
   * them with == yields false.
   */
  public static final int[] styleableIdsH = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
  /**
   * The id 16843161 is at position 1 here, position 0 in styleableIdsJ, and it is the only entry
   * of styleableIdsUpperF5.
   */
  public static final int[] styleableIdsI = {16842960, 16843161};
  public static final int[] styleableIdsJ = {16843161, 16843849, 16843850, 16843851};
  /**
   * 2130968983 sits at position 3 here and recurs in many arrays below, including as the only
   * entry of styleableIdsV1, each time at its own position.
   */
  public static final int[] styleableIdsK = {16842964, 16843919, 16844096, 2130968983, 2130969006,
      2130969259, 2130969260, 2130969601};
  public static final int[] styleableIdsT = {2130969595, 2130969596, 2130969598, 2130969599};
  public static final int[] styleableIdsU = {2130969254, 2130969255, 2130969256};
  public static final int[] styleableIdsY = {16843033, 2130969586, 2130969741, 2130969742};
  public static final int[] styleableIdsZ = {16843074, 2130969737, 2130969738, 2130969739};
  /**
   * 16842804 opens this array as well as styleableIdsUpperB, styleableIdsUpperA0, styleableIdsQ7,
   * styleableIdsUpperV7 and styleableIdsT4.
   */
  public static final int[] styleableIdsUpperA = {16842804, 16843117, 16843118, 16843119, 16843120, 16843666,
      16843667};
  /**
   * This array has 22 entries. It contains the four ids that end styleableIdsM6 (2130969067,
   * 2130969076, 2130969658, 2130969713), but at positions 16, 17, 20 and 21 rather than 12 to 15.
   */
  public static final int[] styleableIdsUpperB = {16842804, 2130968636, 2130968637, 2130968638, 2130968639,
      2130968640, 2130968964, 2130968965, 2130968966, 2130968967, 2130968969, 2130968970, 2130968971,
      2130968972, 2130968987, 2130969036, 2130969067, 2130969076, 2130969179, 2130969265, 2130969658,
      2130969713};
  /**
   * With 127 entries, this array has valid positions 0 to 126. It is the longest array in the
   * class.
   */
  public static final int[] styleableIdsUpperC = {16842839, 16842926, 2130968578, 2130968579, 2130968580,
      2130968581, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588,
      2130968589, 2130968590, 2130968592, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597,
      2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605,
      2130968606, 2130968607, 2130968608, 2130968609, 2130968610, 2130968614, 2130968615, 2130968616,
      2130968617, 2130968618, 2130968635, 2130968678, 2130968696, 2130968697, 2130968698, 2130968699,
      2130968700, 2130968706, 2130968707, 2130968740, 2130968750, 2130968806, 2130968807, 2130968808,
      2130968810, 2130968811, 2130968812, 2130968813, 2130968830, 2130968832, 2130968843, 2130968884,
      2130968936, 2130968937, 2130968940, 2130968944, 2130968949, 2130968976, 2130968977, 2130968980,
      2130968981, 2130968982, 2130969102, 2130969120, 2130969272, 2130969273, 2130969274, 2130969275,
      2130969278, 2130969279, 2130969280, 2130969281, 2130969282, 2130969283, 2130969284, 2130969285,
      2130969286, 2130969436, 2130969437, 2130969438, 2130969465, 2130969467, 2130969482, 2130969484,
      2130969485, 2130969486, 2130969513, 2130969519, 2130969520, 2130969521, 2130969578, 2130969579,
      2130969624, 2130969681, 2130969683, 2130969684, 2130969685, 2130969687, 2130969688, 2130969689,
      2130969690, 2130969701, 2130969702, 2130969759, 2130969760, 2130969762, 2130969763, 2130969825,
      2130969840, 2130969841, 2130969842, 2130969843, 2130969844, 2130969845, 2130969846, 2130969847,
      2130969848, 2130969849};
  public static final int[] styleableIdsUpperD = {2130968643, 2130968653, 2130968654, 2130968656, 2130968657,
      2130968658, 2130969104, 2130969105, 2130969354, 2130969417, 2130969823, 2130969824};
  public static final int[] styleableIdsUpperQ = {16843065, 2130969093, 2130969128, 2130969367, 2130969554,
      2130969557, 2130969771, 2130969774, 2130969776};
  /**
   * This array ends with 2130969429, 2130969431 and 2130969432, the same three ids found at
   * positions 3 to 5 of styleableIdsUpperG2 and 16 to 18 of styleableIdsLowerB0.
   */
  public static final int[] styleableIdsUpperZ = {2130968651, 2130968983, 2130969023, 2130969024, 2130969025,
      2130969026, 2130969027, 2130969097, 2130969409, 2130969429, 2130969431, 2130969432};
  public static final int[] styleableIdsLowerA0 = {16843072, 2130969145};
  /**
   * This array has 22 entries. The seven ids of styleableIdsUpperG2 appear here in the same order
   * at positions 13 to 19, so an id at position k there sits at position k + 13 here.
   */
  public static final int[] styleableIdsLowerB0 = {16843039, 16843040, 16843840, 2130968651, 2130968665,
      2130968666, 2130968667, 2130968668, 2130968669, 2130968671, 2130968672, 2130968673, 2130969082,
      2130969311, 2130969312, 2130969313, 2130969429, 2130969431, 2130969432, 2130969435, 2130969528,
      2130969531};
  public static final int[] styleableIdsX0 = {2130968620};
  /**
   * This array has 13 entries, and its last five ids also occur in styleableIdsQ5. There,
   * 2130968876 and 2130968879 sit between them, so 2130968877 is at position 10 here but position
   * 3 in styleableIdsQ5.
   */
  public static final int[] styleableIdsY0 = {16843071, 16843072, 2130968717, 2130968718, 2130968719,
      2130968721, 2130968722, 2130968723, 2130968874, 2130968875, 2130968877, 2130968878, 2130968880};
  /**
   * This array has 42 entries, so positions above 41 are out of range for it.
   */
  public static final int[] styleableIdsUpperA0 = {16842804, 16842901, 16842904, 16842923, 16843039, 16843087,
      16843237, 2130968743, 2130968744, 2130968748, 2130968749, 2130968751, 2130968752, 2130968753,
      2130968755, 2130968756, 2130968757, 2130968758, 2130968759, 2130968760, 2130968761, 2130968766,
      2130968767, 2130968768, 2130968770, 2130968786, 2130968787, 2130968788, 2130968789, 2130968790,
      2130968791, 2130968792, 2130968997, 2130969095, 2130969108, 2130969112, 2130969497, 2130969528,
      2130969531, 2130969559, 2130969703, 2130969718};
  /**
   * styleableIdsV3 holds three ids, two of which (2130969523 and 2130969568) appear here at
   * positions 4 and 6 rather than 1 and 2.
   */
  public static final int[] styleableIdsQ1 = {2130968742, 2130968762, 2130968763, 2130968764, 2130969523,
      2130969567, 2130969568};
  public static final int[] styleableIdsY1 = {2130969129, 2130969131, 2130969132};
  public static final int[] styleableIdsC1 = {2130968782, 2130968785};
  /**
   * 2130969342 is at position 1 here and is the only entry of styleableIdsUpperW4.
   */
  public static final int[] styleableIdsF1 = {2130968783, 2130969342, 2130969524};
  /**
   * This array has 23 entries, with valid positions 0 to 22.
   */
  public static final int[] styleableIdsJ1 = {2130968797, 2130968798, 2130968799, 2130968882, 2130969008,
      2130969009, 2130969010, 2130969011, 2130969012, 2130969013, 2130969014, 2130969015, 2130969022,
      2130969078, 2130969357, 2130969506, 2130969508, 2130969602, 2130969743, 2130969745, 2130969746,
      2130969753, 2130969758};
  public static final int[] styleableIdsK1 = {2130969192, 2130969193};
  public static final int[] styleableIdsL1 = {16843173, 16843551, 16844359, 2130968621, 2130969175};
  public static final int[] styleableIdsM1 = {16843015, 2130968701, 2130968708, 2130968709};
  /**
   * This array shares its first thirteen ids with styleableIdsQ1Alt and then continues with
   * 16843551 at position 13.
   */
  public static final int[] styleableIdsN1 = {16842948, 16842960, 16842972, 16842996, 16842997, 16842999,
      16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553,
      16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770,
      16843840, 2130968625, 2130968626, 2130968660, 2130968661, 2130968662, 2130968736, 2130968863,
      2130968864, 2130968963, 2130969047, 2130969048, 2130969049, 2130969050, 2130969051, 2130969052,
      2130969053, 2130969054, 2130969055, 2130969056, 2130969057, 2130969058, 2130969059, 2130969061,
      2130969062, 2130969063, 2130969064, 2130969065, 2130969084, 2130969194, 2130969195, 2130969196,
      2130969197, 2130969198, 2130969199, 2130969200, 2130969201, 2130969202, 2130969203, 2130969204,
      2130969205, 2130969206, 2130969207, 2130969208, 2130969209, 2130969210, 2130969211, 2130969212,
      2130969213, 2130969214, 2130969215, 2130969216, 2130969217, 2130969218, 2130969219, 2130969220,
      2130969221, 2130969222, 2130969223, 2130969224, 2130969225, 2130969226, 2130969227, 2130969228,
      2130969229, 2130969230, 2130969231, 2130969232, 2130969233, 2130969234, 2130969235, 2130969236,
      2130969237, 2130969238, 2130969239, 2130969241, 2130969242, 2130969243, 2130969244, 2130969245,
      2130969246, 2130969247, 2130969248, 2130969249, 2130969252, 2130969257, 2130969400, 2130969401,
      2130969446, 2130969458, 2130969463, 2130969476, 2130969477, 2130969478, 2130969779, 2130969781,
      2130969783, 2130969831};
  /**
   * This array repeats the long run 2130969194 to 2130969249 that styleableIdsN1,
   * styleableIdsQ1Alt and styleableIdsUpperM2 also contain, but it starts that run at a different
   * position. A position counted in one of these arrays does not carry over to another.
   */
  public static final int[] styleableIdsO1 = {16842948, 16842965, 16842966, 16842967, 16842968, 16842969,
      16842972, 16842996, 16842997, 16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040,
      16843071, 16843072, 16843699, 16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130968660,
      2130968661, 2130968662, 2130968736, 2130968774, 2130968775, 2130968776, 2130968777, 2130968778,
      2130968860, 2130968863, 2130968864, 2130969047, 2130969048, 2130969049, 2130969050, 2130969051,
      2130969052, 2130969053, 2130969054, 2130969055, 2130969056, 2130969057, 2130969058, 2130969059,
      2130969061, 2130969062, 2130969063, 2130969064, 2130969065, 2130969084, 2130969186, 2130969194,
      2130969195, 2130969196, 2130969197, 2130969198, 2130969199, 2130969200, 2130969201, 2130969202,
      2130969203, 2130969204, 2130969205, 2130969206, 2130969207, 2130969208, 2130969209, 2130969210,
      2130969211, 2130969212, 2130969213, 2130969214, 2130969215, 2130969216, 2130969217, 2130969218,
      2130969219, 2130969220, 2130969221, 2130969222, 2130969223, 2130969224, 2130969225, 2130969226,
      2130969227, 2130969228, 2130969229, 2130969230, 2130969231, 2130969232, 2130969233, 2130969234,
      2130969235, 2130969236, 2130969237, 2130969238, 2130969239, 2130969241, 2130969242, 2130969243,
      2130969244, 2130969245, 2130969246, 2130969247, 2130969248, 2130969249, 2130969252, 2130969253,
      2130969257};
  public static final int[] styleableIdsP1 = {2130968866, 2130969462};
  /**
   * Here 16843189 and 16843190 follow the thirteen ids shared with styleableIdsN1, so 16843551
   * moves from position 13 there to 15 here. Later insertions and omissions change the offset
   * again further on.
   */
  public static final int[] styleableIdsQ1Alt = {16842948, 16842960, 16842972, 16842996, 16842997, 16842999,
      16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551,
      16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701,
      16843702, 16843770, 16843840, 2130968625, 2130968626, 2130968660, 2130968661, 2130968662, 2130968736,
      2130968859, 2130968863, 2130968864, 2130968935, 2130968963, 2130969047, 2130969048, 2130969049,
      2130969050, 2130969051, 2130969052, 2130969053, 2130969054, 2130969055, 2130969056, 2130969057,
      2130969058, 2130969059, 2130969061, 2130969062, 2130969063, 2130969064, 2130969065, 2130969084,
      2130969194, 2130969195, 2130969196, 2130969197, 2130969198, 2130969199, 2130969200, 2130969201,
      2130969202, 2130969203, 2130969204, 2130969205, 2130969206, 2130969207, 2130969208, 2130969209,
      2130969210, 2130969211, 2130969213, 2130969214, 2130969215, 2130969216, 2130969217, 2130969218,
      2130969219, 2130969220, 2130969221, 2130969222, 2130969223, 2130969224, 2130969225, 2130969226,
      2130969227, 2130969228, 2130969229, 2130969230, 2130969231, 2130969232, 2130969233, 2130969234,
      2130969236, 2130969237, 2130969238, 2130969239, 2130969241, 2130969242, 2130969243, 2130969244,
      2130969245, 2130969246, 2130969247, 2130969248, 2130969249, 2130969252, 2130969257, 2130969400,
      2130969401, 2130969446, 2130969458, 2130969463, 2130969478, 2130969781, 2130969783};
  public static final int[] styleableIdsR1 = {2130969174, 2130969600};
  public static final int[] styleableIdsS1 = {16842931, 2130969189, 2130969190, 2130969191, 2130969240,
      2130969250, 2130969251};
  public static final int[] styleableIdsT1 = {2130968633, 2130968910, 2130968911, 2130968912, 2130968913,
      2130968914, 2130968915, 2130968917, 2130968918, 2130968919, 2130969364};
  public static final int[] styleableIdsU1 = {2130968631, 2130968632, 2130968659, 2130968805, 2130968968,
      2130969081, 2130969577, 2130969725};
  /**
   * This array has one entry, so only position 0 is valid.
   */
  public static final int[] styleableIdsV1 = {2130968983};
  public static final int[] styleableIdsW1 = {2130968796, 2130968983, 2130969016, 2130969095, 2130969559,
      2130969563};
  public static final int[] styleableIdsX1 = {2130968663, 2130968664};
  /**
   * This array has 17 entries, and its first id 16842766 is position 0 here. The same id is at
   * position 1 in styleableIdsUpperF4.
   */
  public static final int[] styleableIdsLowerA2 = {16842766, 2130968651, 2130968652, 2130968677, 2130968983,
      2130968997, 2130969028, 2130969029, 2130969095, 2130969106, 2130969356, 2130969472, 2130969497,
      2130969528, 2130969531, 2130969559, 2130969815};
  public static final int[] styleableIdsQ2 = {2130968663};
  public static final int[] styleableIdsS2 = {2130969163, 2130969268};
  /**
   * These ids are consecutive integers, so position k holds 2130969068 + k. For example, position
   * 4 holds 2130969072.
   */
  public static final int[] styleableIdsV2 = {2130969068, 2130969069, 2130969070, 2130969071, 2130969072,
      2130969073, 2130969074};
  public static final int[] styleableIdsW2 = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969066,
      2130969075, 2130969076, 2130969077, 2130969789};
  public static final int[] styleableIdsX2 = {16843017, 16843264, 2130969079};
  /**
   * 16842961 is at position 2 here but position 1 in styleableIdsUpperC2, which lacks the middle
   * id 16842960.
   */
  public static final int[] styleableIdsUpperB2 = {16842755, 16842960, 16842961};
  public static final int[] styleableIdsUpperC2 = {16842755, 16842961};
  public static final int[] styleableIdsUpperD2 = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172,
      16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
  /**
   * 16843173 is first here and in styleableIdsL1, but third (position 2) in styleableIdsUpperN4.
   */
  public static final int[] styleableIdsUpperE2 = {16843173, 16844052};
  public static final int[] styleableIdsUpperF2 = {2130968623, 2130968674, 2130968695, 2130968883, 2130968905,
      2130969121, 2130969122, 2130969123, 2130969124, 2130969427, 2130969499, 2130969500, 2130969501,
      2130969833};
  public static final int[] styleableIdsUpperG2 = {2130969311, 2130969312, 2130969313, 2130969429, 2130969431,
      2130969432, 2130969435};
  /**
   * The twelve ids of styleableIdsUpperW7 except its last appear here at positions 1 to 11, one
   * place later than in styleableIdsUpperW7.
   */
  public static final int[] styleableIdsUpperH2 = {16843551, 16843552, 16843553, 16843554, 16843555, 16843556,
      16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968909, 2130969080, 2130969400,
      2130969402, 2130969779, 2130969781, 2130969783};
  /**
   * This array and styleableIdsUpperK2 agree on their first 16 ids and differ only in the last
   * five. As a result, 2130969835 is at position 16 here and position 17 in styleableIdsUpperK2.
   */
  public static final int[] styleableIdsUpperI2 = {16843551, 16843554, 16843555, 16843556, 16843557, 16843558,
      16843559, 16843560, 16843770, 16843840, 2130968909, 2130969080, 2130969400, 2130969402, 2130969781,
      2130969783, 2130969835, 2130969836, 2130969837, 2130969838, 2130969839};
  public static final int[] styleableIdsUpperJ2 = {2130968909, 2130968963, 2130969080, 2130969172, 2130969402,
      2130969446, 2130969452, 2130969453, 2130969454, 2130969455, 2130969569, 2130969781};
  public static final int[] styleableIdsUpperK2 = {16843551, 16843554, 16843555, 16843556, 16843557, 16843558,
      16843559, 16843560, 16843770, 16843840, 2130968909, 2130969080, 2130969400, 2130969402, 2130969781,
      2130969783, 2130969834, 2130969835, 2130969836, 2130969837, 2130969838};
  public static final int[] styleableIdsUpperL2 = {2130969080, 2130969402, 2130969403, 2130969404, 2130969419,
      2130969421, 2130969422, 2130969785, 2130969786, 2130969787, 2130969827, 2130969828, 2130969829};
  public static final int[] styleableIdsUpperM2 = {16842948, 16842996, 16842997, 16842999, 16843000, 16843001,
      16843002, 16843701, 16843702, 2130968660, 2130968661, 2130968662, 2130968736, 2130968863, 2130968864,
      2130969084, 2130969194, 2130969195, 2130969196, 2130969197, 2130969198, 2130969199, 2130969200,
      2130969201, 2130969202, 2130969203, 2130969204, 2130969205, 2130969206, 2130969207, 2130969208,
      2130969209, 2130969210, 2130969211, 2130969212, 2130969213, 2130969214, 2130969215, 2130969216,
      2130969217, 2130969218, 2130969219, 2130969220, 2130969221, 2130969222, 2130969223, 2130969224,
      2130969225, 2130969226, 2130969227, 2130969229, 2130969230, 2130969231, 2130969232, 2130969233,
      2130969234, 2130969235, 2130969236, 2130969237, 2130969238, 2130969239, 2130969241, 2130969242,
      2130969243, 2130969244, 2130969245, 2130969246, 2130969247, 2130969248, 2130969249, 2130969252,
      2130969257, 2130969355, 2130969360, 2130969366, 2130969370};
  public static final int[] styleableIdsUpperN2 = {16842927, 16842948, 16843046, 16843047, 16843048,
      2130968942, 2130968947, 2130969361, 2130969558};
  public static final int[] styleableIdsUpperO2 = {16842931, 16842996, 16842997, 16843137};
  public static final int[] styleableIdsUpperP2 = {2130969125, 2130969130};
  public static final int[] styleableIdsUpperQ2 = {16843436, 16843437};
  public static final int[] styleableIdsUpperR2 = {2130968644, 2130968645, 2130968646, 2130968647};
  /**
   * These six ids are consecutive, so position k holds 2130969314 + k.
   */
  public static final int[] styleableIdsUpperW2 = {2130969314, 2130969315, 2130969316, 2130969317, 2130969318,
      2130969319};
  public static final int[] styleableIdsUpperX2 = {16843296, 2130969564, 2130969565};
  /**
   * This array has 21 entries. 16843191 to 16843194 sit at positions 1 to 4 here but at 0 to 3 in
   * styleableIdsUpperI3.
   */
  public static final int[] styleableIdsB3 = {16842964, 16843191, 16843192, 16843193, 16843194, 16843237,
      2130968651, 2130968652, 2130968891, 2130968983, 2130969107, 2130969109, 2130969110, 2130969111,
      2130969113, 2130969114, 2130969497, 2130969528, 2130969531, 2130969604, 2130969605};
  public static final int[] styleableIdsV3 = {2130968741, 2130969523, 2130969568};
  public static final int[] styleableIdsZ3 = {16843277, 2130968923, 2130968924, 2130968925, 2130968926,
      2130969415, 2130969483, 2130969850, 2130969851, 2130969852};
  public static final int[] styleableIdsUpperI3 = {16843191, 16843192, 16843193, 16843194, 2130969142,
      2130969156, 2130969157, 2130969164, 2130969165, 2130969169};
  public static final int[] styleableIdsUpperT3 = {16843237, 2130968720, 2130968743, 2130968745, 2130968746,
      2130968747, 2130968748, 2130969497, 2130969528, 2130969531, 2130969597, 2130969604, 2130969605};
  public static final int[] styleableIdsE4 = {2130968708, 2130968735, 2130969816};
  public static final int[] styleableIdsI4 = {2130968943, 2130968945, 2130968946, 2130968948, 2130969180};
  public static final int[] styleableIdsJ4 = {2130968708, 2130969816};
  /**
   * This pair of ids, 2130969528 followed by 2130969531, recurs inside many longer arrays here,
   * such as styleableIdsLowerB0 at 20 and 21 and styleableIdsB3 at 17 and 18. In each of these
   * arrays the pair sits at its own offset.
   */
  public static final int[] styleableIdsM4 = {2130969528, 2130969531};
  /**
   * This array and styleableIdsT4 differ only at position 0, so positions 1 and 2 select the same
   * ids in both.
   */
  public static final int[] styleableIdsP4 = {16843958, 16844159, 2130969265};
  public static final int[] styleableIdsT4 = {16842804, 16844159, 2130969265};
  public static final int[] styleableIdsX4 = {2130968784, 2130969173};
  public static final int[] styleableIdsY4 = {2130969289, 2130969291, 2130969409, 2130969614, 2130969744};
  public static final int[] styleableIdsUpperE4 = {16842766, 16842960, 16843156, 16843230, 16843231,
      16843232};
  public static final int[] styleableIdsUpperF4 = {16842754, 16842766, 16842960, 16843014, 16843156, 16843230,
      16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968591, 2130968611,
      2130968613, 2130968622, 2130968867, 2130969113, 2130969114, 2130969418, 2130969555, 2130969765};
  public static final int[] styleableIdsUpperG4 = {16842926, 16843052, 16843053, 16843054, 16843055, 16843056,
      16843057, 2130969471, 2130969606};
  /**
   * These six ids are consecutive, so position k holds 2130969371 + k.
   */
  public static final int[] styleableIdsUpperH4 = {2130969371, 2130969372, 2130969373, 2130969374, 2130969375,
      2130969376};
  public static final int[] styleableIdsUpperI4 = {2130968625, 2130968626, 2130968963, 2130969399, 2130969401,
      2130969446, 2130969476, 2130969477, 2130969478, 2130969781};
  public static final int[] styleableIdsUpperJ4 = {2130969420, 2130969423};
  public static final int[] styleableIdsUpperK4 = {2130968629, 2130968906, 2130969186, 2130969377, 2130969400,
      2130969560};
  public static final int[] styleableIdsUpperL4 = {2130968927, 2130969187};
  public static final int[] styleableIdsUpperM4 = {2130969655, 2130969656, 2130969657};
  public static final int[] styleableIdsUpperN4 = {16843093, 16843097, 16843173, 2130969310, 2130969528};
  public static final int[] styleableIdsUpperO4 = {2130968651, 2130968983, 2130969139, 2130969140, 2130969147,
      2130969148, 2130969152, 2130969153, 2130969155, 2130969167, 2130969168, 2130969169, 2130969178,
      2130969362};
  public static final int[] styleableIdsUpperP4 = {2130969087, 2130969150, 2130969363, 2130969429,
      2130969435};
  public static final int[] styleableIdsUpperQ4 = {16842931, 16842964, 16842973, 16843039, 2130968680,
      2130968945, 2130968946, 2130968974, 2130968983, 2130969087, 2130969140, 2130969144, 2130969146,
      2130969147, 2130969148, 2130969149, 2130969155, 2130969156, 2130969157, 2130969158, 2130969159,
      2130969160, 2130969161, 2130969162, 2130969166, 2130969169, 2130969170, 2130969362, 2130969528,
      2130969531, 2130969607, 2130969608, 2130969609, 2130969610, 2130969766};
  public static final int[] styleableIdsUpperR4 = {2130968781, 2130969654};
  public static final int[] styleableIdsUpperS4 = {2130968634, 2130968960, 2130968961, 2130968962, 2130969261,
      2130969351, 2130969359, 2130969405, 2130969413, 2130969425, 2130969498, 2130969581, 2130969582,
      2130969583, 2130969584, 2130969585, 2130969767, 2130969768, 2130969769};
  public static final int[] styleableIdsUpperT4 = {16843126, 16843465, 2130969426};
  public static final int[] styleableIdsUpperU4 = {2130969594};
  public static final int[] styleableIdsUpperV4 = {16842972, 16843551, 2130969228, 2130969400, 2130969831};
  public static final int[] styleableIdsUpperW4 = {2130969342};
  public static final int[] styleableIdsUpperY4 = {2130969368, 2130969821};
  public static final int[] styleableIdsUpperZ4 = {2130969428, 2130969434};
  public static final int[] styleableIdsA5 = {16842948, 16842987, 16842993, 2130969030, 2130969031,
      2130969032, 2130969033, 2130969034, 2130969188, 2130969496, 2130969576, 2130969587};
  public static final int[] styleableIdsB5 = {2130969135};
  public static final int[] styleableIdsC5 = {2130968670};
  public static final int[] styleableIdsE5 = {16842970, 16843039, 16843296, 16843364, 2130968786, 2130968858,
      2130968931, 2130969083, 2130969115, 2130969185, 2130969479, 2130969480, 2130969510, 2130969511,
      2130969611, 2130969621, 2130969832};
  public static final int[] styleableIdsF5 = {2130968886, 2130968887, 2130968888, 2130968889, 2130968890,
      2130968892, 2130968893, 2130968894, 2130968895, 2130968896};
  public static final int[] styleableIdsQ5 = {2130968874, 2130968875, 2130968876, 2130968877, 2130968878,
      2130968879, 2130968880, 2130969528, 2130969531, 2130969604, 2130969605};
  public static final int[] styleableIdsR5 = {16842766, 16842788, 16843078, 16843486, 16843487, 2130969085,
      2130969086, 2130969176, 2130969177, 2130969726, 2130969727, 2130969728, 2130969729, 2130969730,
      2130969734, 2130969735, 2130969736, 2130969740, 2130969771, 2130969772, 2130969773, 2130969775};
  /**
   * These three ids are consecutive, so position k holds 2130969571 + k.
   */
  public static final int[] styleableIdsS5 = {2130969571, 2130969572, 2130969573};
  public static final int[] styleableIdsT5 = {16843039, 2130968612, 2130968627, 2130968648, 2130968651,
      2130968652, 2130968983, 2130969352};
  public static final int[] styleableIdsUpperC5 = {16842930, 16843126, 16843131, 16843362, 2130969466};
  public static final int[] styleableIdsUpperD5 = {16842960, 2130968865};
  /**
   * This array has the same contents as styleableIdsH but is a distinct array object.
   */
  public static final int[] styleableIdsUpperE5 = {16843036, 16843156, 16843157, 16843158, 16843532,
      16843533};
  public static final int[] styleableIdsUpperF5 = {16843161};
  public static final int[] styleableIdsUpperG5 = {2130968932};
  public static final int[] styleableIdsUpperH5 = {16843044, 16843045, 16843074, 2130969561, 2130969580,
      2130969622, 2130969623, 2130969625, 2130969731, 2130969732, 2130969733, 2130969770, 2130969777,
      2130969778};
  public static final int[] styleableIdsUpperI5 = {2130969816};
  public static final int[] styleableIdsUpperK5 = {16842754, 16842994, 16843087};
  /**
   * This array has 26 entries. Positions 0 to 21 hold 2130969626 + k, but after 2130969647 the
   * values skip to 2130969649, 2130969651, 2130969652 and 2130969653. The formula therefore gives
   * wrong ids from position 22 on.
   */
  public static final int[] styleableIdsUpperL5 = {2130969626, 2130969627, 2130969628, 2130969629, 2130969630,
      2130969631, 2130969632, 2130969633, 2130969634, 2130969635, 2130969636, 2130969637, 2130969638,
      2130969639, 2130969640, 2130969641, 2130969642, 2130969643, 2130969644, 2130969645, 2130969646,
      2130969647, 2130969649, 2130969651, 2130969652, 2130969653};
  public static final int[] styleableIdsM6 = {16842901, 16842902, 16842903, 16842904, 16842906, 16842907,
      16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130969067, 2130969076, 2130969658,
      2130969713};
  public static final int[] styleableIdsUpperA6 = {2130969708};
  /**
   * With 67 entries, this array has valid positions 0 to 66, and 66 is also the highest value in
   * the run of constants ending in 7.
   */
  public static final int[] styleableIdsUpperC6 = {16842766, 16842906, 16843039, 16843071, 16843088, 16843095,
      16843098, 2130968684, 2130968685, 2130968686, 2130968687, 2130968688, 2130968689, 2130968690,
      2130968691, 2130968692, 2130968693, 2130968694, 2130968899, 2130968900, 2130968901, 2130968902,
      2130968903, 2130968904, 2130968989, 2130968990, 2130968991, 2130968992, 2130968993, 2130968994,
      2130968998, 2130968999, 2130969000, 2130969001, 2130969002, 2130969003, 2130969004, 2130969007,
      2130969089, 2130969090, 2130969091, 2130969092, 2130969098, 2130969099, 2130969100, 2130969101,
      2130969441, 2130969442, 2130969443, 2130969444, 2130969445, 2130969459, 2130969460, 2130969461,
      2130969468, 2130969469, 2130969470, 2130969528, 2130969531, 2130969589, 2130969590, 2130969591,
      2130969592, 2130969593, 2130969618, 2130969619, 2130969620};
  public static final int[] styleableIdsQ7 = {16842804, 2130968995, 2130968996};
  /**
   * This array has 30 entries. It contains the six consecutive ids 2130968868 to 2130968873, which
   * also sit at positions 3 to 8 of styleableIdsA, here at positions 5 to 10.
   */
  public static final int[] styleableIdsUpperU7 = {16842927, 16843072, 2130968702, 2130968794, 2130968795,
      2130968868, 2130968869, 2130968870, 2130968871, 2130968872, 2130968873, 2130969288, 2130969290,
      2130969353, 2130969362, 2130969407, 2130969408, 2130969466, 2130969613, 2130969615, 2130969616,
      2130969743, 2130969747, 2130969748, 2130969749, 2130969750, 2130969751, 2130969752, 2130969754,
      2130969755};
  public static final int[] styleableIdsUpperV7 = {16842804, 16842904, 16842965, 16842998, 16843071, 16843072,
      16843087, 2130968651};
  public static final int[] styleableIdsUpperW7 = {16843552, 16843553, 16843554, 16843555, 16843556, 16843557,
      16843558, 16843559, 16843560, 16843770, 16843840, 2130969779};
  public static final int[] styleableIdsUpperX7 = {16842960, 2130968641, 2130968861, 2130968862, 2130968978,
      2130969187, 2130969397, 2130969446, 2130969588, 2130969780, 2130969782};
  public static final int[] styleableIdsUpperY7 = {2130968865, 2130969492, 2130969493, 2130969494,
      2130969495};
  /**
   * 16842752 is the smallest id in any array here and opens this five-entry array.
   */
  public static final int[] styleableIdsUpperZ7 = {16842752, 16842970, 2130969430, 2130969433, 2130969723};
  /**
   * 16842964 opens this array as well as styleableIdsK and styleableIdsB3. The following pair,
   * 2130968651 and 2130968652, is at positions 6 and 7 in styleableIdsB3.
   */
  public static final int[] styleableIdsA8 = {16842964, 2130968651, 2130968652};
  /**
   * 16842948 is the sole entry here. It is the first entry of styleableIdsN1, styleableIdsO1,
   * styleableIdsQ1Alt, styleableIdsUpperM2 and styleableIdsA5, but second in styleableIdsUpperN2.
   */
  public static final int[] styleableIdsB8 = {16842948};
  /**
   * 16842994 is at position 1 here, the same position it holds in styleableIdsUpperK5.
   */
  public static final int[] styleableIdsC8 = {16842960, 16842994, 16842995};
}
