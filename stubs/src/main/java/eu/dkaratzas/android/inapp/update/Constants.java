// Stand-in for the in-app update library's Constants.
package eu.dkaratzas.android.inapp.update;

public class Constants {

    /**
     * No IMMEDIATE mode here.
     */
    public enum UpdateMode { FLEXIBLE }
}
