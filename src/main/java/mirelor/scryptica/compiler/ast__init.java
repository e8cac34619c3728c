/*
 * Sets up a Clojure namespace when the class is first initialized. Every var, keyword, symbol and
 * class the namespace needs is first interned into a static field. The code then switches into the
 * namespace and binds the root of each of its own vars to a function object or a literal set, with
 * file, :line, :arglists and :doc metadata. Two multimethods are created over the global hierarchy
 * and given their cases: build, keyed by classes and null, and build-list, keyed by keywords. The
 * order is fixed: fields first, then load() runs under a pushed *ns* binding, and each multimethod
 * is bound before any case is added.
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
 * Static initializer for the mirelor.scryptica.compiler.ast namespace. The JVM runs it once per
 * class loader, on first use of the class; it resolves every var, keyword and class it needs, then
 * calls load() to bind roots, attach metadata and register multimethod cases. A non-Error thrown
 * here reaches callers wrapped in ExceptionInInitializerError, and the class stays unusable in
 * that loader afterwards.
 */
public class ast__init {
    
    /**
     * RT.var interns the named var in its namespace, creating both if absent, but does not bind or
     * load anything. These fields are only handles until load() or other code gives them roots.
     */
    public static final Var VAR_NS = (Var) RT.var("clojure.core", "ns");
    public static final Var VAR_IN_NS = (Var) RT.var("clojure.core", "in-ns");
    /**
     * load() hands this exact symbol to in-ns, so its :doc metadata travels with the namespace
     * name.
     */
    public static final AFn NS_SYMBOL = (AFn) ((IObj) Symbol.create(null, "mirelor.scryptica.compiler.ast")).withMeta((IPersistentMap) RT.map(new Object[]{Keyword.intern(Symbol.create(null, "doc")), "functions for processing clojure special forms\n   into javascript asts"}));
    public static final Var VAR_WITH_LOADING_CONTEXT = (Var) RT.var("clojure.core", "with-loading-context");
    public static final Var VAR_FN = (Var) RT.var("clojure.core", "fn");
    public static final Var VAR_DECLARE = (Var) RT.var("clojure.core", "declare");
    public static final Var VAR_BUILD_LIST = (Var) RT.var("mirelor.scryptica.compiler.ast", "build-list");
    /**
     * Keywords are interned, so each field is the same object as any :file or :line keyword read
     * from source, and metadata maps built from them compare equal to read ones.
     */
    public static final Object KW_FILE = Keyword.intern(Symbol.create(null, "file"));
    public static final Object KW_LINE = Keyword.intern(Symbol.create(null, "line"));
    /**
     * Boxed once as an Integer. load() uses it as the :line value in build-list's early metadata;
     * each LINE_ field is likewise the :line of exactly one var's metadata map.
     */
    public static final Object LINE_25 = 25;
    public static final Var VAR_DEFVAR = (Var) RT.var("clojure.contrib.def", "defvar");
    public static final Var VAR_SPECIAL_FORM_P = (Var) RT.var("mirelor.scryptica.compiler.ast", "special-form?");
    public static final Object LINE_27 = 27;
    public static final Object KW_DOC = Keyword.intern(Symbol.create(null, "doc"));
    /**
     * Read as a set literal at class init. Its 14 symbols are all distinct, so reading succeeds; a
     * repeated element would make the reader throw. As the root of special-form?, the set is
     * called as a function and returns the symbol when present and nil otherwise. For example,
     * (special-form? 'if) gives if, and (special-form? 'let) gives nil because only let* is a
     * member.
     */
    public static final AFn SPECIAL_FORMS_SET = (AFn) RT.readString("#{new var set! recur . do fn* throw case let* aget loop* if def}");
    public static final Var VAR_INLINE_FORM_P = (Var) RT.var("mirelor.scryptica.compiler.ast", "inline-form?");
    public static final Object LINE_31 = 31;
    /**
     * Also 14 distinct symbols, bound as inline-form?'s root so that a call tests membership.
     * (inline-form? '+) returns +, while (inline-form? 'str) returns nil.
     */
    public static final AFn INLINE_FORMS_SET = (AFn) RT.readString("#{== instance? + * - / < = > >= <= mod type not}");
    public static final Var VAR_DEFN_PRIVATE = (Var) RT.var("clojure.core", "defn-");
    public static final Var VAR_DEFN = (Var) RT.var("clojure.core", "defn");
    public static final Var VAR_HAS_RECUR_STAR = (Var) RT.var("mirelor.scryptica.compiler.ast", "*has-recur?");
    public static final Object LINE_37 = 37;
    public static final Object KW_ARGLISTS = Keyword.intern(Symbol.create(null, "arglists"));
    /**
     * An arglists value has the shape defn records: a list of parameter vectors. Here there is one
     * arity whose single parameter is named node.
     */
    public static final Object ARGLISTS_NODE = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.create(null, "node")})}));
    public static final Object KW_PRIVATE = Keyword.intern(Symbol.create(null, "private"));
    public static final Var VAR_HAS_RECUR_P = (Var) RT.var("mirelor.scryptica.compiler.ast", "has-recur?");
    public static final Object LINE_45 = 45;
    public static final Object ARGLISTS_FN_TAIL = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.create(null, "fn-tail")})}));
    public static final Var VAR_AST = (Var) RT.var("mirelor.scryptica.compiler.ast", "ast");
    public static final Object LINE_51 = 51;
    /**
     * One arity with a fixed sig parameter; the & collects any further arguments into content.
     */
    public static final Object ARGLISTS_SIG_CONTENT = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.create(null, "sig"), Symbol.create(null, "&"), Symbol.create(null, "content")})}));
    public static final Var VAR_TRACE = (Var) RT.var("mirelor.scryptica.compiler.ast", "trace");
    public static final Object LINE_56 = 56;
    /**
     * trace is described with two parameters, sym and val.
     */
    public static final Object ARGLISTS_SYM_VAL = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.create(null, "sym"), Symbol.create(null, "val")})}));
    public static final Var VAR_TRACE_C = (Var) RT.var("mirelor.scryptica.compiler.ast", "trace-c");
    public static final Object LINE_61 = 61;
    /**
     * trace-c is described with two parameters, opts and expr, in that order.
     */
    public static final Object ARGLISTS_OPTS_EXPR = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.create(null, "opts"), Symbol.create(null, "expr")})}));
    public static final Var VAR_GEN_ALIASES = (Var) RT.var("mirelor.scryptica.compiler.ast", "gen-aliases");
    public static final Object LINE_68 = 68;
    public static final Object ARGLISTS_BINDINGS = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.create(null, "bindings")})}));
    public static final Var VAR_ALIAS_BIND = (Var) RT.var("mirelor.scryptica.compiler.ast", "alias-bind");
    public static final Object LINE_81 = 81;
    /**
     * One arity whose single parameter is itself a destructuring vector. The described function
     * takes one whole form, such as (let* [a 1 b 2] body), and splits it into head, bindings and
     * body. That is one more level of vector nesting than ARGLISTS_BINDINGS.
     */
    public static final Object ARGLISTS_HEAD_BINDINGS = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{RT.vector(new Object[]{Symbol.create(null, "head"), Symbol.create(null, "bindings"), Symbol.create(null, "&"), Symbol.create(null, "body")})})}));
    public static final Var VAR_AST_BINDING = (Var) RT.var("mirelor.scryptica.compiler.ast", "ast-binding");
    public static final Object LINE_93 = 93;
    public static final Object ARGLISTS_BS = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.create(null, "bs")})}));
    public static final Var VAR_AST_SET = (Var) RT.var("mirelor.scryptica.compiler.ast", "ast-set!");
    public static final Object LINE_98 = 98;
    public static final Object ARGLISTS_SET_BS = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.create(null, "bs")})}));
    public static final Var VAR_AST_DO = (Var) RT.var("mirelor.scryptica.compiler.ast", "ast-do");
    public static final Object LINE_103 = 103;
    public static final Object ARGLISTS_COLL = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.create(null, "coll")})}));
    public static final Var VAR_DEFMULTI = (Var) RT.var("clojure.core", "defmulti");
    public static final Var VAR_BUILD = (Var) RT.var("mirelor.scryptica.compiler.ast", "build");
    public static final Object LINE_108 = 108;
    public static final Object KW_TAG = Keyword.intern(Symbol.create(null, "tag"));
    /**
     * Blank finals from here on are assigned inside the static block's try. Class.forName there
     * throws the checked ClassNotFoundException. Java requires each of these fields to be assigned
     * exactly once on the normal path.
     */
    public static final Object CLASS_MULTIFN;
    public static final Object ARGLISTS_BUILD_FORM;
    public static final Object KW_DEFAULT;
    /**
     * Holds the global-hierarchy var itself, not its value. MultiFn takes it as an IRef and derefs
     * it when dispatching, so derive calls made later are seen without rebuilding the multimethod.
     */
    public static final Var VAR_GLOBAL_HIERARCHY;
    public static final Var VAR_DEFMETHODS;
    public static final Var VAR_DEFMETHOD;
    public static final Object CLASS_ISEQ;
    public static final Object CLASS_IPERSISTENT_MAP;
    public static final Object CLASS_SYMBOL;
    public static final Object CLASS_KEYWORD;
    public static final Object CLASS_RATIO;
    public static final Object CLASS_OBJECT;
    public static final Var VAR_BUILD_DO;
    public static final Object LINE_170;
    public static final Object ARGLISTS_FORMS_OPTS;
    public static final Var VAR_TRACE_ALIASES;
    public static final Object LINE_180;
    public static final Object ARGLISTS_BINDING_ALIASES;
    public static final Var VAR_VARIADIC_P;
    public static final Object LINE_191;
    public static final Object ARGLISTS_ARGVEC;
    public static final Var VAR_PARSE_ARGS;
    public static final Object LINE_196;
    public static final Object ARGLISTS_ARGVEC_ASYM;
    public static final Var VAR_GET_ARITY;
    public static final Object LINE_219;
    public static final Object ARGLISTS_ARGVEC_AMP;
    public static final Var VAR_MAKE_DISPATCH_LIST;
    public static final Object LINE_230;
    public static final Object ARGLISTS_TAILS_LSYM;
    public static final Var VAR_GEN_FN;
    public static final Object LINE_244;
    public static final Object ARGLISTS_TAILS;
    public static final Var VAR_GEN_FN_SIMPLE;
    public static final Object LINE_282;
    public static final Object ARGLISTS_ARGS_AS;
    public static final Object LINE_305;
    /**
     * The same Class object as CLASS_MULTIFN. It becomes the :tag of build-list's var, so Clojure
     * code calling methods on that value can resolve them against MultiFn without reflection.
     */
    public static final Object CLASS_MULTIFN_TAG;
    /**
     * RT.var returns the one interned var for a name, so this is the same var as
     * VAR_GLOBAL_HIERARCHY. Both multimethods therefore read the same hierarchy.
     */
    public static final Var VAR_GLOBAL_HIERARCHY_DISPATCH;
    public static final Object KW_INDEX;
    public static final Object KW_AGET;
    public static final Object KW_IF;
    public static final Object KW_DO;
    public static final Object KW_LET_STAR;
    public static final Object KW_LOOP_STAR;
    public static final Object KW_RECUR;
    public static final Object KW_FN_STAR;
    public static final Object KW_THROW;
    public static final Object KW_DEF;
    public static final Object KW_SET_BANG;
    public static final Object KW_NEW;
    public static final Object KW_CASE;
    public static final Object KW_DOT;
    public static final Object KW_CALL;
    public static final Object KW_INLINE;

    static {
        // Everything from the first Class.forName to the end of load() sits in one try, so any
        // failure, ClassNotFoundException included, reaches the single catch below.
        try {
            CLASS_MULTIFN = Class.forName("clojure.lang.MultiFn");
            ARGLISTS_BUILD_FORM = ((IObj) PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.create(null, "form")}), RT.vector(new Object[]{Symbol.create(null, "form"), Symbol.create(null, "options")})}))).withMeta((IPersistentMap) RT.map(new Object[]{Keyword.intern(Symbol.create(null, "line")), 115}));
            KW_DEFAULT = Keyword.intern(Symbol.create(null, "default"));
            VAR_GLOBAL_HIERARCHY = (Var) RT.var("clojure.core", "global-hierarchy");
            VAR_DEFMETHODS = (Var) RT.var("mirelor.scryptica.util", "defmethods");
            VAR_DEFMETHOD = (Var) RT.var("clojure.core", "defmethod");
            CLASS_ISEQ = Class.forName("clojure.lang.ISeq");
            CLASS_IPERSISTENT_MAP = Class.forName("clojure.lang.IPersistentMap");
            CLASS_SYMBOL = Class.forName("clojure.lang.Symbol");
            CLASS_KEYWORD = Class.forName("clojure.lang.Keyword");
            CLASS_RATIO = Class.forName("clojure.lang.Ratio");
            CLASS_OBJECT = Class.forName("java.lang.Object");
            VAR_BUILD_DO = (Var) RT.var("mirelor.scryptica.compiler.ast", "build-do");
            LINE_170 = 170;
            ARGLISTS_FORMS_OPTS = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.create(null, "forms"), Symbol.create(null, "opts")})}));
            VAR_TRACE_ALIASES = (Var) RT.var("mirelor.scryptica.compiler.ast", "trace-aliases");
            LINE_180 = 180;
            // Two arities, [binding] and [aliases exprs].
            ARGLISTS_BINDING_ALIASES = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.create(null, "binding")}), RT.vector(new Object[]{Symbol.create(null, "aliases"), Symbol.create(null, "exprs")})}));
            VAR_VARIADIC_P = (Var) RT.var("mirelor.scryptica.compiler.ast", "variadic?");
            LINE_191 = 191;
            ARGLISTS_ARGVEC = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.create(null, "argvec")})}));
            VAR_PARSE_ARGS = (Var) RT.var("mirelor.scryptica.compiler.ast", "parse-args");
            LINE_196 = 196;
            // parse-args is described with two parameters, an argument vector and asym.
            ARGLISTS_ARGVEC_ASYM = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.create(null, "argvec"), Symbol.create(null, "asym")})}));
            VAR_GET_ARITY = (Var) RT.var("mirelor.scryptica.compiler.ast", "get-arity");
            LINE_219 = 219;
            // One parameter destructured: its first element is bound to argvec, and any further
            // elements go to _.
            ARGLISTS_ARGVEC_AMP = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{RT.vector(new Object[]{Symbol.create(null, "argvec"), Symbol.create(null, "&"), Symbol.create(null, "_")})})}));
            VAR_MAKE_DISPATCH_LIST = (Var) RT.var("mirelor.scryptica.compiler.ast", "make-dispatch-list");
            LINE_230 = 230;
            ARGLISTS_TAILS_LSYM = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.create(null, "tails"), Symbol.create(null, "lsym")})}));
            VAR_GEN_FN = (Var) RT.var("mirelor.scryptica.compiler.ast", "gen-fn");
            LINE_244 = 244;
            ARGLISTS_TAILS = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.create(null, "tails")})}));
            VAR_GEN_FN_SIMPLE = (Var) RT.var("mirelor.scryptica.compiler.ast", "gen-fn-simple");
            LINE_282 = 282;
            // One parameter destructured into args and body, with :as keeping the whole form as
            // tail. For example, ([a b] (+ a b)) gives args [a b], body ((+ a b)) and tail the
            // full list.
            ARGLISTS_ARGS_AS = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{RT.vector(new Object[]{Symbol.create(null, "args"), Symbol.create(null, "&"), Symbol.create(null, "body"), Keyword.intern(Symbol.create(null, "as")), Symbol.create(null, "tail")})})}));
            LINE_305 = 305;
            CLASS_MULTIFN_TAG = Class.forName("clojure.lang.MultiFn");
            VAR_GLOBAL_HIERARCHY_DISPATCH = (Var) RT.var("clojure.core", "global-hierarchy");
            // A namespace-qualified keyword is never equal to a plain :index. The same holds for
            // ::call and ::inline, so these keys stay distinct from the plain keywords named after
            // special forms.
            KW_INDEX = Keyword.intern(Symbol.create("mirelor.scryptica.compiler.ast", "index"));
            KW_AGET = Keyword.intern(Symbol.create(null, "aget"));
            KW_IF = Keyword.intern(Symbol.create(null, "if"));
            KW_DO = Keyword.intern(Symbol.create(null, "do"));
            KW_LET_STAR = Keyword.intern(Symbol.create(null, "let*"));
            KW_LOOP_STAR = Keyword.intern(Symbol.create(null, "loop*"));
            KW_RECUR = Keyword.intern(Symbol.create(null, "recur"));
            KW_FN_STAR = Keyword.intern(Symbol.create(null, "fn*"));
            KW_THROW = Keyword.intern(Symbol.create(null, "throw"));
            KW_DEF = Keyword.intern(Symbol.create(null, "def"));
            KW_SET_BANG = Keyword.intern(Symbol.create(null, "set!"));
            KW_NEW = Keyword.intern(Symbol.create(null, "new"));
            KW_CASE = Keyword.intern(Symbol.create(null, "case"));
            // The dot special form is keyed as the keyword :. so it can serve as a dispatch key
            // like the others.
            KW_DOT = Keyword.intern(Symbol.create(null, "."));
            KW_CALL = Keyword.intern(Symbol.create("mirelor.scryptica.compiler.ast", "call"));
            KW_INLINE = Keyword.intern(Symbol.create("mirelor.scryptica.compiler.ast", "inline"));
            // load the namespace with the current namespace binding pushed, restoring it afterwards
            clojure.lang.Compiler.pushNS();
            try {
                // in-ns inside load() sets *ns*, and set! on a var works only while that var has a
                // thread binding. load() must therefore run after pushNS. The finally pops the
                // binding even when load() throws, leaving the caller's *ns* as it was.
                load();
            } finally {
                // Pops exactly the frame that pushNS pushed. Pushes and pops must pair up, or the
                // thread keeps a stale binding.
                Var.popThreadBindings();
            }
        } catch (final Throwable t) {
            // rethrow never returns normally, so this outer throw is never reached. It lets Java
            // see that the catch ends abruptly, which the definite-assignment check on the blank
            // finals requires.
            throw rethrow(t);
        }
    }
    
    /**
     * Expects *ns* to have a thread binding, as the static block provides. The steps run in source
     * order: switch namespace, run the loading function object, then for each var bindRoot
     * followed by setMeta. For each multimethod, bindRoot comes before any addMethod.
     */
    public static void load() {
        // get() reads in-ns's current value, thread binding or root, at call time.
        final IFn in_ns = (IFn) ast__init.VAR_IN_NS.get();
        final Object namespace = ast__init.NS_SYMBOL;
        // Creates the namespace if needed and makes it current for the rest of this thread's load,
        // so names interned afterwards without a namespace land here.
        in_ns.invoke(namespace);
        ((IFn) new ast$loading__6309__auto____203()).invoke();
        // Gives build-list file and :line metadata well before its root is bound near the end.
        // setMeta replaces a var's whole metadata map, so the map set after build-list's bindRoot
        // supersedes this one.
        ast__init.VAR_BUILD_LIST.setMeta((IPersistentMap) RT.map(new Object[] { ast__init.KW_FILE, "mirelor/scryptica/compiler/ast.clj", ast__init.KW_LINE, ast__init.LINE_25 }));
        final Var annotation;
        // var and annotation are the same Var under two names. This block, like each one after it,
        // binds the root first and then sets metadata on that Var.
        final Var var = annotation = ast__init.VAR_SPECIAL_FORM_P;
        final AFn set = ast__init.SPECIAL_FORMS_SET;
        // The root is the set itself, with no wrapping function, so callers invoke the set
        // directly.
        var.bindRoot(set);
        annotation.setMeta((IPersistentMap) RT.map(new Object[] { ast__init.KW_FILE, "mirelor/scryptica/compiler/ast.clj", ast__init.KW_LINE, ast__init.LINE_27, ast__init.KW_DOC, "the core set of forms that the compiler recognizes (not including lists)" }));
        final Var annotation2;
        final Var var2 = annotation2 = ast__init.VAR_INLINE_FORM_P;
        final AFn set2 = ast__init.INLINE_FORMS_SET;
        var2.bindRoot(set2);
        annotation2.setMeta((IPersistentMap) RT.map(new Object[] { ast__init.KW_FILE, "mirelor/scryptica/compiler/ast.clj", ast__init.KW_LINE, ast__init.LINE_31, ast__init.KW_DOC, "instructs the emitter that a particular function-call should be\ninlined when not being used as a value. Primarily used for\nnative js operators/literals, but is extendable." }));
        final Var var3;
        final Var annotation3 = var3 = ast__init.VAR_HAS_RECUR_STAR;
        // The function object is created once here and shared by every caller through the var's
        // root. bindRoot also makes the var bound for threads with no binding of their own.
        final AFn binding = new ast$_STAR_has_recur_QMARK___207();
        var3.bindRoot(binding);
        // :private true keeps *has-recur? out of refer and out of unqualified use from other
        // namespaces, though the var can still be reached by its full name.
        annotation3.setMeta((IPersistentMap) RT.map(new Object[] { ast__init.KW_FILE, "mirelor/scryptica/compiler/ast.clj", ast__init.KW_LINE, ast__init.LINE_37, ast__init.KW_ARGLISTS, ast__init.ARGLISTS_NODE, ast__init.KW_PRIVATE, Boolean.TRUE }));
        final Var var4;
        final Var annotation4 = var4 = ast__init.VAR_HAS_RECUR_P;
        final AFn fn_tail3 = new ast$has_recur_QMARK___216();
        var4.bindRoot(fn_tail3);
        annotation4.setMeta((IPersistentMap) RT.map(new Object[] { ast__init.KW_FILE, "mirelor/scryptica/compiler/ast.clj", ast__init.KW_LINE, ast__init.LINE_45, ast__init.KW_ARGLISTS, ast__init.ARGLISTS_FN_TAIL, ast__init.KW_DOC, "helper for finding implicit loop in fn*" }));
        final Var var5;
        final Var annotation5 = var5 = ast__init.VAR_AST;
        final AFn fn_tail4 = new ast$ast__219();
        var5.bindRoot(fn_tail4);
        annotation5.setMeta((IPersistentMap) RT.map(new Object[] { ast__init.KW_FILE, "mirelor/scryptica/compiler/ast.clj", ast__init.KW_LINE, ast__init.LINE_51, ast__init.KW_ARGLISTS, ast__init.ARGLISTS_SIG_CONTENT, ast__init.KW_DOC, "sugar for building ast vectors" }));
        final Var var6;
        final Var annotation6 = var6 = ast__init.VAR_TRACE;
        final AFn fn_tail5 = new ast$trace__222();
        var6.bindRoot(fn_tail5);
        annotation6.setMeta((IPersistentMap) RT.map(new Object[] { ast__init.KW_FILE, "mirelor/scryptica/compiler/ast.clj", ast__init.KW_LINE, ast__init.LINE_56, ast__init.KW_ARGLISTS, ast__init.ARGLISTS_SYM_VAL, ast__init.KW_DOC, "sugar for tracing values" }));
        final Var var7;
        final Var annotation7 = var7 = ast__init.VAR_TRACE_C;
        final AFn fn_tail6 = new ast$trace_c__225();
        var7.bindRoot(fn_tail6);
        annotation7.setMeta((IPersistentMap) RT.map(new Object[] { ast__init.KW_FILE, "mirelor/scryptica/compiler/ast.clj", ast__init.KW_LINE, ast__init.LINE_61, ast__init.KW_ARGLISTS, ast__init.ARGLISTS_OPTS_EXPR, ast__init.KW_DOC, "convenience for tail expressions that\n   may or may not need tracing" }));
        final Var var8;
        final Var annotation8 = var8 = ast__init.VAR_GEN_ALIASES;
        final AFn fn_tail7 = new ast$gen_aliases__230();
        var8.bindRoot(fn_tail7);
        annotation8.setMeta((IPersistentMap) RT.map(new Object[] { ast__init.KW_FILE, "mirelor/scryptica/compiler/ast.clj", ast__init.KW_LINE, ast__init.LINE_68, ast__init.KW_ARGLISTS, ast__init.ARGLISTS_BINDINGS, ast__init.KW_DOC, "walks a binding form and generates aliases" }));
        final Var var9;
        final Var annotation9 = var9 = ast__init.VAR_ALIAS_BIND;
        final AFn fn_tail8 = new ast$alias_bind__242();
        var9.bindRoot(fn_tail8);
        annotation9.setMeta((IPersistentMap) RT.map(new Object[] { ast__init.KW_FILE, "mirelor/scryptica/compiler/ast.clj", ast__init.KW_LINE, ast__init.LINE_81, ast__init.KW_ARGLISTS, ast__init.ARGLISTS_HEAD_BINDINGS, ast__init.KW_DOC, "replaces symbols in form with generated aliases.\n   expects to be called with a complete bound form,\n   eg. (let* [a 1 b 2] (...)).\n   Returns an aliased version of the form" }));
        final Var var10;
        final Var annotation10 = var10 = ast__init.VAR_AST_BINDING;
        final AFn fn_tail9 = new ast$ast_binding__247();
        var10.bindRoot(fn_tail9);
        annotation10.setMeta((IPersistentMap) RT.map(new Object[] { ast__init.KW_FILE, "mirelor/scryptica/compiler/ast.clj", ast__init.KW_LINE, ast__init.LINE_93, ast__init.KW_ARGLISTS, ast__init.ARGLISTS_BS, ast__init.KW_DOC, "shortcut for generating ast forms from a binding" }));
        final Var var11;
        final Var annotation11 = var11 = ast__init.VAR_AST_SET;
        final AFn fn_tail10 = new ast$ast_set_BANG___254();
        var11.bindRoot(fn_tail10);
        annotation11.setMeta((IPersistentMap) RT.map(new Object[] { ast__init.KW_FILE, "mirelor/scryptica/compiler/ast.clj", ast__init.KW_LINE, ast__init.LINE_98, ast__init.KW_ARGLISTS, ast__init.ARGLISTS_SET_BS, ast__init.KW_DOC, "shortcut for generating set! forms (primarily for recur)" }));
        final Var var12;
        final Var annotation12 = var12 = ast__init.VAR_AST_DO;
        final AFn fn_tail11 = new ast$ast_do__260();
        var12.bindRoot(fn_tail11);
        annotation12.setMeta((IPersistentMap) RT.map(new Object[] { ast__init.KW_FILE, "mirelor/scryptica/compiler/ast.clj", ast__init.KW_LINE, ast__init.LINE_103, ast__init.KW_ARGLISTS, ast__init.ARGLISTS_COLL, ast__init.KW_DOC, "shortcut for do blocks" }));
        final Var var13;
        final Var annotation13 = var13 = ast__init.VAR_BUILD;
        // The MultiFn is named build. Its dispatch value comes from the function object passed
        // here, :default is the fallback key, and the hierarchy is read through the
        // global-hierarchy var. It must be bound before the addMethod calls: get() on an unbound
        // var does not return a MultiFn, and those casts would fail.
        final MultiFn multi_fn = new MultiFn((String) "build", (IFn) new ast$fn__263(), ast__init.KW_DEFAULT, (IRef) ast__init.VAR_GLOBAL_HIERARCHY);
        var13.bindRoot(multi_fn);
        // The cases added next are keyed by classes and by null. When the dispatch value is a
        // class, isa? against the hierarchy lets a more specific key, such as Ratio, dominate
        // Object. Object then catches non-null values that match no other key, and null has its
        // own case. A class implementing both ISeq and IPersistentMap would match two keys with
        // neither dominating, which MultiFn reports as an error unless a preference is set.
        annotation13.setMeta((IPersistentMap) RT.map(new Object[] { ast__init.KW_FILE, "mirelor/scryptica/compiler/ast.clj", ast__init.KW_LINE, ast__init.LINE_108, ast__init.KW_DOC, "builds an ast node from a form.\n   options is a map with any of the following keys:\n   :tsym -> tail symbol\n   :rsym -> recursion symbol\n   :rbs  -> seq of symbols bound to the recursion\n   :ns   -> current javascript namespace symbol", ast__init.KW_TAG, ast__init.CLASS_MULTIFN, ast__init.KW_ARGLISTS, ast__init.ARGLISTS_BUILD_FORM }));
        ((MultiFn) ast__init.VAR_BUILD.get()).addMethod(ast__init.CLASS_ISEQ, (IFn) new ast$fn__267());
        ((MultiFn) ast__init.VAR_BUILD.get()).addMethod(ast__init.CLASS_IPERSISTENT_MAP, (IFn) new ast$fn__271());
        ((MultiFn) ast__init.VAR_BUILD.get()).addMethod(ast__init.CLASS_SYMBOL, (IFn) new ast$fn__300());
        ((MultiFn) ast__init.VAR_BUILD.get()).addMethod(ast__init.CLASS_KEYWORD, (IFn) new ast$fn__304());
        ((MultiFn) ast__init.VAR_BUILD.get()).addMethod(ast__init.CLASS_RATIO, (IFn) new ast$fn__308());
        ((MultiFn) ast__init.VAR_BUILD.get()).addMethod(ast__init.CLASS_OBJECT, (IFn) new ast$fn__312());
        ((MultiFn) ast__init.VAR_BUILD.get()).addMethod(null, (IFn) new ast$fn__316());
        final Var var14;
        final Var annotation14 = var14 = ast__init.VAR_BUILD_DO;
        final AFn fn_tail12 = new ast$build_do__320();
        var14.bindRoot(fn_tail12);
        // Like every setMeta call here, this map gains :ns and :name from the Var itself, so those
        // keys need not appear in it.
        annotation14.setMeta((IPersistentMap) RT.map(new Object[] { ast__init.KW_FILE, "mirelor/scryptica/compiler/ast.clj", ast__init.KW_LINE, ast__init.LINE_170, ast__init.KW_ARGLISTS, ast__init.ARGLISTS_FORMS_OPTS, ast__init.KW_DOC, "helper for attaching trace to tail positions in a 'do form" }));
        final Var var15;
        final Var annotation15 = var15 = ast__init.VAR_TRACE_ALIASES;
        final AFn fn_tail13 = new ast$trace_aliases__323();
        var15.bindRoot(fn_tail13);
        annotation15.setMeta((IPersistentMap) RT.map(new Object[] { ast__init.KW_FILE, "mirelor/scryptica/compiler/ast.clj", ast__init.KW_LINE, ast__init.LINE_180, ast__init.KW_ARGLISTS, ast__init.ARGLISTS_BINDING_ALIASES, ast__init.KW_DOC, "helper for expanding bindings/arguments" }));
        final Var var16;
        final Var annotation16 = var16 = ast__init.VAR_VARIADIC_P;
        final AFn fn_tail14 = new ast$variadic_QMARK___331();
        var16.bindRoot(fn_tail14);
        // variadic? takes one parameter, an argument vector, per ARGLISTS_ARGVEC.
        annotation16.setMeta((IPersistentMap) RT.map(new Object[] { ast__init.KW_FILE, "mirelor/scryptica/compiler/ast.clj", ast__init.KW_LINE, ast__init.LINE_191, ast__init.KW_ARGLISTS, ast__init.ARGLISTS_ARGVEC, ast__init.KW_DOC, "tests for variadic sentinel" }));
        final Var var17;
        final Var annotation17 = var17 = ast__init.VAR_PARSE_ARGS;
        final AFn fn_tail15 = new ast$parse_args__338();
        var17.bindRoot(fn_tail15);
        annotation17.setMeta((IPersistentMap) RT.map(new Object[] { ast__init.KW_FILE, "mirelor/scryptica/compiler/ast.clj", ast__init.KW_LINE, ast__init.LINE_196, ast__init.KW_ARGLISTS, ast__init.ARGLISTS_ARGVEC_ASYM, ast__init.KW_DOC, "translates arguments into a let form" }));
        final Var var18;
        final Var annotation18 = var18 = ast__init.VAR_GET_ARITY;
        final AFn fn_tail16 = new ast$get_arity__348();
        var18.bindRoot(fn_tail16);
        // get-arity's :arglists are taken from ARGLISTS_ARGVEC_AMP, so tooling that reads them
        // shows a single destructured parameter, not separate arguments.
        annotation18.setMeta((IPersistentMap) RT.map(new Object[] { ast__init.KW_FILE, "mirelor/scryptica/compiler/ast.clj", ast__init.KW_LINE, ast__init.LINE_219, ast__init.KW_ARGLISTS, ast__init.ARGLISTS_ARGVEC_AMP, ast__init.KW_DOC, "returns arity (arity + 1 for variadic fns) and\n   whether or not the fn contains a variadic sentinel" }));
        final Var var19;
        final Var annotation19 = var19 = ast__init.VAR_MAKE_DISPATCH_LIST;
        final AFn fn_tail17 = new ast$make_dispatch_list__353();
        var19.bindRoot(fn_tail17);
        annotation19.setMeta((IPersistentMap) RT.map(new Object[] { ast__init.KW_FILE, "mirelor/scryptica/compiler/ast.clj", ast__init.KW_LINE, ast__init.LINE_230, ast__init.KW_ARGLISTS, ast__init.ARGLISTS_TAILS_LSYM, ast__init.KW_DOC, "returns a vector with minimum arity and left hand side of dispatch switch" }));
        final Var var20;
        final Var annotation20 = var20 = ast__init.VAR_GEN_FN;
        final AFn fn_tail18 = new ast$gen_fn__380();
        var20.bindRoot(fn_tail18);
        annotation20.setMeta((IPersistentMap) RT.map(new Object[] { ast__init.KW_FILE, "mirelor/scryptica/compiler/ast.clj", ast__init.KW_LINE, ast__init.LINE_244, ast__init.KW_ARGLISTS, ast__init.ARGLISTS_TAILS, ast__init.KW_DOC, "primary worker for generating clojure-like fns" }));
        final Var var21;
        final Var annotation21 = var21 = ast__init.VAR_GEN_FN_SIMPLE;
        final AFn fn_tail19 = new ast$gen_fn_simple__395();
        var21.bindRoot(fn_tail19);
        // gen-fn-simple's :arglists come from ARGLISTS_ARGS_AS, so tooling shows one parameter:
        // the whole fn tail, destructured.
        annotation21.setMeta((IPersistentMap) RT.map(new Object[] { ast__init.KW_FILE, "mirelor/scryptica/compiler/ast.clj", ast__init.KW_LINE, ast__init.LINE_282, ast__init.KW_ARGLISTS, ast__init.ARGLISTS_ARGS_AS, ast__init.KW_DOC, "primary helper for generating fn* expressions" }));
        final Var var22;
        final Var annotation22 = var22 = ast__init.VAR_BUILD_LIST;
        // Built the same way as build: its own dispatch function object, the :default fallback and
        // the shared global hierarchy. Sixteen cases follow, keyed by thirteen plain keywords
        // named after special forms and three namespace-qualified keywords. addMethod replaces any
        // earlier method for the same key. No :default case is registered in this class, and
        // MultiFn throws IllegalArgumentException when no key matches and no :default method
        // exists.
        final MultiFn multi_fn9 = new MultiFn((String) "build-list", (IFn) new ast$fn__402(), ast__init.KW_DEFAULT, (IRef) ast__init.VAR_GLOBAL_HIERARCHY_DISPATCH);
        var22.bindRoot(multi_fn9);
        annotation22.setMeta((IPersistentMap) RT.map(new Object[] { ast__init.KW_FILE, "mirelor/scryptica/compiler/ast.clj", ast__init.KW_LINE, ast__init.LINE_305, ast__init.KW_DOC, "dispatcher for building ast-trees from lists.", ast__init.KW_TAG, ast__init.CLASS_MULTIFN_TAG }));
        ((MultiFn) ast__init.VAR_BUILD_LIST.get()).addMethod(ast__init.KW_INDEX, (IFn) new ast$fn__412());
        ((MultiFn) ast__init.VAR_BUILD_LIST.get()).addMethod(ast__init.KW_AGET, (IFn) new ast$fn__418());
        ((MultiFn) ast__init.VAR_BUILD_LIST.get()).addMethod(ast__init.KW_IF, (IFn) new ast$fn__423());
        ((MultiFn) ast__init.VAR_BUILD_LIST.get()).addMethod(ast__init.KW_DO, (IFn) new ast$fn__430());
        ((MultiFn) ast__init.VAR_BUILD_LIST.get()).addMethod(ast__init.KW_LET_STAR, (IFn) new ast$fn__434());
        ((MultiFn) ast__init.VAR_BUILD_LIST.get()).addMethod(ast__init.KW_LOOP_STAR, (IFn) new ast$fn__438());
        ((MultiFn) ast__init.VAR_BUILD_LIST.get()).addMethod(ast__init.KW_RECUR, (IFn) new ast$fn__444());
        ((MultiFn) ast__init.VAR_BUILD_LIST.get()).addMethod(ast__init.KW_FN_STAR, (IFn) new ast$fn__466());
        ((MultiFn) ast__init.VAR_BUILD_LIST.get()).addMethod(ast__init.KW_THROW, (IFn) new ast$fn__472());
        ((MultiFn) ast__init.VAR_BUILD_LIST.get()).addMethod(ast__init.KW_DEF, (IFn) new ast$fn__477());
        ((MultiFn) ast__init.VAR_BUILD_LIST.get()).addMethod(ast__init.KW_SET_BANG, (IFn) new ast$fn__482());
        ((MultiFn) ast__init.VAR_BUILD_LIST.get()).addMethod(ast__init.KW_NEW, (IFn) new ast$fn__487());
        ((MultiFn) ast__init.VAR_BUILD_LIST.get()).addMethod(ast__init.KW_CASE, (IFn) new ast$fn__492());
        ((MultiFn) ast__init.VAR_BUILD_LIST.get()).addMethod(ast__init.KW_DOT, (IFn) new ast$fn__503());
        ((MultiFn) ast__init.VAR_BUILD_LIST.get()).addMethod(ast__init.KW_CALL, (IFn) new ast$fn__508());
        ((MultiFn) ast__init.VAR_BUILD_LIST.get()).addMethod(ast__init.KW_INLINE, (IFn) new ast$fn__529());
    }
    
    /**
     * The cast to T is erased, so no check happens and t leaves unchanged, checked or not. The
     * generic throws clause lets the call site avoid declaring it. The RuntimeException return
     * type exists only so callers can write throw rethrow(t); the method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(final Throwable t) throws T {
        // In a throw statement with no checked exception expected, Java infers T as
        // RuntimeException, yet the object actually thrown is still t itself.
        throw (T)t;
    }
}
