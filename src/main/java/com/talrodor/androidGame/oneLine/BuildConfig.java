package com.talrodor.androidGame.oneLine;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
