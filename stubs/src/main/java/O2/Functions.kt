// Stand-ins for the R8-minified Kotlin function types (kotlin.jvm.functions.Function0..Function3).
// Each is the real function type, so an instance written in Java can be handed to the real libraries
// as a Kotlin lambda: invoke() hands on to the minified method name the decompiled code implements.
package O2

/** kotlin.jvm.functions.Function0: `a()` is `invoke()`. */
interface a_2 : Function0<Any?> {
    fun a(): Any?
    override fun invoke(): Any? = a()
}

/** kotlin.jvm.functions.Function1: the name `invoke` survived minification. */
interface c_2 : Function1<Any?, Any?>

/** kotlin.jvm.functions.Function2: `e(p1, p2)` is `invoke(p1, p2)`. */
interface e_2 : Function2<Any?, Any?, Any?> {
    fun e(p1: Any?, p2: Any?): Any?
    override fun invoke(p1: Any?, p2: Any?): Any? = e(p1, p2)
}

/** kotlin.jvm.functions.Function3: `c(p1, p2, p3)` is `invoke(p1, p2, p3)`. */
interface f_2 : Function3<Any?, Any?, Any?, Any?> {
    fun c(p1: Any?, p2: Any?, p3: Any?): Any?
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = c(p1, p2, p3)
}
