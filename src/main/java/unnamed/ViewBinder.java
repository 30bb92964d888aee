package unnamed;

import android.view.View;

/** Stands for androidx.viewbinding's ViewBinding: hands out the root view it binds. */
public interface ViewBinder {
    View getRoot();
}
