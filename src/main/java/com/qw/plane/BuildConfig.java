package com.qw.plane;

public final class BuildConfig {
  public final static boolean DEBUG = true;
}
