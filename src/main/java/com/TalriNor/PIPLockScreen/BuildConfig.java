package com.TalriNor.PIPLockScreen;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
