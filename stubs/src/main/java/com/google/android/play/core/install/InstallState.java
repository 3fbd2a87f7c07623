// Stand-in for Play Core's com.google.android.play.core.install.InstallState.
package com.google.android.play.core.install;

/** The state of an install: its status (an InstallStatus value). */
public class InstallState {
    private final int installStatus;

    /**
     * Built directly here, whereas the Play Core class is abstract.
     */
    public InstallState(int installStatus) {
        this.installStatus = installStatus;
    }

    public int installStatus() {
        return installStatus;
    }
}
