/*
 * Loads the mirelor.scryptica.compiler.emit Clojure namespace into the runtime. The static fields
 * intern the vars, keywords, symbol sets and arglist lists it needs. The static block then
 * resolves classes and more keywords, pushes a *ns* binding and calls load(). load() switches to
 * the namespace, gives each var a root value and its :file, :line and :arglists metadata, marks
 * domap as a macro, and builds the emit and *emit multimethods with their methods. load() only
 * reads these fields, and Java's class-initialisation order fills them all before the static block
 * calls it.
 */
package mirelor.scryptica.compiler;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.MultiFn;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

import java.util.Arrays;

/**
 * Loader for the mirelor.scryptica.compiler.emit namespace. The static fields below are built in
 * textual order before the static block runs. Each RT.var call interns its var at that point, even
 * though the var gets a root value only in load().
 */
public class emit__init {
    public static final Var nsVar = (Var) RT.var("clojure.core", "ns");
    public static final Var inNsVar = (Var) RT.var("clojure.core", "in-ns");
    /**
     * A symbol carrying a :doc metadata map, passed to in-ns at the start of load().
     */
    public static final AFn emitNamespaceSymbol = (AFn) ((IObj) Symbol.create(null, "mirelor.scryptica.compiler.emit")).withMeta((IPersistentMap) RT.map(new Object[]{Keyword.intern(Symbol.create(null, "doc")), "functions for generating javascript from ast-vectors"}));
    public static final Var withLoadingContextVar = (Var) RT.var("clojure.core", "with-loading-context");
    public static final Var fnVar = (Var) RT.var("clojure.core", "fn");
    public static final Var declareVar = (Var) RT.var("clojure.core", "declare");
    /**
     * RT.var finds or creates the namespace and interns the var, so emit already exists as an
     * unbound var before any function object in load() is built. The same holds for every other
     * RT.var field below.
     */
    public static final Var emitVar = (Var) RT.var("mirelor.scryptica.compiler.emit", "emit");
    public static final Object fileKeyword = Keyword.intern(Symbol.create(null, "file"));
    public static final Object lineKeyword = Keyword.intern(Symbol.create(null, "line"));
    /**
     * Boxed to an Integer and stored under :line in emit's first metadata map. load() later
     * replaces that map with one holding emitMultiLine.
     */
    public static final Object emitLine = 23;
    public static final Var starEmitVar = (Var) RT.var("mirelor.scryptica.compiler.emit", "*emit");
    /**
     * Used only in *emit's first metadata map, which load() replaces with one holding
     * starEmitLineTwo.
     */
    public static final Object starEmitLine = 23;
    public static final Var defnVar = (Var) RT.var("clojure.core", "defn");
    public static final Var declareNsVar = (Var) RT.var("mirelor.scryptica.compiler.emit", "declare-ns");
    public static final Object declareNsLine = 25;
    public static final Object arglistsKeyword = Keyword.intern(Symbol.create(null, "arglists"));
    /**
     * A list holding one vector, so the var's :arglists reads as ([ns]). The other *Arglists
     * fields follow the same shape with their own parameter symbols.
     */
    public static final Object declareNsArglists = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.create(null, "ns")})}));
    public static final Var infixMathVar = (Var) RT.var("mirelor.scryptica.compiler.emit", "infix-math?");
    public static final Object infixMathLine = 31;
    /**
     * RT.readString yields a persistent set of four symbols, and it is bound as the root of
     * infix-math?. Because a set is callable, invoking it with the symbol + returns +, while
     * invoking it with mod returns nil.
     */
    public static final AFn infixMathSet = (AFn) RT.readString("#{+ * - /}");
    public static final Var infixBinaryVar = (Var) RT.var("mirelor.scryptica.compiler.emit", "infix-binary?");
    public static final Object infixBinaryLine = 32;
    /**
     * Bound as the root of infix-binary?. Lookup works by symbol, so invoking it with < returns <,
     * while = gives nil.
     */
    public static final AFn infixBinarySet = (AFn) RT.readString("#{< > >= <=}");
    public static final Var defmacroVar = (Var) RT.var("clojure.core", "defmacro");
    public static final Var domapVar = (Var) RT.var("mirelor.scryptica.compiler.emit", "domap");
    public static final Object domapLine = 34;
    /**
     * Reads as ([f & args]). Once domap is marked as a macro, its function object is invoked with
     * the form and environment ahead of these parameters.
     */
    public static final Object domapArglists = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.create(null, "f"), Symbol.create(null, "&"), Symbol.create(null, "args")})}));
    public static final Var emitInfixMathVar = (Var) RT.var("mirelor.scryptica.compiler.emit", "emit-infix-math");
    public static final Object emitInfixMathLine = 37;
    public static final Object emitInfixMathArglists = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.create(null, "s"), Symbol.create(null, "xs")})}));
    public static final Var emitInfixBinaryVar = (Var) RT.var("mirelor.scryptica.compiler.emit", "emit-infix-binary");
    public static final Object emitInfixBinaryLine = 41;
    public static final Object emitInfixBinaryArglists = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.create(null, "s"), Symbol.create(null, "xs")})}));
    public static final Var emitNotVar = (Var) RT.var("mirelor.scryptica.compiler.emit", "emit-not");
    public static final Object emitNotLine = 46;
    public static final Object emitNotArglists = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.create(null, "x")})}));
    public static final Var commasVar = (Var) RT.var("mirelor.scryptica.compiler.emit", "commas");
    public static final Object commasLine = 49;
    public static final Object commasArglists = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.create(null, "coll")})}));
    public static final Var ternaryVar = (Var) RT.var("mirelor.scryptica.compiler.emit", "ternary");
    public static final Object ternaryLine = 51;
    public static final Object ternaryArglists = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.create(null, "test")})}));
    public static final Var withBlockVar = (Var) RT.var("mirelor.scryptica.compiler.emit", "with-block");
    public static final Object withBlockLine = 54;
    public static final Object withBlockArglists = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.create(null, "fs")})}));
    public static final Var strlnVar = (Var) RT.var("mirelor.scryptica.compiler.emit", "strln");
    public static final Object strlnLine = 59;
    public static final Object strlnArglists = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.create(null, "form")})}));
    public static final Var scVar = (Var) RT.var("mirelor.scryptica.compiler.emit", "sc");
    public static final Object scLine = 62;
    public static final Object scArglists = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.create(null, "v")})}));
    public static final Var doblockVar = (Var) RT.var("mirelor.scryptica.compiler.emit", "doblock");
    public static final Object doblockLine = 67;
    public static final Object doblockArglists = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.create(null, "form")})}));
    public static final Var jsobjVar = (Var) RT.var("mirelor.scryptica.compiler.emit", "jsobj");
    public static final Object jsobjLine = 73;
    public static final Object jsobjArglists = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.create(null, "kvs")})}));
    public static final Var mungeVar = (Var) RT.var("mirelor.scryptica.compiler.emit", "munge");
    public static final Object mungeLine = 80;
    public static final Object mungeArglists = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.create(null, "sym")})}));
    public static final Var defmultiVar = (Var) RT.var("clojure.core", "defmulti");
    /**
     * Placed under :line in emit's final metadata map.
     */
    public static final Object emitMultiLine = 93;
    public static final Object tagKeyword = Keyword.intern(Symbol.create(null, "tag"));
    /**
     * This and the following blank static finals get their values in the static block. Java
     * requires each to be assigned exactly once before initialisation finishes.
     */
    public static final Object multiFnClass;
    public static final Object defaultKeyword;
    public static final Var globalHierarchyVar;
    public static final Var defmethodsVar;
    public static final Var defmethodVar;
    public static final Object booleanClass;
    public static final Object stringClass;
    public static final Object symbolClass;
    public static final Object ratioClass;
    public static final Object numberClass;
    public static final Object ipersistentVectorClass;
    /**
     * Replaces starEmitLine as the :line value when *emit's root is bound.
     */
    public static final Object starEmitLineTwo;
    public static final Object multiFnTagClass;
    /**
     * RT.var returns the interned var, so this is the same Var object as globalHierarchyVar. Both
     * multimethods therefore share one hierarchy.
     */
    public static final Var starEmitGlobalHierarchyVar;
    public static final Object arrayKeyword;
    public static final Object objectKeyword;
    public static final Object asetKeyword;
    public static final Object newKeyword;
    public static final Object indexKeyword;
    public static final Object callKeyword;
    public static final Object doKeyword;
    public static final Object ifKeyword;
    public static final Object doWhileKeyword;
    public static final Object setKeyword;
    public static final Object varKeyword;
    public static final Object argsKeyword;
    public static final Object fnKeyword;
    public static final Object defKeyword;
    public static final Object nsKeyword;
    public static final Object throwKeyword;
    public static final Object returnKeyword;
    public static final Object testKeyword;
    public static final Object caseKeyword;
    public static final Object inlineKeyword;

    static {
        // Class.forName throws the checked ClassNotFoundException, and any error from load() must
        // also leave the initialiser. The catch covers both cases.
        try {
            // A Class object used as a :tag value in the multimethods' var metadata.
            multiFnClass = Class.forName("clojure.lang.MultiFn");
            defaultKeyword = Keyword.intern(Symbol.create(null, "default"));
            globalHierarchyVar = (Var) RT.var("clojure.core", "global-hierarchy");
            // Interning this var creates it in mirelor.scryptica.util if it is absent, but gives
            // it no root value.
            defmethodsVar = (Var) RT.var("mirelor.scryptica.util", "defmethods");
            defmethodVar = (Var) RT.var("clojure.core", "defmethod");
            // These Class objects become dispatch values for emit's methods.
            booleanClass = Class.forName("java.lang.Boolean");
            stringClass = Class.forName("java.lang.String");
            symbolClass = Class.forName("clojure.lang.Symbol");
            ratioClass = Class.forName("clojure.lang.Ratio");
            numberClass = Class.forName("java.lang.Number");
            ipersistentVectorClass = Class.forName("clojure.lang.IPersistentVector");
            starEmitLineTwo = 104;
            multiFnTagClass = Class.forName("clojure.lang.MultiFn");
            starEmitGlobalHierarchyVar = (Var) RT.var("clojure.core", "global-hierarchy");
            // These keywords become dispatch values for *emit's methods.
            arrayKeyword = Keyword.intern(Symbol.create(null, "array"));
            objectKeyword = Keyword.intern(Symbol.create(null, "object"));
            asetKeyword = Keyword.intern(Symbol.create(null, "aset!"));
            newKeyword = Keyword.intern(Symbol.create(null, "new"));
            indexKeyword = Keyword.intern(Symbol.create(null, "index"));
            callKeyword = Keyword.intern(Symbol.create(null, "call"));
            doKeyword = Keyword.intern(Symbol.create(null, "do"));
            ifKeyword = Keyword.intern(Symbol.create(null, "if"));
            doWhileKeyword = Keyword.intern(Symbol.create(null, "do-while"));
            setKeyword = Keyword.intern(Symbol.create(null, "set!"));
            varKeyword = Keyword.intern(Symbol.create(null, "var"));
            argsKeyword = Keyword.intern(Symbol.create(null, "args"));
            fnKeyword = Keyword.intern(Symbol.create(null, "fn"));
            defKeyword = Keyword.intern(Symbol.create(null, "def"));
            nsKeyword = Keyword.intern(Symbol.create(null, "ns"));
            throwKeyword = Keyword.intern(Symbol.create(null, "throw"));
            returnKeyword = Keyword.intern(Symbol.create(null, "return"));
            testKeyword = Keyword.intern(Symbol.create(null, "test"));
            caseKeyword = Keyword.intern(Symbol.create(null, "case"));
            inlineKeyword = Keyword.intern(Symbol.create(null, "inline"));
            // Pushes a thread binding for *ns*, so the in-ns call inside load() changes that
            // binding rather than the root. The finally below pops it even when load() throws, so
            // the caller keeps its own namespace.
            clojure.lang.Compiler.pushNS();
            try {
                load();
            } finally {
                Var.popThreadBindings();
            }
        } catch (Throwable t) {
            // rethrow throws t itself, not a wrapper. The throw keyword shows the compiler that
            // the catch never completes normally, which keeps the blank finals definitely
            // assigned.
            throw rethrow(t);
        }
    }

    /**
     * Runs its steps in order: switch namespace, invoke emit$loading__6309__auto____611, bind the
     * plain vars, then build the multimethods. Each bindRoot replaces any earlier root, so running
     * it again installs fresh function objects and fresh MultiFn instances.
     */
    public static void load() {
        ((IFn) inNsVar.get()).invoke(emitNamespaceSymbol);
        ((IFn) new emit$loading__6309__auto____611()).invoke();
        // Sets metadata on emit and *emit before either has a root. Var.setMeta replaces the whole
        // map, so the maps set when the roots are bound below take their place.
        emit__init.emitVar.setMeta((IPersistentMap) RT.map(new Object[]{fileKeyword, "mirelor/scryptica/compiler/emit.clj", lineKeyword, emitLine}));
        emit__init.starEmitVar.setMeta((IPersistentMap) RT.map(new Object[]{fileKeyword, "mirelor/scryptica/compiler/emit.clj", lineKeyword, starEmitLine}));

        Var declareNsVar = emit__init.declareNsVar;
        // Binds the root to a new function object, so any code that reads the var's root from now
        // on calls it.
        declareNsVar.bindRoot(new emit$declare_ns__615());
        declareNsVar.setMeta((IPersistentMap) RT.map(new Object[]{fileKeyword, "mirelor/scryptica/compiler/emit.clj", lineKeyword, declareNsLine, arglistsKeyword, declareNsArglists}));

        Var infixMathVar = emit__init.infixMathVar;
        // The root is the set itself, not a function wrapping it.
        infixMathVar.bindRoot(infixMathSet);
        infixMathVar.setMeta((IPersistentMap) RT.map(new Object[]{fileKeyword, "mirelor/scryptica/compiler/emit.clj", lineKeyword, infixMathLine}));

        Var infixBinaryVar = emit__init.infixBinaryVar;
        infixBinaryVar.bindRoot(infixBinarySet);
        infixBinaryVar.setMeta((IPersistentMap) RT.map(new Object[]{fileKeyword, "mirelor/scryptica/compiler/emit.clj", lineKeyword, infixBinaryLine}));


        Var domapVar = emit__init.domapVar;
        domapVar.bindRoot(new emit$domap__624());
        domapVar.setMeta((IPersistentMap) RT.map(new Object[]{fileKeyword, "mirelor/scryptica/compiler/emit.clj", lineKeyword, domapLine, arglistsKeyword, domapArglists}));
        ((Var) emit__init.domapVar).setMacro();
        Var domapVarRef = emit__init.domapVar;


        Var emitInfixMathVar = emit__init.emitInfixMathVar;
        emitInfixMathVar.bindRoot(new emit$emit_infix_math__627());
        emitInfixMathVar.setMeta((IPersistentMap) RT.map(new Object[]{fileKeyword, "mirelor/scryptica/compiler/emit.clj", lineKeyword, emitInfixMathLine, arglistsKeyword, emitInfixMathArglists}));

        Var emitInfixBinaryVar = emit__init.emitInfixBinaryVar;
        emitInfixBinaryVar.bindRoot(new emit$emit_infix_binary__630());
        emitInfixBinaryVar.setMeta((IPersistentMap) RT.map(new Object[]{fileKeyword, "mirelor/scryptica/compiler/emit.clj", lineKeyword, emitInfixBinaryLine, arglistsKeyword, emitInfixBinaryArglists}));

        Var emitNotVar = emit__init.emitNotVar;
        emitNotVar.bindRoot(new emit$emit_not__638());
        emitNotVar.setMeta((IPersistentMap) RT.map(new Object[]{fileKeyword, "mirelor/scryptica/compiler/emit.clj", lineKeyword, emitNotLine, arglistsKeyword, emitNotArglists}));

        Var commasVar = emit__init.commasVar;
        commasVar.bindRoot(new emit$commas__641());
        commasVar.setMeta((IPersistentMap) RT.map(new Object[]{fileKeyword, "mirelor/scryptica/compiler/emit.clj", lineKeyword, commasLine, arglistsKeyword, commasArglists}));

        Var ternaryVar = emit__init.ternaryVar;
        ternaryVar.bindRoot(new emit$ternary__644());
        ternaryVar.setMeta((IPersistentMap) RT.map(new Object[]{fileKeyword, "mirelor/scryptica/compiler/emit.clj", lineKeyword, ternaryLine, arglistsKeyword, ternaryArglists}));

        Var withBlockVar = emit__init.withBlockVar;
        withBlockVar.bindRoot(new emit$with_block__648());
        withBlockVar.setMeta((IPersistentMap) RT.map(new Object[]{fileKeyword, "mirelor/scryptica/compiler/emit.clj", lineKeyword, withBlockLine, arglistsKeyword, withBlockArglists}));

        Var strlnVar = emit__init.strlnVar;
        strlnVar.bindRoot(new emit$strln__654());
        strlnVar.setMeta((IPersistentMap) RT.map(new Object[]{fileKeyword, "mirelor/scryptica/compiler/emit.clj", lineKeyword, strlnLine, arglistsKeyword, strlnArglists}));

        Var scVar = emit__init.scVar;
        scVar.bindRoot(new emit$sc__660());
        scVar.setMeta((IPersistentMap) RT.map(new Object[]{fileKeyword, "mirelor/scryptica/compiler/emit.clj", lineKeyword, scLine, arglistsKeyword, scArglists}));

        Var doblockVar = emit__init.doblockVar;
        doblockVar.bindRoot(new emit$doblock__664());
        doblockVar.setMeta((IPersistentMap) RT.map(new Object[]{fileKeyword, "mirelor/scryptica/compiler/emit.clj", lineKeyword, doblockLine, arglistsKeyword, doblockArglists}));

        Var jsobjVar = emit__init.jsobjVar;
        jsobjVar.bindRoot(new emit$jsobj__671());
        jsobjVar.setMeta((IPersistentMap) RT.map(new Object[]{fileKeyword, "mirelor/scryptica/compiler/emit.clj", lineKeyword, jsobjLine, arglistsKeyword, jsobjArglists}));

        Var mungeVar = emit__init.mungeVar;
        mungeVar.bindRoot(new emit$munge__683());
        mungeVar.setMeta((IPersistentMap) RT.map(new Object[]{fileKeyword, "mirelor/scryptica/compiler/emit.clj", lineKeyword, mungeLine, arglistsKeyword, mungeArglists}));

        // emit: one method per value class, nil and vectors
        Var emitVar = emit__init.emitVar;
        // Builds the multimethod from a name, emit$fn__690 as dispatch function, :default as the
        // fallback dispatch value, and the global-hierarchy var. The methods added next are keyed
        // by Boolean, String, Symbol, Ratio, Number, nil, IPersistentVector and :default. Dispatch
        // goes through isa?, so a Ratio dispatch value matches both the Ratio and the Number keys.
        // Ratio wins because it isa Number and so dominates. A value with no matching key falls to
        // the :default method.
        emitVar.bindRoot(new MultiFn("emit", ((IFn) new emit$fn__690()), defaultKeyword, globalHierarchyVar));
        // Replaces the map set earlier, and records the MultiFn class as :tag.
        emitVar.setMeta((IPersistentMap) RT.map(new Object[]{fileKeyword, "mirelor/scryptica/compiler/emit.clj", lineKeyword, emitMultiLine, tagKeyword, multiFnClass}));

        ((MultiFn) emit__init.emitVar.get()).addMethod(booleanClass, (IFn) new emit$fn__693());

        ((MultiFn) emit__init.emitVar.get()).addMethod(stringClass, (IFn) new emit$fn__696());

        ((MultiFn) emit__init.emitVar.get()).addMethod(symbolClass, (IFn) new emit$fn__699());

        ((MultiFn) emit__init.emitVar.get()).addMethod(ratioClass, (IFn) new emit$fn__702());

        ((MultiFn) emit__init.emitVar.get()).addMethod(numberClass, (IFn) new emit$fn__705());

        ((MultiFn) emit__init.emitVar.get()).addMethod((Object) null, (IFn) new emit$fn__708());

        ((MultiFn) emit__init.emitVar.get()).addMethod(ipersistentVectorClass, (IFn) new emit$fn__711());

        ((MultiFn) emit__init.emitVar.get()).addMethod(defaultKeyword, (IFn) new emit$fn__714());

        // *emit: one method per form keyword
        Var starEmitVar = emit__init.starEmitVar;
        // Built the same way as emit, with emit$fn__717 as dispatch function. Its methods are
        // keyed by the form keywords array, object, aset!, new, index, call, do, if, do-while,
        // set!, var, args, fn, def, ns, throw, return, test, case and inline, plus nil.
        starEmitVar.bindRoot(new MultiFn("*emit", ((IFn) new emit$fn__717()), defaultKeyword, starEmitGlobalHierarchyVar));
        // Replaces the map set earlier, so *emit ends with starEmitLineTwo as :line and MultiFn as
        // :tag.
        starEmitVar.setMeta((IPersistentMap) RT.map(new Object[]{fileKeyword, "mirelor/scryptica/compiler/emit.clj", lineKeyword, starEmitLineTwo, tagKeyword, multiFnTagClass}));
        ((MultiFn) emit__init.starEmitVar.get()).addMethod(arrayKeyword, (IFn) new emit$fn__722());

        ((MultiFn) emit__init.starEmitVar.get()).addMethod(objectKeyword, (IFn) new emit$fn__727());

        ((MultiFn) emit__init.starEmitVar.get()).addMethod(asetKeyword, (IFn) new emit$fn__732());

        ((MultiFn) emit__init.starEmitVar.get()).addMethod(newKeyword, (IFn) new emit$fn__737());

        ((MultiFn) emit__init.starEmitVar.get()).addMethod(indexKeyword, (IFn) new emit$fn__742());

        ((MultiFn) emit__init.starEmitVar.get()).addMethod(callKeyword, (IFn) new emit$fn__747());

        ((MultiFn) emit__init.starEmitVar.get()).addMethod(doKeyword, (IFn) new emit$fn__752());

        ((MultiFn) emit__init.starEmitVar.get()).addMethod(ifKeyword, (IFn) new emit$fn__763());

        ((MultiFn) emit__init.starEmitVar.get()).addMethod(doWhileKeyword, (IFn) new emit$fn__768());

        ((MultiFn) emit__init.starEmitVar.get()).addMethod(setKeyword, (IFn) new emit$fn__773());

        ((MultiFn) emit__init.starEmitVar.get()).addMethod(varKeyword, (IFn) new emit$fn__778());

        ((MultiFn) emit__init.starEmitVar.get()).addMethod(argsKeyword, (IFn) new emit$fn__783());

        ((MultiFn) emit__init.starEmitVar.get()).addMethod(fnKeyword, (IFn) new emit$fn__788());

        ((MultiFn) emit__init.starEmitVar.get()).addMethod(defKeyword, (IFn) new emit$fn__793());

        ((MultiFn) emit__init.starEmitVar.get()).addMethod(nsKeyword, (IFn) new emit$fn__798());

        ((MultiFn) emit__init.starEmitVar.get()).addMethod(throwKeyword, (IFn) new emit$fn__803());

        ((MultiFn) emit__init.starEmitVar.get()).addMethod(returnKeyword, (IFn) new emit$fn__808());

        ((MultiFn) emit__init.starEmitVar.get()).addMethod(testKeyword, (IFn) new emit$fn__813());

        ((MultiFn) emit__init.starEmitVar.get()).addMethod(caseKeyword, (IFn) new emit$fn__818());

        ((MultiFn) emit__init.starEmitVar.get()).addMethod(inlineKeyword, (IFn) new emit$fn__828());

        ((MultiFn) emit__init.starEmitVar.get()).addMethod(null, (IFn) new emit$fn__833());
    }

    /**
     * The cast to T is unchecked and erased at runtime, so the original Throwable leaves unchanged
     * even when it is a checked exception. The declared RuntimeException return type exists only
     * so callers can write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
