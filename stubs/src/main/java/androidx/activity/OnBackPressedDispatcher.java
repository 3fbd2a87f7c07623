// Stand-in for androidx.activity.OnBackPressedDispatcher.
package androidx.activity;

/**
 * Back dispatcher with no callbacks of its own: onBackPressed runs the fallback it was made with.
 */
public class OnBackPressedDispatcher {
    private final Runnable fallbackOnBackPressed;

    public OnBackPressedDispatcher(Runnable fallbackOnBackPressed) {
        this.fallbackOnBackPressed = fallbackOnBackPressed;
    }

    public void onBackPressed() {
        // Always runs the fallback, while AndroidX first offers the press to enabled callbacks
        // added to it.
        fallbackOnBackPressed.run();
    }
}
