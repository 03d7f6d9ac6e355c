// Stand-ins for the R8-minified Compose runtime tooling types PhotoUtils reads (ComposeStackTrace, its frames and
// DiagnosticComposeException). The 1.9 runtime's own classes have other shapes (no group key), so these only hold
// the fields the code reads.
package z0

/** ComposeStackTrace: a = frames. */
class a_2(@JvmField val a: List<b_2>)

/** ComposeStackTraceFrame: a = groupKey. */
class b_2(@JvmField val a: Int)

/** DiagnosticComposeException(trace). */
class f_2(@JvmField val a: a_2) : RuntimeException()
