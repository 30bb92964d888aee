package unnamed;

/** What the fragment component injects into SiteSelectorDialog: its fields are set by its Hilt base. */
public interface SiteSelectorDialogEntryPoint {
}
