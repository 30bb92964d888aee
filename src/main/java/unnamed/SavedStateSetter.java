/*
 * Insets builder whose setArgument converts the inset type and its values to platform forms and
 * sets them on the builder.
 */
package unnamed;

public class SavedStateSetter extends InsetsBuilderBase {
    public SavedStateSetter() {
    }

    public SavedStateSetter(InsetsState state) {
        super(state);
    }

    @Override
    public void setArgument(int type, InsetValues insets) {
        InsetsApi.setInsets(builder, InsetTypes.toPlatformType(type), insets.toPlatform());
    }
}
