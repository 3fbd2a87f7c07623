// Stand-in for the in-app update library's InAppUpdateStatus.
package eu.dkaratzas.android.inapp.update;

import com.google.android.play.core.install.InstallState;

/** The update status: the install state is null while no install runs. */
public class InAppUpdateStatus {

    public InstallState installState;
}
