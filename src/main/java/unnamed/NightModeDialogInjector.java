package unnamed;

/** What the fragment component injects into NightModeDialog: its fields are set by its Hilt base. */
public interface NightModeDialogInjector {
}
