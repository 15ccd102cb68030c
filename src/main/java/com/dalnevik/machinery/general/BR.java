/*
 * Holds the same 46 binding property ids as the engineering module's BR. Here they are blank
 * finals assigned in a static initializer rather than declared with constant initializers.
 */
package com.dalnevik.machinery.general;

/**
 * Same names and values as com.dalnevik.engineering.machinery.BR. Ids must match the keys of
 * InnerBrLookup in that package's mapper.
 */
public class BR {
  /**
   * Without initializers these are not compile-time constants. Other classes read them at run
   * time, they cannot serve as switch case labels, and the first read runs the static block below.
   */
  public static final int _all;

  public static final int authentication;

  public static final int balance;

  public static final int ble;

  public static final int canVersion;

  public static final int click;

  public static final int code;

  public static final int details;

  public static final int device;

  public static final int deviceCount;

  public static final int edit;

  public static final int enterprise;

  public static final int expense;

  public static final int fence;

  public static final int fenceType;

  public static final int fenced;

  public static final int filter;

  public static final int follow;

  public static final int hide;

  public static final int hostname;

  public static final int info;

  public static final int invoice;

  public static final int lease;

  public static final int list;

  public static final int lock;

  public static final int more;

  public static final int nickname;

  public static final int operate;

  public static final int position;

  public static final int rank;

  public static final int reneweVo;

  public static final int risk;

  public static final int scan;

  public static final int select;

  public static final int show;

  public static final int signUp;

  public static final int status;

  public static final int statusCode;

  public static final int tax;

  public static final int tide;

  public static final int timing;

  public static final int type;

  public static final int user;

  public static final int wallet;

  public static final int warning;

  public static final int zoom;

  static {
    // Java requires each blank final to be assigned exactly once here, or the class does not
    // compile. The order follows character code, so fenceType (14) comes before fenced (15).
    _all = 0;
    authentication = 1;
    balance = 2;
    ble = 3;
    canVersion = 4;
    click = 5;
    code = 6;
    details = 7;
    device = 8;
    deviceCount = 9;
    edit = 10;
    enterprise = 11;
    expense = 12;
    fence = 13;
    fenceType = 14;
    fenced = 15;
    filter = 16;
    follow = 17;
    hide = 18;
    hostname = 19;
    info = 20;
    invoice = 21;
    lease = 22;
    list = 23;
    lock = 24;
    more = 25;
    nickname = 26;
    operate = 27;
    position = 28;
    rank = 29;
    // reneweVo keeps its spelling to match the string under key 30 in InnerBrLookup.
    reneweVo = 30;
    risk = 31;
    scan = 32;
    select = 33;
    show = 34;
    signUp = 35;
    status = 36;
    statusCode = 37;
    tax = 38;
    tide = 39;
    timing = 40;
    type = 41;
    user = 42;
    wallet = 43;
    warning = 44;
    // This is the last id, 45. A new property needs the same value in the other BR and in
    // InnerBrLookup.
    zoom = 45;
  }
}
