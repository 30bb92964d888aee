package unnamed;

import androidx.core.internal.view.SupportMenuItem;

/** Stands for androidx.core's SupportMenuItem under its shrunk name, which it extends. */
public interface af1 extends SupportMenuItem {
}
