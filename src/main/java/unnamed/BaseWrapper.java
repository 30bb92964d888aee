package unnamed;

/**
 * Declares no members; everything comes from AppCact.
 */
public abstract class BaseWrapper extends AppCact {

}
