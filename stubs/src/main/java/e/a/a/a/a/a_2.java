// Stand-in for the in-app update library's Constants.UpdateMode.
package e.a.a.a.a;

public enum a_2 { FLEXIBLE }
