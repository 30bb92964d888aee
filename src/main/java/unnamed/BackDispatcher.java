package unnamed;

/** Stands for androidx.activity's OnBackPressedDispatcher as a back-invoked callback calls it. */
public interface BackDispatcher {
    void onBackPressed();
}
