package unnamed;

/** What the fragment component injects into SubsDialog: its fields are set by its Hilt base. */
public interface SubsDialogEntryPoint {
}
