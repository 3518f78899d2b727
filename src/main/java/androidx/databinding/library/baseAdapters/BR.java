/*
 * Int ids for the bindable variables, 0 to 13 with _all at 0. Each name holds the same value as in
 * the rtclive BR, so an id taken from either class picks the same variable in setVariable.
 */
package androidx.databinding.library.baseAdapters;

public class BR {
  public static final int _all = 0;

  public static final int awardEntity = 1;

  public static final int broadcastEntity = 2;

  public static final int chatEntity = 3;

  public static final int clickHandler = 4;

  public static final int data = 5;

  public static final int emptyData = 6;

  public static final int fullscreen = 7;

  public static final int lottery = 8;

  public static final int memberRole = 9;

  public static final int questionEntity = 10;

  public static final int resultItem = 11;

  public static final int tips = 12;

  public static final int videoData = 13;
}
