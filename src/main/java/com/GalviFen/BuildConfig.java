package com.GalviFen;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
