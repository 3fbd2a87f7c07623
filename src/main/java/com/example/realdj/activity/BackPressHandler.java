/*
 * Back handler whose handle() does nothing, so the screen stays open.
 */
package com.example.realdj.activity;

/**
 * Back on the continue and exit screens: the user stays on the screen, so nothing is done.
 */
public class BackPressHandler {

    public static void handle() {
    }
}
