// Stand-in for the R8-minified kotlin.jvm.internal.FunctionReferenceImpl (base of callable references). The real class
// implements the raw kotlin.Function, which javac cannot join with the O2 function types its Java subclasses
// implement, so this one keeps only what they use: the constructors and the bound receiver.
package P2;

public class h_2 {
    protected final Object receiver;

    public h_2(int arity, Class owner, String name, String signature, int flags) {
        this(arity, null, owner, name, signature, flags);
    }

    public h_2(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        this.receiver = receiver;
    }
}
