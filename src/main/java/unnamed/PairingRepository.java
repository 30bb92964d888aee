/*
 * Holds a settable JsonMapper, which is null until assigned.
 */
package unnamed;

/** A repository that has the server pair games; jsonMapper reads its answers. */
public abstract class PairingRepository {
    public JsonMapper jsonMapper;
}
