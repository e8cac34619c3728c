/*
 * Builds the Clojure namespace mirelor.scryptica.compiler.pre when the class is initialized. The
 * static block fills the static fields with resolved vars, keywords, classes and metadata values.
 * load then enters the namespace and binds expandable-form?, dot-method?, undot, wexpand-1,
 * wexpand, the syntax-replace multimethod and preprocess in that order. syntax-replace is built as
 * a MultiFn and then given four methods, keyed by the vector, map and seq interfaces and by
 * :default. Any throwable raised during setup leaves through rethrow$ as the same object.
 */
package mirelor.scryptica.compiler;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.IRef;
import clojure.lang.Keyword;
import clojure.lang.MultiFn;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

import java.util.Arrays;

/**
 * Loading this class defines the namespace mirelor.scryptica.compiler.pre, including the
 * syntax-replace multimethod. Setup runs inside a try because Class.forName throws a checked
 * exception, and a static initializer cannot declare one.
 */
public class pre__init {
    public static final Var nsVar;
    public static final Var inNsVar;
    public static final AFn namespaceSymbol;
    public static final Var withLoadingContextVar;
    public static final Var fnVar;
    public static final Var defnVar;
    public static final Var expandableFormVar;
    public static final Object fileKeyword;
    public static final Object lineKeyword;
    public static final Object expandableFormLine;
    public static final Object arglistsKeyword;
    /**
     * Prints as ([[sym & _]]): one argument, destructured as a sequence whose first item is sym
     * and whose remaining items are ignored.
     */
    public static final Object expandableFormArglists;
    public static final Var dotMethodVar;
    public static final Object dotMethodLine;
    public static final Object dotMethodArglists;
    public static final Var undotVar;
    public static final Object undotLine;
    /**
     * Prints as ([[x y & ys]]): one sequential argument split into its first two items and the
     * rest. Destructuring leaves y nil when fewer than two items are present.
     */
    public static final Object undotArglists;
    public static final Var wexpand1Var;
    public static final Object wexpand1Line;
    public static final Object wexpand1Arglists;
    public static final Var wexpandVar;
    public static final Object wexpandLine;
    public static final Object wexpandArglists;
    public static final Object docKeyword;
    public static final Var defmultiVar;
    public static final Var syntaxReplaceVar;
    public static final Object syntaxReplaceLine;
    /**
     * Used only to put the MultiFn class under :tag in syntax-replace's metadata.
     */
    public static final Object tagKeyword;
    public static final Object multiFnClass;
    /**
     * Serves both as the MultiFn's default dispatch value and as the key of its fallback method,
     * so a dispatch value that matches no other key runs that method.
     */
    public static final Object defaultKeyword;
    public static final Var globalHierarchyVar;
    public static final Var defmethodsVar;
    public static final Var defmethodVar;
    /**
     * Interface classes used as dispatch keys. MultiFn matches through isa?, which accepts a class
     * dispatch value that implements the key's interface.
     */
    public static final Object vectorClass;
    public static final Object mapClass;
    public static final Object seqClass;
    public static final Var preprocessVar;
    public static final Object preprocessLine;
    public static final Object preprocessArglists;
    
    /**
     * in-ns runs first so that *ns* names this namespace before the loading function runs. After
     * that, each var's root is bound and its metadata set, as in the blocks below.
     */
    public static void load() {
        ((IFn)inNsVar.get()).invoke(namespaceSymbol);
        ((IFn)new pre$loading__6309__auto____130()).invoke();
        final Var expandableFormVar = pre__init.expandableFormVar;
        expandableFormVar.bindRoot(new pre$expandable_form_QMARK___133());
        expandableFormVar.setMeta(RT.map(new Object[] { pre__init.fileKeyword, "mirelor/scryptica/compiler/pre.clj", pre__init.lineKeyword, pre__init.expandableFormLine, pre__init.arglistsKeyword, pre__init.expandableFormArglists }));
        final Var dotMethodVar = pre__init.dotMethodVar;
        dotMethodVar.bindRoot(new pre$dot_method_QMARK___141());
        dotMethodVar.setMeta(RT.map(new Object[] { pre__init.fileKeyword, "mirelor/scryptica/compiler/pre.clj", pre__init.lineKeyword, pre__init.dotMethodLine, pre__init.arglistsKeyword, pre__init.dotMethodArglists }));
        final Var undotVar = pre__init.undotVar;
        undotVar.bindRoot(new pre$undot__147());
        undotVar.setMeta(RT.map(new Object[] { pre__init.fileKeyword, "mirelor/scryptica/compiler/pre.clj", pre__init.lineKeyword, pre__init.undotLine, pre__init.arglistsKeyword, pre__init.undotArglists }));
        final Var wexpand1Var = pre__init.wexpand1Var;
        wexpand1Var.bindRoot(new pre$wexpand_1__152());
        wexpand1Var.setMeta(RT.map(new Object[] { pre__init.fileKeyword, "mirelor/scryptica/compiler/pre.clj", pre__init.lineKeyword, pre__init.wexpand1Line, pre__init.arglistsKeyword, pre__init.wexpand1Arglists }));
        final Var wexpandVar = pre__init.wexpandVar;
        wexpandVar.bindRoot(new pre$wexpand__160());
        wexpandVar.setMeta(RT.map(new Object[] { pre__init.fileKeyword, "mirelor/scryptica/compiler/pre.clj", pre__init.lineKeyword, pre__init.wexpandLine, pre__init.arglistsKeyword, pre__init.wexpandArglists, pre__init.docKeyword, "custom macro-expander to avoid some exceptions" }));
        final Var syntaxReplaceVar = pre__init.syntaxReplaceVar;
        // The MultiFn takes its name, a dispatch function, :default as the default dispatch value,
        // and the global-hierarchy var as its hierarchy reference. Var implements IRef, so
        // dispatch reads the hierarchy's current value rather than a copy taken here.
        syntaxReplaceVar.bindRoot(new MultiFn((String) "syntax-replace", (IFn)new pre$fn__164(), pre__init.defaultKeyword, (IRef)(Object)pre__init.globalHierarchyVar));
        // The metadata carries :doc and :tag but no :arglists. The addMethod calls that follow
        // fetch the MultiFn back through the var, so they must come after bindRoot; before it, get
        // would not return a MultiFn and the cast would fail.
        syntaxReplaceVar.setMeta(RT.map(new Object[] { pre__init.fileKeyword, "mirelor/scryptica/compiler/pre.clj", pre__init.lineKeyword, pre__init.syntaxReplaceLine, pre__init.docKeyword, "replaces syntax sugar with function calls\n   eg. [1 2 3] becomes (new Array 1 2 3)", pre__init.tagKeyword, pre__init.multiFnClass }));
        ((MultiFn)pre__init.syntaxReplaceVar.get()).addMethod(pre__init.vectorClass, (IFn)new pre$fn__167());
        ((MultiFn)pre__init.syntaxReplaceVar.get()).addMethod(pre__init.mapClass, (IFn)new pre$fn__170());
        ((MultiFn)pre__init.syntaxReplaceVar.get()).addMethod(pre__init.seqClass, (IFn)new pre$fn__179());
        ((MultiFn)pre__init.syntaxReplaceVar.get()).addMethod(pre__init.defaultKeyword, (IFn)new pre$fn__197());
        // preprocess is bound last; every var here was interned in the static block, so the
        // binding order does not affect lookups through these fields.
        final Var preprocessVar = pre__init.preprocessVar;
        preprocessVar.bindRoot(new pre$preprocess__200());
        preprocessVar.setMeta(RT.map(new Object[] { pre__init.fileKeyword, "mirelor/scryptica/compiler/pre.clj", pre__init.lineKeyword, pre__init.preprocessLine, pre__init.arglistsKeyword, pre__init.preprocessArglists }));
    }
    
    static {
        // RT.var interns the var, creating its namespace if absent. Vars of this namespace
        // therefore exist, still unbound, before load binds them.
        nsVar = RT.var("clojure.core", "ns");
        inNsVar = RT.var("clojure.core", "in-ns");
        // withMeta returns a new symbol carrying the :doc map; Symbol extends AFn, which makes the
        // cast valid.
        namespaceSymbol = (AFn)((IObj)Symbol.create((String)null, "mirelor.scryptica.compiler.pre")).withMeta((IPersistentMap)RT.map(new Object[] { Keyword.intern(Symbol.create((String)null, "doc")), "preprocessing: macroexpansion and symbol substitution" }));
        withLoadingContextVar = (Var)RT.var("clojure.core", "with-loading-context");
        fnVar = (Var)RT.var("clojure.core", "fn");
        defnVar = (Var)RT.var("clojure.core", "defn");
        expandableFormVar = (Var)RT.var("mirelor.scryptica.compiler.pre", "expandable-form?");
        fileKeyword = Keyword.intern(Symbol.create((String)null, "file"));
        lineKeyword = Keyword.intern(Symbol.create((String)null, "line"));
        expandableFormLine = 20;
        arglistsKeyword = Keyword.intern(Symbol.create((String)null, "arglists"));
        // The vector holds one inner vector, so the arglist has a single destructured parameter
        // rather than three separate ones.
        expandableFormArglists = PersistentList.create(Arrays.asList(RT.vector(new Object[] { RT.vector(new Object[] { Symbol.create((String)null, "sym"), Symbol.create((String)null, "&"), Symbol.create((String)null, "_") }) })));
        dotMethodVar = (Var)RT.var("mirelor.scryptica.compiler.pre", "dot-method?");
        dotMethodLine = 28;
        dotMethodArglists = PersistentList.create(Arrays.asList(RT.vector(new Object[] { Symbol.create((String)null, "form") })));
        undotVar = (Var)RT.var("mirelor.scryptica.compiler.pre", "undot");
        undotLine = 35;
        undotArglists = PersistentList.create(Arrays.asList(RT.vector(new Object[] { RT.vector(new Object[] { Symbol.create((String)null, "x"), Symbol.create((String)null, "y"), Symbol.create((String)null, "&"), Symbol.create((String)null, "ys") }) })));
        wexpand1Var = (Var)RT.var("mirelor.scryptica.compiler.pre", "wexpand-1");
        wexpand1Line = 43;
        wexpand1Arglists = PersistentList.create(Arrays.asList(RT.vector(new Object[] { Symbol.create((String)null, "form") })));
        wexpandVar = (Var)RT.var("mirelor.scryptica.compiler.pre", "wexpand");
        wexpandLine = 54;
        wexpandArglists = PersistentList.create(Arrays.asList(RT.vector(new Object[] { Symbol.create((String)null, "form") })));
        docKeyword = Keyword.intern(Symbol.create((String)null, "doc"));
        defmultiVar = (Var)RT.var("clojure.core", "defmulti");
        syntaxReplaceVar = (Var)RT.var("mirelor.scryptica.compiler.pre", "syntax-replace");
        syntaxReplaceLine = 62;
        tagKeyword = Keyword.intern(Symbol.create((String)null, "tag"));
        // The remaining final fields are assigned inside the try. Because the catch always ends in
        // a throw, the compiler still sees every field as definitely assigned when initialization
        // completes normally.
        try {
            // Class.forName declares ClassNotFoundException, which is the reason this block sits
            // inside the try.
            multiFnClass = Class.forName("clojure.lang.MultiFn");
            defaultKeyword = Keyword.intern(Symbol.create((String)null, "default"));
            globalHierarchyVar = (Var)RT.var("clojure.core", "global-hierarchy");
            // RT.var interns the var in mirelor.scryptica.util, creating that namespace if needed;
            // it does not load that namespace's code.
            defmethodsVar = (Var)RT.var("mirelor.scryptica.util", "defmethods");
            defmethodVar = (Var)RT.var("clojure.core", "defmethod");
            vectorClass = Class.forName("clojure.lang.IPersistentVector");
            mapClass = Class.forName("clojure.lang.IPersistentMap");
            seqClass = Class.forName("clojure.lang.ISeq");
            preprocessVar = (Var)RT.var("mirelor.scryptica.compiler.pre", "preprocess");
            preprocessLine = 110;
            preprocessArglists = PersistentList.create(Arrays.asList(RT.vector(new Object[] { Symbol.create((String)null, "form") })));
            // pushNS pushes a thread binding of the current namespace, so in-ns inside load
            // changes only this thread's binding. The finally block pops it even when load throws.
            clojure.lang.Compiler.pushNS();
            try {
                load();
            }
            finally {
                Var.popThreadBindings();
            }
        }
        catch (Throwable undeclared) {
            // Catches Throwable, so failures from load as well as from the lookups above pass
            // through rethrow$. The throw keyword is never reached, but it tells the compiler the
            // block ends abruptly. Once a non-Error throwable escapes a static initializer, the
            // JVM wraps it in ExceptionInInitializerError.
            throw rethrow$(undeclared);
        }
    }

    // rethrows any throwable unchanged without declaring it as checked
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, so no checked exception has to be
        // declared. The cast to T is erased at run time, so the original throwable is what
        // actually propagates.
        throw (T) thrown;
    }
}
