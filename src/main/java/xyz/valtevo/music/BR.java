/*
 * Gives each bindable property name a fixed int id from 0 to 15, with _all first and the rest in
 * alphabetical order; binding code passes one of these ids to say which property changed.
 */
package xyz.valtevo.music;

public class BR {
  public static final int _all = 0;

  public static final int completed = 1;

  public static final int currentPosition = 2;

  public static final int currentPositonInt = 3;

  public static final int downloading = 4;

  public static final int failed = 5;

  public static final int favorite = 6;

  public static final int fileSizeStr = 7;

  public static final int m = 8;

  public static final int paused = 9;

  public static final int pending = 10;

  public static final int playIcon = 11;

  public static final int progress = 12;

  public static final int selected = 13;

  public static final int statusStr = 14;

  public static final int vm = 15;
}
