// Stand-in for Play Core's com.google.android.play.core.install.model.InstallStatus: the status the app reads.
package com.google.android.play.core.install.model;

public final class InstallStatus {
    /**
     * The only status here.
     */
    public static final int DOWNLOADED = 11;
}
