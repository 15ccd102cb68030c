/*
 * Integer ids for the binding property names, numbered 0 to 45 by character-code order with _all
 * first. Uppercase sorts before lowercase, so fenceType (14) comes before fenced (15).
 */
package com.dalnevik.engineering.machinery;

/**
 * Binding property ids. Each value must equal the key that the mapper's InnerBrLookup maps to the
 * same name. The same names and values also appear in com.dalnevik.machinery.general.BR.
 */
public class BR {
  /**
   * In androidx data binding, id 0 passed to notifyPropertyChanged signals that all properties
   * changed.
   */
  public static final int _all = 0;

  /**
   * These are compile-time constants, so the compiler copies their values into the classes that
   * use them. Changing a value means recompiling every user.
   */
  public static final int authentication = 1;

  public static final int balance = 2;

  public static final int ble = 3;

  public static final int canVersion = 4;

  public static final int click = 5;

  public static final int code = 6;

  public static final int details = 7;

  public static final int device = 8;

  public static final int deviceCount = 9;

  public static final int edit = 10;

  public static final int enterprise = 11;

  public static final int expense = 12;

  public static final int fence = 13;

  public static final int fenceType = 14;

  public static final int fenced = 15;

  public static final int filter = 16;

  public static final int follow = 17;

  public static final int hide = 18;

  public static final int hostname = 19;

  public static final int info = 20;

  public static final int invoice = 21;

  public static final int lease = 22;

  public static final int list = 23;

  public static final int lock = 24;

  public static final int more = 25;

  public static final int nickname = 26;

  public static final int operate = 27;

  public static final int position = 28;

  public static final int rank = 29;

  /**
   * The spelling reneweVo must stay as it is, because it has to match the string stored under key
   * 30 in InnerBrLookup.
   */
  public static final int reneweVo = 30;

  public static final int risk = 31;

  public static final int scan = 32;

  public static final int select = 33;

  public static final int show = 34;

  public static final int signUp = 35;

  public static final int status = 36;

  public static final int statusCode = 37;

  public static final int tax = 38;

  public static final int tide = 39;

  public static final int timing = 40;

  public static final int type = 41;

  public static final int user = 42;

  public static final int wallet = 43;

  public static final int warning = 44;

  /**
   * This is the highest id, 45. Adding id 46 needs a matching entry in InnerBrLookup and in the
   * other BR class.
   */
  public static final int zoom = 45;
}
