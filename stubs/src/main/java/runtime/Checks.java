// Stand-in for kotlin.jvm.internal.Intrinsics under the name the decompiled ProofImageStore imports: app.util.Checks.
package runtime;

/**
 * The checks of {@link app.util.Checks}, under the name ProofImageStore uses.
 */
public final class Checks extends app.util.Checks {
}
