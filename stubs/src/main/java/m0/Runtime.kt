// Stand-ins for the R8-minified Compose runtime types (androidx.compose.runtime): the Composer (q_2) and what the
// decompiled code reads from it, the state types, and the collectAsState / produceState coroutine blocks.
@file:Suppress("SEALED_INHERITOR_IN_DIFFERENT_MODULE", "SEALED_INHERITOR_IN_DIFFERENT_PACKAGE", "UNCHECKED_CAST")
@file:OptIn(InternalComposeApi::class)

package m0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.State
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

/**
 * Composer (ComposerImpl): hands every call on to the real composer. Q (inserting) and R (compositeKeyHashCode) are
 * read as fields, so each minified call that can move them refreshes them; P_3 is applyCoroutineContext.
 */
class q_2 private constructor(private val c: Composer) : Composer by c {
    @JvmField var Q = false
    @JvmField var R = 0L
    @JvmField val P_3: CoroutineContext = c.applyCoroutineContext

    init { sync() }

    private fun sync() {
        Q = c.inserting
        R = c.compositeKeyHashCode
    }

    fun Y(key: Int) { c.startRestartGroup(key); sync() }
    fun s(): n0_2? = c.endRestartGroup().also { sync() }?.let { n0_2(it) }
    fun A(): Boolean = c.skipping
    fun R() { c.skipToGroupEnd(); sync() }
    fun W(key: Int) { c.startReplaceGroup(key); sync() }
    fun X(key: Int) { c.startReplaceableGroup(key); sync() }
    /** The private end(isNode): endNode() for true, endReplaceGroup()/endReplaceableGroup()/endMovableGroup() for false. */
    fun q(isNode: Boolean) { if (isNode) c.endNode() else c.endReplaceGroup(); sync() }
    /** The private start(key, objectKey, kind, data), only called as startMovableGroup (kind 0, data null). */
    fun S(key: Int, objectKey: Any?, kind: Int, data: Any?) { c.startMovableGroup(key, objectKey); sync() }
    fun T() { c.startDefaults(); sync() }
    fun y(): Boolean = c.defaultsInvalid
    fun r() { c.endDefaults(); sync() }
    /** rememberedValue(), with Composer.Empty answered as l_2.a (the Java compares against that). */
    fun L(): Any? = c.rememberedValue().let { if (it === Composer.Empty) l_2.a else it }
    fun g0(value: Any?) = c.updateRememberedValue(value)
    fun h(value: Any?): Boolean = c.changedInstance(value)
    fun f(value: Any?): Boolean = c.changed(value)
    fun g(value: Boolean): Boolean = c.changed(value)
    fun d(value: Int): Boolean = c.changed(value)
    fun e(value: Long): Boolean = c.changed(value)
    fun c(value: Float): Boolean = c.changed(value)
    fun j(key: CompositionLocal<*>): Any? = c.consume(key)
    fun l(): i0_2 = i0_2(c.currentCompositionLocalMap)
    fun Z() { c.startReusableNode(); sync() }
    fun k(factory: Function0<*>) = c.createNode(factory)
    fun j0() = c.useNode()

    companion object {
        @JvmStatic
        fun of(composer: Composer): q_2 = composer as? q_2 ?: q_2(composer)
    }
}

/** RecomposeScopeImpl as endRestartGroup returns it: the restart block the Java stores in [d] runs on the real scope. */
class n0_2(scope: ScopeUpdateScope) {
    @JvmField var d: ((Any?, Any?) -> Any?)? = null

    init { scope.updateScope { composer, changed -> d?.invoke(q_2.of(composer), changed) } }
}

/** Type of the Composer.Empty sentinel as the Java declares it (the real one is a plain Object). */
object f_2

/** Composer.Companion: [a] stands for Composer.Empty; q_2.L() answers it where the real composer answers Empty. */
object l_2 {
    @JvmField val a: f_2 = f_2
}

/** CompositionLocalMap as currentCompositionLocalMap returns it; m0.i_2.w hands the real map [a] to the node. */
class i0_2(@JvmField val a: CompositionLocalMap)

/** State. */
interface V0 : State<Any?>

/** MutableState. */
interface e0_2 : MutableState<Any?>, V0

/** What mutableStateOf returns: hands every call on to the real snapshot state. */
class V_2(state: MutableState<Any?>) : e0_2, MutableState<Any?> by state

/** collectAsState's producer (SnapshotFlow collectAsState$1$1): collects the flow into the produced state. */
class R0_2(context: CoroutineContext, flow: Flow<*>, completion: Any?) : (Any?, Any?) -> Any? {
    private val body: suspend ProduceStateScope<Any?>.() -> Unit = { withContext(context) { flow.collect { value = it } } }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        body.startCoroutineUninterceptedOrReturn(p1 as ProduceStateScope<Any?>, p2 as Continuation<Unit>)
}

/** produceState's LaunchedEffect block (ProduceState produceState$N$1): runs the producer on the result state. */
class O0_2(producer: (Any?, Any?) -> Any?, result: V_2, completion: Any?) : (Any?, Any?) -> Any? {
    private val body: suspend CoroutineScope.() -> Unit = {
        (producer as suspend ProduceStateScope<Any?>.() -> Unit)(ProduceScope(result, coroutineContext))
    }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        body.startCoroutineUninterceptedOrReturn(p1 as CoroutineScope, p2 as Continuation<Unit>)
}

/** ProduceStateScopeImpl (not reachable outside the runtime). */
private class ProduceScope(state: MutableState<Any?>, override val coroutineContext: CoroutineContext) :
    ProduceStateScope<Any?>, MutableState<Any?> by state {
    override suspend fun awaitDispose(onDispose: () -> Unit): Nothing = try { awaitCancellation() } finally { onDispose() }
}
