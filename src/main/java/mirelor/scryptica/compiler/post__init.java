/*
 * Builds the Clojure namespace mirelor.scryptica.compiler.post when the class is initialized. The
 * static block resolves vars, keywords, source positions and arglists into static fields. load
 * then enters the namespace, runs its loading function and binds is-node?, merge-dos,
 * merge-all-dos, add-namespaces, enclose, find-defs, resolve-vars and postprocess in that order,
 * each to a new instance of its own function class. The run happens inside a pushed namespace
 * binding that is popped afterwards, so the caller's current namespace is left as it was.
 */
package mirelor.scryptica.compiler;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

import java.util.Arrays;

/**
 * Loading this class defines the namespace mirelor.scryptica.compiler.post. The static block
 * assigns every field in order and only then calls load, because load reads those fields and a
 * null one would fail there.
 */
public class post__init {
    public static final Var nsVar;
    public static final Var inNsVar;
    /**
     * Namespace name as a symbol whose metadata holds a :doc string; load passes it to in-ns.
     */
    public static final AFn namespaceSymbol;
    public static final Var withLoadingContextVar;
    public static final Var fnVar;
    public static final Var defnVar;
    public static final Var isNodeVar;
    /**
     * Interned keywords are shared instances, so the :file, :line, :arglists and :doc fields below
     * act as the keys in every metadata map that load builds.
     */
    public static final Object fileKeyword;
    public static final Object lineKeyword;
    /**
     * Value stored under :line in is-node?'s metadata; each *Line field below plays the same role
     * for its own var.
     */
    public static final Object isNodeLine;
    public static final Object arglistsKeyword;
    /**
     * Value for :arglists, a list holding one vector per arity; is-node? has one arity, printed as
     * ([key node]).
     */
    public static final Object isNodeArglists;
    public static final Object docKeyword;
    public static final Var mergeDosVar;
    public static final Object mergeDosLine;
    public static final Object mergeDosArglists;
    public static final Var mergeAllDosVar;
    public static final Object mergeAllDosLine;
    public static final Object mergeAllDosArglists;
    public static final Var addNamespacesVar;
    public static final Object addNamespacesLine;
    public static final Object addNamespacesArglists;
    public static final Var encloseVar;
    public static final Object encloseLine;
    public static final Object encloseArglists;
    public static final Var findDefsVar;
    public static final Object findDefsLine;
    public static final Object findDefsArglists;
    public static final Var resolveVarsVar;
    public static final Object resolveVarsLine;
    public static final Object resolveVarsArglists;
    public static final Var postprocessVar;
    public static final Object postprocessLine;
    public static final Object postprocessArglists;
    
    /**
     * in-ns runs first so that *ns* names this namespace before the loading function runs. The var
     * bindings after it do not depend on *ns*, because each field already holds a var interned in
     * this namespace.
     */
    public static void load() {
        ((IFn)inNsVar.get()).invoke(namespaceSymbol);
        ((IFn)new post$loading__6309__auto____549()).invoke();
        // Each block binds the var's root to a fresh function object and then sets its metadata.
        // setMeta replaces any earlier metadata, so keys left out of these maps are not kept.
        final Var isNodeVar = post__init.isNodeVar;
        isNodeVar.bindRoot(new post$is_node_QMARK___551());
        // The array alternates keys and values, so eight elements give four entries. Only
        // is-node?, add-namespaces and enclose get a fourth :doc entry; the other maps stop after
        // :arglists.
        isNodeVar.setMeta(RT.map(new Object[] { post__init.fileKeyword, "mirelor/scryptica/compiler/post.clj", post__init.lineKeyword, post__init.isNodeLine, post__init.arglistsKeyword, post__init.isNodeArglists, post__init.docKeyword, "convenience for checking ast nodes" }));
        final Var mergeDosVar = post__init.mergeDosVar;
        mergeDosVar.bindRoot(new post$merge_dos__556());
        mergeDosVar.setMeta(RT.map(new Object[] { post__init.fileKeyword, "mirelor/scryptica/compiler/post.clj", post__init.lineKeyword, post__init.mergeDosLine, post__init.arglistsKeyword, post__init.mergeDosArglists }));
        final Var mergeAllDosVar = post__init.mergeAllDosVar;
        mergeAllDosVar.bindRoot(new post$merge_all_dos__565());
        mergeAllDosVar.setMeta(RT.map(new Object[] { post__init.fileKeyword, "mirelor/scryptica/compiler/post.clj", post__init.lineKeyword, post__init.mergeAllDosLine, post__init.arglistsKeyword, post__init.mergeAllDosArglists }));
        final Var addNamespacesVar = post__init.addNamespacesVar;
        addNamespacesVar.bindRoot(new post$add_namespaces__569());
        addNamespacesVar.setMeta(RT.map(new Object[] { post__init.fileKeyword, "mirelor/scryptica/compiler/post.clj", post__init.lineKeyword, post__init.addNamespacesLine, post__init.arglistsKeyword, post__init.addNamespacesArglists, post__init.docKeyword, "used by defscrypt to add namespaces to def forms" }));
        final Var encloseVar = post__init.encloseVar;
        encloseVar.bindRoot(new post$enclose__575());
        encloseVar.setMeta(RT.map(new Object[] { post__init.fileKeyword, "mirelor/scryptica/compiler/post.clj", post__init.lineKeyword, post__init.encloseLine, post__init.arglistsKeyword, post__init.encloseArglists, post__init.docKeyword, "wraps top level code in a lambda to avoid polluting\n   the namespace. Leaves def forms untouched." }));
        final Var findDefsVar = post__init.findDefsVar;
        findDefsVar.bindRoot(new post$find_defs__578());
        findDefsVar.setMeta(RT.map(new Object[] { post__init.fileKeyword, "mirelor/scryptica/compiler/post.clj", post__init.lineKeyword, post__init.findDefsLine, post__init.arglistsKeyword, post__init.findDefsArglists }));
        final Var resolveVarsVar = post__init.resolveVarsVar;
        resolveVarsVar.bindRoot(new post$resolve_vars__601());
        resolveVarsVar.setMeta(RT.map(new Object[] { post__init.fileKeyword, "mirelor/scryptica/compiler/post.clj", post__init.lineKeyword, post__init.resolveVarsLine, post__init.arglistsKeyword, post__init.resolveVarsArglists }));
        final Var postprocessVar = post__init.postprocessVar;
        postprocessVar.bindRoot(new post$postprocess__608());
        // postprocess is bound last. Every var here is interned before load starts, so a function
        // that refers to another var through a field still finds it, whatever the binding order.
        postprocessVar.setMeta(RT.map(new Object[] { post__init.fileKeyword, "mirelor/scryptica/compiler/post.clj", post__init.lineKeyword, post__init.postprocessLine, post__init.arglistsKeyword, post__init.postprocessArglists }));
    }
    
    static {
        // RT.var interns the var, creating the namespace if it is absent. Vars of this namespace
        // therefore exist, still unbound, before load binds them.
        nsVar = RT.var("clojure.core", "ns");
        inNsVar = RT.var("clojure.core", "in-ns");
        // withMeta returns a new symbol carrying the :doc map rather than changing the original;
        // Symbol extends AFn, which makes the cast to the field's type valid.
        namespaceSymbol = (AFn)((IObj)Symbol.create((String)null, "mirelor.scryptica.compiler.post")).withMeta((IPersistentMap)RT.map(new Object[] { Keyword.intern(Symbol.create((String)null, "doc")), "ast post-processing: removal of redundant nodes, symbol table\n   construction and namespace utilities." }));
        withLoadingContextVar = (Var)RT.var("clojure.core", "with-loading-context");
        fnVar = (Var)RT.var("clojure.core", "fn");
        defnVar = (Var)RT.var("clojure.core", "defn");
        isNodeVar = (Var)RT.var("mirelor.scryptica.compiler.post", "is-node?");
        fileKeyword = Keyword.intern(Symbol.create((String)null, "file"));
        lineKeyword = Keyword.intern(Symbol.create((String)null, "line"));
        // An int literal autoboxed to Integer; it becomes the :line value in is-node?'s metadata.
        isNodeLine = 18;
        arglistsKeyword = Keyword.intern(Symbol.create((String)null, "arglists"));
        // Wraps a one-element vector list in a PersistentList, giving ([key node]) for is-node?.
        // The other *Arglists fields are built the same way with their own parameter symbols.
        isNodeArglists = PersistentList.create(Arrays.asList(RT.vector(new Object[] { Symbol.create((String)null, "key"), Symbol.create((String)null, "node") })));
        docKeyword = Keyword.intern(Symbol.create((String)null, "doc"));
        mergeDosVar = (Var)RT.var("mirelor.scryptica.compiler.post", "merge-dos");
        mergeDosLine = 25;
        mergeDosArglists = PersistentList.create(Arrays.asList(RT.vector(new Object[] { Symbol.create((String)null, "node") })));
        mergeAllDosVar = (Var)RT.var("mirelor.scryptica.compiler.post", "merge-all-dos");
        mergeAllDosLine = 40;
        mergeAllDosArglists = PersistentList.create(Arrays.asList(RT.vector(new Object[] { Symbol.create((String)null, "root") })));
        addNamespacesVar = (Var)RT.var("mirelor.scryptica.compiler.post", "add-namespaces");
        addNamespacesLine = 44;
        addNamespacesArglists = PersistentList.create(Arrays.asList(RT.vector(new Object[] { Symbol.create((String)null, "ns"), Symbol.create((String)null, "form") })));
        encloseVar = (Var)RT.var("mirelor.scryptica.compiler.post", "enclose");
        encloseLine = 51;
        encloseArglists = PersistentList.create(Arrays.asList(RT.vector(new Object[] { Symbol.create((String)null, "form") })));
        findDefsVar = (Var)RT.var("mirelor.scryptica.compiler.post", "find-defs");
        findDefsLine = 59;
        findDefsArglists = PersistentList.create(Arrays.asList(RT.vector(new Object[] { Symbol.create((String)null, "nodes") })));
        resolveVarsVar = (Var)RT.var("mirelor.scryptica.compiler.post", "resolve-vars");
        resolveVarsLine = 68;
        // resolve-vars is the only function here, besides is-node?, whose single arity takes two
        // parameters: [node-map asts].
        resolveVarsArglists = PersistentList.create(Arrays.asList(RT.vector(new Object[] { Symbol.create((String)null, "node-map"), Symbol.create((String)null, "asts") })));
        postprocessVar = (Var)RT.var("mirelor.scryptica.compiler.post", "postprocess");
        postprocessLine = 79;
        postprocessArglists = PersistentList.create(Arrays.asList(RT.vector(new Object[] { Symbol.create((String)null, "form") })));
        // pushNS pushes a thread binding of the current namespace, so the in-ns call inside load
        // changes only this thread's binding. The finally block pops it even when load throws,
        // restoring the namespace that was current before.
        clojure.lang.Compiler.pushNS();
        try {
            load();
        }
        finally {
            Var.popThreadBindings();
        }
    }
}
