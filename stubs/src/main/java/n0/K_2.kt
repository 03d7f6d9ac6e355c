// Stand-in for the R8-minified androidx.compose.runtime.changelist.Operations (Kotlin-internal): only the fields
// PhotoUtils.setTopValue/setTopPair use. a = opCodes, b = opCodesSize, e = objectArgs, f = objectArgsSize.
package n0

class K_2(@JvmField var a: Array<Op>, @JvmField var b: Int, @JvmField var e: Array<Any?>, @JvmField var f: Int) {
    /** Operation: b = objects (its object-argument count). */
    class Op(@JvmField val b: Int)
}
