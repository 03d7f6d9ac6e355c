// Stand-in for the R8-minified androidx.compose.runtime.internal.ComposableLambdaImpl: hands on to a real
// ComposableLambda, whose block runs the decompiled Java lambda (Function2 / Function3) with the composer wrapped in m0.q_2.
package u0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/** Usable as `@Composable () -> Unit` and `@Composable S.() -> Unit` content by real composables. */
data class d_2(@JvmField val a: ComposableLambda) : (Any?, Any?) -> Any?, (Any?, Any?, Any?) -> Any? {
    constructor(key: Int, tracked: Boolean, block: Any) : this(composableLambdaInstance(key, tracked, Block(block)))

    override fun invoke(p1: Any?, p2: Any?): Any? = a.invoke(p1 as Composer, (p2 as Number).toInt())
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = a.invoke(p1, p2 as Composer, (p3 as Number).toInt())
}

/**
 * The block a real ComposableLambda calls: the Java lambda [b] with the composer as m0.q_2 (also used by u0.i_2).
 * Its arity is [b]'s, so that ComposableLambda's cast to a function type accepts the three-argument block too.
 */
internal data class Block(private val b: Any) : Function2<Composer, Int, Any?>, Function3<Any?, Composer, Int, Any?>,
    kotlin.jvm.internal.FunctionBase<Any?> {
    override val arity get() = if (b is Function3<*, *, *, *>) 3 else 2
    override fun invoke(c: Composer, changed: Int): Any? = (b as (Any?, Any?) -> Any?)(m0.q_2.of(c), changed)
    override fun invoke(p: Any?, c: Composer, changed: Int): Any? = (b as (Any?, Any?, Any?) -> Any?)(p, m0.q_2.of(c), changed)
}
