package runtime;

/**
 * The checks of {@link app.util.Checks}, under the name ProofImageStore uses.
 */
public final class Checks extends app.util.Checks {
}
